/*
 * Presenter for the profile screen. Starting or reloading fetches codes for the stored language on
 * an IO thread and delivers the result on the main thread. A valid response saves the codes, fills
 * the view from stored profile fields and reveals the data group; any failure shows an error
 * message. Every view call is guarded by a null check, because the view is only set by attachView.
 */
package kw.com.kbt.ui.profile;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.util.NetworkUtils;

import kw.com.kbt.R;
import kw.com.kbt.model.codes.CodesResponse;

import timber.log.Timber;

/**
 * Implementation of the profile presenter
 */
public class ProfilePresenterImpl implements ProfilePresenter {
    private ProfileComposite dependencies;
    private ProfileView view;

    /**
     * Only the latest fetch is held; stop disposes it so its callbacks no longer reach the view.
     */
    private Disposable subscription = null;

    ProfilePresenterImpl(ProfileComposite dependencies) {
        this.dependencies = dependencies;
    }

    @Override public void loadProfile() {
        if (view != null) {
            view.hideError();
            view.showLoading();
            // Shares the fetch path with start, which does not show the spinner.
            subscribeToCodes();
        }
    }

    @Override public void refreshProfile() {
        populateView();
    }

    @Override public void openEditProfile() {
        if (view != null) {
            view.navigateToEdit();
        }
    }

    private void subscribeToCodes() {
        subscription = dependencies.fetchCodes(dependencies.getLang())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(codesResponse -> handleCodesResponse(codesResponse),
                        error -> handleError(error));
    }

    @Override public void attachView(ProfileView view) {
        this.view = view;
    }

    @Override public void start() {
        subscribeToCodes();
    }

    @Override public void stop() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    // HELPER METHODS
    private void handleCodesResponse(CodesResponse response) {
        Gson gson = new Gson();
        Timber.i("CodesResponse: %s.", gson.toJson(response));

        if (view != null) {
            // Success needs result code 1 and at least one code. For example, code 1 with an empty
            // list still shows the error.
            if (response.getCode() != null && response.getCode() == 1
                    && response.getCodes() != null && response.getCodes().size() > 0) {
                dependencies.saveCodes(gson.toJson(response.getCodes()));
                populateView();
                view.showData();
            } else {
                view.showError(R.string.error_getting_data);
            }
            // Hidden on both branches, so the spinner does not stay after a response.
            view.hideLoading();
        }
    }

    private void handleError(Throwable error) {
        Timber.e(error);

        if (view != null) {
            // Connection failures get their own message; all other errors share the generic data
            // error.
            if (NetworkUtils.isConnectionError(error)) {
                view.showError(R.string.connection_error);
            } else {
                view.showError(R.string.error_getting_data);
            }
            view.hideLoading();
        }
    }

    private void populateView() {
        if (view != null) {
            view.showUserImage(dependencies.getUserImage());
            view.showUserName(dependencies.getName());
            view.showEmail(dependencies.getEmail());
            view.showTowerName(dependencies.getTowerName());
            view.showCompanyName(dependencies.getCompanyName());
            // The code string is prefixed without a separator. For example, code "965" and phone
            // "5551234" show as "9655551234".
            view.showPhone(dependencies.getCode()+dependencies.getPhone());
        }
    }
}
