/*
 * Declares the password-change request, emitting the server's response as an Observable.
 */
package kw.com.kbt.ui.settings.changePassword;

import io.reactivex.Observable;

import kw.com.kbt.model.ChangePasswordResponse;

public interface LoginPresenterImpl {

    Observable<ChangePasswordResponse> changePassword(int userId, String oldPassword, String newPassword);
}
