/*
 * Wraps another preferences object and forwards every read and write to it unchanged, adding one
 * derived check for whether the stored language is Arabic.
 */
package kw.com.kbt.ui;

import kw.com.kbt.utils.enums.Languages;

public class LocalePreferencesImpl implements LocalePreferences {

  /**
   * All other members here read or write through this delegate.
   */
  private UserPreferences preferences;

  LocalePreferencesImpl(UserPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * Get Locale Language
   *
   * @return String Language
   */
  @Override
  public String getLanguage() {
    return preferences.getLanguage();
  }

  @Override
  public boolean isArabic() {
    // True only when the stored code equals the lowercased text of Languages.AR; the match is
    // case-sensitive, an empty language gives false, and a null language throws.
    return getLanguage().equals(Languages.AR.toString().toLowerCase());
  }

  @Override
  public void setLoggedOut() {
    preferences.setLoggedOut();
  }

  @Override
  public void requestOpenLogin() {
    preferences.requestOpenLogin();
  }

  @Override
  public String getUserName() {
    return preferences.getUserName();
  }

  @Override
  public String getUserImage() {
    return preferences.getUserImage();
  }

  @Override
  public boolean isStartedLogout() {
    return preferences.isStartedLogout();
  }

  @Override
  public int getLastDeliveredNotificationId() {
    return preferences.getLastDeliveredNotificationId();
  }
}
