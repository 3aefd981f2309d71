/*
 * Application class that wraps its base context in the stored language, then in onCreate builds
 * the dependency graph and starts Crashlytics, the Timber tree and the job manager. The two
 * injector fields, filled through AppMembersInjector, are returned to Dagger's Android injection
 * for activities and services.
 */
package kw.com.kbt.root;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.evernote.android.job.JobManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import io.fabric.sdk.android.Fabric;

import app.di.component.AppInjector;
import app.job.AppJobCreator;
import app.shared.core.utils.LocaleHelper;

import kw.com.kbt.root.logging.CrashReportingTree;
import kw.com.kbt.utils.enums.Languages;

import timber.log.Timber;

public class App extends MultiDexApplication implements HasActivityInjector, HasServiceInjector {

    DispatchingAndroidInjector<Activity> activityInjector;
    DispatchingAndroidInjector<Service> serviceInjector;


    private void initCrashlytics() {
        // Skipping an already initialized Fabric keeps Crashlytics from being set up twice.
        if (!Fabric.isInitialized()) {
            Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(false).build()).build());
        }
    }

    private void initJobManager() {
        JobManager.create(this).addJobCreator(new AppJobCreator());
    }

    /**
     * Crashlytics starts before the tree is planted because CrashReportingTree forwards every
     * non-debug log to it.
     */
    private void initializeLibraries() {
        initCrashlytics();
        plantLogTree();
        initJobManager();
    }

    private void plantLogTree() {
        Timber.plant(new CrashReportingTree());
    }


    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Preferences are read straight from SharedPreferences because this runs before onCreate,
        // when no injected store exists; the default is the lowercased Languages.EN name.
        SharedPreferences prefs = base.getSharedPreferences("kw.com.kbt.KBTPref", MODE_PRIVATE);
        String language = prefs.getString("kw.com.kbt.Lang", Languages.EN.toString().toLowerCase());
        Context context = LocaleHelper.wrap(base, language);
        super.attachBaseContext(context);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        SharedPreferences prefs = getSharedPreferences("kw.com.kbt.KBTPref", MODE_PRIVATE);
        String language = prefs.getString("kw.com.kbt.Lang", Languages.EN.toString().toLowerCase());
        LocaleHelper.wrap(this, language);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Dependency setup comes first, then Crashlytics, Timber and JobManager in that order.
        AppInjector.init(this);
        initializeLibraries();
    }

}
