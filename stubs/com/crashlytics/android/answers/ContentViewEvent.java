/*
 * Stand-in for Fabric Answers' ContentViewEvent (com.crashlytics.android.answers), which no registry serves any more.
 */
package com.crashlytics.android.answers;

public class ContentViewEvent {

    /**
     * The value is ignored here. The real event stores it as an attribute.
     */
    public ContentViewEvent putContentName(String value) {
        return this;
    }
}
