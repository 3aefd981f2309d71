/*
 * Stand-in for the Firebase instance id client (com.google.firebase:firebase-iid). The served client needs
 * Google Play services to produce an id and a token, which no machine here has. This one makes a random id and
 * token once, keeps them for the process, and completes its task with them.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
    private final String token = id + ":" + UUID.randomUUID().toString().replace("-", "");

    /**
     * Needs no FirebaseApp, unlike the library, which throws when none is initialized.
     */
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
