package kw.com.kbt.ui.requests;

import dagger.MembersInjector;

public final class RequestsFragment_MembersInjector implements MembersInjector<RequestsFragment> {
  public static void injectPresenter(RequestsFragment instance, RequestsPresenter presenter) {
    instance.presenter = presenter;
  }
}
