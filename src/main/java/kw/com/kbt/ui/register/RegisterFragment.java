/*
 * Shows the registration form and acts as the view for a registration presenter. Field edits,
 * button presses and list picks go to the presenter, which calls back to show lists, messages,
 * errors and loading. Views are bound in onCreateView and released in onDestroyView, so every
 * setter checks its view for null and every getter returns an empty string when unbound.
 */
package kw.com.kbt.ui.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.di.component.ComponentTag;
import app.util.Logger;
import app.util.UiHelper;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.codes.Code;
import kw.com.kbt.model.companies.Company;
import kw.com.kbt.ui.customViews.ClickToSelectEditText;

public class RegisterFragment extends Fragment implements ComponentTag, RegisterView {

    /**
     * The view binding assigns the package-visible view fields. The presenter must already be set
     * when onCreateView runs, because that method uses it at once.
     */
    RegisterPresenterContract presenter;
    ProgressBar loading;
    ConstraintLayout errorLayout;
    AppCompatTextView errorTV;
    ClickToSelectEditText<Company> companyET;
    AppCompatEditText userNameET;
    AppCompatEditText emailET;
    ClickToSelectEditText<Code> codeET;
    AppCompatEditText phoneET;
    AppCompatEditText passwordET;
    AppCompatButton registerButton;
    Group dataGroup;

    private Unbinder unbinder;

    /**
     * Pops back to the login destination and keeps it on the stack, so the screens above it are
     * removed.
     */
    @Override
    public void closeScreen() {
        if (requireActivity() != null) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).popBackStack(R.id.dest_login_fragment, false);
        }
    }

    @Override
    public void hideKeyboard() {
        UiHelper.hideKeyboard(requireActivity());
    }

    @Override
    public void hideRegisterButton() {
        if (registerButton != null) {
            registerButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showRegisterButton() {
        if (registerButton != null) {
            registerButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty list is ignored and leaves the previous adapter in place; each pick is forwarded to
     * the presenter.
     */
    @Override
    public void setCodes(List<Code> codes) {
        if (getActivity() != null && codeET != null && !codes.isEmpty()) {
            CodeSpinnerAdapter adapter = new CodeSpinnerAdapter(getActivity(), R.layout.item_spinner, codes);
            codeET.setAdapter(adapter);
            codeET.setOnItemSelectedListener((code, position) -> presenter.onCodeSelected(code));
        }
    }

    /**
     * Follows the same rules as setCodes, for the company field.
     */
    @Override
    public void setCompanies(List<Company> companies) {
        if (getActivity() != null && companyET != null && !companies.isEmpty()) {
            CompanyAdapter adapter = new CompanyAdapter(getActivity(), R.layout.item_spinner, companies);
            companyET.setAdapter(adapter);
            companyET.setOnItemSelectedListener((company, position) -> presenter.onCompanySelected(company));
        }
    }

    /**
     * Binding must come first because the calls after it use the bound views. The presenter is
     * attached before start, so anything start reports already reaches this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        unbinder = ButterKnife.bind(this, view);

        UiHelper.setProgressColor(getActivity(), loading, R.color.blueLight);
        UiHelper.setupField(getActivity(), passwordET);
        presenter.attachView(this);

        presenter.start();

        return view;
    }

    /**
     * Reveals the form and the register button together, and only when both are bound.
     */
    @Override
    public void onCodesLoaded() {
        if (dataGroup != null && registerButton != null) {
            dataGroup.setVisibility(View.VISIBLE);
            registerButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each getter returns an empty string, never null, when its field is unbound or has no text.
     */
    @Override
    public String getName() {
        return userNameET == null || userNameET.getText() == null ? "" : userNameET.getText().toString();
    }

    @Override
    public String getEmail() {
        return emailET == null || emailET.getText() == null ? "" : emailET.getText().toString();
    }

    @Override
    public String getMobile() {
        return phoneET == null || phoneET.getText() == null ? "" : phoneET.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordET == null || passwordET.getText() == null ? "" : passwordET.getText().toString();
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

    /**
     * Logs the screen only on first creation, not when it is recreated from saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Logger.logScreen(RegisterFragment.class.getSimpleName());
        }
    }

    @Override
    public void showMessageRes(int message) {
        UiHelper.showMessage(requireActivity(), message);
    }

    @Override
    public void showMessage(String message) {
        UiHelper.showMessage(requireActivity(), message);
    }

    /**
     * Shows the error panel with the given text; hideError hides it again.
     */
    @Override
    public void showErrorRes(int message) {
        if (errorLayout != null && errorTV != null) {
            errorTV.setText(message);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCodeName(String codeName) {
        if (codeET != null) {
            codeET.setText(codeName);
        }
    }

    @Override
    public void setCompanyName(String companyName) {
        if (companyET != null) {
            companyET.setText(companyName);
        }
    }

    @Override
    public void hideError() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }

    }

    /**
     * A disabled button is drawn at half opacity.
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (registerButton != null) {
            registerButton.setEnabled(enabled);
            registerButton.setAlpha(enabled ?  1f : .5f);
        }
    }

    /**
     * Stops the presenter before unbinding, then releases the bound views, which become null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.stop();
        unbinder.unbind();
    }

    /**
     * Only restores the register button.
     */
    @Override
    public void onRegisterDone() {
        showRegisterButton();
    }

    /**
     * The text watchers on every input field call this after each edit.
     */
    void textChanged() {
        presenter.validateInput();
    }

    void registerClicked() {
        presenter.submit();
    }

    void loginClicked() {
        presenter.onLoginClicked();
    }

    void reloadClicked() {
        presenter.reload();
    }

}
