/*
 * Assigns the presenter into the fragment's package-visible field, the only member injected here.
 */
package kw.com.kbt.ui.profile.edit;

import dagger.MembersInjector;

public final class EditProfileFragment_MembersInjector {

    public static void injectPresenter(EditProfileFragment instance, EditProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
