/*
 * Lists what the presenter needs from the register screen: loading, errors and messages, filling
 * the company and code pickers, reading the four text fields, and closing or adjusting the screen.
 */
package kw.com.kbt.ui.register;

import java.util.List;

import kw.com.kbt.model.codes.Code;
import kw.com.kbt.model.companies.Company;

public interface RegisterView {
    void showLoading();
    void hideLoading();
    void showErrorRes(final int res);
    void showMessageRes(final int res);
    void showMessage(final String message);
    void setSubmitEnabled(final boolean enabled);
    void setCompanies(final List<Company> companies);
    void setCompanyName(final String name);
    void setCodes(final List<Code> codes);
    void setCodeName(final String name);
    String getName();
    String getEmail();
    String getMobile();
    String getPassword();
    void closeScreen();

    /**
     * Called from register's doFinally after the request ends, whether it succeeded or failed.
     */
    void onRegisterDone();
    void onCodesLoaded();

    void hideKeyboard();
    void hideRegisterButton();
    void showRegisterButton();
    void hideError();
}
