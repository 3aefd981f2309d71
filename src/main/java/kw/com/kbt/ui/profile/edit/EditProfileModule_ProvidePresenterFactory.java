/*
 * Asks the module for the presenter built from the given dependencies and throws a
 * NullPointerException instead of returning null.
 */
package kw.com.kbt.ui.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileModule_ProvidePresenterFactory {

    public static EditProfilePresenter providePresenter(EditProfileModule instance, EditProfileDependencies editProfileDependencies) {
        return Preconditions.checkNotNull(
                instance.providePresenter(editProfileDependencies),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
