/*
 * Tests the change-password screen, which is reached from settings. The first test changes the
 * password and confirms through the login API that the new password logs in and the old one does
 * not. The second test walks the form's rules in order: the button stays disabled until all three
 * fields have text, then come the format check, the mismatch check, the server's refusal of a
 * wrong current password, and the message shown when the server is offline. The login calls show
 * that each account starts with the password secret1.
 */
package kw.com.kbt.ui.settings.changePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;

public class ChangePasswordTest extends AppTestCase {

    /**
     * Each test passes its own email, so the two tests change the passwords of different accounts.
     */
    private void openChangePassword(String email) throws Exception {
        loggedIn(email);
        launch();
        openDrawerItem(R.id.dest_settings_fragment);
        click(R.id.tv_change_password);
    }

    private void fill(String old, String password, String retype) {
        type(R.id.et_old_password, old);
        type(R.id.et_new_password, password);
        type(R.id.et_retype_password, retype);
    }

    /**
     * Every attempt uses the same button and progress view; only the expected message changes
     * between calls.
     */
    private void change(String message) {
        clickForMessage(R.id.button_change_password, R.id.progress_saving, message);
    }

    @Test
    public void changingThePasswordLetsTheNewOneLogIn() throws Exception {
        openChangePassword("password-change@kbt.example");
        assertEquals(R.id.dest_change_password_fragment, destination());
        assertEquals("Change Password", text(R.id.tv_title));
        fill("secret1", "newpass2", "newpass2");
        change("Your password has been changed");
        // Login answers with an id only when the password matches. These two calls therefore show
        // that the server now holds newpass2 and no longer accepts secret1.
        assertTrue(post("login", "email", "password-change@kbt.example", "password", "newpass2").has("id"));
        assertFalse(post("login", "email", "password-change@kbt.example", "password", "secret1").has("id"));
        back();
        assertEquals("Settings", text(R.id.tv_title));
    }

    @Test
    public void checksComeInTheirOrderThenTheServersAnswer() throws Exception {
        openChangePassword("password-checks@kbt.example");
        // The button is disabled while any of the three fields is empty. It becomes enabled once
        // all three have text, even if the new password is weak or does not match.
        assertFalse(activity.findViewById(R.id.button_change_password).isEnabled());
        fill("secret1", "newpass2", "");
        assertFalse(activity.findViewById(R.id.button_change_password).isEnabled());
        fill("secret1", "newpass", "newpass3");
        assertTrue(activity.findViewById(R.id.button_change_password).isEnabled());
        // newpass has no digit, so the format rule is reported before the mismatch with newpass3.
        // The next fill keeps the mismatch but uses a valid password, which reaches the second
        // rule.
        change("Password must be 6 to 20 characters with letters and digits");
        fill("secret1", "newpass2", "newpass3");
        change("Passwords do not match");
        // With both local checks passing, the wrong current password goes to the server, and the
        // screen shows the server's own message.
        fill("wrong1", "newpass2", "newpass2");
        change("The current password is wrong");
        // The same valid form now fails because the server cannot be reached. Going back online
        // keeps the server's state, and the final login shows that none of the failed attempts
        // replaced secret1.
        server.setOnline(false);
        fill("secret1", "newpass2", "newpass2");
        change("Please check your internet connection");
        server.setOnline(true);
        assertTrue(post("login", "email", "password-checks@kbt.example", "password", "secret1").has("id"));
    }
}
