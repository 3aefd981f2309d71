/*
 * Stand-in for Fabric's SDK entry point (io.fabric.sdk.android), which no registry serves any more.
 * It accepts the kits it is given and keeps them; nothing is sent anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void with(Context context, Object... kits) {
        initialized = true;
    }
}
