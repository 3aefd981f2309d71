/*
 * Adds an Arabic-language check on top of the user preference operations.
 */
package kw.com.kbt.ui;

public interface LocalePreferences extends UserPreferences {
  boolean isArabic();

}
