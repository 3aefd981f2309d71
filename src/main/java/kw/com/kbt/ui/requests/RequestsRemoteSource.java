/*
 * Fetches a user's requests in a given language as an RxJava Observable.
 */
package kw.com.kbt.ui.requests;

import kw.com.kbt.model.requests.MyRequestsResponse;

public interface RequestsRemoteSource {
    io.reactivex.Observable<MyRequestsResponse> getMyRequests(int userId, String language);
}
