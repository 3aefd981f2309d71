package kw.com.kbt.ui.services;

import d.b_2;

public final class ServicesFragment_MembersInjector implements b_2<ServicesFragment> {
  public static void injectPresenter(ServicesFragment instance, ServicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
