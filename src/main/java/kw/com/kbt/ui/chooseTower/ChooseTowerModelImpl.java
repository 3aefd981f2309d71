/*
 * Implements the combined model by passing each call through unchanged. fetchTowers goes to the
 * remote source, and the language and tower-id calls go to the local store. It adds no caching or
 * logic of its own, so the presenter can depend on one object while the two sources stay separate.
 */
package kw.com.kbt.ui.chooseTower;

import io.reactivex.Observable;

import kw.com.kbt.model.towers.TowersResponse;

public class ChooseTowerModelImpl implements ChooseTowerModel {

    private TowersRemoteSource remoteSource;
    private ChooseTowerLocalStore localStore;

    ChooseTowerModelImpl(TowersRemoteSource remoteSource, ChooseTowerLocalStore localStore) {
        this.remoteSource = remoteSource;
        this.localStore = localStore;
    }

    @Override
    public String getLang() {
        return localStore.getLang();
    }

    @Override
    public void saveTowerId(int towerId) {
        localStore.saveTowerId(towerId);
    }

    @Override
    public Observable<TowersResponse> fetchTowers(String lang) {
        return remoteSource.fetchTowers(lang);
    }
}
