/*
 * Marker interface that adds nothing to LanguageStore's saveLanguage contract.
 */
package kw.com.kbt.ui.language;

public interface LanguageSetter extends LanguageStore {

}
