/*
 * Provides the current language, the numeric user id and the phone codes as a JSON string.
 */
package kw.com.kbt.ui.profile.edit;

public interface ProfileEditSource {

    String getLanguage();

    int getUserId();

    String getCodesJson();
}
