/*
 * Passes the language straight to the API service's getTowers call and returns its stream
 * unchanged; the subscriber chooses the threads.
 */
package kw.com.kbt.ui.chooseTower;

import io.reactivex.Observable;

import app.di.network.ApiService;

import kw.com.kbt.model.towers.TowersResponse;

public class TowersRemoteSourceImpl implements TowersRemoteSource {

    private ApiService service;

    TowersRemoteSourceImpl(ApiService service) {
        this.service = service;
    }

    @Override
    public Observable<TowersResponse> fetchTowers(String lang) {
        return service.getTowers(lang);
    }
}
