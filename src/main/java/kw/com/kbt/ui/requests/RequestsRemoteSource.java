package kw.com.kbt.ui.requests;

import kw.com.kbt.model.requests.MyRequestsResponse;

public interface RequestsRemoteSource {
    e.c.g_2<MyRequestsResponse> getMyRequests(int userId, String language);
}
