package kw.com.kbt.ui.chooseTower;

import d.b_2;

public final class ChooseTowerFragment_MembersInjector implements b_2<ChooseTowerFragment> {
  public static void injectPresenter(ChooseTowerFragment instance, ChooseTowerPresenter presenter) {
    instance.presenter = presenter;
  }
}
