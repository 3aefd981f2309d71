/*
 * Factory for the ApiService binding. Each get takes the current Context and calls
 * NetworkModule.provideApi, which builds a new Retrofit instance and OkHttp client on every call.
 */
package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiService get() {
    return provideApi(module, contextProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new ApiServiceFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#provideApi(Context)}. */
  public static ApiService provideApi(NetworkModule instance, Context context) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideApi(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
