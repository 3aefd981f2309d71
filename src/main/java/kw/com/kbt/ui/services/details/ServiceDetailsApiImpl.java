/*
 * Implements ServiceDetailsApi by passing each call to the shared ApiService; the upload also
 * wraps the language string as a part, and sending goes to addRequest.
 */
package kw.com.kbt.ui.services.details;

import io.reactivex.Observable;

import app.di.network.ApiService;

import okhttp3.MultipartBody;

import kw.com.kbt.model.SendRequestResponse;
import kw.com.kbt.model.UploadFileResponse;
import kw.com.kbt.model.requests.RequestBody;

public class ServiceDetailsApiImpl implements ServiceDetailsApi {
    private ApiService api;

    ServiceDetailsApiImpl(ApiService api) {
        this.api = api;
    }

    @Override
    public Observable<UploadFileResponse> uploadFile(String lang, MultipartBody.Part body) {
        // The language is sent as its own multipart/form-data part, beside the file part.
        return api.uploadFile(okhttp3.RequestBody.create(okhttp3.MediaType.get("multipart/form-data"), lang), body);
    }

    @Override
    public Observable<SendRequestResponse> sendRequest(RequestBody body) {
        return api.addRequest(body);
    }
}
