/*
 * Static setter that stores the KeyValueStore into the service's package-private prefs field.
 */
package kw.com.kbt.notifications;

import dagger.MembersInjector;

import app.prefs.KeyValueStore;

public final class MyFirebaseMessagingServiceInjector {

    public static void injectPrefs(MyFirebaseMessagingService service, KeyValueStore prefs) {
        service.prefs = prefs;
    }
}
