/*
 * Injection graph for the app: it injects the App and the two job types, and its Builder takes the
 * Application before build.
 */
package app.di.component;

import android.app.Application;

import app.job.fcm.FcmTokenJob;
import app.job.logout.LogoutJob;
import kw.com.kbt.root.App;

public interface AppComponent {

    void inject(App app);

    void inject(FcmTokenJob fcmTokenJob);

    void inject(LogoutJob logoutJob);

    interface Builder {

        Builder application(Application application);

        AppComponent build();

    }
}
