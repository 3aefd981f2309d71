/*
 * Stand-in for Fabric Answers' LoginEvent (com.crashlytics.android.answers), which no registry serves any more.
 */
package com.crashlytics.android.answers;

public class LoginEvent {

    /**
     * The value is ignored here. The real event stores it as an attribute.
     */
    public LoginEvent putSuccess(boolean value) {
        return this;
    }
}
