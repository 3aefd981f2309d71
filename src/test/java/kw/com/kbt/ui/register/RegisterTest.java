/*
 * Drives the registration screen through the app's own views against the test server, reaching the
 * form by opening the tower list and tapping its first row. One test signs up and then logs in
 * with the new account, another walks the form's checks in order until the server refuses a taken
 * email, and the last recovers the form from a loading error. openTowers and openRegister wait for
 * loaded data before acting, so a click never lands on an empty list or a hidden form.
 */
package kw.com.kbt.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;

public class RegisterTest extends AppTestCase {

    @Test
    public void registeringCreatesAnAccountThatLogsIn() {
        openRegister();
        // The dial code field already holds +965 before anything is picked.
        assertEquals("+965", text(R.id.et_code));
        // Company position 1 is the one whose English name shows in the field. Code position 2 is
        // the one later stored as +971 after login.
        pick(R.id.et_company, 1);
        pick(R.id.et_code, 2);
        assertEquals("Sea Logistics", text(R.id.et_company));
        type(R.id.et_user_name, "Omar Tenant");
        type(R.id.et_email, "register-ok@kbt.example");
        type(R.id.et_phone, "96555599");
        type(R.id.et_password, "secret1");
        assertTrue(view(R.id.button_register).isEnabled());
        clickForMessage(R.id.button_register, "Your account has been created");
        waitForScreen(R.id.dest_login_fragment);
        // Registering alone stores no tower id; only the later login fills the preferences read
        // below.
        assertFalse(prefs().contains("kw.com.kbt.TowerId"));

        type(R.id.et_email, "register-ok@kbt.example");
        type(R.id.et_password, "secret1");
        click(R.id.button_login);
        waitForScreen(R.id.dest_services_fragment);
        // The stored company name keeps both languages joined by a bar, while the form field shows
        // only the English part.
        assertEquals("البحر للخدمات اللوجستية|Sea Logistics", prefs().getString("kw.com.kbt.CompanyName", ""));
        assertEquals("+971", prefs().getString("kw.com.kbt.Code", ""));
        assertEquals("96555599", prefs().getString("kw.com.kbt.Phone", ""));
    }

    @Test
    public void theFormIsCheckedInOrderThenByTheServer() throws Exception {
        // An account with this email is made first, so the last submit can only fail on the
        // server.
        newUser("register-taken@kbt.example", "secret1");
        openRegister();
        // Each submit expects the message for the first field still empty, in form order: company,
        // user name, email, phone, then password.
        assertFalse(view(R.id.button_register).isEnabled());
        submit(R.string.select_company_first);
        pick(R.id.et_company, 0);
        submit(R.string.user_name_required);
        type(R.id.et_user_name, "Sara Tenant");
        submit(R.string.email_required);
        type(R.id.et_email, "register-taken@kbt");
        submit(R.string.mobile_number_required);
        type(R.id.et_phone, "1234");
        // A short phone still leaves the button disabled because the password is empty.
        assertFalse(view(R.id.button_register).isEnabled());
        submit(R.string.password_required);
        type(R.id.et_password, "secret");
        // The button is enabled once every field has text, although the email, phone and password
        // are not yet valid.
        assertTrue(view(R.id.button_register).isEnabled());
        // The format checks follow the same field order. The email has no top-level part, and the
        // phone has four digits.
        submit(R.string.email_invalid);
        type(R.id.et_email, "register-taken@kbt.example");
        submit(R.string.mobile_number_invalid);
        type(R.id.et_phone, "96555512");
        // "secret" is reported as weak, while "secret1", the existing account's password, passes
        // the client checks.
        submit(R.string.new_password_weak);
        type(R.id.et_password, "secret1");
        clickForMessage(R.id.button_register, "This email is already registered");
        // After the server's refusal the form stays on screen, and the register button is shown
        // again.
        assertEquals(R.id.dest_fragment_register, destination());
        assertEquals(View.VISIBLE, view(R.id.button_register).getVisibility());
    }

    @Test
    public void theFormReloadsAfterALoadingErrorAndLoginGoesBack() throws Exception {
        openTowers();
        row(R.id.recycler_towers, 0).performClick();
        // Going offline only after the tap makes the register form's own load fail, not the tower
        // list.
        server.setOnline(false);
        waitFor("the error", () -> destination() == R.id.dest_fragment_register
                && view(R.id.layout_error).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.connection_error), text(R.id.tv_error));
        // The form's data group is hidden whenever the error layout is shown.
        assertEquals(View.GONE, view(R.id.group_data).getVisibility());

        server.setOnline(true);
        click(R.id.button_reload);
        waitFor("the register form", () -> view(R.id.group_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.layout_error).getVisibility());
        // The login link leads back to the login screen.
        click(R.id.tv_login);
        waitForScreen(R.id.dest_login_fragment);
    }

    private void openTowers() {
        openChooseTower();
        // Waits until all three tower rows exist, then lets pending work settle so the row click
        // that follows is handled.
        waitFor("the towers", () -> ((RecyclerView) view(R.id.recycler_towers)).getChildCount() == 3);
        idle();
    }

    private void openRegister() {
        openTowers();
        row(R.id.recycler_towers, 0).performClick();
        waitFor("the register form", () -> destination() == R.id.dest_fragment_register
                && view(R.id.group_data).getVisibility() == View.VISIBLE);
    }

    /**
     * Opens the field's chooser and selects the item at the given position.
     */
    private void pick(int field, int position) {
        click(field);
        chooseItem(position);
    }

    private void submit(int message) {
        // Taps register and expects the text of the given string resource as the shown message.
        clickForMessage(R.id.button_register, activity.getString(message));
    }
}
