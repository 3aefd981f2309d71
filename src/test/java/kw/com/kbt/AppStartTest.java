/*
 * Checks the first screen the app opens: the language picker on a first start, login once English
 * is saved but nobody is logged in, and services for a logged-in user.
 */
package kw.com.kbt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppStartTest extends AppTestCase {

    @Test
    public void firstStartShowsTheLanguagePicker() {
        launch();
        waitForScreen(R.id.dest_language_fragment);
    }

    @Test
    public void startWithALanguageAndNoLoginShowsLogin() {
        openLogin();
        assertEquals(R.id.dest_login_fragment, destination());
    }

    @Test
    public void startLoggedInShowsTheServices() throws Exception {
        loggedIn("start@kbt.example");
        launch();
        waitForScreen(R.id.dest_services_fragment);
    }
}
