/*
 * Declares what a presenter bound to MainView must handle: destination changes, back presses,
 * pushed titles, taps on services, requests, profile, settings, contact us, notifications and the
 * main action, logout and close confirmations, and notifications.
 */
package kw.com.kbt.ui;

import kw.com.kbt.model.notifications.NotificationsResponse;
import kw.com.kbt.root.BasePresenter;

public interface Presenter extends BasePresenter<MainView> {

  void onDestinationChanged(int id);

  void onBackPressed();

  void pushTitle(String title);

  void onLogoutClicked();

  void showNotifications(NotificationsResponse response);

  void onNotificationReceived();

  void onSettingsClicked();

  void onProfileClicked();

  void onContactUsClicked();

  void onNotificationClicked();

  void onCloseConfirmed();

  void onMainActionClicked();

  void onRequestsClicked();

  void onServicesClicked();

  void onLogoutConfirmed();
}
