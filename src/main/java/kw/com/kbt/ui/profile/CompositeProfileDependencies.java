/*
 * Combines three separate sources behind the single ProfileComposite interface, so the presenter
 * needs only one dependency. Every method forwards directly to one source. Stored profile fields
 * go to the data source. The language lookup and code saving go to the language source. Code
 * fetching goes to the codes API.
 */
package kw.com.kbt.ui.profile;

import io.reactivex.Observable;

import kw.com.kbt.model.codes.CodesResponse;
import kw.com.kbt.ui.register.CodesApi;

public class CompositeProfileDependencies implements ProfileComposite {
    private ProfileLangSource langSource;
    private ProfileDataSource profileData;
    private CodesApi codesSource;

    CompositeProfileDependencies(ProfileDataSource dataSource, ProfileLangSource langSource,
                                 CodesApi codesSource) {
        this.profileData = dataSource;
        this.langSource = langSource;
        this.codesSource = codesSource;
    }

    /**
     * Returns the source's observable unchanged; scheduling and subscribing are left to the
     * caller.
     */
    @Override public Observable<CodesResponse> fetchCodes(String lang) {
        return codesSource.fetchCodes(lang);
    }

    @Override public String getLang() {
        return langSource.getLang();
    }

    /**
     * Codes are written through the language source, not the profile data source.
     */
    @Override public void saveCodes(String codes) {
        langSource.saveCodes(codes);
    }

    @Override public String getEmail() {
        return profileData.getEmail();
    }

    @Override public String getPhone() {
        return profileData.getPhone();
    }

    @Override public String getTowerName() {
        return profileData.getTowerName();
    }

    @Override public String getCompanyName() {
        return profileData.getCompanyName();
    }

    @Override public String getUserImage() {
        return profileData.getUserImage();
    }

    @Override public String getName() {
        return profileData.getName();
    }

    @Override public String getCode() {
        return profileData.getCode();
    }
}
