/*
 * Injector for MyFirebaseMessagingService. Its Builder is the AndroidInjector factory that creates
 * it for an instance.
 */
package app.di.component;

import dagger.android.AndroidInjector;

import kw.com.kbt.notifications.MyFirebaseMessagingService;

public interface MessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {
  interface Builder extends AndroidInjector.Factory<MyFirebaseMessagingService> {}
}
