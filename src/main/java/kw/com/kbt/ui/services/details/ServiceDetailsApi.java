package kw.com.kbt.ui.services.details;

import e.c.g_2;

import kw.com.kbt.model.SendRequestResponse;
import kw.com.kbt.model.UploadFileResponse;
import kw.com.kbt.model.requests.RequestBody;

public interface ServiceDetailsApi {
    g_2<UploadFileResponse> uploadFile(String lang, j.c0.b_2 body);
    g_2<SendRequestResponse> sendRequest(RequestBody body);
}
