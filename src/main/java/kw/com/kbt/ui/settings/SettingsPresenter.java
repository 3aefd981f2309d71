/*
 * Adds the settings screen's three user actions to the base presenter lifecycle.
 */
package kw.com.kbt.ui.settings;

import kw.com.kbt.root.BasePresenter;

public interface SettingsPresenter extends BasePresenter<SettingsView>{
    void selectArabic();
    void selectEnglish();
    void openChangePassword();
}
