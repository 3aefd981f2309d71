/*
 * Screen where the user enters an email to request a password reset. It acts as a passive view:
 * the injected presenter makes every decision and calls back through the ForgotPasswordView
 * methods. Text edits and send taps reach the fragment through textChanged and sendClicked, which
 * the view binding connects. The presenter must be injected before onCreateView, which attaches
 * and starts it. onDestroyView stops the presenter and then unbinds, which nulls the view fields,
 * so each UI method checks them for null.
 */
package kw.com.kbt.ui.forgotPassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.di.component.ComponentTag;
import app.util.Logger;
import app.util.UiHelper;

import kw.com.kbt.R;

public class ForgotPasswordFragment extends Fragment implements  ComponentTag, ForgotPasswordView {
    ForgotPasswordPresenter presenter;

    AppCompatEditText emailET;

    AppCompatButton sendButton;

    ProgressBar loading;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is logged only on first creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            Logger.logScreen(ForgotPasswordFragment.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        unbinder = ButterKnife.bind(this, root);
        UiHelper.setProgressColor(getActivity(), loading, R.color.blueLight);
        // The presenter is attached after binding, so any call it makes back into the view finds
        // the fields set.
        presenter.attachView(this);
        presenter.start();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping before unbinding disposes any running request while the views still exist, so
        // that request's cleanup callback reaches live views rather than cleared fields.
        presenter.stop();
        unbinder.unbind();

    }

    void textChanged() {
        presenter.onEmailChanged();
    }

    void sendClicked() {
        presenter.onSendClicked();
    }

    @Override
    public void showErrorMessage(int stringResId) {
        UiHelper.showMessage(requireActivity(), stringResId);
    }

    @Override
    public void showErrorText(String message) {
        UiHelper.showMessage(requireActivity(), message);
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
    public void showSendButton() {
        if (sendButton != null){
            sendButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideSendButton() {
        if (sendButton != null){
            // INVISIBLE keeps the button's space, so the layout does not shift while the progress
            // bar shows.
            sendButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setSendButtonEnabled(boolean enabled) {
        if (sendButton != null) {
            sendButton.setEnabled(enabled);
            // Half opacity marks the disabled state, since the button's look is not changed
            // otherwise.
            sendButton.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    @Override
    public void hideKeyboard() {
        UiHelper.hideKeyboard(requireActivity());
    }

    @Override
    public String getEmail() {
        // Returns an empty string rather than null when the views are unbound, because the
        // presenter calls length() and isEmpty() on the result.
        if (emailET == null || emailET.getText() == null) {
            return "";
        }
        return emailET.getText().toString();
    }

    @Override
    public void showSuccessMessage(String message) {
        UiHelper.showSuccess(requireActivity(), message);
    }

    @Override
    public void navigateUp() {
        if (requireActivity() != null){
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigateUp();
        }
    }
}
