/*
 * Drives the language screen. A chosen language code is saved through the LanguageSetter, and then
 * the attached view is told to react. start schedules a one-shot three-second timer that asks the
 * view, on the main thread, to switch to its alternate layout. stop cancels a pending timer. The
 * view reference changes only in attachView.
 */
package kw.com.kbt.ui.language;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kw.com.kbt.utils.enums.Languages;

public class LanguagePresenterImpl implements LanguagePresenterContract {

    private LanguageView view;

    private LanguageSetter setter;

    /**
     * Holds the pending timer; it stays null until start runs.
     */
    private Disposable disposable = null;

    LanguagePresenterImpl(LanguageSetter setter) {
        this.setter = setter;
    }

    /**
     * Saves before notifying, so the view reacts only after the new code is stored.
     */
    private void applyLanguage(String language) {
        setter.saveLanguage(language);
        // Reads the field once so that the null check and the call use the same reference.
        LanguageView view = this.view;
        if (view != null) {
            view.onLanguageChanged();
        }

    }

    @Override
    public void attachView(LanguageView view) {
        this.view = view;
    }

    @Override
    public void selectArabic() {
        // Stores the lower-cased text of Languages.AR.toString(); selectEnglish does the same with
        // EN.
        applyLanguage(Languages.AR.toString().toLowerCase());
    }

    @Override
    public void selectEnglish() {
        applyLanguage(Languages.EN.toString().toLowerCase());
    }

    @Override
    public void start() {
        // Switch the view to its alternate layout three seconds after start
        disposable = Observable.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> {
                    // This runs on the main thread because of observeOn, and the view is read when
                    // the timer fires, so a view attached after start still gets the call.
                    LanguageView view = this.view;
                    if (view != null) {
                        view.showAlternateLayout();
                    }
                    // Passes the timer's single 0L value through unchanged; only the side effect
                    // matters, since subscribe() gets no callbacks.
                    return aLong;
                })
                .subscribe();
    }

    @Override
    public void stop() {
        // Skips a null disposable (start never ran) and one already finished or disposed, so stop
        // may be called more than once.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
