/*
 * Shows the contact form. It inflates the layout, lets ButterKnife bind the progress bar, three
 * edit texts and send button, then attaches itself to the presenter and starts it, which prefills
 * email and phone. Text edits and send clicks, wired by the binding, go to the presenter, which
 * answers through the view methods here. On view teardown the presenter is stopped before the
 * bindings are cleared. Each method that touches a widget null-checks it, because unbind sets
 * those fields to null.
 */
package kw.com.kbt.ui.contactUs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.di.component.ComponentTag;
import app.util.Logger;
import app.util.UiHelper;

import kw.com.kbt.R;

public class ContactUsFragment extends Fragment implements ComponentTag, ContactUsView {

    /**
     * The widget fields are package-private so the generated binding class can assign them and set
     * them back to null on unbind.
     */
    ProgressBar loading;

    AppCompatEditText emailET;

    AppCompatEditText phoneET;

    AppCompatEditText messageET;

    AppCompatButton sendButton;

    /**
     * The members injector sets this field. It must be set before onCreateView runs, because that
     * method calls it without a check.
     */
    ContactUsPresenter presenter;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // Binding must happen before the presenter starts, because start() calls setEmail and
        // setPhone, which write to these fields.
        unbinder = ButterKnife.bind(this, view);
        UiHelper.setProgressColor(getActivity(), loading, R.color.blueLight);
        // attachView comes before start, since start() does nothing while the presenter holds no
        // view.
        presenter.attachView(this);
        presenter.start();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // only on first creation, not when restored from saved state
        if (savedInstanceState == null) {
            Logger.logScreen(ContactUsFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes any pending send while the widgets are still bound; unbind afterwards nulls
        // them.
        presenter.stop();
        unbinder.unbind();
    }

    /**
     * Called by the binding's text watchers after any of the three fields changes.
     */
    void textChanged() {
        presenter.onTextChanged();
    }

    /**
     * Called by the binding's debounced click listener on the send button.
     */
    void sendClicked() {
        presenter.onSendClicked();
    }

    @Override
    public String getEmail() {
        // Returns "" instead of null when the field is unbound or has no text, so the presenter
        // can call length() and isEmpty() without checks.
        return (emailET != null && emailET.getText() != null) ? emailET.getText().toString() : "";
    }

    @Override
    public String getPhone() {
        return (phoneET != null && phoneET.getText() != null) ? phoneET.getText().toString() : "";
    }

    @Override
    public String getMessage() {
        return (messageET != null && messageET.getText() != null) ? messageET.getText().toString() : "";
    }

    @Override
    public void hideKeyboard() {
        UiHelper.hideKeyboard(getActivity());
    }

    @Override
    public void showMessage(String message) {
        UiHelper.showMessage(getActivity(), message);
    }

    @Override
    public void showMessageRes(int resId) {
        UiHelper.showMessage(getActivity(), resId);
    }

    @Override
    public void clearForm() {
        // Clears only when all three fields are bound. Each setText fires the text watchers, so
        // the presenter disables send as the fields become empty.
        if (emailET != null && phoneET != null && messageET != null) {
            emailET.setText(null);
            phoneET.setText(null);
            messageET.setText(null);
        }
    }

    @Override
    public void setEmail(String email) {
        if (emailET != null) {
            emailET.setText(email);
        }
    }

    @Override
    public void setPhone(String phone) {
        if (phoneET != null) {
            phoneET.setText(phone);
        }
    }

    @Override
    public void showLoading() {
        if (loading != null) loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (loading != null) loading.setVisibility(View.GONE);
    }

    @Override
    public void showSendButton() {
        if (sendButton != null) sendButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSendButton() {
        if (sendButton != null) sendButton.setVisibility(View.GONE);
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        if (sendButton != null) {
            sendButton.setEnabled(enabled);
            // Half opacity makes the disabled state visible on top of setEnabled.
            sendButton.setAlpha(enabled ? 1f : .5f);
        }
    }

}
