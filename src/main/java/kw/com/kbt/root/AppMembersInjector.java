/*
 * Static setters that store the activity and service injector instances into App's package-private
 * fields, which App then returns from activityInjector and serviceInjector.
 */
package kw.com.kbt.root;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class AppMembersInjector {

    public static void injectActivityInjector(App app, DispatchingAndroidInjector<Activity> activityInjector) {
        app.activityInjector = activityInjector;
    }

    public static void injectServiceInjector(App app, DispatchingAndroidInjector<Service> serviceInjector) {
        app.serviceInjector = serviceInjector;
    }

}
