package kw.com.kbt.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import b.p.m_2;
import b.p.o;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.di.component.ComponentTag;
import app.util.Logger;
import app.util.UiHelper;

import kw.com.kbt.R;

public class LoginFragment extends Fragment implements ComponentTag, LoginView {

    private Unbinder unbinder;

    LoginPresenterContract presenter;

    AppCompatEditText emailET;

    AppCompatEditText passwordET;

    AppCompatButton loginButton;

    ProgressBar loading;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, view);

        UiHelper.setProgressColor(a(), loading, R.color.blueLight);
        UiHelper.setupField(a(), passwordET);

        presenter.attachView(this);
        presenter.start();
        return view;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        if (savedInstanceState == null) {
            Logger.logScreen(LoginFragment.class.getSimpleName());
        }
    }

    @Override
    public void h1() {
        super.h1();
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    public String getPassword() {
        if (passwordET != null && passwordET.getText() != null)
            return passwordET.getText().toString();
        else
            return "";
    }

    @Override
    public String getEmail() {
        if (emailET != null && emailET.getText() != null)
            return emailET.getText().toString();
        return "";
    }

    @Override
    public void setLoginEnabled(boolean isEnabled) {
        if (loginButton != null) {
            loginButton.setEnabled(isEnabled);
            loginButton.setAlpha(isEnabled ? 1.0f : 0.5f);
        }
    }

    void textChanged() {
        presenter.onInputChanged();
    }

    @Override
    public void hideKeyboard() {
        UiHelper.hideKeyboard(y0());
    }

    @Override
    public void showLoading() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToTower() {
        if (y0() != null) {
            o.a(y0(), R.id.nav_host_fragment).b(R.id.action_dest_login_fragment_to_dest_fragment_choose_tower);
        }
    }

    @Override
    public void showLoginButton() {
        if (loginButton != null) {
            loginButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoginButton() {
        if (loginButton != null) {
            loginButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void navigateToServices() {
        if (y0() != null) {
            // Pop everything up to and including the splash destination
            m_2.a_2 builder = new m_2.a_2();
            builder.a(R.id.dest_splash_fragment, true);
            m_2 navOption = builder.a();
            o.a(y0(), R.id.nav_host_fragment).a(R.id.action_login_fragment_to_services_fragment, null, navOption);
        }
    }

    @Override
    public void showMessage(String message) {
        UiHelper.showMessage(y0(), message);
    }

    @Override
    public void showToast(int messageId) {
        UiHelper.showMessage(y0(), messageId);
    }

    @Override
    public void navigateToForgotPassword() {
        if (y0() != null) {
            o.a(y0(), R.id.nav_host_fragment).b(R.id.action_dest_login_fragment_to_dest_fragment_forgot_password);
        }
    }

    void loginClicked() {
        presenter.onLoginClicked();
    }

    void forgotPasswordClicked() {
        presenter.onForgotPasswordClicked();
    }

    void registerClicked() {
        presenter.onRegisterClicked();
    }
}
