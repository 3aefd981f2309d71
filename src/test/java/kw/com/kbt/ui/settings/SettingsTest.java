/*
 * Drives the settings screen in a Robolectric activity. Clicking the language that is already
 * chosen does nothing. Choosing Arabic stores "ar" under kw.com.kbt.Lang, finishes the activity
 * and queues a MainActivity intent. The test launches that intent and checks three things: the new
 * activity's locale is Arabic, the Arabic button is checked, and the profile shows the tower and
 * company names in Arabic.
 */
package kw.com.kbt.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;
import kw.com.kbt.ui.MainActivity;

import org.junit.Test;

public class SettingsTest extends AppTestCase {

    /**
     * A view id that is missing from the current layout makes findViewById return null, so this
     * throws a NullPointerException instead of returning false.
     */
    private boolean checked(int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void switchingTheLanguageSavesItAndRestartsInIt() throws Exception {
        loggedIn("settings-language@kbt.example");
        launch();
        openDrawerItem(R.id.dest_settings_fragment);
        assertEquals("Settings", text(R.id.tv_title));
        assertTrue(checked(R.id.rb_english));
        assertFalse(checked(R.id.rb_arabic));

        // Clicking the button that is already checked must not restart anything: the activity
        // keeps running and no new activity is queued.
        click(R.id.rb_english);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(R.id.rb_arabic);
        assertEquals("ar", prefs().getString("kw.com.kbt.Lang", null));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // The queued intent is started as the next activity, so the locale check below tests the
        // activity built after the language was saved.
        launch(restart);
        assertEquals("ar", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        openDrawerItem(R.id.dest_settings_fragment);
        assertTrue(checked(R.id.rb_arabic));
        assertFalse(checked(R.id.rb_english));
        // The test goes back out of settings before opening the profile.
        back();
        openDrawerItem(R.id.dest_profile_fragment);
        // The profile's tower name is not shown as soon as the drawer item opens, so the test
        // waits for it before reading the names.
        waitFor("the profile", () -> activity.findViewById(R.id.tv_tower_name).isShown());
        assertEquals("برج الحمراء", text(R.id.tv_tower_name));
        assertEquals("الخليج للتجارة", text(R.id.tv_company_name));
    }
}
