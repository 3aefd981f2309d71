/*
 * Factory for the Context binding. Each get pulls the Application from its provider and passes it
 * through ApplicationModule, so the Context handed out is the Application itself.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
    private final ApplicationModule module;

    private final Provider<Application> applicationProvider;

    public ContextFactory(ApplicationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static Context provideContext(ApplicationModule instance, Application application) {
        // A null from the module fails here with a NullPointerException carrying this message,
        // instead of passing null on to whatever asked for the Context.
        return Preconditions.checkNotNull(
                instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextFactory create(
            ApplicationModule module, Provider<Application> applicationProvider) {
        return new ContextFactory(module, applicationProvider);
    }

    @Override
    public Context get() {
        return provideContext(module, applicationProvider.get());
    }
}
