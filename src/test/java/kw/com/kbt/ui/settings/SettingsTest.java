package kw.com.kbt.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;
import kw.com.kbt.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends AppTestCase {

    private void open(int item) {
        waitFor("the services", () -> destination() == R.id.dest_services_fragment);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    private boolean checked(int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void switchingTheLanguageSavesItAndRestartsInIt() throws Exception {
        loggedIn("settings-language@kbt.example");
        launch();
        open(R.id.dest_settings_fragment);
        assertEquals("Settings", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(checked(R.id.rb_english));
        assertFalse(checked(R.id.rb_arabic));

        activity.findViewById(R.id.rb_english).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.rb_arabic).performClick();
        idle();
        assertEquals("ar", prefs().getString("kw.com.kbt.Lang", null));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        controller = Robolectric.buildActivity(MainActivity.class, restart).setup();
        activity = controller.get();
        assertEquals("ar", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        open(R.id.dest_settings_fragment);
        assertTrue(checked(R.id.rb_arabic));
        assertFalse(checked(R.id.rb_english));
        activity.onBackPressed();
        idle();
        open(R.id.dest_profile_fragment);
        waitFor("the profile", () -> activity.findViewById(R.id.tv_tower_name).isShown());
        assertEquals("برج الحمراء", ((TextView) activity.findViewById(R.id.tv_tower_name)).getText().toString());
        assertEquals("الخليج للتجارة", ((TextView) activity.findViewById(R.id.tv_company_name)).getText().toString());
    }
}
