package kw.com.kbt.ui.requests;

import app.di.network.ApiService;

import kw.com.kbt.model.requests.MyRequestsResponse;

public class RequestsRemoteSourceImpl implements RequestsRemoteSource {

    private ApiService api;

    RequestsRemoteSourceImpl(ApiService api) {
        this.api = api;
    }

    @Override
    public e.c.g_2<MyRequestsResponse> getMyRequests(int userId, String language) {
        return api.getRequests(userId, language);
    }
}
