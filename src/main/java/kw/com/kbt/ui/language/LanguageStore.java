/*
 * Single-method contract for persisting the chosen language code as a string.
 */
package kw.com.kbt.ui.language;

public interface LanguageStore {

    void saveLanguage(String language);
}
