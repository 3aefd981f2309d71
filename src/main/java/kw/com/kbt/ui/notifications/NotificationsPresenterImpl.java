/*
 * Loads the stored user's notifications and drives the screen. Start and reload fetch through the
 * repository off the main thread, and the result is shown on the main thread as a list, an empty
 * state or an error. The last non-empty list is kept so item clicks can be checked against it, and
 * stop disposes a fetch still in flight. The view must be attached before start, since view calls
 * are skipped while it is null.
 */
package kw.com.kbt.ui.notifications;

import app.util.NetworkUtils;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.notifications.Notification;
import kw.com.kbt.model.notifications.NotificationsResponse;

import timber.log.Timber;

/**
 * Presenter layer class, this class take care of reacting to the Views calls and fetch the data from the store.
 *
 */

public class NotificationsPresenterImpl implements NotificationsPresenter {

    private NotificationsView view;

    private Disposable subscription = null;

    private NotificationsRepository repository;

    /**
     * The last non-empty list received; null until one arrives, and kept when a later response is
     * empty.
     */
    private List<Notification> notifications;

    NotificationsPresenterImpl(NotificationsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(NotificationsView view) {
        this.view = view;
    }

    @Override
    public void start() {
        // No loading indicator is shown here; only reload shows one before fetching.
        loadNotifications();
    }

    @Override
    public void stop() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void reload() {
        if (this.view != null) {
            // Error and empty state are cleared first so that only the loader shows while the new
            // request runs.
            this.view.hideError();
            this.view.hideEmptyState();
            this.view.showLoading();
            loadNotifications();
        }
    }

    @Override
    public void openNotification(int position) {
        // Every valid position leads to the same requests screen; the position is only checked
        // against the list size.
        if (notifications != null && notifications.size() > position) {
            if (view != null) {
                view.navigateToRequests();
            }
        } else {
            Timber.w("Index out of range.");
        }
    }

    private void loadNotifications() {
        // The user id is read from storage on each load; doFinally hides the loader after success,
        // error or disposal.
        subscription = repository.fetchNotifications(repository.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideLoading();
                    }
                })
                .subscribe(this::handleResponse, this::handleError);
    }

    private void handleResponse(NotificationsResponse response) {
        Timber.i("NotificationsResponse: " + "%s.", new Gson().toJson(response));
        if (this.view != null) {
            // Only code 1 counts as success; a null or other code shows the generic fetch error.
            if (response.getCode() != null && response.getCode() == 1) {
                if (response.getNotifications() != null && response.getNotifications().size() > 0) {
                    this.notifications = response.getNotifications();
                    // The first item's id is recorded: a list starting with id 42 saves 42.
                    repository.saveLastDeliveredId(notifications.get(0).getId());
                    this.view.showNotifications(notifications, repository.getLanguage());
                    this.view.showList();
                } else {
                    Timber.w("No notifications available.");
                    // An empty list shows both the no-notifications message and the empty image.
                    this.view.showError(R.string.no_notifications);
                    this.view.showEmptyState();
                }
            } else {
                Timber.w("Error getting notifications.");
                this.view.showError(R.string.error_getting_notifications);
            }
        }
    }

    private void handleError(Throwable throwable) {
        Timber.e(throwable);
        if (this.view != null) {
            if (NetworkUtils.isConnectionError(throwable)) {
                view.showError(R.string.connection_error);
            } else {
                view.showError(R.string.error_getting_notifications);
            }
        }
    }
}
