/*
 * Holds the single app-wide component and wires injection into Android lifecycles. init builds the
 * component from the App, injects the App, then registers activity callbacks so that each created
 * activity, and the fragments of each FragmentActivity, are injected as they are created. The
 * static inject methods give the job classes the same component.
 */
package app.di.component;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.job.fcm.FcmTokenJob;
import app.job.logout.LogoutJob;
import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import kw.com.kbt.root.App;

public class AppInjector {

    /**
     * Null until init runs, so the job inject methods throw NullPointerException if they are
     * called earlier.
     */
    private static AppComponent component;

    public static void init(App app) {

        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.application(app);
        component = builder.build();
        component.inject(app);

        // Only creation matters here, so the other lifecycle callbacks are left empty.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                injectAndroidSupport(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

        });


    }

    private static void injectAndroidSupport(Activity activity) {

        if (activity == null) {
            return;
        }

        // Activities that don't implement this interface are skipped here, but their fragments can
        // still be injected below.
        if (activity instanceof dagger.android.support.HasSupportFragmentInjector) {
            AndroidInjection.inject(activity);
        }

        // The final true argument makes the callbacks fire for nested child fragments too. Only
        // fragments tagged with ComponentTag are injected, in onFragmentCreated.
        if (activity instanceof FragmentActivity) {

            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {

                @Override
                public void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
                    if (fragment instanceof ComponentTag) {
                        AndroidSupportInjection.inject(fragment);
                    }
                }


            }, true);

        }

    }

    public static void inject(FcmTokenJob job) {
        component.inject(job);
    }

    public static void inject(LogoutJob job) {
        component.inject(job);
    }

}
