/*
 * Maps each preference to a fixed key in a key-value store. Reads return what the store gives for
 * that key; the writes here only set single boolean flags.
 */
package kw.com.kbt.ui;

import app.prefs.KeyValueStore;

public class UserPreferencesStore implements UserPreferences {

  private KeyValueStore preferences;

  UserPreferencesStore(KeyValueStore preferences) {
    this.preferences = preferences;
  }

  @Override
  public String getLanguage() {
    return preferences.getString("kw.com.kbt.Lang");
  }

  @Override
  public void setLoggedOut() {
    // Logging out clears only the logged-in flag; name, image and language stay stored.
    preferences.putBoolean("kw.com.kbt.LoggedIn", false);
  }

  @Override
  public void requestOpenLogin() {
    preferences.putBoolean("kw.com.kbt.OpenLogin", true);
  }

  @Override
  public String getUserName() {
    return preferences.getString("kw.com.kbt.UserName");
  }

  @Override
  public String getUserImage() {
    return preferences.getString("kw.com.kbt.UserImage");
  }

  @Override
  public boolean isStartedLogout() {
    // Read by the presenter on start to decide whether to reschedule the logout job.
    return preferences.getBoolean("kw.com.kbt.StartedLogout");
  }

  @Override
  public int getLastDeliveredNotificationId() {
    // The presenter compares this id against notification ids to count unread ones.
    return preferences.getInt("kw.com.kbt.LastDeliveredNotificationId");
  }
}
