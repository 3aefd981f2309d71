/*
 * Provides the language and the tower id, and a way to clear the tower id.
 */
package kw.com.kbt.ui.register;

public interface RegisterPresenter {

    String getLanguage();

    int getTowerId();

    void clearTowerId();

}
