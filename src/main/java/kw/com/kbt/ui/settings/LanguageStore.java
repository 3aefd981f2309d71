/*
 * Declares reading and writing of the app's chosen language as a string.
 */
package kw.com.kbt.ui.settings;

public interface LanguageStore {
    String getLanguage();
    void setLanguage(String language);
}
