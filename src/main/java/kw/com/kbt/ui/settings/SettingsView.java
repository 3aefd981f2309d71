/*
 * Lists the callbacks the settings presenter makes on its screen.
 */
package kw.com.kbt.ui.settings;

public interface SettingsView {
    void recreateActivity();
    void checkArabic();
    void checkEnglish();

    void navigateToChangePassword();
}
