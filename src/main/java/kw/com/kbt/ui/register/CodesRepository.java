/*
 * Implements the codes lookup by passing the language straight to the network service's getCodes
 * call, with no caching or change to the result.
 */
package kw.com.kbt.ui.register;

import io.reactivex.Observable;

import app.di.network.ApiService;

import kw.com.kbt.model.codes.CodesResponse;

public class CodesRepository implements CodesApi {

    private ApiService codesClient;

    CodesRepository(ApiService client) {
        this.codesClient = client;
    }

    @Override
    public Observable<CodesResponse> fetchCodes(String language) {
        return codesClient.getCodes(language);
    }
}
