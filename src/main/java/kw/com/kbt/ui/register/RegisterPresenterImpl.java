/*
 * Drives the registration screen. On start it loads companies and then, only if they arrive, the
 * phone codes. On submit it validates the form and sends the sign-up request. Network calls run on
 * the io scheduler and deliver on the main thread, where each handler checks for an attached view
 * before touching it. The chosen company id and code name are held here and combined with the
 * view's text fields at submit time.
 */
package kw.com.kbt.ui.register;

import app.util.InputValidator;
import app.util.Logger;
import app.util.NetworkUtils;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kw.com.kbt.R;
import kw.com.kbt.model.RegisterResponse;
import kw.com.kbt.model.codes.Code;
import kw.com.kbt.model.codes.CodesResponse;
import kw.com.kbt.model.companies.CompaniesResponse;
import kw.com.kbt.model.companies.Company;

import timber.log.Timber;

public class RegisterPresenterImpl implements RegisterPresenterContract {
    /**
     * Kept so that stop can dispose in-flight requests; each stays null until its first request
     * starts.
     */
    private Disposable companiesSubscription = null;
    private Disposable codesSubscription = null;
    private Disposable registerSubscription = null;
    private RegisterRepository repository;
    private Gson formatter = new Gson();
    private RegisterView view;

    /**
     * -1 marks that no company has been picked; while it holds, validateInput and submit both
     * refuse to proceed.
     */
    private int companyId = -1;
    /**
     * Empty until codes load. It then defaults to the first code's name and changes when the user
     * picks another.
     */
    private String codeName = "";

    RegisterPresenterImpl(final RegisterRepository repository) {
        this.repository = repository;
    }

    private void onRegisterResponse(final RegisterResponse response) {
        Timber.i("RegisterResponse: %s.", formatter.toJson(response));

        if (view != null) {
            // Code 1 is the success value, and the null check avoids unboxing a missing code. On
            // success the stored tower id is cleared before the screen closes.
            if (response.getCode() != null && response.getCode() == 1) {
                repository.clearTowerId();

                if (response.getMsg() != null && !response.getMsg().isEmpty())
                    view.showMessage(response.getMsg());

                Logger.logRegistration(true);

                view.closeScreen();
            } else {
                if (response.getMsg() != null && !response.getMsg().isEmpty()) {
                    view.showMessage(response.getMsg().trim());
                }
                else {
                    view.showMessageRes(R.string.error_register);
                }

                Logger.logRegistration(false);
            }

        }
    }

    private void onCodesResponse(final CodesResponse response) {
        Timber.i("CodesResponse: %s.", formatter.toJson(response));

        if (view != null) {
            // Success needs code 1 and at least one code; an empty list is treated like a failure
            // and shows the data error.
            if (response.getCode() != null && response.getCode() == 1 && response.getCodes() != null && response.getCodes().size() > 0) {
                view.setCodes(response.getCodes());
                // The first entry becomes the default selection, so a user who never opens the
                // picker still submits a code. For example, a codes list [A, B] leaves codeName
                // set to A's name.
                this.codeName = response.getCodes().get(0).getName();
                view.setCodeName(response.getCodes().get(0).getName());
                view.onCodesLoaded();
            } else {
                view.showErrorRes(R.string.error_getting_data);
            }

            view.hideLoading();
        }
    }

    private void onCompaniesResponse(final CompaniesResponse response) {
        Timber.i("CompaniesResponse: %s.", formatter.toJson(response));

        if (view != null) {
            // Codes are requested only after a non-empty company list arrives, and the loader
            // stays up meanwhile. On failure the chain stops and loading is hidden here.
            if (response.getCode() != null && response.getCode() == 1 && response.getCompanies() != null && response.getCompanies().size() > 0) {
                view.setCompanies(response.getCompanies());
                loadCodes();
            } else {
                view.showErrorRes(R.string.error_getting_data);
                view.hideLoading();
            }
        }
    }

    /**
     * Connection failures, as judged by NetworkUtils, get the connection message, and anything
     * else gets the generic register error. Loading is not hidden here because the doFinally in
     * register does it.
     */
    private void handleRegisterError(Throwable error) {
        Timber.e(error);
        if (view != null) {
            int res = R.string.error_register;
            if (NetworkUtils.isConnectionError(error)) {
                res = R.string.connection_error;
            }
            view.showMessageRes(res);
        }
    }

