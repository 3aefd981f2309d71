package kw.com.kbt.ui;

public interface MainView {
  void showNotificationCount(int notificationCount, boolean arabic);

  void showRequestsList();

  void handleBackPress();

  void setUserImage(String image);

  void navigateToAction(int restartImageObserver);

  void setUserName(String name);

  void navigateTo(int root);

  String getCurrentTitle();

  void closeDrawer();

  void showHome();

  boolean isAtRootScreen();

  void showLoggedOutUi();

  void showWelcome();

  void showBadge();

  void setTitleRes(int servicesTitle);

  void showServices();

  void showTitle(String servicesTitle);

  void goBackToRoot();

  void hideMenuItems();

  void showActionBar();

  void hideNotificationCount();

  void showLanguagePicker();

  void resetFilters();

  void resetToolbar();

  void hideRequests();

  void clearBackStack();

  void hideDrawer();

  void hideAccessories();

  boolean isServicesScreen();

  void resetNavigation();

  void resetHeader();

  boolean navigateUp();
}
