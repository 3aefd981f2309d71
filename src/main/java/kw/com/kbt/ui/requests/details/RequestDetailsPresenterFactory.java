package kw.com.kbt.ui.requests.details;

import d.d.c_2;

public final class RequestDetailsPresenterFactory implements c_2<RequestDetailsPresenter> {
  public static RequestDetailsPresenter providePresenter(RequestDetailsModule module,
      RequestJsonSource jsonSource) {
    RequestDetailsPresenter presenter = module.providePresenter(jsonSource);
    d.d.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
