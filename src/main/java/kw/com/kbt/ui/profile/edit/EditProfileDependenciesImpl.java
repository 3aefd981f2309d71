/*
 * Routes each call of the combined edit-profile interface to one of four held collaborators and
 * adds no logic of its own. Upload and edit calls go to the profile API. User id, language and the
 * codes JSON come from the session source. Name, email, phone, code, company name, tower name and
 * image are read from the profile data source. Every save goes to the login-preference sink. Reads
 * and writes of the same field therefore use different objects, and the module that builds this
 * class decides which store backs each one.
 */
package kw.com.kbt.ui.profile.edit;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import kw.com.kbt.model.EditProfileResponse;
import kw.com.kbt.model.UploadProfilePhotoResponse;
import kw.com.kbt.ui.login.LoginPreferenceSink;
import kw.com.kbt.ui.profile.ProfileDataSource;

public class EditProfileDependenciesImpl implements EditProfileDependencies {

    /**
     * Network side; both the upload call and the edit call are forwarded to it with their
     * arguments unchanged.
     */
    private ProfileApi api;
    /**
     * Session values: the user id, the language and the stored country-codes JSON.
     */
    private ProfileEditSource source;
    /**
     * Read-only source for the profile fields the screen displays.
     */
    private ProfileDataSource profileData;
    /**
     * Receives every save call; no getter here reads from it.
     */
    private LoginPreferenceSink loginPrefs;

    /**
     * Package-private, so instances come from the edit-profile module, which passes a session
     * store as the source and a preference writer as the sink.
     */
    EditProfileDependenciesImpl(ProfileApi api,
                                ProfileEditSource source,
                                ProfileDataSource profileData,
                                LoginPreferenceSink loginPrefs) {
        this.api = api;
        this.source = source;
        this.profileData = profileData;
        this.loginPrefs = loginPrefs;
    }

    @Override
    public Observable<UploadProfilePhotoResponse> uploadProfilePhoto(int userId,
                                                                  String language,
                                                                  MultipartBody.Part imagePart) {
        return api.uploadProfilePhoto(userId, language, imagePart);
    }

    @Override
    public Observable<EditProfileResponse> editProfile(int userId,
                                                    String name,
                                                    String email,
                                                    String code,
                                                    String phone,
                                                    String language) {
        return api.editProfile(userId, name, email, code, phone, language);
    }

    @Override
    public String getTowerName() {
        return profileData.getTowerName();
    }

    @Override
    public void saveEmail(String email) {
        loginPrefs.saveEmail(email);
    }

    @Override
    public void saveTowerName(String towerNameAr, String towerNameEn) {
        loginPrefs.saveTowerName(towerNameAr, towerNameEn);
    }

    @Override
    public void saveTowerId(int id) {
        loginPrefs.saveTowerId(id);
    }

    @Override
    public int getUserId() {
        // The user id comes from the session source, not from the profile data source that
        // supplies the other profile fields.
        return source.getUserId();
    }

    @Override
    public void savePhone(String phone) {
        loginPrefs.savePhone(phone);
    }

    @Override
    public void saveCompanyName(String companyNameAr, String companyNameEn) {
        loginPrefs.saveCompanyName(companyNameAr, companyNameEn);
    }

    @Override
    public void saveUserId(int id) {
        loginPrefs.saveUserId(id);
    }

    @Override
    public String getEmail() {
        return profileData.getEmail();
    }

    @Override
    public void saveCode(String code) {
        loginPrefs.saveCode(code);
    }

    @Override
    public String getPhone() {
        return profileData.getPhone();
    }

    @Override
    public void saveUserImage(String userImage) {
        loginPrefs.saveUserImage(userImage);
    }

    @Override
    public String getCode() {
        return profileData.getCode();
    }

    @Override
    public void saveUserName(String userName) {
        loginPrefs.saveUserName(userName);
    }

    @Override
    public String getCompanyName() {
        return profileData.getCompanyName();
    }

    @Override
    public String getUserImage() {
        return profileData.getUserImage();
    }

    @Override
    public String getLanguage() {
        return source.getLanguage();
    }

    @Override
    public String getCodesJson() {
        return source.getCodesJson();
    }

    @Override
    public String getName() {
        return profileData.getName();
    }
}
