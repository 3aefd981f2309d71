package kw.com.kbt.ui.requests.details;

import d.b_2;

public final class RequestDetailsFragment_MembersInjector implements b_2<RequestDetailsFragment> {
  public static void injectPresenter(RequestDetailsFragment instance, RequestDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
