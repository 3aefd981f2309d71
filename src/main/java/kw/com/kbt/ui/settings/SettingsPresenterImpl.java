/*
 * Holds the attached view and the language store. It saves a language only when that language
 * differs from the stored one, and then asks the view to recreate its activity. start marks the
 * stored language on the view. Every view call is skipped when no view is attached.
 */
package kw.com.kbt.ui.settings;

import kw.com.kbt.utils.enums.Languages;

public class SettingsPresenterImpl implements SettingsPresenter {

    private SettingsView view;
    private SettingsLanguageStore languageStore;

    SettingsPresenterImpl(SettingsLanguageStore languageStore) {
        this.languageStore = languageStore;
    }

    @Override
    public void attachView(SettingsView view) {
        this.view = view;
    }

    @Override
    public void selectArabic() {
        // Choosing the language that is already stored does nothing, so reselecting Arabic neither
        // writes the store nor restarts the activity.
        if(!languageStore.getLanguage().equals(Languages.AR.toString().toLowerCase())) {
            saveLanguage(Languages.AR.toString().toLowerCase());
        }
    }

    @Override
    public void openChangePassword() {
        if(view != null){
            view.navigateToChangePassword();
        }
    }

    // Stores the language and restarts the activity so it takes effect
    private void saveLanguage(String language){
        languageStore.setLanguage(language);
        if(view != null) {
            view.recreateActivity();
        }
    }

    @Override
    public void selectEnglish() {
        if(!languageStore.getLanguage().equals(Languages.EN.toString().toLowerCase())) {
            saveLanguage(Languages.EN.toString().toLowerCase());
        }
    }

    @Override
    public void start() {
        if(view != null){
            // Only the lowercased Arabic value checks Arabic; any other stored value, including
            // one the enum does not know, checks English.
            if(languageStore.getLanguage().equals(Languages.AR.toString().toLowerCase())){
                view.checkArabic();
            }else {
                view.checkEnglish();
            }
        }
    }

    @Override
    public void stop() {

    }


}
