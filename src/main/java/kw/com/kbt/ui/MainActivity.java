/*
 * Single host activity holding the toolbar, the navigation drawer and a Navigation component host;
 * it acts as MainView and forwards each user event (drawer item, toolbar buttons, back,
 * destination changes, in-app push broadcasts) to the presenter, which calls back into the
 * MainView methods to change titles, icons, drawer lock and navigation. onCreate must set the
 * layout, drawer and NavController before attaching and starting the presenter, and onDestroy
 * stops it and unregisters the receiver. Touches outside a focused EditText hide the keyboard.
 */
package kw.com.kbt.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import app.shared.core.utils.LocaleHelper;
import app.util.UiHelper;

import kw.com.kbt.R;
import kw.com.kbt.model.notifications.NotificationsResponse;
import kw.com.kbt.utils.enums.Languages;

import timber.log.Timber;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, HasSupportFragmentInjector, MainView {

    /**
     * Most of these views are null-checked before use, so UI calls become no-ops when a view is
     * missing.
     */
    NavigationView navigationView;
    DrawerLayout drawer;
    Toolbar toolbar;
    AppCompatTextView titleTV;
    AppCompatTextView notificationCountTV;
    AppCompatImageView toolbarActionIV;
    AppCompatImageView toolbarNotificationIV;

    /**
     * Returned by supportFragmentInjector for fragment injection; presenter must already be set
     * when onCreate runs, since it is used there without a check.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    Presenter presenter;

    /**
     * Header views created in setupNavHeader; they stay null when the drawer was not set up.
     */
    private CircularImageView userImageView;
    private AppCompatTextView userNameTV;
    private NavController navController;
    private BroadcastReceiver notificationReceiver;

    /**
     * Toolbar click handlers that only forward to the presenter.
     */
    void mainActionClicked() {
        presenter.onMainActionClicked();
    }

    void notificationClicked() {
        presenter.onNotificationClicked();
    }

    private void setupDrawer() {
        // Skipped entirely if any of the three views is missing, which also leaves the header
        // views null.
        if(toolbar != null && drawer != null && navigationView != null) {
            setSupportActionBar(toolbar);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
            // The built-in drawer indicator is turned off; toolbarActionIV shows the menu or back
            // icon instead, through showMenuIcon and showBackIcon.
            toggle.setDrawerIndicatorEnabled(false);

            navigationView.setNavigationItemSelectedListener(this);
            setupNavHeader();
        }
    }

    private void setupNavHeader() {
        if(navigationView != null) {
            // inflateHeaderView adds a new header on each call, so this must run once per activity
            // instance.
            View navHeader = navigationView.inflateHeaderView(R.layout.nav_header_main);
            userImageView = navHeader.findViewById(R.id.iv_user_image);
            userNameTV = navHeader.findViewById(R.id.tv_user_name);
        }
    }

    private void setupNavController() {
        // Only the new destination id is passed on; the presenter gets no arguments bundle.
        navController.addOnDestinationChangedListener((controller, destination, bundle) ->
                presenter.onDestinationChanged(destination.getId()));
    }

    public void showNotifications(NotificationsResponse model) {
        presenter.showNotifications(model);
    }

    public void pushTitle(String title) {
        presenter.pushTitle(title);
    }

    /**
     * positiveAction picks the presenter callback: 0 confirms closing, 1 confirms logout, and any
     * other value only dismisses. For example showLogoutDialog passes 1, so the positive button
     * calls onLogoutConfirmed.
     */
    private void showDialog(int titleRes, int messageRes, int positiveLabelRes, int positiveAction) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // Inflated with a null parent because the dialog supplies its own container once setView
        // is called.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_custom, null);

        AppCompatTextView titleTV = dialogView.findViewById(R.id.tv_title);
        AppCompatTextView messageTV = dialogView.findViewById(R.id.tv_message);
        AppCompatButton positiveBtn = dialogView.findViewById(R.id.button_positive);
        AppCompatButton negativeBtn = dialogView.findViewById(R.id.button_negative);

        titleTV.setText(titleRes);
        messageTV.setText(messageRes);
        positiveBtn.setText(positiveLabelRes);
        negativeBtn.setText(R.string.cancel);

        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();

        // The dialog is dismissed before the callback, so a callback that navigates or finishes
        // the activity does not leave it showing.
        positiveBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
            switch (positiveAction){
                case 0:
                    presenter.onCloseConfirmed();
                    break;

                case 1:
                    presenter.onLogoutConfirmed();
                    break;
            }
        });

        negativeBtn.setOnClickListener(v -> alertDialog.dismiss());

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        if(alertDialog.getWindow() != null){
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning true marks the item as handled and selected; unknown ids return false.
        switch (menuItem.getItemId()){
            case R.id.dest_services_fragment:
                presenter.onServicesClicked();
                return true;

            case R.id.dest_requests_fragment:
                presenter.onRequestsClicked();
                return true;

            case R.id.dest_profile_fragment:
                presenter.onProfileClicked();
                return true;

            case R.id.dest_settings_fragment:
                presenter.onSettingsClicked();
                return true;

            case R.id.dest_contact_us_fragment:
                presenter.onContactUsClicked();
                return true;

            case R.id.nav_logout:
                presenter.onLogoutClicked();
                return true;
        }
        return false;
    }

    public void restartActivity() {
        // Reuses the launching intent; NEW_TASK with CLEAR_TASK drops the current task, so the
        // activity is rebuilt and attachBaseContext reads the stored language again.
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the presenter; the default behaviour runs only through
        // handleBackPress.
        presenter.onBackPressed();
    }

    @Override
    public void handleBackPress() {
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Same preference file and key as App, so the activity's resources follow the stored
        // language; the lowercased Languages.EN name is the default.
        SharedPreferences prefs = base.getSharedPreferences("kw.com.kbt.KBTPref", MODE_PRIVATE);
        String language = prefs.getString("kw.com.kbt.Lang", Languages.EN.toString().toLowerCase());
        Context context = LocaleHelper.wrap(base, language);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setupDrawer();
        // findNavController needs the layout that contains nav_host_fragment, so it must come
        // after setContentView.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        setupNavController();

        // The presenter is attached and started only once views and navController exist, since it
        // may call MainView methods right away.
        presenter.attachView(this);
        presenter.start();

        // Filters on the action MyFirebaseMessagingService broadcasts, so incoming pushes reach
        // the presenter while this activity exists.
        notificationReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("kw.com.kbt.NOTIFICATION_BROADCAST_ACTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered here to match its registration in onCreate.
        presenter.stop();
        if(notificationReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }


    /**
     * Inner class so it can reach presenter; the action check ignores any other intent delivered
     * to it.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && "kw.com.kbt.NOTIFICATION_BROADCAST_ACTION".equals(intent.getAction())) {
                presenter.onNotificationReceived();
            }
        }
    }

    //----------------------------------------------------------------
    // Overriding MainView methods
    //----------------------------------------------------------------

    @Override
    public void navigateTo(int dest) {
        // Navigation errors, such as an id not reachable from the current destination, are logged
        // instead of crashing the activity.
        try {
            navController.navigate(dest);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void navigateToAction(int action) {
        try {
            navController.navigate(action);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public boolean navigateUp() {
        // Returns false when there is nothing to go up to.
        return navController.navigateUp();
    }

    @Override
    public void openDrawer() {
        if(drawer != null) {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void showLogoutDialog() {
        showDialog(R.string.logout, R.string.logout_message, R.string.logout, 1);
    }

    @Override
    public void closeDrawer() {
        if(drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public boolean isDrawerOpen() {
        // A missing drawer counts as closed.
        return (drawer != null && drawer.isDrawerOpen(GravityCompat.START));
    }

    @Override
    public void resetNavigation() {
        // Pops every destination above services, keeping services itself since inclusive is false.
        navController.popBackStack(R.id.dest_services_fragment, false);
    }

    @Override
    public boolean isServicesScreen() {
        // The current destination can be null, which counts as not the services screen.
        return (navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.dest_services_fragment);
    }

    @Override
    public void showCloseDialog() {
        showDialog(R.string.close_title, R.string.close_message, R.string.close, 0);
    }

    @Override
    public void setTitleRes(int titleRes) {
        if(titleTV != null) {
            titleTV.setText(titleRes);
        }
    }

    @Override
    public void showTitle(String title) {
        if(titleTV != null) {
            titleTV.setText(title);
        }
    }

    @Override
    public void lockDrawer() {
        if(drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public void showActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.show();
        }
    }

    @Override
    public String getCurrentTitle() {
        // Returns an empty string rather than null when there is no title view or text.
        if(titleTV != null && titleTV.getText() != null) {
            return titleTV.getText().toString();
        }
        return "";
    }

    @Override
    public void showNotificationIcon() {
        if(toolbarNotificationIV != null) {
            toolbarNotificationIV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNotificationCount(int count, boolean isArabic) {
        if(notificationCountTV != null) {
            // Counts above 99 show a fixed label: 150 shows more_than_99, while 7 shows "7", with
            // localized digits when isArabic is true.
            if(count > 99) {
                notificationCountTV.setText(R.string.more_than_99);
            }else {
                String countString = String.valueOf(count);
                if(isArabic) {
                    countString = LocaleHelper.localize(countString);
                }
                notificationCountTV.setText(countString);
            }
            notificationCountTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideNotificationCount() {
        if(notificationCountTV != null) {
            // Text is cleared as well as hidden, so showing the badge again always sets fresh
            // text.
            notificationCountTV.setText("");
            notificationCountTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideNotificationIcon() {
        if(toolbarNotificationIV != null) {
            // INVISIBLE keeps the icon's space in the toolbar, unlike the count badge, which uses
            // GONE.
            toolbarNotificationIV.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMenuIcon() {
        if(toolbarActionIV != null) {
            toolbarActionIV.setImageResource(R.drawable.menu);
            toolbarActionIV.setContentDescription(getString(R.string.navigation_drawer_open));
        }
    }

    @Override
    public void showBackIcon() {
        if(toolbarActionIV != null) {
            toolbarActionIV.setImageResource(R.drawable.ic_keyboard_backspace_white_24dp);
            toolbarActionIV.setContentDescription(getString(R.string.back));
        }
    }

    @Override
    public void setUserImage(String url) {
        // Null or empty URLs leave the current image unchanged; otherwise Picasso scales to fit
        // and shows the app icon while loading and on failure.
        if(userImageView != null && url != null && !url.isEmpty()) {
            RequestCreator requestCreator = Picasso.get().load(url);
            requestCreator.fit();
            requestCreator.placeholder(R.drawable.kbt_icon_lg);
            requestCreator.error(R.drawable.kbt_icon_lg);
            requestCreator.into(userImageView);
        }
    }

    @Override
    public void setUserName(String userName) {
        if(userNameTV != null){
            userNameTV.setText(userName);
        }
    }

    @Override
    public void showLoggedOutUi() {
        // Popping up to nav_graph inclusive clears the whole back stack, so no logged-in screen
        // stays beneath the login screen.
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.nav_graph, true)
                .build();

        navController.navigate(R.id.dest_login_fragment, null, navOptions);
    }

    @Override
    public void closeApp() {
        finish();
    }

    @Override
    public void selectServicesMenuItem() {
        if(navigationView != null) {
            navigationView.setCheckedItem(R.id.dest_services_fragment);
        }
    }

    @Override
    public void selectRequestsMenuItem() {
        if(navigationView != null) {
            navigationView.setCheckedItem(R.id.dest_requests_fragment);
        }
    }

    @Override
    public void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.hide();
        }
    }

    @Override
    public void navigateToLanguage() {
        // Splash is removed from the back stack so back from the language screen cannot return to
        // it.
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.dest_splash_fragment, true)
                .build();

        navController.navigate(R.id.action_splash_fragment_to_language_fragment, null, navOptions);
    }

    @Override
    public void unlockDrawer() {
        if(drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public void navigateToRequests() {
        // Uses an action defined on the services destination, so it resolves only while that
        // destination is current.
        navController.navigate(R.id.action_dest_services_fragment_to_dest_requests_fragment);
    }

    //----------------------------------------------------------------
    // Hide keyboard when user taps outside an EditText
    //----------------------------------------------------------------

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only UP and MOVE events with a focused EditText outside android.webkit classes are
        // tested; every other touch passes straight through.
        View v = getCurrentFocus();
        if ( v instanceof EditText) {
            if((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                    && !v.getClass().getName().startsWith("android.webkit.")) {

                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // Turns the raw screen point into the view's parent coordinates. E.g. a view with
                // left 20 at screen x 50, touched at raw x 40, gives x = 40 + 20 − 50 = 10, which
                // is left of 20, so the keyboard hides.
                float x = event.getRawX() + v.getLeft() - location[0];
                float y = event.getRawY() + v.getTop() - location[1];
                if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                    UiHelper.hideKeyboard(MainActivity.this);
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent( event );
    }

}
