/*
 * Drives MainActivity through the AppTestCase helpers against the server: drawer navigation and
 * titles, back handling, logout with its retry, the notification badge, push messages and token
 * upload. Each test writes the prefs it needs, then launchServices starts a fresh activity that
 * reads them. Work scheduled with android-job runs only when runJobs executes it synchronously,
 * and its effect is read back from the server through token. The JobManager singleton is shared by
 * all tests, so it is emptied before each one.
 */
package kw.com.kbt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v14.PlatformAlarmService;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;
import kw.com.kbt.notifications.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestCase {

    /**
     * Each screen is {destination id, title string}. assertScreen tells SERVICES and REQUESTS
     * apart by reference, so pass these constants rather than equal arrays.
     */
    private static final int[] SERVICES = {R.id.dest_services_fragment, R.string.services};
    private static final int[] REQUESTS = {R.id.dest_requests_fragment, R.string.my_requests};
    private static final int[] PROFILE = {R.id.dest_profile_fragment, R.string.my_profile};
    private static final int[] SETTINGS = {R.id.dest_settings_fragment, R.string.settings};
    private static final int[] CONTACT_US = {R.id.dest_contact_us_fragment, R.string.contact_us};
    /**
     * Fetched once per class; its token is what the app should upload, and its id is part of the
     * server's token key.
     */
    private static final InstanceIdResult DEVICE = FirebaseInstanceId.getInstance().getInstanceId().getResult();

    /** android-job's manager outlives each test's app in this JVM: the jobs of earlier tests died with their app. */
    @Before
    public void forgetEarlierJobs() {
        // This lets runJobs and the empty-list check in the token test see only this test's jobs.
        JobManager.instance().cancelAll();
    }

    @Test
    public void drawerItemsOpenTheirScreensFromServicesAndRequests() throws Exception {
        loggedIn("main-drawer@kbt.example");
        launchServices();
        // From each root, every other drawer screen is opened, and its start action must lead back
        // to that root.
        for (int[] root : new int[][] {SERVICES, REQUESTS}) {
            clickDrawerItem(root[0]);
            assertScreen(root);
            for (int[] item : new int[][] {PROFILE, SETTINGS, CONTACT_US}) {
                clickDrawerItem(item[0]);
                assertScreen(item);
                click(R.id.iv_start_action);
                assertScreen(root);
            }
        }
        // On services the start action toggles the drawer instead of going back.
        clickDrawerItem(R.id.dest_services_fragment);
        assertScreen(SERVICES);
        click(R.id.iv_start_action);
        // frame() in the condition draws the window on each poll, which is what moves the drawer's
        // slide along.
        waitFor("the drawer open", () -> frame() && drawer().isDrawerOpen(GravityCompat.START));
        click(R.id.iv_start_action);
        waitFor("the drawer closed", () -> frame() && !drawer().isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesTheDrawerRestoresTitlesAndAsksBeforeClosingTheApp() throws Exception {
        loggedIn("main-back@kbt.example");
        launchServices();
        click(R.id.iv_start_action);
        waitFor("the drawer open", () -> frame() && drawer().isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it and the services screen stays.
        activity.onBackPressed();
        assertScreen(SERVICES);

        clickDrawerItem(R.id.dest_settings_fragment);
        // Change password sits below settings, so back walks change password, then settings, then
        // services.
        click(R.id.tv_change_password);
        assertScreen(new int[] {R.id.dest_change_password_fragment, R.string.change_password});
        activity.onBackPressed();
        assertScreen(SETTINGS);
        activity.onBackPressed();
        assertScreen(SERVICES);

        // Back on services asks first: the negative button keeps the activity and the positive one
        // finishes it.
        activity.onBackPressed();
        clickInDialog(R.id.button_negative);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        clickInDialog(R.id.button_positive);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutShowsLoginAndTellsTheServer() throws Exception {
        int user = loggedIn("main-logout@kbt.example").get("id").getAsInt();
        launchServices();
        // Runs the upload scheduled at launch, so the server holds a token before the logout.
        runJobs();
        assertNotNull(token(user));

        logout();
        // Logout clears the logged-in flag and sets OpenLogin at once, before the server is told.
        assertFalse(prefs().getBoolean("kw.com.kbt.LoggedIn", true));
        assertTrue(prefs().getBoolean("kw.com.kbt.OpenLogin", false));
        // The logout job then removes the token on the server and clears the StartedLogout marker.
        runJobs();
        assertNull(token(user));
        assertFalse(prefs().contains("kw.com.kbt.StartedLogout"));
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutIsRetriedAtTheNextStartUntilTheServerAnswers() throws Exception {
        int user = loggedIn("main-logout-retry@kbt.example").get("id").getAsInt();
        launchServices();
        runJobs();
        // Offline, the logout job fails and StartedLogout stays true, marking the logout as
        // unfinished.
        server.setOnline(false);
        logout();
        runJobs();
        assertTrue(prefs().getBoolean("kw.com.kbt.StartedLogout", false));

        server.setOnline(true);
        assertNotNull(token(user));
        // The old activity is destroyed as an app restart would do, then the new start retries the
        // logout.
        controller.pause().stop().destroy();
        launch();
        runJobs();
        assertNull(token(user));
        assertFalse(prefs().contains("kw.com.kbt.StartedLogout"));
    }

    @Test
    public void badgeCountsTheNotificationsNewerThanTheLastSeen() throws Exception {
        int user = loggedIn("main-badge@kbt.example").get("id").getAsInt();
        for (int i = 1; i <= 3; i++) {
            request(user, "Request " + i);
        }
        // Three requests give three notifications; saving the id of the third entry of data as
        // last delivered makes the badge read 2.
        int oldest = post("notifications", "users_id", "" + user).getAsJsonArray("data").get(2).getAsJsonObject().get("id").getAsInt();
        prefs().edit().putInt("kw.com.kbt.LastDeliveredNotificationId", oldest).commit();
        assertBadge("2");

        prefs().edit().putString("kw.com.kbt.Lang", "ar").commit();
        // Same count, written in Arabic-Indic digits once Arabic is saved.
        assertBadge("٢");

        // With the saved id two higher, nothing counts as newer. Waiting for the list gives the
        // screen time to load before the badge is checked to be hidden.
        prefs().edit().putInt("kw.com.kbt.LastDeliveredNotificationId", oldest + 2).commit();
        launchServices();
        waitFor("the services list", () -> ((RecyclerView) activity.findViewById(R.id.recycler_services)).getChildCount() > 0);
        assertEquals(View.GONE, badge().getVisibility());
    }

    @Test
    public void badgeShowsMoreThan99() throws Exception {
        int user = loggedIn("main-badge-99@kbt.example").get("id").getAsInt();
        for (int i = 1; i <= 100; i++) {
            request(user, "Request " + i);
        }
        // A hundred requests, and the badge shows 99+ instead of the count.
        assertBadge("99+");
    }

    @Test
    public void pushMessagesNotifyInTheSavedLanguageAndRaiseTheBadge() throws Exception {
        loggedIn("main-push@kbt.example");
        launchServices();
        NotificationManager manager = activity.getSystemService(NotificationManager.class);

        // With English saved, message_en is shown when present and message otherwise; the
        // gcm.notification keys are read too.
        push("title", "Request done", "message", "تم الطلب", "message_en", "Your request is done");
        assertNotification(manager, "Request done", "Your request is done");
        assertEquals("1", badge().getText().toString());
        push("title", "Request refused", "message", "رفض الطلب");
        assertNotification(manager, "Request refused", "رفض الطلب");
        push("gcm.notification.title", "News", "gcm.notification.body", "The lobby is closed");
        assertNotification(manager, "News", "The lobby is closed");
        // The badge rose by one for each of the three pushes.
        assertEquals("3", badge().getText().toString());

        prefs().edit().putString("kw.com.kbt.Lang", "ar").commit();
        push("title", "تم", "message", "تم الطلب", "message_en", "Your request is done");
        // With Arabic saved, message is shown even though message_en is present.
        assertNotification(manager, "تم", "تم الطلب");

        // cancelAll first, so the size check counts only what the muted push posts.
        manager.cancelAll();
        prefs().edit().putBoolean("kw.com.kbt.MuteNotifications", true).commit();
        push("title", "Muted", "message", "Muted");
        assertEquals(0, shadowOf(manager).size());
        // Nothing is posted, yet the badge still counts the push: five, in Arabic-Indic digits.
        assertEquals("٥", badge().getText().toString());
    }

    @Test
    public void theTokenIsSentOnServicesAndWhenANewOneComesWhileLoggedIn() throws Exception {
        int user = loggedIn("main-token@kbt.example").get("id").getAsInt();
        launchServices();
        runJobs();
        // The first upload sends the Firebase instance id token of this device.
        assertEquals(DEVICE.getToken(), token(user));

        // A new token while logged in schedules a job that sends it.
        newToken("new-token-1");
        runJobs();
        assertEquals("new-token-1", token(user));

        // Logged out, a new token schedules no job at all.
        prefs().edit().putBoolean("kw.com.kbt.LoggedIn", false).commit();
        newToken("new-token-2");
        assertTrue(JobManager.instance().getAllJobRequests().isEmpty());
    }

    /**
     * The previous activity is destroyed first, so a second launch in one test leaves only one
     * live activity.
     */
    private void launchServices() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        launch();
        waitForScreen(R.id.dest_services_fragment);
    }

    /** The screen {destination, title} is shown with its title, its drawer item checked and the drawer closed. */
    private void assertScreen(int[] screen) {
        waitFor("the screen " + activity.getResources().getResourceEntryName(screen[0]), () -> frame()
                && destination() == screen[0] && !drawer().isDrawerOpen(GravityCompat.START));
        assertEquals(activity.getString(screen[1]), text(R.id.tv_title));
        // Root screens offer the start action as drawer opener, and every other screen as back.
        assertEquals(activity.getString(screen == SERVICES || screen == REQUESTS ? R.string.navigation_drawer_open
                : R.string.back), view(R.id.iv_start_action).getContentDescription());
        // Change password has no drawer item, so no checked item is expected for it.
        if (screen[0] != R.id.dest_change_password_fragment) {
            NavigationView navigation = activity.findViewById(R.id.nav_view);
            assertEquals(screen[0], navigation.getCheckedItem().getItemId());
        }
    }

    /**
     * Relaunches so the badge is worked out from the prefs and server as they stand now.
     */
    private void assertBadge(String text) {
        launchServices();
        waitFor("the badge", () -> badge().getVisibility() == View.VISIBLE);
        assertEquals(text, badge().getText().toString());
    }

    /**
     * Taps the item's row view in the drawer as a finger would, unlike performIdentifierAction in
     * openDrawerItem.
     */
    private void clickDrawerItem(int id) {
        click(R.id.iv_start_action);
        waitFor("the drawer open", () -> frame() && drawer().isDrawerOpen(GravityCompat.START));
        findItem(activity.findViewById(R.id.nav_view), id).performClick();
        idle();
    }

    /**
     * Depth-first search for the NavigationMenuItemView carrying this menu id; null when no view
     * has it.
     */
    private static View findItem(View view, int id) {
        if (view instanceof NavigationMenuItemView && ((NavigationMenuItemView) view).getItemData().getItemId() == id) {
            return view;
        }
        // The instanceof test in the loop condition skips the loop for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View item = findItem(((ViewGroup) view).getChildAt(i), id);
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    /**
     * Asserts the latest dialog is showing, then taps one of its buttons by id.
     */
    private static void clickInDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        idle();
    }

    /** Draws the window as the display would: the drawer slides only while it is drawn. */
    private boolean frame() {
        // A 1x1 bitmap is enough to run the drawing pass. Returning true lets the call lead an &&
        // chain in waitFor conditions.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        return true;
    }

    private DrawerLayout drawer() {
        return activity.findViewById(R.id.drawer_layout);
    }

    private TextView badge() {
        return activity.findViewById(R.id.tv_notification_count);
    }

    private void logout() {
        clickDrawerItem(R.id.nav_logout);
        clickInDialog(R.id.button_positive);
        // The drawer must also be closed before logout counts as done.
        waitFor("the login screen", () -> frame() && destination() == R.id.dest_login_fragment
                && !drawer().isDrawerOpen(GravityCompat.START));
    }

    /**
     * Adds a request on the server directly as another client would, without going through the
     * app.
     */
    private static void request(int user, String subject) throws Exception {
        post("addRequest", "users_id", "" + user, "services_id", "1001", "subject", subject);
    }

    /**
     * Extras come as name, value pairs on a RECEIVE intent, which is handed to the app's messaging
     * service by starting it.
     */
    private static void push(String... extras) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_RECEIVE);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        idle();
    }

    private static void newToken(String token) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        idle();
    }

    private static void assertNotification(NotificationManager manager, String title, String text) {
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be showing, so each push is expected to replace the one
        // before.
        assertEquals(1, notifications.size());
        assertEquals(title, notifications.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, notifications.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    /**
     * Runs the jobs android-job scheduled as PlatformAlarmService runs the work the system hands it, and lets their
     * requests to the server finish before returning.
     */
    private static void runJobs() {
        // Idles first so jobs scheduled by pending main-looper work are registered.
        idle();
        PlatformAlarmService service = Robolectric.buildService(PlatformAlarmService.class).create().get();
        // Runs the jobs' io work on this thread, so their server calls finish before runJobs
        // returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            for (JobRequest request : JobManager.instance().getAllJobRequests()) {
                JobProxy.Common common = new JobProxy.Common(service, new JobCat("PlatformAlarmService"), request.getJobId());
                common.executeJobRequest(common.getPendingRequest(true, true), null);
            }
        } finally {
            // Restores the real io scheduler even when a job throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** The token the server keeps for the user on this device. */
    private static String token(int user) {
        // The server keys tokens as "<user id>|<device id>", e.g. user 42 gives "42|" followed by
        // DEVICE.getId().
        return server.tokens().get(user + "|" + DEVICE.getId());
    }
}
