/*
 * Assigns the presenter to the fragment's package-private field; it must run before onCreateView.
 */
package kw.com.kbt.ui.services;

public final class ServicesFragment_MembersInjector {
  public static void injectPresenter(ServicesFragment instance, ServicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
