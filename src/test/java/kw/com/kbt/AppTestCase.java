package kw.com.kbt;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.navigation.Navigation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import kw.com.kbt.stubs.server.StubServer;
import kw.com.kbt.ui.MainActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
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

/** Runs the app as its host would: against the stub server, with the content providers Robolectric does not start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {

    protected static StubServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.shared();
    }

    @Before
    public void setUpHost() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void serverBackOnline() throws IOException {
        server.setOnline(true);
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("kw.com.kbt.KBTPref", Context.MODE_PRIVATE);
    }

    /** Calls the server's API as another client would: form fields as name, value pairs. */
    protected static JsonObject post(String endpoint, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + "api/" + endpoint).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Signs a new user up on the server (tower 1, company 11) and returns the login answer. */
    protected static JsonObject newUser(String email, String password) throws IOException {
        post("signUp", "company_id", "11", "name", "Sara Tenant", "email", email, "code", "+965",
                "phone", "96555512", "password", password, "tower_id", "1", "lang", "en");
        return post("login", "email", email, "password", password, "lang", "en");
    }

    /** Leaves the app logged in as a new user, with the prefs a login writes. */
    protected static JsonObject loggedIn(String email) throws IOException {
        JsonObject user = newUser(email, "secret1");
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
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds, as the app's background work and timers finish. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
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
}
