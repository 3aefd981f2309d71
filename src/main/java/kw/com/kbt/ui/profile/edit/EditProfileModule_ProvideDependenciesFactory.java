/*
 * Forwards the API, the session store, the profile data provider and the preference writer, in
 * that order, to the module's dependencies provider. It fails with a NullPointerException if the
 * provider returns null. The parameter named userSessionManager is the UserSessionStore, which
 * becomes the dependencies object's session source.
 */
package kw.com.kbt.ui.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kw.com.kbt.ui.login.LoginPreferenceWriter;
import kw.com.kbt.ui.profile.ProfileDataProvider;

public final class EditProfileModule_ProvideDependenciesFactory {

    public static EditProfileDependencies provideDependencies(EditProfileModule instance,
                                                              EditProfileApi api,
                                                              UserSessionStore userSessionManager,
                                                              ProfileDataProvider profileDataProvider,
                                                              LoginPreferenceWriter loginPreferenceWriter) {
        return Preconditions.checkNotNull(
                instance.provideDependencies(api, userSessionManager, profileDataProvider, loginPreferenceWriter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
