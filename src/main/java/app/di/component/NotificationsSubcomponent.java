/*
 * Injector for NotificationsFragment, created for an instance through its Builder, an
 * AndroidInjector factory.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.ui.notifications.NotificationsFragment;

public interface NotificationsSubcomponent extends AndroidInjector<NotificationsFragment> {
  interface Builder extends AndroidInjector.Factory<NotificationsFragment> {}
}
