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
     * @param screenName the message to be reported to the tool.
     */
    public static void logScreen(String screenName) {
        Answers reporter = Answers.getInstance();
        ContentViewEvent event = new ContentViewEvent();
        // The screen name is sent as the content name, so views are grouped by this exact string.
        event.putContentName(screenName);
        reporter.logContentView(event);
    }

    /**
     * Method that logs a user flag to the crash reporting tool.
     * @param success the flag value.
     */
    public static void logLoginResult(boolean success) {
        Answers reporter = Answers.getInstance();
        LoginEvent event = new LoginEvent();
        // Only the success flag is attached; the event carries no user details.
        event.putSuccess(success);
        reporter.logLogin(event);
    }

    /**
     * Method that logs a custom flag to the crash reporting tool.
     * @param success the flag value.
     */
    public static void logRegistration(boolean success) {
        Answers reporter = Answers.getInstance();
        SignUpEvent event = new SignUpEvent();
        // As with login, only the success flag is sent.
        event.putSuccess(success);
        reporter.logSignUp(event);
    }
}
