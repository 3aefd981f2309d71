/*
 * Declares the two network calls for this screen: uploading one multipart file along with a
 * language, and sending a request body, each returned as an RxJava Observable.
 */
package kw.com.kbt.ui.services.details;

import io.reactivex.Observable;

import kw.com.kbt.model.SendRequestResponse;
import kw.com.kbt.model.UploadFileResponse;
import kw.com.kbt.model.requests.RequestBody;

public interface ServiceDetailsApi {
    Observable<UploadFileResponse> uploadFile(String lang, okhttp3.MultipartBody.Part body);
    Observable<SendRequestResponse> sendRequest(RequestBody body);
}
