package kw.com.kbt.ui.services;

import e.c.g_2;

import app.di.network.ApiService;

import kw.com.kbt.model.services.AllServicesResponse;

public class ServicesDataSource implements ServicesApi {
    private ApiService api;

    ServicesDataSource(ApiService api) {
        this.api = api;
    }


    @Override
    public g_2<AllServicesResponse> fetchServices(int towerId, String language) {
        return this.api.getDepartments(towerId, language);
    }
}
