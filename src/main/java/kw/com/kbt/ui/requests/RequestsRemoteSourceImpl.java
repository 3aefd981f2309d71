/*
 * Remote source that passes the user id and language straight to the API's getRequests and returns
 * its Observable unchanged.
 */
package kw.com.kbt.ui.requests;

import app.di.network.ApiService;

import kw.com.kbt.model.requests.MyRequestsResponse;

public class RequestsRemoteSourceImpl implements RequestsRemoteSource {

    private ApiService api;

    RequestsRemoteSourceImpl(ApiService api) {
        this.api = api;
    }

    @Override
    public io.reactivex.Observable<MyRequestsResponse> getMyRequests(int userId, String language) {
        return api.getRequests(userId, language);
    }
}
