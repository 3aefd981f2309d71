/*
 * Calls the module's API provider and rejects a null result with a NullPointerException carrying
 * the given message, so consumers never receive null.
 */
package kw.com.kbt.ui.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.network.ApiService;

public final class EditProfileModule_ProvideApiFactory {

    public static EditProfileApi provideApi(EditProfileModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(
                instance.provideApi(apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
