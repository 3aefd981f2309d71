package kw.com.kbt.ui.services.details;

import e.c.g_2;

import app.di.network.ApiService;

import j.h0;

import kw.com.kbt.model.SendRequestResponse;
import kw.com.kbt.model.UploadFileResponse;
import kw.com.kbt.model.requests.RequestBody;

public class ServiceDetailsApiImpl implements ServiceDetailsApi {
    private ApiService api;

    ServiceDetailsApiImpl(ApiService api) {
        this.api = api;
    }

    @Override
    public g_2<UploadFileResponse> uploadFile(String lang, j.c0.b_2 body) {
        return api.uploadFile(h0.a(j.b0.b("multipart/form-data"), lang), body);
    }

    @Override
    public g_2<SendRequestResponse> sendRequest(RequestBody body) {
        return api.addRequest(body);
    }
}
