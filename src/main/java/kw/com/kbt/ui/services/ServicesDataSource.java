/*
 * Fetches the services list for a tower id and a language by passing both straight to the API's
 * getDepartments call, and returns that Observable unchanged.
 */
package kw.com.kbt.ui.services;

import io.reactivex.Observable;

import app.di.network.ApiService;

import kw.com.kbt.model.services.AllServicesResponse;

public class ServicesDataSource implements ServicesApi {
    private ApiService api;

    ServicesDataSource(ApiService api) {
        this.api = api;
    }


    @Override
    public Observable<AllServicesResponse> fetchServices(int towerId, String language) {
        return this.api.getDepartments(towerId, language);
    }
}
