/*
 * Sends a password change for a user id to the ApiService's updatePassword and returns its
 * Observable unchanged; error handling and threading are left to the caller.
 */
package kw.com.kbt.ui.settings.changePassword;

import app.di.network.ApiService;
import io.reactivex.Observable;
import kw.com.kbt.model.ChangePasswordResponse;

public class ChangePasswordRepositoryImpl implements LoginPresenterImpl {

    private ApiService api;

    ChangePasswordRepositoryImpl(ApiService api) {
        this.api = api;
    }

    @Override
    public Observable<ChangePasswordResponse> changePassword(int userId, String oldPassword, String newPassword) {
        return api.updatePassword(userId, oldPassword, newPassword);
    }
}
