package kw.com.kbt.ui.forgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ForgotPasswordTest extends AppTestCase {

    @Test
    public void aKnownEmailGetsTheResetMailAndGoesBackToLogin() throws Exception {
        newUser("forgot-known@kbt.example", "secret1");
        openForgotPassword();
        type(R.id.et_email, "forgot-known@kbt.example");
        click(R.id.button_send);
        Dialog dialog = waitForMessage("We sent you an email to reset your password");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_image).getVisibility());
        waitFor("the login screen", () -> destination() == R.id.dest_login_fragment);
    }

    @Test
    public void theEmailIsCheckedBeforeAndByTheServer() throws Exception {
        openForgotPassword();
        assertFalse(view(R.id.button_send).isEnabled());
        click(R.id.button_send);
        waitForMessage(activity.getString(R.string.email_required));

        type(R.id.et_email, "forgot-unknown@kbt");
        assertTrue(view(R.id.button_send).isEnabled());
        click(R.id.button_send);
        waitForMessage(activity.getString(R.string.email_invalid));

        type(R.id.et_email, "forgot-unknown@kbt.example");
        click(R.id.button_send);
        waitForMessage("No account uses this email");

        server.setOnline(false);
        click(R.id.button_send);
        waitForMessage(activity.getString(R.string.connection_error));
        assertEquals(View.VISIBLE, view(R.id.button_send).getVisibility());
        assertEquals(R.id.dest_fragment_forgot_password, destination());
    }

    private void openForgotPassword() {
        prefs().edit().putString("kw.com.kbt.Lang", "en").commit();
        launch();
        waitFor("the login screen", () -> destination() == R.id.dest_login_fragment);
        click(R.id.tv_forgot_password);
        waitFor("the forgot password screen", () -> destination() == R.id.dest_fragment_forgot_password);
        idle();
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

    private static Dialog waitForMessage(String message) {
        waitFor("the message " + message, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && message.equals(((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.dismiss();
        return dialog;
    }
}
