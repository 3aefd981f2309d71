/*
 * Stand-in for the Firebase instance id result (com.google.firebase:firebase-iid): the id and the messaging token.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}
