/*
 * Builds the screen's object chain. The remote source wraps the API service and the local store
 * wraps the key-value store. Both feed the model, and the model feeds the presenter, so each step
 * needs the results of the ones before it.
 */
package kw.com.kbt.ui.chooseTower;

import app.di.network.ApiService;

import app.prefs.KeyValueStore;

public class ChooseTowerModule {

    ChooseTowerModel provideModel(TowersRemoteSourceImpl remote, ChooseTowerLocalStoreImpl local) {
        return new ChooseTowerModelImpl(remote, local);
    }

    ChooseTowerPresenter providePresenter(ChooseTowerModel model) {
        return new ChooseTowerPresenterImpl(model);
    }

    ChooseTowerLocalStoreImpl provideLocalStore(KeyValueStore storage) {
        return new ChooseTowerLocalStoreImpl(storage);
    }

    TowersRemoteSourceImpl provideRemoteSource(ApiService service) {
        return new TowersRemoteSourceImpl(service);
    }
}
