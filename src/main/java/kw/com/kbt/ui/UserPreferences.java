/*
 * Reads and writes of the user's language, name, image, logout flags and last delivered
 * notification.
 */
package kw.com.kbt.ui;

public interface UserPreferences {
  String getLanguage();

  void setLoggedOut();

  void requestOpenLogin();

  String getUserName();

  String getUserImage();

  boolean isStartedLogout();

  int getLastDeliveredNotificationId();

}
