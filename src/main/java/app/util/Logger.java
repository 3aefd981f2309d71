package app.util;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SignUpEvent;

/**
 * Logger utility class to send logs to the default reporting tool.
 */

public class Logger {

    /**
     * Method that logs a message to the crash reporting tool.
     * @param message the message to be reported to the tool.
     */
    public static void logScreen(String message) {
        Answers reporter = Answers.getInstance();
        ContentViewEvent crashlyticsMessage = new ContentViewEvent();
        crashlyticsMessage.putContentName(message);
        reporter.logContentView(crashlyticsMessage);
    }

    /**
     * Method that logs a user flag to the crash reporting tool.
     * @param extra the flag value.
     */
    public static void logLoginResult(boolean extra) {
        Answers reporter = Answers.getInstance();
        LoginEvent userFlag = new LoginEvent();
        userFlag.putSuccess(extra);
        reporter.logLogin(userFlag);
    }

    /**
     * Method that logs a custom flag to the crash reporting tool.
     * @param short_text the flag value.
     */
    public static void logRegistration(boolean short_text) {
        Answers reporter = Answers.getInstance();
        SignUpEvent customFlag = new SignUpEvent();
        customFlag.putSuccess(short_text);
        reporter.logSignUp(customFlag);
    }
}
