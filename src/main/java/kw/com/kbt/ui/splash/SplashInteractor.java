/*
 * Passes the stored language and logged-in flag from the local source to the presenter unchanged.
 */
package kw.com.kbt.ui.splash;

public class SplashInteractor {

    private SplashLocalSource localSource;

    SplashInteractor(SplashLocalSource localSource) {
        this.localSource = localSource;
    }

    String getLanguage() {
        return localSource.getLanguage();
    }

    boolean isLoggedIn() {
        return localSource.isLoggedIn();
    }
}
