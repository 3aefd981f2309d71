package kw.com.kbt.ui.language;

public final class LanguageFragment_MembersInjector implements d.b_2<LanguageFragment> {

  public static void injectPresenter(LanguageFragment instance,
      LanguagePresenterContract presenter) {
    instance.presenter = presenter;
  }

}
