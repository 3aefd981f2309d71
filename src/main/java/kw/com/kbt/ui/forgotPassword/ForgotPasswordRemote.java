/*
 * Contract for the reset request: an email and a language go in, and an Observable of the server
 * response comes out.
 */
package kw.com.kbt.ui.forgotPassword;

import io.reactivex.Observable;

import kw.com.kbt.model.ForgotPasswordResponse;

public interface ForgotPasswordRemote {
    Observable<ForgotPasswordResponse> requestPasswordReset(String email, String lang);
}
