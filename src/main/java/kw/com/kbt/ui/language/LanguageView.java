/*
 * Callbacks from the language presenter: react to a saved language, and animate the layout.
 */
package kw.com.kbt.ui.language;

public interface LanguageView {

    void onLanguageChanged();

    void showAlternateLayout();
}
