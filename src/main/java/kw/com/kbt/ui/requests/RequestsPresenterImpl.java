package kw.com.kbt.ui.requests;

import app.util.NetworkUtils;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.requests.MyRequestsResponse;
import kw.com.kbt.model.requests.Request;

import timber.log.Timber;

/**
 * Fetches the user's requests and keeps the last non-empty list so clicks can be resolved. Saves
 * the clicked request before opening its details.
 */
public class RequestsPresenterImpl implements RequestsPresenter {

    private RequestsRepository repository;
    private RequestsView view;
    private Disposable disposable;

    private List<Request> requests;
    private Gson gson;

    RequestsPresenterImpl(RequestsRepository repository) {
        disposable = null;
        this.repository = repository;
        gson = new Gson();
    }

    @Override
    public void reload() {
        if (view != null) {
            view.hideError();
            view.showLoading();
            fetchRequests();
        }
    }

    @Override
    public void attachView(RequestsView view) {
        this.view = view;
    }

    @Override
    public void onRequestClicked(int positon) {
        // Guards against clicks that arrive before any list has loaded, or that point past the end
        // of the list.
        if (requests == null || requests.size() <= positon) {
            Timber.w("Index out of range.");
        } else if (view != null) {
            // Save the selected request.
            repository.saveRequest(gson.toJson(requests.get(positon)));
            // Show request details.
            view.openRequestDetails();
        }
    }

    @Override
    public void refresh() {
        // Unlike reload, refresh leaves the error layout and the loading spinner as they are.
        fetchRequests();
    }

    @Override
    public void start() {
        fetchRequests();
    }

    private void fetchRequests() {
        if (view != null) {
            // Get the requests from API.
            if (disposable != null && !disposable.isDisposed()) return;
            // The user id and language are read again on every fetch.
            disposable = repository.getMyRequests(repository.getUserId(), repository.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        view.hideLoading();
                        view.hideRefreshing();
                    })
                    .subscribe(this::onRequestSuccess, this::onRequestError);
        }
    }

    @Override
    public void stop() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    private void onRequestSuccess(MyRequestsResponse response) {
        Timber.i("MyRequestsResponse: %s.", gson.toJson(response));

        if (view != null) {
            // A code other than 1, or a missing list, counts as a failure. The server's message is
            // shown when it has one.
            if (response.getCode() == null || response.getCode() != 1
                    || response.getRequests() == null) {
                if (response.getMsg() == null || response.getMsg().isEmpty())
                    view.showErrorResource(R.string.error_get_requests);
                else
                    view.showErrorMessage(response.getMsg());
            } else {
                // An empty list shows the no-requests message and keeps the earlier list, so
                // clicks still match the rows shown.
                if (response.getRequests().size() > 0) {
                    requests = response.getRequests();
                    view.showRequests(requests);
                    view.showContent();
                } else
                    view.showErrorResource(R.string.no_requests);
            }
        }
    }

    private void onRequestError(Throwable error) {
        Timber.e(error);

        if (view != null) {
            // The list is hidden on a transport error, but not when the server returns a failure
            // code.
            view.hideContent();

            if (NetworkUtils.isConnectionError(error))
                view.showErrorResource(R.string.connection_error);
            else
                view.showErrorResource(R.string.error_get_requests);
        }
    }
}
