/*
 * Defines the calls the register screen makes into its presenter: picking a code or company,
 * re-checking input, submitting, going to login and retrying a failed load.
 */
package kw.com.kbt.ui.register;

import kw.com.kbt.model.codes.Code;
import kw.com.kbt.model.companies.Company;
import kw.com.kbt.root.BasePresenter;

public interface RegisterPresenterContract extends BasePresenter<RegisterView> {
    void onCodeSelected(final Code code);
    void onCompanySelected(final Company company);
    void validateInput();
    void submit();
    void onLoginClicked();
    void reload();
}
