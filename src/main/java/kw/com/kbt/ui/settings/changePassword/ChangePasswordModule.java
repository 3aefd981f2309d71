/*
 * Provides the change-password graph. An ApiService becomes a ChangePasswordRepositoryImpl and a
 * KeyValueStore becomes a UserIdProviderImpl. The two are combined into a
 * ChangePasswordDataSourceImpl, and the presenter is built on that data source. The repository and
 * id provider are provided as concrete types, and the data source provider asks for those same
 * concrete types.
 */
package kw.com.kbt.ui.settings.changePassword;

import app.prefs.KeyValueStore;
import app.di.network.ApiService;
import dagger.Module;
import dagger.Provides;

@Module
public class ChangePasswordModule {

    @Provides
    ChangePasswordPresenter providePresenter(ChangePasswordDataSource dataSource){
        return new ChangePasswordPresenterImpl(dataSource);
    }

    @Provides
    ChangePasswordDataSource provideDataSource(ChangePasswordRepositoryImpl repository,
                                               UserIdProviderImpl userIdProvider){
        return new ChangePasswordDataSourceImpl(repository, userIdProvider);
    }

    @Provides
    ChangePasswordRepositoryImpl provideRepository(ApiService apiService){
        return new ChangePasswordRepositoryImpl(apiService);
    }

    @Provides
    UserIdProviderImpl provideUserIdProvider(KeyValueStore preferences){
        return new UserIdProviderImpl(preferences);
    }
}
