/*
 * Assigns the presenter to the fragment, which must happen before its onCreateView.
 */
package kw.com.kbt.ui.requests;


public final class RequestsFragment_MembersInjector {
  public static void injectPresenter(RequestsFragment instance, RequestsPresenter presenter) {
    instance.presenter = presenter;
  }
}
