/*
 * Satisfies ChangePasswordDataSource by composition. changePassword is forwarded to the wrapped
 * LoginPresenterImpl and its Observable is returned as is, while getUserId is forwarded to the
 * UserIdProvider. Neither call adds checks or transforms values.
 */
package kw.com.kbt.ui.settings.changePassword;

import io.reactivex.Observable;

import kw.com.kbt.model.ChangePasswordResponse;

public class ChangePasswordDataSourceImpl implements ChangePasswordDataSource {

    private LoginPresenterImpl repository;
    private UserIdProvider userIdProvider;

    ChangePasswordDataSourceImpl(LoginPresenterImpl repository, UserIdProvider userIdProvider) {
        this.repository = repository;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public Observable<ChangePasswordResponse> changePassword(int userId, String oldPassword, String newPassword) {
        return repository.changePassword(userId, oldPassword, newPassword);
    }

    @Override
    public int getUserId() {
        return userIdProvider.getUserId();
    }
}
