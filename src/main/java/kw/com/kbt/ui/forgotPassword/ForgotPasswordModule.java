/*
 * Builds the reset screen's object graph. ApiService feeds the remote and KeyValueStore feeds the
 * language provider. Both of those feed the data source, which in turn feeds the presenter that is
 * injected into the fragment.
 */
package kw.com.kbt.ui.forgotPassword;

import app.prefs.KeyValueStore;
import app.di.network.ApiService;

public class ForgotPasswordModule {

  ForgotPasswordRemoteImpl provideRemote(ApiService api) {
    return new ForgotPasswordRemoteImpl(api);
  }

  ForgotPasswordDataSource provideDataSource(ForgotPasswordRemoteImpl remote, CachedLangProvider langProvider) {
    return new ForgotPasswordDataSourceImpl(remote, langProvider);
  }

  ForgotPasswordPresenter providePresenter(ForgotPasswordDataSource dataSource) {
    return new ForgotPasswordPresenterImpl(dataSource);
  }

  CachedLangProvider provideLang(KeyValueStore storage){
    return new CachedLangProvider(storage);
  }
}
