/*
 * Stand-in for Fabric Answers (com.crashlytics.android.answers), which no registry serves any more.
 * It accepts the events the app logs and sends nothing.
 */
package com.crashlytics.android.answers;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    /**
     * Events are dropped here. The real Answers sends them for analytics.
     */
    public void logContentView(ContentViewEvent event) {
    }

    public void logLogin(LoginEvent event) {
    }

    public void logSignUp(SignUpEvent event) {
    }
}
