/*
 * Supplies the language value the presenter sends with each contact request.
 */
package kw.com.kbt.ui.contactUs;

public interface LanguageSource {

    String getLanguage();

}
