/*
 * Joins the password-change call and the user id lookup into one dependency type.
 */
package kw.com.kbt.ui.settings.changePassword;

public interface ChangePasswordDataSource extends LoginPresenterImpl, UserIdProvider{

}
