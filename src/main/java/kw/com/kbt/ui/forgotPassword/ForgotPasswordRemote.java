package kw.com.kbt.ui.forgotPassword;

import kw.com.kbt.model.ForgotPasswordResponse;

public interface ForgotPasswordRemote {
    e.c.g_2<ForgotPasswordResponse> requestPasswordReset(String email, String lang);
}
