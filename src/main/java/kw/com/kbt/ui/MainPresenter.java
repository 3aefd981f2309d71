package kw.com.kbt.ui;

import java.util.LinkedList;

import app.job.logout.LogoutJob;
import kw.com.kbt.R;
import kw.com.kbt.model.notifications.NotificationsResponse;

public class MainPresenter implements Presenter {

  private MainView view;
  private boolean paused = false;
  private int notificationCount = 0;
  private LinkedList<String> titleStack = new LinkedList<>();
  private LocalePreferences preferences;

  MainPresenter(LocalePreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public void start() {
    if (preferences.isStartedLogout())
      LogoutJob.scheduleJob();

    if (view != null) {
      view.clearBackStack();
      view.showHome();
      if (preferences.getLanguage().isEmpty()) {
        view.showWelcome();
      }
    }
  }

  /**
   * Stop presenter
   */
  @Override
  public void stop() {
    // Not implemented
  }

  @Override
  public void attachView(MainView view) {
    this.view = view;
  }

  @Override
  public void onDestinationChanged(int id) {

    if (view != null) {
      switch (id) {
        case R.id.dest_login_fragment:
        case R.id.dest_fragment_choose_tower:
        case R.id.dest_fragment_register:
        case R.id.dest_fragment_forgot_password:
        case R.id.dest_language_fragment:
        case R.id.dest_splash_fragment:
          view.clearBackStack();
          view.showHome();
          break;
        default:
          view.clearBackStack();
          view.resetToolbar();
          view.hideMenuItems();
          view.hideAccessories();
          view.hideRequests();
          paused = true;
          return;
        case R.id.dest_services_fragment:
        case R.id.dest_requests_fragment:
          view.resetHeader();
          view.resetToolbar();
          view.setUserName(preferences.getUserName());
          view.setUserImage(preferences.getUserImage());
          view.showActionBar();
          view.hideNotificationCount();
          if (notificationCount > 0)
            view.showNotificationCount(notificationCount, preferences.isArabic());
          titleStack = new LinkedList<>();
          if (id == R.id.dest_services_fragment) {
            view.showServices();
            view.setTitleRes(R.string.services);
          } else {
            view.showRequestsList();
            view.setTitleRes(R.string.my_requests);
          }
          break;
      }
      paused = false;
    }
  }

  @Override
  public void onBackPressed() {
    if (view != null) {
      if (view.isAtRootScreen()) {
        view.closeDrawer();
      } else if (view.isServicesScreen()) {
        view.goBackToRoot();
      } else {
        view.handleBackPress();
        if (!titleStack.isEmpty())
          view.showTitle(titleStack.pop());
      }
    }

  }

  @Override
  public void showMessage(String title) {
    if (view != null) {
      titleStack.push(view.getCurrentTitle());
      view.showTitle(title);
    }
  }

  @Override
  public void onLogoutClicked() {
    if (view != null) {
      view.hideDrawer();
    }
  }

  @Override
  public void showNotifications(NotificationsResponse response) {
    notificationCount = 0;
    // Count the notifications that come before the last delivered one
    for (int i = 0; i < response.getNotifications().size(); i++) {
      if (response.getNotifications().get(i).getId() != preferences.getLastDeliveredNotificationId()) {
        notificationCount++;
      } else {
        break;
      }
    }

    if (view != null) {
      if (!paused && notificationCount > 0) {
        view.showNotificationCount(notificationCount, preferences.isArabic());
      }
    }

  }

  @Override
  public void onNotificationReceived() {
    notificationCount++;

    if (view != null) {
      if (!paused) {
        view.showNotificationCount(notificationCount, preferences.isArabic());
      }
    }

  }

  @Override
  public void onSettingsClicked() {
    if (view != null) {
      int root = view.isServicesScreen() ? R.id.action_services_fragment_to_dest_settings_fragment :
              R.id.action_dest_requests_fragment_to_dest_settings_fragment;
      view.navigateTo(root);
      titleStack.push(view.getCurrentTitle());
      view.setTitleRes(R.string.settings);
      view.closeDrawer();
    }
  }

  @Override
  public void onProfileClicked() {
    if (view != null) {
      int root = view.isServicesScreen() ? R.id.action_services_fragment_to_dest_profile_fragment :
              R.id.action_dest_requests_fragment_to_dest_profile_fragment;
      view.navigateTo(root);
      titleStack.push(view.getCurrentTitle());
      view.setTitleRes(R.string.my_profile);
      view.closeDrawer();
    }
  }

  @Override
  public void onContactUsClicked() {
    if (view != null) {
      int root = view.isServicesScreen() ? R.id.action_services_fragment_to_dest_contact_us_fragment :
              R.id.action_dest_requests_fragment_to_dest_contact_us_fragment;
      view.navigateTo(root);
      titleStack.push(view.getCurrentTitle());
      view.setTitleRes(R.string.contact_us);
      view.closeDrawer();
    }
  }

  @Override
  public void onNotificationClicked() {
    if (view != null) {
      int action = view.isServicesScreen() ? R.id.action_dest_services_fragment_to_notifications_fragment :
              R.id.action_dest_requests_fragment_to_dest_notifications_fragment;
      view.navigateToAction(action);
      titleStack.push(view.getCurrentTitle());
      view.setTitleRes(R.string.notifications);
      notificationCount = 0;
    }
  }

  @Override
  public void onCloseConfirmed() {
    if (view != null)
      view.showLanguagePicker();
  }

  @Override
  public void onMainActionClicked() {
    if (view != null) {
      if (paused) {
        onBackPressed();
      } else if (view.isAtRootScreen()) {
        view.closeDrawer();
      } else {
        view.showBadge();
      }
    }
  }

  @Override
  public void onRequestsClicked() {
    if (view != null) {
      if (view.isServicesScreen())
        view.resetFilters();
      view.closeDrawer();

    }
  }

  @Override
  public void onServicesClicked() {
    if (view != null) {
      view.resetNavigation();
      view.closeDrawer();
    }
  }

  @Override
  public void onLogoutConfirmed() {
    preferences.setLoggedOut();
    preferences.requestOpenLogin();
    LogoutJob.scheduleJob();
    if (view != null)
      view.showLoggedOutUi();
  }
}
