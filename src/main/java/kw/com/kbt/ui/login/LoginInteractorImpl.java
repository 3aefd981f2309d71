package kw.com.kbt.ui.login;

import io.reactivex.Observable;

import kw.com.kbt.model.LoginResponse;

public class LoginInteractorImpl implements LoginInteractor {

    private LoginRepository apiService;

    private LoginSessionStore session;

    private LoginPreferenceSink messages;

    LoginInteractorImpl(LoginRepository apiService, LoginSessionStore session, LoginPreferenceSink messages) {
        this.apiService = apiService;
        this.session = session;
        this.messages = messages;
    }

    @Override
    public Observable<LoginResponse> login(String username, String password, String deviceId) {
        return apiService.login(username, password, deviceId);
    }

    @Override
    public String getSessionToken() {
        return session.getSessionToken();
    }

    @Override
    public void clearSession() {
        session.clearSession();
    }

    @Override
    public void saveCode(String code) {
        messages.saveCode(code);
    }

    @Override
    public void saveCompanyName(String english, String arabic) {
        messages.saveCompanyName(english, arabic);
    }

    @Override
    public void saveTowerName(String english, String arabic) {
        messages.saveTowerName(english, arabic);
    }

    @Override
    public void saveTowerId(int towerId) {
        messages.saveTowerId(towerId);
    }

    @Override
    public void saveUserId(int userId) {
        messages.saveUserId(userId);
    }

    @Override
    public void saveUserName(String name) {
        messages.saveUserName(name);
    }

    @Override
    public void saveUserImage(String userImage) {
        messages.saveUserImage(userImage);
    }

    @Override
    public void savePhone(String phone) {
        messages.savePhone(phone);
    }

    @Override
    public void saveEmail(String email) {
        messages.saveEmail(email);
    }

}
