/*
 * Drives the main screen's chrome through calls on an attached view: drawer lock, action bar, back
 * or menu icon, titles and notification badge, with values read from the locale preferences. Most
 * handlers do nothing until attachView has supplied a view; start and onLogoutConfirmed still
 * schedule the logout job without one. Handlers share two pieces of state. One is whether the back
 * icon is shown, which hides the badge and makes the main action act as back. The other is a stack
 * of earlier titles, pushed on forward navigation and popped on back.
 */
package kw.com.kbt.ui;

import java.util.LinkedList;

import app.job.logout.LogoutJob;
import kw.com.kbt.R;
import kw.com.kbt.model.notifications.NotificationsResponse;

public class MainPresenter implements Presenter {

  private MainView view;
  /**
   * True only while a destination outside the listed cases shows the back icon; the default branch
   * of onDestinationChanged sets it and every listed destination clears it.
   */
  private boolean showingBackIcon = false;
  private int notificationCount = 0;
  /**
   * Titles to restore on back: pushTitle and the drawer handlers push the current title,
   * onBackPressed pops one, and reaching services or requests clears the stack.
   */
  private LinkedList<String> titleStack = new LinkedList<>();
  private LocalePreferences preferences;

  MainPresenter(LocalePreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public void start() {
    // A logout that began earlier is rescheduled on every start, before the view is checked.
    if (preferences.isStartedLogout())
      LogoutJob.scheduleJob();

    if (view != null) {
      view.lockDrawer();
      view.hideActionBar();
      // An empty language sends the user to the language screen; a null language would throw here.
      if (preferences.getLanguage().isEmpty()) {
        view.navigateToLanguage();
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
      // default sits between case groups, but Java matches by value, so only unlisted ids reach
      // it; it returns early so the showingBackIcon = true it sets is not reset at the end.
      switch (id) {
        case R.id.dest_login_fragment:
        case R.id.dest_fragment_choose_tower:
        case R.id.dest_fragment_register:
        case R.id.dest_fragment_forgot_password:
        case R.id.dest_language_fragment:
        case R.id.dest_splash_fragment:
          view.lockDrawer();
          view.hideActionBar();
          break;
        default:
          view.lockDrawer();
          view.showActionBar();
          view.showBackIcon();
          view.hideNotificationIcon();
          view.hideNotificationCount();
          showingBackIcon = true;
          return;
        case R.id.dest_services_fragment:
        case R.id.dest_requests_fragment:
          view.unlockDrawer();
          view.showActionBar();
          view.setUserName(preferences.getUserName());
          view.setUserImage(preferences.getUserImage());
          view.showMenuIcon();
          view.showNotificationIcon();
          if (notificationCount > 0)
            view.showNotificationCount(notificationCount, preferences.isArabic());
          // Older titles are dropped on a top-level screen, so a later back press cannot show a
          // stale one.
          titleStack = new LinkedList<>();
          if (id == R.id.dest_services_fragment) {
            view.selectServicesMenuItem();
            view.setTitleRes(R.string.services);
          } else {
            view.selectRequestsMenuItem();
            view.setTitleRes(R.string.my_requests);
          }
          break;
      }
      // Both listed groups reach this line, marking the back icon hidden so badge updates show
      // again.
      showingBackIcon = false;
    }
  }

  @Override
  public void onBackPressed() {
    if (view != null) {
      // Order matters: an open drawer closes first, services asks to close the app, and any other
      // screen goes back and restores the previous title if one was pushed.
      if (view.isDrawerOpen()) {
        view.closeDrawer();
      } else if (view.isServicesScreen()) {
        view.showCloseDialog();
      } else {
        view.handleBackPress();
        if (!titleStack.isEmpty())
          view.showTitle(titleStack.pop());
      }
    }

  }

  @Override
  public void pushTitle(String title) {
    if (view != null) {
      // The title being replaced is saved so onBackPressed can restore it.
      titleStack.push(view.getCurrentTitle());
      view.showTitle(title);
    }
  }

  @Override
  public void onLogoutClicked() {
    if (view != null) {
      view.showLogoutDialog();
    }
  }

  @Override
  public void showNotifications(NotificationsResponse response) {
    // The scan starts at index 0 and stops at the last delivered id: with ids 9, 8, 7, 6 and last
    // delivered 7 the count is 2, with no match it is the list size, and an empty list gives 0.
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
      // While the back icon shows, the count is kept but not displayed; the next top-level
      // destination shows it.
      if (!showingBackIcon && notificationCount > 0) {
        view.showNotificationCount(notificationCount, preferences.isArabic());
      }
    }

  }

  @Override
  public void onNotificationReceived() {
    // Each received notification adds one to the count last computed by showNotifications.
    notificationCount++;

    if (view != null) {
      if (!showingBackIcon) {
        view.showNotificationCount(notificationCount, preferences.isArabic());
      }
    }

  }

  @Override
  public void onSettingsClicked() {
    if (view != null) {
      // Picks the settings action for whichever top-level screen is current; profile, contact us
      // and notifications follow the same pattern.
      int action = view.isServicesScreen() ? R.id.action_services_fragment_to_dest_settings_fragment :
              R.id.action_dest_requests_fragment_to_dest_settings_fragment;
      view.navigateTo(action);
      titleStack.push(view.getCurrentTitle());
      view.setTitleRes(R.string.settings);
      view.closeDrawer();
    }
  }

  @Override
  public void onProfileClicked() {
    if (view != null) {
      int action = view.isServicesScreen() ? R.id.action_services_fragment_to_dest_profile_fragment :
              R.id.action_dest_requests_fragment_to_dest_profile_fragment;
      view.navigateTo(action);
      titleStack.push(view.getCurrentTitle());
      view.setTitleRes(R.string.my_profile);
      view.closeDrawer();
    }
  }

  @Override
  public void onContactUsClicked() {
    if (view != null) {
      int action = view.isServicesScreen() ? R.id.action_services_fragment_to_dest_contact_us_fragment :
              R.id.action_dest_requests_fragment_to_dest_contact_us_fragment;
      view.navigateTo(action);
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
      // The unread count restarts at zero once notifications are opened.
      notificationCount = 0;
    }
  }

  @Override
  public void onCloseConfirmed() {
    if (view != null)
      view.closeApp();
  }

  @Override
  public void onMainActionClicked() {
    if (view != null) {
      // With the back icon showing, the toolbar's start button acts as back; otherwise it toggles
      // the drawer.
      if (showingBackIcon) {
        onBackPressed();
      } else if (view.isDrawerOpen()) {
        view.closeDrawer();
      } else {
        view.openDrawer();
      }
    }
  }

  @Override
  public void onRequestsClicked() {
    if (view != null) {
      // Navigates only from services; on requests the drawer just closes.
      if (view.isServicesScreen())
        view.navigateToRequests();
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
    // The logged-out and open-login flags are written and the job is scheduled even with no view
    // attached.
    preferences.setLoggedOut();
    preferences.requestOpenLogin();
    LogoutJob.scheduleJob();
    if (view != null)
      view.showLoggedOutUi();
  }
}
