/*
 * Stand-in for Fabric Crashlytics' core kit (com.crashlytics.android.core), which no registry serves any more.
 */
package com.crashlytics.android.core;

public class CrashlyticsCore {

    public static class Builder {

        /**
         * The flag is ignored here. In the real builder, true turns crash reporting off.
         */
        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
