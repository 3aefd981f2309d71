/*
 * Shows the change-password form and forwards clicks and text edits to the injected
 * ChangePasswordPresenter, which drives the screen back through the ChangePasswordView methods.
 * onCreateView binds and styles the views before attaching to the presenter and calling start.
 * onDestroyView stops the presenter and then unbinds. The field getters and the show and hide
 * methods check for null views, so a presenter call made after unbinding reads empty strings and
 * changes nothing on screen.
 */
package kw.com.kbt.ui.settings.changePassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import app.di.component.ComponentTag;
import app.util.Logger;
import app.util.UiHelper;
import kw.com.kbt.R;

public class ChangePasswordFragment extends Fragment implements ComponentTag, ChangePasswordView {

    @Inject
    ChangePasswordPresenter presenter;

    @BindView(R.id.et_old_password)
    AppCompatEditText oldPasswordET;
    @BindView(R.id.et_new_password)
    AppCompatEditText newPasswordET;
    @BindView(R.id.et_retype_password)
    AppCompatEditText retypePasswordET;
    @BindView(R.id.button_change_password)
    AppCompatButton changePasswordButton;
    @BindView(R.id.progress_saving)
    ProgressBar saving;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Styling runs after binding, because the bound fields are null until then. It also runs
        // before attachView and start, which can call back into these views.
        UiHelper.setProgressColor(getActivity(), saving, R.color.blueLight);
        UiHelper.setupField(getActivity(), oldPasswordET);
        UiHelper.setupField(getActivity(), newPasswordET);
        UiHelper.setupField(getActivity(), retypePasswordET);
        presenter.attachView(this);
        presenter.start();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen only on a first creation, not when the fragment is restored from saved
        // state.
        if(savedInstanceState == null){
            Logger.logScreen(ChangePasswordFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.stop();
        unbinder.unbind();
    }

    @OnClick(R.id.button_change_password)
    void changePasswordClicked(){
        presenter.onChangeClicked();
    }

    /**
     * An edit in any of the three fields calls the presenter after the text has changed, so the
     * presenter can read all three current values through the getters.
     */
    @OnTextChanged(value = {R.id.et_old_password, R.id.et_new_password, R.id.et_retype_password},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void passwordChanged(){presenter.onPasswordChanged();}

    @Override
    public void hideChangePasswordButton() {
        if(changePasswordButton != null){
            changePasswordButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showChangePasswordButton() {
        if(changePasswordButton != null){
            changePasswordButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setChangeButtonEnabled(boolean enabled) {
        if(changePasswordButton != null){
            changePasswordButton.setEnabled(enabled);
            // Half opacity marks the disabled state on screen, and enabling the button restores
            // full opacity.
            changePasswordButton.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }

    @Override
    public String getOldPassword() {
        // Returns an empty string instead of null when the view is unbound or has no text, so
        // callers can compare values without null checks.
        return oldPasswordET != null && oldPasswordET.getText() != null ? oldPasswordET.getText().toString() : "";
    }

    @Override
    public String getNewPassword() {
        return newPasswordET != null && newPasswordET.getText() != null ? newPasswordET.getText().toString() : "";
    }

    @Override
    public String getRetypePassword() {
        return retypePasswordET != null && retypePasswordET.getText() != null ? retypePasswordET.getText().toString() : "";
    }

    @Override
    public void showError(String message) {
        UiHelper.showMessage(getActivity(), message);
    }

    @Override
    public void hideKeyboard() {
        UiHelper.hideKeyboard(getActivity());
    }

    @Override
    public void showSaving() {
        if(saving != null){
            saving.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideSaving() {
        if(saving != null){
            saving.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        UiHelper.showMessage(getActivity(), message);
    }

    @Override
    public void showMessageResource(int message) {
        // Uses the int overload of UiHelper.showMessage; showError and showMessage both pass
        // strings through the same helper.
        UiHelper.showMessage(getActivity(),message);
    }
}
