package app.util;

import com.crashlytics.android.c.i0;
import com.crashlytics.android.c.m_2;
import com.crashlytics.android.c.v;

/**
 * Logger utility class to send logs to the default reporting tool.
 */

public class Logger {

    /**
     * Method that logs a message to the crash reporting tool.
     * @param message the message to be reported to the tool.
     */
    public static void logMessage(String message) {
        com.crashlytics.android.c.b_2 reporter = com.crashlytics.android.c.b_2.u();
        m_2 crashlyticsMessage = new m_2();
        crashlyticsMessage.a(message);
        reporter.a(crashlyticsMessage);
    }

    /**
     * Method that logs a user flag to the crash reporting tool.
     * @param extra the flag value.
     */
    public static void logUserFlag(boolean extra) {
        com.crashlytics.android.c.b_2 reporter = com.crashlytics.android.c.b_2.u();
        v userFlag = new v();
        userFlag.a(extra);
        reporter.a(userFlag);
    }

    /**
     * Method that logs a custom flag to the crash reporting tool.
     * @param short_text the flag value.
     */
    public static void logCustomFlag(boolean short_text) {
        com.crashlytics.android.c.b_2 reporter = com.crashlytics.android.c.b_2.u();
        i0 customFlag = new i0();
        customFlag.a(short_text);
        reporter.a(customFlag);
    }
}
