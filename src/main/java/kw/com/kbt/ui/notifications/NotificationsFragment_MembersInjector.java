/*
 * Sets the fragment's presenter field; this must run before its onCreateView.
 */
package kw.com.kbt.ui.notifications;


public final class NotificationsFragment_MembersInjector {
  public static void injectPresenter(NotificationsFragment instance,
      NotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
