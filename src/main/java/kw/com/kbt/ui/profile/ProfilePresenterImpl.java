package kw.com.kbt.ui.profile;

import e.c.n.b_2;

import app.util.NetworkUtils;

import kw.com.kbt.R;
import kw.com.kbt.model.codes.CodesResponse;

import n.a.a_2;

/**
 * Implementation of the profile presenter
 */
public class ProfilePresenterImpl implements ProfilePresenter {
    private ProfileComposite dependencies;
    private ProfileView view;

    private b_2 subscription = null;

    ProfilePresenterImpl(ProfileComposite dependencies) {
        this.dependencies = dependencies;
    }

    @Override public void loadProfile() {
        if (view != null) {
            view.hideError();
            view.showLoading();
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
                .b(e.c.t.b_2.b())
                .a(e.c.m.b.a_2.a())
                .a(codesResponse -> handleCodesResponse(codesResponse),
                        error -> handleError(error));
    }

    @Override public void attachView(ProfileView view) {
        this.view = view;
    }

    @Override public void start() {
        subscribeToCodes();
    }

    @Override public void stop() {
        if (subscription != null && !subscription.b()) {
            subscription.a();
        }
    }

    // HELPER METHODS
    private void handleCodesResponse(CodesResponse response) {
        c.c.b.f_2 gson = new c.c.b.f_2();
        a_2.c("CodesResponse: %s.", gson.a(response));

        if (view != null) {
            if (response.getCode() != null && response.getCode() == 1
                    && response.getCodes() != null && response.getCodes().size() > 0) {
                dependencies.saveCodes(gson.a(response.getCodes()));
                populateView();
                view.showData();
            } else {
                view.showError(R.string.error_getting_data);
            }
            view.hideLoading();
        }
    }

    private void handleError(Throwable error) {
        a_2.a(error);

        if (view != null) {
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
            view.showPhone(dependencies.getCode()+dependencies.getPhone());
        }
    }
}
