package kw.com.kbt.ui.requests.details;

import d.d.c_2;

public final class RequestJsonSourceFactory implements c_2<RequestJsonSource> {
  public static RequestJsonSource provideRequestJsonSource(RequestDetailsModule module,
      ResourceJsonSource resolver) {
    RequestJsonSource jsonSource = module.provideRequestJsonSource(resolver);
    d.d.f_2.a(jsonSource, "Cannot return null from a non-@Nullable @Provides method");
    return jsonSource;
  }
}
