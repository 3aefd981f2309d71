package kw.com.kbt.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonParser;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTestCase {

    @Test
    public void loginSavesTheUserAndOpensTheServices() throws Exception {
        int id = newUser("login-ok@kbt.example", "secret1").get("id").getAsInt();
        String image = uploadPhoto(id);
        openLogin();
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLockMode());
        type(R.id.et_email, "login-ok@kbt.example");
        type(R.id.et_password, "secret1");
        click(R.id.button_login);
        waitFor("the services", () -> destination() == R.id.dest_services_fragment);

        SharedPreferences prefs = prefs();
        assertTrue(prefs.getBoolean("kw.com.kbt.LoggedIn", false));
        assertEquals(id, prefs.getInt("kw.com.kbt.UserId", 0));
        assertEquals("Sara Tenant", prefs.getString("kw.com.kbt.UserName", ""));
        assertEquals("login-ok@kbt.example", prefs.getString("kw.com.kbt.Email", ""));
        assertEquals(1, prefs.getInt("kw.com.kbt.TowerId", 0));
        assertEquals("برج الحمراء|Al Hamra Tower", prefs.getString("kw.com.kbt.TowerName", ""));
        assertEquals("الخليج للتجارة|Gulf Trading", prefs.getString("kw.com.kbt.CompanyName", ""));
        assertEquals("+965", prefs.getString("kw.com.kbt.Code", ""));
        assertEquals("96555512", prefs.getString("kw.com.kbt.Phone", ""));
        assertEquals(image, prefs.getString("kw.com.kbt.UserImage", ""));
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawerLockMode());
    }

    @Test
    public void loginNeedsBothFieldsAndShowsWhyItFails() throws Exception {
        newUser("login-wrong@kbt.example", "secret1");
        openLogin();
        assertFalse(view(R.id.button_login).isEnabled());
        click(R.id.button_login);
        waitForMessage(activity.getString(R.string.email_required));
        type(R.id.et_email, "login-wrong@kbt.example");
        assertFalse(view(R.id.button_login).isEnabled());
        click(R.id.button_login);
        waitForMessage(activity.getString(R.string.password_required));

        type(R.id.et_password, "wrong1");
        assertTrue(view(R.id.button_login).isEnabled());
        click(R.id.button_login);
        waitForMessage("Wrong email or password");

        server.setOnline(false);
        click(R.id.button_login);
        waitForMessage(activity.getString(R.string.connection_error));
        assertEquals(View.VISIBLE, view(R.id.button_login).getVisibility());
        assertEquals(R.id.dest_login_fragment, destination());
        assertFalse(prefs().getBoolean("kw.com.kbt.LoggedIn", false));
    }

    private static String uploadPhoto(int id) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("id", String.valueOf(id))
                .addFormDataPart("file", "me.png", RequestBody.create(MediaType.get("image/png"), new byte[] {1}))
                .build();
        Request request = new Request.Builder().url(server.baseUrl() + "api/uploadProfilePhoto").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("photo").getAsString();
        }
    }

    private void openLogin() {
        prefs().edit().putString("kw.com.kbt.Lang", "en").commit();
        launch();
        waitFor("the login screen", () -> destination() == R.id.dest_login_fragment);
    }

    private int drawerLockMode() {
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).getDrawerLockMode(GravityCompat.START);
    }

    private View view(int id) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private void click(int id) {
        idle();
        view(id).performClick();
    }

    private static void waitForMessage(String message) {
        waitFor("the message " + message, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && message.equals(((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        });
        ShadowDialog.getLatestDialog().dismiss();
    }
}
