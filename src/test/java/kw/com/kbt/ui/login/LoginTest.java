/*
 * Covers the login screen against the test server. The successful path registers a user, uploads a
 * profile photo and signs in. It then checks each value the app writes to shared preferences,
 * including tower and company names kept as Arabic and English joined by "|", and that the
 * navigation drawer unlocks once signed in. The failing path shows the checks run in order: email
 * required, password required, then the server's wrong-credentials answer and a connection error.
 * After the failures nothing is marked as logged in.
 */
package kw.com.kbt.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;

public class LoginTest extends AppTestCase {

    @Test
    public void loginSavesTheUserAndOpensTheServices() throws Exception {
        int id = newUser("login-ok@kbt.example", "secret1").get("id").getAsInt();
        // The upload's response gives the stored photo path, kept so the saved user image can be
        // compared with exactly what the server returned.
        String image = upload("uploadProfilePhoto", "me.png", "image/png", new byte[] {1}, "id", String.valueOf(id))
                .get("photo").getAsString();
        openLogin();
        // The drawer is locked closed while signed out and must be unlocked after login.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLockMode());
        type(R.id.et_email, "login-ok@kbt.example");
        type(R.id.et_password, "secret1");
        click(R.id.button_login);
        waitForScreen(R.id.dest_services_fragment);

        SharedPreferences prefs = prefs();
        assertTrue(prefs.getBoolean("kw.com.kbt.LoggedIn", false));
        assertEquals(id, prefs.getInt("kw.com.kbt.UserId", 0));
        assertEquals("Sara Tenant", prefs.getString("kw.com.kbt.UserName", ""));
        assertEquals("login-ok@kbt.example", prefs.getString("kw.com.kbt.Email", ""));
        assertEquals(1, prefs.getInt("kw.com.kbt.TowerId", 0));
        assertEquals("برج الحمراء|Al Hamra Tower", prefs.getString("kw.com.kbt.TowerName", ""));
        assertEquals("الخليج للتجارة|Gulf Trading", prefs.getString("kw.com.kbt.CompanyName", ""));
        // The phone is stored split into the country code "+965" and the local number "96555512",
        // which other screens join as "+96596555512".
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
        clickForMessage(R.id.button_login, activity.getString(R.string.email_required));
        type(R.id.et_email, "login-wrong@kbt.example");
        // With only the email filled the button is still disabled, so both fields are needed to
        // enable it.
        assertFalse(view(R.id.button_login).isEnabled());
        clickForMessage(R.id.button_login, activity.getString(R.string.password_required));

        type(R.id.et_password, "wrong1");
        assertTrue(view(R.id.button_login).isEnabled());
        clickForMessage(R.id.button_login, "Wrong email or password");

        server.setOnline(false);
        clickForMessage(R.id.button_login, activity.getString(R.string.connection_error));
        assertEquals(View.VISIBLE, view(R.id.button_login).getVisibility());
        assertEquals(R.id.dest_login_fragment, destination());
        assertFalse(prefs().getBoolean("kw.com.kbt.LoggedIn", false));
    }

    private int drawerLockMode() {
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).getDrawerLockMode(GravityCompat.START);
    }
}
