package kw.com.kbt.ui.requests.details;

import d.d.c_2;

import app.prefs.KeyValueStore;

public final class ResourceJsonSourceFactory implements c_2<ResourceJsonSource> {
  public static ResourceJsonSource provideResourceJsonSource(RequestDetailsModule module,
      KeyValueStore resolver) {
    ResourceJsonSource jsonSource = module.provideResourceJsonSource(resolver);
    d.d.f_2.a(jsonSource, "Cannot return null from a non-@Nullable @Provides method");
    return jsonSource;
  }
}
