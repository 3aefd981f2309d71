package kw.com.kbt.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegisterTest extends AppTestCase {

    @Test
    public void registeringCreatesAnAccountThatLogsIn() {
        openRegister();
        assertEquals("+965", text(R.id.et_code));
        pick(R.id.et_company, 1);
        pick(R.id.et_code, 2);
        assertEquals("Sea Logistics", text(R.id.et_company));
        type(R.id.et_user_name, "Omar Tenant");
        type(R.id.et_email, "register-ok@kbt.example");
        type(R.id.et_phone, "96555599");
        type(R.id.et_password, "secret1");
        assertTrue(view(R.id.button_register).isEnabled());
        click(R.id.button_register);
        waitForMessage("Your account has been created");
        waitFor("the login screen", () -> destination() == R.id.dest_login_fragment);
        assertFalse(prefs().contains("kw.com.kbt.TowerId"));

        type(R.id.et_email, "register-ok@kbt.example");
        type(R.id.et_password, "secret1");
        click(R.id.button_login);
        waitFor("the services", () -> destination() == R.id.dest_services_fragment);
        assertEquals("البحر للخدمات اللوجستية|Sea Logistics", prefs().getString("kw.com.kbt.CompanyName", ""));
        assertEquals("+971", prefs().getString("kw.com.kbt.Code", ""));
        assertEquals("96555599", prefs().getString("kw.com.kbt.Phone", ""));
    }

    @Test
    public void theFormIsCheckedInOrderThenByTheServer() throws Exception {
        newUser("register-taken@kbt.example", "secret1");
        openRegister();
        assertFalse(view(R.id.button_register).isEnabled());
        submit(R.string.select_company_first);
        pick(R.id.et_company, 0);
        submit(R.string.user_name_required);
        type(R.id.et_user_name, "Sara Tenant");
        submit(R.string.email_required);
        type(R.id.et_email, "register-taken@kbt");
        submit(R.string.mobile_number_required);
        type(R.id.et_phone, "1234");
        assertFalse(view(R.id.button_register).isEnabled());
        submit(R.string.password_required);
        type(R.id.et_password, "secret");
        assertTrue(view(R.id.button_register).isEnabled());
        submit(R.string.email_invalid);
        type(R.id.et_email, "register-taken@kbt.example");
        submit(R.string.mobile_number_invalid);
        type(R.id.et_phone, "96555512");
        submit(R.string.new_password_weak);
        type(R.id.et_password, "secret1");
        click(R.id.button_register);
        waitForMessage("This email is already registered");
        assertEquals(R.id.dest_fragment_register, destination());
        assertEquals(View.VISIBLE, view(R.id.button_register).getVisibility());
    }

    @Test
    public void theFormReloadsAfterALoadingErrorAndLoginGoesBack() throws Exception {
        openTowers();
        RecyclerView towers = (RecyclerView) view(R.id.recycler_towers);
        towers.findViewHolderForAdapterPosition(0).itemView.performClick();
        server.setOnline(false);
        waitFor("the error", () -> destination() == R.id.dest_fragment_register
                && view(R.id.layout_error).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.connection_error), text(R.id.tv_error));
        assertEquals(View.GONE, view(R.id.group_data).getVisibility());

        server.setOnline(true);
        click(R.id.button_reload);
        waitFor("the register form", () -> view(R.id.group_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.layout_error).getVisibility());
        click(R.id.tv_login);
        waitFor("the login screen", () -> destination() == R.id.dest_login_fragment);
    }

    private void openTowers() {
        prefs().edit().putString("kw.com.kbt.Lang", "en").commit();
        launch();
        waitFor("the login screen", () -> destination() == R.id.dest_login_fragment);
        view(R.id.tv_register).performClick();
        waitFor("the towers", () -> destination() == R.id.dest_fragment_choose_tower
                && ((RecyclerView) view(R.id.recycler_towers)).getChildCount() == 3);
        idle();
    }

    private void openRegister() {
        openTowers();
        ((RecyclerView) view(R.id.recycler_towers)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the register form", () -> destination() == R.id.dest_fragment_register
                && view(R.id.group_data).getVisibility() == View.VISIBLE);
    }

    private void pick(int field, int position) {
        click(field);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, position, position);
        idle();
    }

    private void submit(int message) {
        click(R.id.button_register);
        waitForMessage(activity.getString(message));
    }

    private View view(int id) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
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
