/*
 * Splash presenter type; BasePresenter typed to SplashView supplies all of its methods.
 */
package kw.com.kbt.ui.splash;

import kw.com.kbt.root.BasePresenter;

public interface SplashPresenter extends BasePresenter<SplashView> {
}
