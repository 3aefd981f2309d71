/*
 * Stand-in for Fabric Crashlytics (com.crashlytics.android), which no registry serves any more.
 * It accepts the calls the app makes and reports nothing.
 */
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {

    /**
     * Both log calls drop their argument. The real library keeps messages and exceptions for crash
     * reports.
     */
    public static void log(String message) {
    }

    public static void logException(Throwable throwable) {
    }

    public static class Builder {

        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
