/*
 * Injects the presenter by writing the fragment's package-private field directly.
 */
package kw.com.kbt.ui.requests.details;


public final class RequestDetailsFragment_MembersInjector {
  public static void injectPresenter(RequestDetailsFragment instance, RequestDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
