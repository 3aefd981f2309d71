/*
 * Sets the fragment's package-visible presenter field; this must run before onCreateView uses it.
 */
package kw.com.kbt.ui.chooseTower;

public final class ChooseTowerFragment_MembersInjector {
  public static void injectPresenter(ChooseTowerFragment instance, ChooseTowerPresenter presenter) {
    instance.presenter = presenter;
  }
}
