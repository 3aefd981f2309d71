package kw.com.kbt.ui.register;

public final class RegisterFragment_MembersInjector {

    public static void injectPresenter(RegisterFragment instance, RegisterPresenter2 value) {
        instance.presenter = value;
    }
}
