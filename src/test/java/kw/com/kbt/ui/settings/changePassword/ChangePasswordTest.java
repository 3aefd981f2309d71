package kw.com.kbt.ui.settings.changePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ChangePasswordTest extends AppTestCase {

    private void openChangePassword(String email) throws Exception {
        loggedIn(email);
        launch();
        waitFor("the services", () -> destination() == R.id.dest_services_fragment);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.dest_settings_fragment, 0);
        idle();
        activity.findViewById(R.id.tv_change_password).performClick();
        idle();
    }

    private void fill(String old, String password, String retype) {
        ((EditText) activity.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) activity.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) activity.findViewById(R.id.et_retype_password)).setText(retype);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    /** Taps the button and waits for the message it gives, then closes the message. */
    private void change(String message) {
        activity.findViewById(R.id.button_change_password).performClick();
        waitFor(message, () -> message.equals(dialogText()));
        assertTrue(activity.findViewById(R.id.button_change_password).isShown());
        assertFalse(activity.findViewById(R.id.progress_saving).isShown());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    @Test
    public void changingThePasswordLetsTheNewOneLogIn() throws Exception {
        openChangePassword("password-change@kbt.example");
        assertEquals(R.id.dest_change_password_fragment, destination());
        assertEquals("Change Password", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        fill("secret1", "newpass2", "newpass2");
        change("Your password has been changed");
        assertTrue(post("login", "email", "password-change@kbt.example", "password", "newpass2").has("id"));
        assertFalse(post("login", "email", "password-change@kbt.example", "password", "secret1").has("id"));
        activity.onBackPressed();
        idle();
        assertEquals("Settings", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void checksComeInTheirOrderThenTheServersAnswer() throws Exception {
        openChangePassword("password-checks@kbt.example");
        assertFalse(activity.findViewById(R.id.button_change_password).isEnabled());
        fill("secret1", "newpass2", "");
        assertFalse(activity.findViewById(R.id.button_change_password).isEnabled());
        fill("secret1", "newpass", "newpass3");
        assertTrue(activity.findViewById(R.id.button_change_password).isEnabled());
        change("Password must be 6 to 20 characters with letters and digits");
        fill("secret1", "newpass2", "newpass3");
        change("Passwords do not match");
        fill("wrong1", "newpass2", "newpass2");
        change("The current password is wrong");
        server.setOnline(false);
        fill("secret1", "newpass2", "newpass2");
        change("Please check your internet connection");
        server.setOnline(true);
        assertTrue(post("login", "email", "password-checks@kbt.example", "password", "secret1").has("id"));
    }
}
