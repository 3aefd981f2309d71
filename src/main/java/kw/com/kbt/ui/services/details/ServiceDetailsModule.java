/*
 * Factory methods that wire this screen's objects together. The ApiService and the key-value store
 * build the api and the local source. Those two build the repository, and the repository builds
 * the presenter, so calls must follow that order.
 */
package kw.com.kbt.ui.services.details;

import app.prefs.KeyValueStore;
import app.di.network.ApiService;

public class ServiceDetailsModule {
    ServiceDetailsRepository createRepository(ServiceDetailsApiImpl api, LocalDataSourceImpl local) {
        return new ServiceDetailsRepositoryImpl(api, local);
    }

    ServiceDetailsPresenter createPresenter(ServiceDetailsRepository repository) {
        return new ServiceDetailsPresenterImpl(repository);
    }

    LocalDataSourceImpl createLocalDataSource(KeyValueStore store) {
        return new LocalDataSourceImpl(store);
    }

    ServiceDetailsApiImpl createApi(ApiService api) {
        return new ServiceDetailsApiImpl(api);
    }
}
