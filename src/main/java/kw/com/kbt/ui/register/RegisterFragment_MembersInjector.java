/*
 * Assigns the presenter straight to the fragment's package-visible field, with no checks on the
 * value.
 */
package kw.com.kbt.ui.register;

public final class RegisterFragment_MembersInjector {

    public static void injectPresenter(RegisterFragment instance, RegisterPresenterContract value) {
        instance.presenter = value;
    }
}
