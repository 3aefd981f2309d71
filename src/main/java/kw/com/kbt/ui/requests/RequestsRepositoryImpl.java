/*
 * Repository that forwards each call to one of two sources: language, user id and the saved
 * request go to the local source, and fetching requests goes to the remote source. It adds no
 * caching or mapping of its own, so results and errors are the sources' own.
 */
package kw.com.kbt.ui.requests;

import kw.com.kbt.model.requests.MyRequestsResponse;

public class RequestsRepositoryImpl implements RequestsRepository {

    private RequestsRemoteSource remoteSource;
    private RequestsLocalSource localSource;

    /**
     * Takes the source interfaces, so any implementation of each fits, not only the module's.
     */
    RequestsRepositoryImpl(RequestsRemoteSource remoteSource,
                           RequestsLocalSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    // Local source.
    @Override
    public String getLanguage() {
        return localSource.getLanguage();
    }

    @Override
    public void saveRequest(String value) {
        localSource.saveRequest(value);
    }

    @Override
    public int getUserId() {
        return localSource.getUserId();
    }

    // Remote Source.
    @Override
    public io.reactivex.Observable<MyRequestsResponse> getMyRequests(int userId, String language) {
        return remoteSource.getMyRequests(userId, language);
    }
}
