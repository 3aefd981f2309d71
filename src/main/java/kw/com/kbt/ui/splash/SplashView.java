/*
 * The two navigation targets the splash presenter picks between when its timer fires.
 */
package kw.com.kbt.ui.splash;

public interface SplashView {

    void navigateToLogin();

    void navigateToServices();
}
