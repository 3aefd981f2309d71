package kw.com.kbt.ui.register;

import d.b_2;

public final class RegisterFragment_MembersInjector implements b_2<RegisterFragment> {

    public static void injectPresenter(RegisterFragment instance, RegisterPresenter2 value) {
        instance.presenter = value;
    }
}
