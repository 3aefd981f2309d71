/*
 * Drives the services screen. start registers the push token, loads the department listing and
 * fetches notifications, each running on the io scheduler with results delivered on the main
 * thread. The listing response is handled by its code: 1 with departments shows them, -1 logs the
 * user out and opens login, and anything else shows an error. The last good department list is
 * kept so a clicked row's {group, child} indices can be turned into a Service, stored as JSON and
 * opened. stop disposes both subscriptions, and attachView must come before start.
 */
package kw.com.kbt.ui.services;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import app.job.fcm.FcmTokenJob;
import app.util.NetworkUtils;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.notifications.NotificationsResponse;
import kw.com.kbt.model.services.AllServicesResponse;
import kw.com.kbt.model.services.Department;
import kw.com.kbt.model.services.Service;

import timber.log.Timber;

public class ServicesPresenterImpl implements ServicesPresenter {

    /**
     * While servicesSubscription is live it also blocks loadServices from starting a second
     * request.
     */
    private Disposable servicesSubscription = null, notificationsSubscription = null;
    private Gson gson = new Gson();
    private ServicesView view;
    private ServicesRepository repository;
    /**
     * Copy of the last successful listing, kept apart from the adapter and read only by
     * selectService.
     */
    private List<Department> departments;

    ServicesPresenterImpl(ServicesRepository repository) {
        this.repository = repository;
    }

    private void logError(Throwable error) {
        Timber.e(error);
    }

    private void handleNotifications(NotificationsResponse response) {
        Timber.i("NotificationsResponse: %s.", gson.toJson(response));
        // Only code 1 with at least one notification reaches the view; any other response is only
        // logged.
        if (response.getCode() != null && response.getCode() == 1 && response.getNotifications() != null && response.getNotifications().size() > 0) {
            if (view != null) {
                view.showNotifications(response);
            }
        }
    }

    private void handleServices(AllServicesResponse response) {
        Timber.i("AllServicesResponse: %s.", gson.toJson(response));
        if (view != null) {
            // The code is a boxed Integer, and the null check keeps a missing code from throwing
            // on unboxing. For example, code 1 with an empty list shows no_services.
            if (response.getCode() != null && response.getCode() == 1 && response.getDepartments() != null) {
                if (response.getDepartments().size() > 0) {
                    departments = response.getDepartments();
                    view.showDepartments(departments);
                    view.showContent();
                } else {
                    view.showErrorResource(R.string.no_services);
                }
            } else if (response.getCode() != null && response.getCode() == -1){
                if (response.getMsg() != null && !response.getMsg().isEmpty()) {
                    view.showToast(response.getMsg());
                } else {
                    view.showToast(R.string.no_longer_user);
                }
                repository.setLoggedOut();
                repository.setOpenLogin();
                view.navigateToLogin();
            } else {
                if (response.getMsg() != null && !response.getMsg().isEmpty()) {
                    view.showError(response.getMsg());
                } else {
                    view.showErrorResource(R.string.error_get_services);
                }
            }
        }
    }

    private void handleServicesError(Throwable error) {
        Timber.e(error);
        if (view != null) {
            // After a failure the content is hidden, so only the error panel stays visible.
            view.hideContent();
            if (NetworkUtils.isConnectionError(error)) {
                view.showErrorResource(R.string.connection_error);
            } else {
                view.showErrorResource(R.string.error_get_services);
            }
        }
    }

    private void loadServices() {
        if (view != null) {
            // A swipe during the first load returns here without a second request, and the running
            // request's finally step stops the spinner.
            if (servicesSubscription != null && !servicesSubscription.isDisposed()) return;
            servicesSubscription = repository.fetchServices(repository.getTowerId(), repository.getLanguage())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        view.hideLoading();
                        view.hideRefreshing();
                    })
                    .subscribe(response -> handleServices(response), error -> handleServicesError(error));
        }
    }

    @Override
    public void reload() {
        if (view != null) {
            // A reload clears any old error and shows the progress bar before fetching; onRefresh
            // does neither.
            view.hideError();
            view.showLoading();
            loadServices();
        }
    }

    @Override
    public void saveFcmToken(String id, String token) {
        Timber.d("Returned FCM id: %s", id);
        // Only the fact that a token arrived is logged, not its value.
        Timber.d("Returned FCM token");
        FcmTokenJob.scheduleJob(id, token);
    }

    @Override
    public void attachView(ServicesView view) {
        this.view = view;
    }

    @Override
    public void selectService(int[] pos) {
        // Indices are checked only against the stored list. For example, {1, 2} with three
        // services in department 1 selects the third service, stores it as JSON and opens details
        // under its name.
        if (view != null && departments != null && pos[0] < departments.size() && departments.get(pos[0]).getServices() != null && pos[1] < departments.get(pos[0]).getServices().size()) {
            Service service = departments.get(pos[0]).getServices().get(pos[1]);
            repository.setService(gson.toJson(service));
            view.openServiceDetails(service.getName());
        }
    }

    @Override
    public void onRefresh() {
        loadServices();
    }

    @Override
    public void start() {
        if (view != null) {
            view.registerFcmToken();
            loadServices();
            // Notifications are fetched for the stored user id, and failures are only logged.
            notificationsSubscription = repository.fetchNotifications(repository.getUserId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(notificationsResponse -> handleNotifications(notificationsResponse),
                            error -> logError(error));
        }
    }

    @Override
    public void stop() {
        // Each subscription is disposed only while still live.
        if (servicesSubscription != null && !servicesSubscription.isDisposed()) {
            servicesSubscription.dispose();
        }
        if (notificationsSubscription != null && !notificationsSubscription.isDisposed()) {
            notificationsSubscription.dispose();
        }
    }
}
