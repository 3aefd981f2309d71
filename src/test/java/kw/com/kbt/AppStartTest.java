package kw.com.kbt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppStartTest extends AppTestCase {

    @Test
    public void firstStartShowsTheLanguagePicker() {
        launch();
        waitFor("the language picker", () -> destination() == R.id.dest_language_fragment);
    }

    @Test
    public void startWithALanguageAndNoLoginShowsLogin() {
        prefs().edit().putString("kw.com.kbt.Lang", "en").commit();
        launch();
        waitFor("the login screen", () -> destination() == R.id.dest_login_fragment);
        assertEquals(R.id.dest_login_fragment, destination());
    }

    @Test
    public void startLoggedInShowsTheServices() throws Exception {
        loggedIn("start@kbt.example");
        launch();
        waitFor("the services", () -> destination() == R.id.dest_services_fragment);
    }
}
