/*
 * Marks a LanguageStore for the settings screen's use, adding no methods.
 */
package kw.com.kbt.ui.settings;

public interface SettingsLanguageStore extends LanguageStore{
}
