/*
 * Dagger module wiring the profile screen. The two store-backed sources and the codes repository
 * are combined into a CompositeProfileDependencies, which is the presenter's only dependency. No
 * method here is scoped, so each request builds new instances.
 */
package kw.com.kbt.ui.profile;

import app.prefs.KeyValueStore;

import dagger.Module;
import dagger.Provides;

import kw.com.kbt.ui.register.CodesRepository;

@Module
public class ProfileModule {

    @Provides ProfileDataProvider provideDataProvider(KeyValueStore settings) {
        return new ProfileDataProvider(settings);
    }

    @Provides ProfilePresenter providePresenter(ProfileComposite dependencies) {
        return new ProfilePresenterImpl(dependencies);
    }

    @Provides
    ProfileComposite provideComposite(ProfileDataProvider dataSource, ProfileLangStore langSource,
                             CodesRepository http) {
        return new CompositeProfileDependencies(dataSource, langSource, http);
    }

    @Provides ProfileLangStore provideLangStore(KeyValueStore settings) {
        return new ProfileLangStore(settings);
    }
}
