/*
 * Adds the form's two inputs, a button click and any field edit, to the base presenter lifecycle.
 */
package kw.com.kbt.ui.settings.changePassword;

import kw.com.kbt.root.BasePresenter;

public interface ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    void onChangeClicked();
    void onPasswordChanged();
}
