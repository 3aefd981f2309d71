package kw.com.kbt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kw.com.kbt.stubs.server.StubServer;
import kw.com.kbt.ui.MainActivity;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app as its host would: against the stub server, with the content providers Robolectric does not start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {

    /**
     * Shared by every test. A test that takes it offline is undone by serverBackOnline.
     */
    protected static StubServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.shared();
    }

    @Before
    public void setUpHost() {
        // Robolectric does not start content providers, and Picasso is set up through its
        // provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void serverBackOnline() throws IOException {
        // This runs even when the test failed, so the next test finds the server online.
        server.setOnline(true);
    }

    protected static SharedPreferences prefs() {
        // This must be the preferences file the app reads, because loggedIn and openLogin write
        // there.
        return RuntimeEnvironment.getApplication().getSharedPreferences("kw.com.kbt.KBTPref", Context.MODE_PRIVATE);
    }

    /** Calls the server's API as another client would: form fields as name, value pairs. */
    protected static JsonObject post(String endpoint, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come in name, value pairs, and an odd count fails on the last name.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        return call(endpoint, form.build());
    }

    /** Calls the server's API with a JSON body. */
    protected static JsonObject postJson(String endpoint, JsonObject body) throws IOException {
        return call(endpoint, RequestBody.create(MediaType.get("application/json"), body.toString()));
    }

    /** Uploads a file to the server's API as the app does (multipart, part "file"), after fields as name, value pairs. */
    protected static JsonObject upload(String endpoint, String name, String type, byte[] bytes, String... fields)
            throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) {
            body.addFormDataPart(fields[i], fields[i + 1]);
        }
        body.addFormDataPart("file", name, RequestBody.create(MediaType.get(type), bytes));
        return call(endpoint, body.build());
    }

    /** Calls the server's API with this body and returns its answer, which must come with 200 OK. */
    protected static JsonObject call(String endpoint, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + "api/" + endpoint).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The endpoint is the failure message, so a non-200 answer shows which call it was.
            assertEquals(endpoint, 200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The JSON body of a request by the user for service 1001, as the app sends it to addRequest. */
    protected static JsonObject newRequest(JsonObject user, String subject) {
        JsonObject body = new JsonObject();
        // The user is the login answer, whose "id" is the user's.
        body.add("users_id", user.get("id"));
        body.addProperty("services_id", 1001);
        body.addProperty("subject", subject);
        body.addProperty("msg", "Details of " + subject);
        return body;
    }

    /** Signs a new user up on the server (tower 1, company 11) and returns the login answer. */
    protected static JsonObject newUser(String email, String password) throws IOException {
        // The phone and the password "secret1" from loggedIn pass the app's validators: eight
        // digits, and six characters with letters and digits.
        post("signUp", "company_id", "11", "name", "Sara Tenant", "email", email, "code", "+965",
                "phone", "96555512", "password", password, "tower_id", "1", "lang", "en");
        // Only the login answer is returned; signUp is checked just for its 200.
        return post("login", "email", email, "password", password, "lang", "en");
    }

    /** Leaves the app logged in as a new user, with the prefs a login writes. */
    protected static JsonObject loggedIn(String email) throws IOException {
        JsonObject user = newUser(email, "secret1");
        // commit, not apply, so the prefs are written before launch reads them.
        prefs().edit()
                .putString("kw.com.kbt.Lang", "en")
                .putInt("kw.com.kbt.UserId", user.get("id").getAsInt())
                .putString("kw.com.kbt.UserName", user.get("name").getAsString())
                .putString("kw.com.kbt.Email", email)
                .putInt("kw.com.kbt.TowerId", user.get("tower_id").getAsInt())
                .putString("kw.com.kbt.TowerName", user.get("tower_name_ar").getAsString() + "|" + user.get("tower_name_en").getAsString())
                .putString("kw.com.kbt.CompanyName", user.get("company_name_ar").getAsString() + "|" + user.get("company_name_en").getAsString())
                .putString("kw.com.kbt.Code", user.get("code").getAsString())
                .putString("kw.com.kbt.Phone", user.get("phone").getAsString())
                .putBoolean("kw.com.kbt.LoggedIn", true)
                .commit();
        return user;
    }

    protected MainActivity launch() {
        return launch(null);
    }

    /** Starts the app with this intent, e.g. the restart it asked for. */
    protected MainActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume; idle then runs what those
        // steps posted.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Starts the app with English chosen and no one logged in, and waits for the login screen. */
    protected void openLogin() {
        prefs().edit().putString("kw.com.kbt.Lang", "en").commit();
        launch();
        waitForScreen(R.id.dest_login_fragment);
    }

    /** Opens the towers to choose from as a new user does: register, on the login screen. */
    protected void openChooseTower() {
        openLogin();
        view(R.id.tv_register).performClick();
        waitForScreen(R.id.dest_fragment_choose_tower);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds, as the app's background work and timers finish. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Ten seconds of real time, because background work runs on real threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            // The condition is checked before the timeout, so one that holds on the last round
            // still passes.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            // Advancing the looper's clock 100 ms fires delayed posts and timers. The sleep gives
            // background threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected int destination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** Waits until the app shows this destination of the navigation graph. */
    protected void waitForScreen(int destination) {
        String name = activity.getResources().getResourceEntryName(destination);
        waitFor("the screen " + name, () -> destination() == destination);
    }

    /** Opens a drawer item's screen from the services screen as its menu does (MainActivityTest taps the drawer). */
    protected void openDrawerItem(int destination) {
        waitForScreen(R.id.dest_services_fragment);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(destination, 0);
        waitForScreen(destination);
    }

    /** Presses back and lets the app answer. */
    protected void back() {
        activity.onBackPressed();
        idle();
    }

    /** The current screen: the fragment the navigation shows. */
    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A view of the current screen; one outside it (the toolbar's, the drawer's) is looked up in the activity. */
    protected <T extends View> T view(int id) {
        T view = screen().requireView().findViewById(id);
        // Views outside the screen's fragment, such as the toolbar or the drawer, are found only
        // in the activity.
        return view != null ? view : activity.findViewById(id);
    }

    /** The text the TextView with this id shows in the activity (the toolbar's title or the screen's). */
    protected String text(int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text the TextView with this id inside parent shows. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Types the text into a field of the current screen. */
    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        idle();
    }

    /** Taps a view of the screen; idles before it, as ButterKnife ignores a second tap in the same frame, and after. */
    protected void click(int id) {
        idle();
        view(id).performClick();
        idle();
    }

    /** The row at this adapter position of a list on the current screen, or null while it is not laid out. */
    protected View row(int list, int position) {
        // Null until the RecyclerView has laid this position out, so callers wait for it.
        RecyclerView.ViewHolder holder = this.<RecyclerView>view(list).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The titles (tv_title) of a list's rows on screen, in order; none while there is no list. */
    protected List<String> titles(int list) {
        RecyclerView recycler = activity.findViewById(list);
        List<String> titles = new ArrayList<>();
        // Only rows laid out now are read, so rows scrolled off are left out.
        for (int i = 0; recycler != null && i < recycler.getChildCount(); i++) {
            titles.add(text(recycler.getChildAt(i), R.id.tv_title));
        }
        return titles;
    }

    /**
     * Pulls the list down as a finger does and tells whether it started refreshing; Robolectric runs no view
     * animations, so the spinner's, whose end starts the refresh, is ended here.
     */
    protected static boolean pull(SwipeRefreshLayout view) throws Exception {
        float x = view.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at y 10, then 40 moves in 20 px steps to y 800, and up there.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 800; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, 800, 0));
        // Read before the animation is ended, because ending it starts the refresh.
        boolean refreshing = view.isRefreshing();
        // onAnimationEnd is not public, so it is called by reflection on each child but the list.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (!(view.getChildAt(i) instanceof RecyclerView)) {
                animationEnd.invoke(view.getChildAt(i));
            }
        }
        return refreshing;
    }

    /** The message (tv_message) of the UiHelper dialog on screen, or null when none shows. */
    protected static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest, so isShowing tells whether one is still up.
        return dialog == null || !dialog.isShowing()
                ? null : ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    /** Closes the latest dialog as its OK button does. */
    protected static Dialog closeDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Throws when no dialog has been shown.
        dialog.dismiss();
        idle();
        return dialog;
    }

    /** Waits for the UiHelper dialog to show this message, then closes it. */
    protected static Dialog waitForMessage(String message) {
        waitFor("the message " + message, () -> message.equals(message()));
        return closeDialog();
    }

    /** Taps the button and waits for the UiHelper message it gives, then closes it. */
    protected void clickForMessage(int button, String message) {
        click(button);
        waitForMessage(message);
    }

    /** Taps the form's button, waits for its message with the button back and the progress gone, and closes it. */
    protected void clickForMessage(int button, int progress, String message) {
        click(button);
        waitFor(message, () -> message.equals(message()));
        // The form must have left its loading state: button shown, progress hidden.
        assertTrue(view(button).isShown());
        assertFalse(view(progress).isShown());
        closeDialog();
    }

    /** Taps the item at this position of the list dialog on screen. */
    protected static void chooseItem(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        idle();
    }

    /** Answers the app's permission request as the system does: each permission asked for gets this result. */
    protected void answerPermissions(int result) {
        // Throws when the app has asked for no permission since the last answer.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Only a grant changes the app's permissions, so later checks see them granted. A
            // denial leaves them as they were.
            shadowOf(activity.getApplication()).grantPermissions(names);
        }
        int[] results = new int[names.length];
        // Every permission asked for gets the same result.
        Arrays.fill(results, result);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        idle();
    }
}
