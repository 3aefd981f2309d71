/*
 * Connects the registration layout to RegisterFragment. It looks up each required view by id and
 * assigns it to the matching fragment field. Every input gets a text watcher that calls
 * textChanged after each edit, and the register, login and reload actions get debounced click
 * listeners. Each view that gets a listener is also kept in a field, so unbind can remove that
 * listener later. unbind may run only once.
 */
package kw.com.kbt.ui.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;
import kw.com.kbt.ui.customViews.ClickToSelectEditText;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null and uses that to detect a second call.
   */
  private RegisterFragment target;

  /**
   * Each view and watcher pair below is kept so unbind can detach the exact watcher that was
   * added.
   */
  private View companyView;

  private TextWatcher companyTextWatcher;

  private View userNameView;

  private TextWatcher userNameTextWatcher;

  private View emailView;

  private TextWatcher emailTextWatcher;

  private View codeView;

  private TextWatcher codeTextWatcher;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  /**
   * These click targets are kept only so unbind can clear their listeners.
   */
  private View registerButtonView;

  private View alreadyHaveAccountView;

  private View loginView;

  private View reloadView;

  /**
   * A missing id or a view of the wrong type makes the lookup helpers throw, with the quoted field
   * or method name in the message. The view local is reused for each view that needs a listener.
   */
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are found and type-checked in one step.
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'errorLayout'", ConstraintLayout.class);
    target.errorTV = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorTV'", AppCompatTextView.class);
    // The company field is first looked up as a plain view, because it needs both the field
    // assignment and a text watcher; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.et_company, "method 'textChanged'");
    target.companyET = Utils.castView(view, R.id.et_company, "field 'companyET'", ClickToSelectEditText.class);
    companyView = view;
    // Only afterTextChanged acts, so textChanged runs once per edit with the new text already in
    // place.
    companyTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(companyTextWatcher);
    // Same pattern for the user name field.
    view = Utils.findRequiredView(source, R.id.et_user_name, "method 'textChanged'");
    target.userNameET = Utils.castView(view, R.id.et_user_name, "field 'userNameET'", AppCompatEditText.class);
    userNameView = view;
    userNameTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(userNameTextWatcher);
    // Same pattern for the email field.
    view = Utils.findRequiredView(source, R.id.et_email, "method 'textChanged'");
    target.emailET = Utils.castView(view, R.id.et_email, "field 'emailET'", AppCompatEditText.class);
    emailView = view;
    emailTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // Same pattern for the phone code field, so text set through setCodeName also triggers
    // validation.
    view = Utils.findRequiredView(source, R.id.et_code, "method 'textChanged'");
    target.codeET = Utils.castView(view, R.id.et_code, "field 'codeET'", ClickToSelectEditText.class);
    codeView = view;
    codeTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    // Same pattern for the phone field.
    view = Utils.findRequiredView(source, R.id.et_phone, "method 'textChanged'");
    target.phoneET = Utils.castView(view, R.id.et_phone, "field 'phoneET'", AppCompatEditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    // Same pattern for the password field.
    view = Utils.findRequiredView(source, R.id.et_password, "method 'textChanged'");
    target.passwordET = Utils.castView(view, R.id.et_password, "field 'passwordET'", AppCompatEditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_register, "method 'registerClicked'");
    target.registerButton = Utils.castView(view, R.id.button_register, "field 'registerButton'", AppCompatButton.class);
    registerButtonView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // processed, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClicked();
      }
    });
    // The data group needs no listener, so it is not kept for unbind.
    target.dataGroup = Utils.findRequiredViewAsType(source, R.id.group_data, "field 'dataGroup'", Group.class);
    // Both the prompt text and the login link open login through the same method.
    view = Utils.findRequiredView(source, R.id.tv_already_have_account, "method 'loginClicked'");
    alreadyHaveAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'loginClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClicked();
      }
    });
    // The reload button has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.button_reload, "method 'reloadClicked'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadClicked();
      }
    });
  }

  /**
   * Throws on a second call. The fragment fields are nulled first. Each watcher is then removed
   * from the view it was added to, and each click listener is cleared, so the views can no longer
   * reach the fragment's handlers.
   */
  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means a repeated call fails at the check above even
    // if a later step throws.
    this.target = null;

    target.loading = null;
    target.errorLayout = null;
    target.errorTV = null;
    target.companyET = null;
    target.userNameET = null;
    target.emailET = null;
    target.codeET = null;
    target.phoneET = null;
    target.passwordET = null;
    target.registerButton = null;
    target.dataGroup = null;

    ((TextView) companyView).removeTextChangedListener(companyTextWatcher);
    companyTextWatcher = null;
    companyView = null;
    ((TextView) userNameView).removeTextChangedListener(userNameTextWatcher);
    userNameTextWatcher = null;
    userNameView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    // Setting the listener to null also drops the listener's reference to the fragment.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    alreadyHaveAccountView.setOnClickListener(null);
    alreadyHaveAccountView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
