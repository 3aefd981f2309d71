/*
 * Decides where the app goes after the splash. If no language is stored, start returns without
 * scheduling anything, so the splash stays on screen. Otherwise, after a two-second timer, it
 * navigates to services when logged in and to login when not. The timer runs on the io scheduler,
 * but the callback runs on the main thread because it navigates. stop disposes the timer.
 */
package kw.com.kbt.ui.splash;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashPresenterImpl implements SplashPresenter {

    private SplashView view;

    private SplashInteractor interactor;

    private Disposable disposable = null;

    SplashPresenterImpl(SplashInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(SplashView view) {
        this.view = view;
    }

    @Override
    public void start() {
        if (interactor.getLanguage().isEmpty()) {
            return;
        }
        // The disposable is kept so stop can cancel the timer before it fires.
        disposable = Observable.timer(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The view is checked again here because it could be absent when the timer
                    // fires.
                    if (view == null) {
                        return;
                    }
                    // The logged-in flag is read when the timer fires, not when start is called.
                    if (interactor.isLoggedIn()) {
                        view.navigateToServices();
                    } else {
                        view.navigateToLogin();
                    }
                });
    }

    @Override
    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
