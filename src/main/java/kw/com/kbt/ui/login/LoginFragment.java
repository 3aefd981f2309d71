/*
 * Login screen that reads the email and password fields and forwards every user action to its
 * presenter. The presenter calls back through LoginView to toggle loading and the login button,
 * show messages and navigate. onCreateView inflates and binds the views, styles the progress bar
 * and password field, then attaches and starts the presenter. onDestroyView stops the presenter
 * before unbinding, after which the bound fields are null. Most view methods therefore check their
 * field for null, so late presenter callbacks do nothing.
 */
package kw.com.kbt.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.di.component.ComponentTag;
import app.util.Logger;
import app.util.UiHelper;

import kw.com.kbt.R;

public class LoginFragment extends Fragment implements ComponentTag, LoginView {

    private Unbinder unbinder;

    /**
     * Set by LoginFragment_MembersInjector, and it must be present before onCreateView runs.
     */
    LoginPresenterContract presenter;

    /**
     * The bound widgets are filled by the view binding and set back to null on unbind.
     */
    AppCompatEditText emailET;

    AppCompatEditText passwordET;

    AppCompatButton loginButton;

    ProgressBar loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding must come before the UiHelper calls below, which use the bound loading and
        // passwordET views.
        unbinder = ButterKnife.bind(this, view);

        UiHelper.setProgressColor(getActivity(), loading, R.color.blueLight);
        UiHelper.setupField(getActivity(), passwordET);

        // The view is attached before start, so anything the presenter reports during start can
        // reach this fragment.
        presenter.attachView(this);
        presenter.start();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation rather than a recreation from saved state, so each
        // visit is logged only once.
        if (savedInstanceState == null) {
            Logger.logScreen(LoginFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping first lets the presenter cancel its work before the binding nulls the fields it
        // might touch.
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    public String getPassword() {
        // Returns an empty string, never null, when the field is unbound or holds no text;
        // getEmail follows the same rule.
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
            // Half opacity marks the disabled state; for example, setLoginEnabled(false) leaves
            // the button dimmed at 0.5 and untappable.
            loginButton.setAlpha(isEnabled ? 1.0f : 0.5f);
        }
    }

    /**
     * Called after every edit of either the email or the password field, through the binding's
     * text watchers.
     */
    void textChanged() {
        presenter.onInputChanged();
    }

    @Override
    public void hideKeyboard() {
        // requireActivity throws IllegalStateException if the fragment is not attached; the
        // message methods below share this.
        UiHelper.hideKeyboard(requireActivity());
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
        if (requireActivity() != null) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_dest_login_fragment_to_dest_fragment_choose_tower);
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
            // INVISIBLE keeps the button's space in the layout, so the surrounding views do not
            // shift while it is hidden.
            loginButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void navigateToServices() {
        if (requireActivity() != null) {
            // Pop everything up to and including the splash destination
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setPopUpTo(R.id.dest_splash_fragment, true);
            NavOptions navOption = builder.build();
            // As a result, Back from services skips the splash destination and every destination
            // that was stacked above it.
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_login_fragment_to_services_fragment, null, navOption);
        }
    }

    @Override
    public void showMessage(String message) {
        UiHelper.showMessage(requireActivity(), message);
    }

    @Override
    public void showMessageRes(int messageId) {
        // Takes a string resource id, while showMessage takes ready text.
        UiHelper.showMessage(requireActivity(), messageId);
    }

    @Override
    public void navigateToForgotPassword() {
        if (requireActivity() != null) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_dest_login_fragment_to_dest_fragment_forgot_password);
        }
    }

    void loginClicked() {
        presenter.onLoginClicked();
    }

    void forgotPasswordClicked() {
        presenter.onForgotPasswordClicked();
    }

    /**
     * Both the no-account text and the register text route here.
     */
    void registerClicked() {
        presenter.onRegisterClicked();
    }
}
