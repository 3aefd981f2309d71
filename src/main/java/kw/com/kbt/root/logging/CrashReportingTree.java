/*
 * Timber tree that drops verbose and debug logs and sends the rest to Crashlytics as "tag -->
 * message." text, adding throwables unless NetworkUtils.isIgnorable matches them.
 */
package kw.com.kbt.root.logging;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import app.util.NetworkUtils;

import timber.log.Timber;

public class CrashReportingTree extends Timber.Tree {

    @Override protected void log(int priority, String tag, String message, Throwable t) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return;
        }
        Crashlytics.log(String.format("%s --> %s.", tag != null ? tag : "NoTag", message));
        if (t != null && !NetworkUtils.isIgnorable(t)) {
            Crashlytics.logException(t);
        }
    }
}
