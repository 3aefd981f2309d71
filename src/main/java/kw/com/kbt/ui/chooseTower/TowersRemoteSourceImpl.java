package kw.com.kbt.ui.chooseTower;

import app.di.network.ApiService;

import kw.com.kbt.model.towers.TowersResponse;

public class TowersRemoteSourceImpl implements TowersRemoteSource {

    private ApiService service;

    TowersRemoteSourceImpl(ApiService service) {
        this.service = service;
    }

    @Override
    public e.c.g_2<TowersResponse> fetchTowers(String lang) {
        return service.getTowers(lang);
    }
}
