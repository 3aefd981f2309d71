/*
 * Stand-in for Fabric Answers' SignUpEvent (com.crashlytics.android.answers), which no registry serves any more.
 */
package com.crashlytics.android.answers;

public class SignUpEvent {

    /**
     * The value is ignored here. The real event stores it as an attribute.
     */
    public SignUpEvent putSuccess(boolean value) {
        return this;
    }
}
