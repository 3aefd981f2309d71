/*
 * Language screen actions; attaching, starting and stopping come from BasePresenter.
 */
package kw.com.kbt.ui.language;

import kw.com.kbt.root.BasePresenter;

public interface LanguagePresenterContract extends BasePresenter<LanguageView> {

    void selectArabic();

    void selectEnglish();
}
