/*
 * Exercises the forgot-password screen reached from login. A registered email gets a confirmation
 * dialog with an image, and the app returns to login. An empty field, a malformed address, an
 * unknown address and a lost connection each give their own message and keep the user on this
 * screen with the send button visible.
 */
package kw.com.kbt.ui.forgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;

public class ForgotPasswordTest extends AppTestCase {

    @Test
    public void aKnownEmailGetsTheResetMailAndGoesBackToLogin() throws Exception {
        newUser("forgot-known@kbt.example", "secret1");
        openForgotPassword();
        type(R.id.et_email, "forgot-known@kbt.example");
        click(R.id.button_send);
        Dialog dialog = waitForMessage("We sent you an email to reset your password");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_image).getVisibility());
        waitForScreen(R.id.dest_login_fragment);
    }

    @Test
    public void theEmailIsCheckedBeforeAndByTheServer() throws Exception {
        openForgotPassword();
        assertFalse(view(R.id.button_send).isEnabled());
        // Even though the button starts disabled, this click is expected to report that the email
        // is required.
        clickForMessage(R.id.button_send, activity.getString(R.string.email_required));

        type(R.id.et_email, "forgot-unknown@kbt");
        assertTrue(view(R.id.button_send).isEnabled());
        clickForMessage(R.id.button_send, activity.getString(R.string.email_invalid));

        type(R.id.et_email, "forgot-unknown@kbt.example");
        // The address passes the local format check, so this message comes from the server finding
        // no matching account.
        clickForMessage(R.id.button_send, "No account uses this email");

        server.setOnline(false);
        clickForMessage(R.id.button_send, activity.getString(R.string.connection_error));
        assertEquals(View.VISIBLE, view(R.id.button_send).getVisibility());
        assertEquals(R.id.dest_fragment_forgot_password, destination());
    }

    private void openForgotPassword() {
        openLogin();
        click(R.id.tv_forgot_password);
        waitForScreen(R.id.dest_fragment_forgot_password);
        idle();
    }
}
