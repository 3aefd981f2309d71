/*
 * Checks the profile screen opened from the drawer for a signed-in user. It shows name, email,
 * tower, company and the joined phone number, hides the spinner, and stores the list of country
 * codes in preferences as JSON. When the server is offline, an error layout replaces the profile
 * and its edit button until reload brings them back.
 */
package kw.com.kbt.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;

public class ProfileTest extends AppTestCase {

    @Test
    public void profileShowsTheSavedUserAndLoadsTheCodes() throws Exception {
        loggedIn("profile-show@kbt.example");
        launch();
        openDrawerItem(R.id.dest_profile_fragment);
        waitFor("the profile", () -> activity.findViewById(R.id.tv_user_name).isShown());
        assertEquals("My Profile", text(R.id.tv_title));
        assertEquals("Sara Tenant", text(R.id.tv_user_name));
        assertEquals("profile-show@kbt.example", text(R.id.tv_user_email));
        assertEquals("profile-show@kbt.example", text(R.id.tv_email));
        assertEquals("Al Hamra Tower", text(R.id.tv_tower_name));
        assertEquals("Gulf Trading", text(R.id.tv_company_name));
        assertEquals("+96596555512", text(R.id.tv_phone));
        assertFalse(activity.findViewById(R.id.progress_loading).isShown());
        // The codes are stored as a JSON array of id and name pairs; the edit screen's code picker
        // offers these same four entries.
        assertEquals("[{\"id\":1,\"name\":\"+965\"},{\"id\":2,\"name\":\"+966\"},{\"id\":3,\"name\":\"+971\"},{\"id\":4,\"name\":\"+973\"}]",
                prefs().getString("kw.com.kbt.Codes", null));
    }

    @Test
    public void profileReloadsAfterAConnectionError() throws Exception {
        loggedIn("profile-reload@kbt.example");
        launch();
        // Going offline after launch but before opening the profile makes only the profile's own
        // load fail.
        server.setOnline(false);
        openDrawerItem(R.id.dest_profile_fragment);
        waitFor("the error", () -> activity.findViewById(R.id.layout_error).isShown());
        assertEquals("Please check your internet connection", text(R.id.tv_error));
        assertFalse(activity.findViewById(R.id.progress_loading).isShown());
        // The edit button stays hidden while there is no profile data to edit.
        assertFalse(activity.findViewById(R.id.button_edit_profile).isShown());

        server.setOnline(true);
        activity.findViewById(R.id.button_reload).performClick();
        waitFor("the profile", () -> activity.findViewById(R.id.button_edit_profile).isShown());
        assertFalse(activity.findViewById(R.id.layout_error).isShown());
        assertFalse(activity.findViewById(R.id.progress_loading).isShown());
        assertEquals("Sara Tenant", text(R.id.tv_user_name));
    }
}
