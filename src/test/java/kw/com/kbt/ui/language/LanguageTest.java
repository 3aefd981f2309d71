/*
 * Checks the language picker: tapping a card stores the language code in preferences and finishes
 * the activity. The new activity must come up on login in that locale and layout direction. Arabic
 * is checked first with right-to-left layout, then English.
 */
package kw.com.kbt.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.view.View;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;

public class LanguageTest extends AppTestCase {

    @Test
    public void choosingALanguageRestartsInItAndGoesOnToLogin() {
        choose(R.id.card_ar);
        assertEquals("ar", prefs().getString("kw.com.kbt.Lang", ""));
        assertLanguage("ar", View.LAYOUT_DIRECTION_RTL);
        assertEquals("تسجيل الدخول", text(R.id.button_login));

        // Clearing preferences removes the saved language, so the next launch shows the cards
        // again for the English choice.
        prefs().edit().clear().commit();
        choose(R.id.card_en);
        assertEquals("en", prefs().getString("kw.com.kbt.Lang", ""));
        assertLanguage("en", View.LAYOUT_DIRECTION_LTR);
    }

    private void choose(int card) {
        launch();
        View view = activity.findViewById(card);
        waitFor("the language cards", () -> view.getVisibility() == View.VISIBLE);
        view.performClick();
        assertTrue(activity.isFinishing());
        // The finishing activity is replaced by the one it started, so the later checks read the
        // restarted screen.
        launch(shadowOf(activity).getNextStartedActivity());
        waitForScreen(R.id.dest_login_fragment);
    }

    private void assertLanguage(String language, int direction) {
        Configuration configuration = activity.getResources().getConfiguration();
        assertEquals(language, configuration.getLocales().get(0).getLanguage());
        assertEquals(direction, configuration.getLayoutDirection());
        assertEquals(direction, activity.getWindow().getDecorView().getLayoutDirection());
    }
}
