/*
 * Screen operations the presenter drives, covering drawer, action bar, toolbar icons, titles,
 * badge, navigation and dialogs, plus queries for drawer state, current title and whether services
 * is shown.
 */
package kw.com.kbt.ui;

public interface MainView {
  /**
   * The presenter passes its arabic flag from LocalePreferences.isArabic alongside the count.
   */
  void showNotificationCount(int notificationCount, boolean arabic);

  void selectRequestsMenuItem();

  void handleBackPress();

  void setUserImage(String image);

  void navigateToAction(int action);

  void setUserName(String name);

  void navigateTo(int dest);

  String getCurrentTitle();

  void closeDrawer();

  void hideActionBar();

  boolean isDrawerOpen();

  void showLoggedOutUi();

  void navigateToLanguage();

  void openDrawer();

  void setTitleRes(int titleRes);

  void selectServicesMenuItem();

  void showTitle(String title);

  void showCloseDialog();

  void showBackIcon();

  void showMenuIcon();

  void showNotificationIcon();

  void closeApp();

  void navigateToRequests();

  void showActionBar();

  void hideNotificationCount();

  void lockDrawer();

  void showLogoutDialog();

  void hideNotificationIcon();

  boolean isServicesScreen();

  void resetNavigation();

  void unlockDrawer();

  boolean navigateUp();
}