    /**
     * Unlike handleRegisterError, this hides loading itself, because the fetches have no doFinally
     * attached.
     */
    private void handleCompaniesError(final Throwable error) {
        Timber.e(error);
        if (view != null) {
            int res = R.string.error_getting_data;
            if (NetworkUtils.isConnectionError(error)) {
                res = R.string.connection_error;
            }
            view.showErrorRes(res);
            view.hideLoading();
        }
    }

    private void handleCodesError(final Throwable error) {
        Timber.e(error);
        if (view != null) {
            int res = R.string.error_getting_data;
            if (NetworkUtils.isConnectionError(error)) {
                res = R.string.connection_error;
            }
            view.showErrorRes(res);
            view.hideLoading();
        }
    }

    private void loadCodes() {
        codesSubscription = repository.fetchCodes(repository.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCodesResponse,
                   this::handleCodesError
                );
    }

    private void loadCompanies() {
        companiesSubscription = repository.fetchCompanies(repository.getTowerId(), repository.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCompaniesResponse,
                   this::handleCompaniesError
                );
    }

    private void register() {
        if (view != null) {
            // Combines the selected company id and code name with the four text fields as read
            // from the view at this moment. The code name goes in the cell-code slot and the
            // mobile text in the cell-number slot.
            registerSubscription = repository.register(companyId, view.getName(), view.getEmail(), codeName, view.getMobile(),
                    view.getPassword(), repository.getTowerId(), repository.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        if (view != null) {
                            view.hideLoading();
                            view.onRegisterDone();
                        }
                    })
                    .subscribe(this::onRegisterResponse,
                       this::handleRegisterError
                    );
        }
    }

    @Override
    public void reload() {
        if (this.view != null) {
            this.view.hideError();
            this.view.showLoading();
            loadCompanies();
        }
    }

    @Override
    public void onCodeSelected(final Code code) {
        this.codeName = code.getName();

        if (view != null) {
            view.setCodeName(code.getName());
        }
    }

    @Override
    public void onCompanySelected(Company company) {
        this.companyId = company.getId();

        if (view != null) {
            view.setCompanyName(company.getName());
        }
    }

    @Override
    public void attachView(final RegisterView view) {

        this.view = view;

    }

    @Override
    public void validateInput() {
        if (view != null) {
            boolean enabled = false;

            // Only emptiness is checked here; email, mobile and password formats are checked in
            // submit. For example, a filled form with no company keeps the button disabled.
            if (this.companyId != -1 && view.getName().length() > 0 && view.getEmail().length() > 0 &&
                    view.getMobile().length() > 0 && view.getPassword().length() > 0) {
                enabled = true;
            }

            view.setSubmitEnabled(enabled);
        }
    }

    @Override
    public void submit() {
        if (view != null) {
            view.hideKeyboard();

            // Zero means no error. The checks run in order and the first failure wins, so a form
            // with a company and a name but an empty email and an invalid mobile reports only
            // email_required.
            int message = 0;
            if (this.companyId == -1) {
                message = R.string.select_company_first;
            } else if (view.getName().isEmpty()) {
                message = R.string.user_name_required;
            } else if (view.getEmail().isEmpty()) {
                message = R.string.email_required;
            } else if (view.getMobile().isEmpty()) {
                message = R.string.mobile_number_required;
            } else if (view.getPassword().isEmpty()) {
                message = R.string.password_required;
            } else if (!InputValidator.isValidEmail(view.getEmail())) {
                message = R.string.email_invalid;
            } else if (!InputValidator.isValidMobile(view.getMobile())) {
                message = R.string.mobile_number_invalid;
            } else if (!InputValidator.isStrongPassword(view.getPassword())) {
                message = R.string.new_password_weak;
            }

            if (message != 0) {
                view.showMessageRes(message);
            } else {
                // The button is hidden and loading is shown before sending; the doFinally in
                // register hides the loading again.
                view.hideRegisterButton();

                view.showLoading();

                register();
            }
        }
    }

    @Override
    public void onLoginClicked() {
        if (view != null) {
            view.closeScreen();
        }
    }

    @Override
    public void start() {
        loadCompanies();
    }

    @Override
    public void stop() {
        // Each check skips requests that never started or have already finished; disposing the
        // register request also triggers its doFinally.
        if (companiesSubscription != null && !companiesSubscription.isDisposed()) {
            companiesSubscription.dispose();
        }

        if (codesSubscription != null && !codesSubscription.isDisposed()) {
            codesSubscription.dispose();
        }

        if (registerSubscription != null && !registerSubscription.isDisposed()) {
            registerSubscription.dispose();
        }
    }
}
