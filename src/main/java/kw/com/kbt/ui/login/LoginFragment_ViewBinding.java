/*
 * Connects LoginFragment to its inflated layout. The constructor finds each required view and
 * stores the email field, password field, login button and progress bar in the fragment. It
 * attaches text watchers to both fields and debounced click listeners to the login button and
 * three texts, all calling back into the fragment. The watchers and clickable views are kept in
 * fields only so that unbind can detach them. unbind may run once and throws on a second call.
 */
package kw.com.kbt.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View emailView;

  private TextWatcher emailViewTextWatcher;

  private View passwordView;

  private TextWatcher passwordViewTextWatcher;

  private View loginButtonView;

  private View noAccountView;

  private View forgotPasswordView;

  private View registerView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and its watcher; findRequiredView throws
    // IllegalStateException, quoting the description, if the id is absent.
    view = Utils.findRequiredView(source, R.id.et_email, "method 'textChanged'");
    // castView throws if the found view is not an AppCompatEditText.
    target.emailET = Utils.castView(view, R.id.et_email, "field 'emailET'", AppCompatEditText.class);
    emailView = view;
    // Only afterTextChanged acts, so the fragment reads the field after each change has been
    // applied.
    emailViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textChanged();
      }
    };
    ((TextView) view).addTextChangedListener(emailViewTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_password, "method 'textChanged'");
    target.passwordET = Utils.castView(view, R.id.et_password, "field 'passwordET'", AppCompatEditText.class);
    passwordView = view;
    // Same watcher pattern as the email field, so an edit to either field causes exactly one
    // textChanged call.
    passwordViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textChanged();
      }
    };
    ((TextView) view).addTextChangedListener(passwordViewTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_login, "method 'loginClicked'");
    target.loginButton = Utils.castView(view, R.id.button_login, "field 'loginButton'", AppCompatButton.class);
    loginButtonView = view;
    // The debouncing listener ignores further taps until a runnable posted on the first tap has
    // run, so a quick double tap yields one loginClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClicked();
      }
    });
    // The progress bar gets no listener, so unbind only has to null its field.
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'forgotPasswordClicked'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordClicked();
      }
    });
    // The tv_do_not_have_account and tv_register views both call registerClicked, each with its
    // own listener to clear.
    view = Utils.findRequiredView(source, R.id.tv_do_not_have_account, "method 'registerClicked'");
    noAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'registerClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's null checks turn late presenter calls into
    // no-ops.
    target.emailET = null;
    target.passwordET = null;
    target.loginButton = null;
    target.loading = null;

    ((TextView) emailView).removeTextChangedListener(emailViewTextWatcher);
    // The watcher has to be removed with the same instance that was added, which is why it was
    // kept in a field.
    emailViewTextWatcher = null;
    emailView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordViewTextWatcher);
    passwordViewTextWatcher = null;
    passwordView = null;
    // Each anonymous listener captures the fragment, so clearing them drops those references.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    noAccountView.setOnClickListener(null);
    noAccountView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
