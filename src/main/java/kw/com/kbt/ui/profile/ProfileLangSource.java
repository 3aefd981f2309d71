/*
 * Access to the stored language code and storage for fetched codes.
 */
package kw.com.kbt.ui.profile;

public interface ProfileLangSource {
    String getLang();
    void saveCodes(String codes);
}
