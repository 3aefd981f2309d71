/*
 * Stores the given presenter in the fragment's package-private presenter field, which onCreateView
 * then needs.
 */
package kw.com.kbt.ui.language;

public final class LanguageFragment_MembersInjector {

  public static void injectPresenter(LanguageFragment instance,
      LanguagePresenterContract presenter) {
    instance.presenter = presenter;
  }

}
