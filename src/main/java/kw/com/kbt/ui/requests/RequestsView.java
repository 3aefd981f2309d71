/*
 * Callbacks the presenter uses to drive the requests screen: content, loading, error and refresh
 * indicators, the list itself, and moving to the details screen.
 */
package kw.com.kbt.ui.requests;

import java.util.List;

import kw.com.kbt.model.requests.Request;

public interface RequestsView {

    void showContent();

    void hideContent();

    void showRequests(List<Request> request);

    void openRequestDetails();

    void showErrorResource(int messageRes);

    void showErrorMessage(String message);

    void hideError();

    void showLoading();

    void hideLoading();

    void hideRefreshing();
}
