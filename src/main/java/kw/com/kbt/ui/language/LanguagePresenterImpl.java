package kw.com.kbt.ui.language;

import e.c.m.b.a_2;

import java.util.concurrent.TimeUnit;

import kw.com.kbt.utils.enums.Languages;

public class LanguagePresenterImpl implements LanguagePresenterContract {

    private LanguageView view;

    private LanguageSetter setter;

    private e.c.n.b_2 disposable = null;

    LanguagePresenterImpl(LanguageSetter setter) {
        this.setter = setter;
    }

    private void applyLanguage(String language) {
        setter.saveLanguage(language);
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
        applyLanguage(Languages.AR.toString().toLowerCase());
    }

    @Override
    public void selectEnglish() {
        applyLanguage(Languages.EN.toString().toLowerCase());
    }

    @Override
    public void start() {
        // Switch the view to its alternate layout three seconds after start
        disposable = e.c.g_2.a(3L, TimeUnit.SECONDS)
                .b(e.c.t.b_2.b())
                .a(a_2.a())
                .a(aLong -> {
                    LanguageView view = this.view;
                    if (view != null) {
                        view.showAlternateLayout();
                    }
                    return aLong;
                })
                .d();
    }

    @Override
    public void stop() {
        if (disposable != null && !disposable.b()) {
            disposable.a();
        }
    }
}
