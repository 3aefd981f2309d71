/*
 * Implements LoginInteractor by delegating each method to one of three collaborators. login goes
 * to the repository, getLanguage and setLoggedIn go to the session store, and every save method
 * goes to the preference sink. The class keeps no state of its own beyond these references and
 * adds no logic. Each call therefore behaves exactly as its delegate does, including on null
 * input.
 */
package kw.com.kbt.ui.login;

import io.reactivex.Observable;

import kw.com.kbt.model.LoginResponse;

public class LoginInteractorImpl implements LoginInteractor {

    private LoginRepository apiService;

    private LoginSessionStore session;

    /**
     * The module passes a LoginPreferenceWriter here and a LoginSessionStoreImpl as the session.
     */
    private LoginPreferenceSink preferences;

    LoginInteractorImpl(LoginRepository apiService, LoginSessionStore session, LoginPreferenceSink preferences) {
        this.apiService = apiService;
        this.session = session;
        this.preferences = preferences;
    }

    @Override
    public Observable<LoginResponse> login(String username, String password, String lang) {
        return apiService.login(username, password, lang);
    }

    @Override
    public String getLanguage() {
        // Returns the code that LanguageStoreImpl saved under the shared language key when the
        // session is the module's LoginSessionStoreImpl.
        return session.getLanguage();
    }

    @Override
    public void setLoggedIn() {
        session.setLoggedIn();
    }

    @Override
    public void saveCode(String code) {
        preferences.saveCode(code);
    }

    /**
     * The Arabic and English names are passed on as a pair in the same order; saveTowerName works
     * the same way.
     */
    @Override
    public void saveCompanyName(String companyNameAr, String companyNameEn) {
        preferences.saveCompanyName(companyNameAr, companyNameEn);
    }

    @Override
    public void saveTowerName(String towerNameAr, String towerNameEn) {
        preferences.saveTowerName(towerNameAr, towerNameEn);
    }

    @Override
    public void saveTowerId(int towerId) {
        preferences.saveTowerId(towerId);
    }

    @Override
    public void saveUserId(int userId) {
        preferences.saveUserId(userId);
    }

    @Override
    public void saveUserName(String name) {
        preferences.saveUserName(name);
    }

    @Override
    public void saveUserImage(String userImage) {
        preferences.saveUserImage(userImage);
    }

    @Override
    public void savePhone(String phone) {
        preferences.savePhone(phone);
    }

    @Override
    public void saveEmail(String email) {
        preferences.saveEmail(email);
    }

}
