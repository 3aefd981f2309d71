/*
 * Passes every call straight to one of three collaborators: the send request to the remote, the
 * language to the language source, and each profile getter to the profile source. It keeps no
 * state beyond those three references, so every result and every failure comes from whichever
 * collaborator answers.
 */
package kw.com.kbt.ui.contactUs;

import io.reactivex.Observable;

import kw.com.kbt.model.ContactUsResponse;
import kw.com.kbt.ui.profile.ProfileDataSource;

public class ContactUsDataProviderImpl implements ContactUsDataProvider {

    private ContactUsRemote remote;

    private LanguageSource languageSource;

    private ProfileDataSource profile;

    /**
     * Package-private so the module in this package builds it. None of the three arguments is
     * checked for null, so a null one fails only when one of its methods is first called.
     */
    ContactUsDataProviderImpl(ContactUsRemote remote, LanguageSource languageSource, ProfileDataSource profile) {
        this.remote = remote;
        this.languageSource = languageSource;
        this.profile = profile;
    }

    @Override
    public Observable<ContactUsResponse> sendContactUs(String name, String email, String phone, String message, String lang) {
        return remote.sendContactUs(name, email, phone, message, lang);
    }

    @Override
    public String getLanguage() {
        return languageSource.getLanguage();
    }

    @Override
    public String getEmail() {
        return profile.getEmail();
    }

    @Override
    public String getPhone() {
        return profile.getPhone();
    }

    @Override
    public String getTowerName() {
        return profile.getTowerName();
    }

    @Override
    public String getCompanyName() {
        return profile.getCompanyName();
    }

    @Override
    public String getUserImage() {
        return profile.getUserImage();
    }

    /**
     * The presenter joins this value in front of getPhone() to prefill the phone field.
     */
    @Override
    public String getCode() {
        return profile.getCode();
    }

    @Override
    public String getName() {
        return profile.getName();
    }

}
