/*
 * Connects ChangePasswordFragment's layout to its fields, text watchers and button click, and
 * removes them all in unbind. Each edit field gets its own TextWatcher, which reacts only in
 * afterTextChanged by calling passwordChanged. Each watcher and its view are held in fields
 * because removeTextChangedListener needs the same instance that was added. The progress bar is
 * bound only as a field, with no listener.
 */
package kw.com.kbt.ui.settings.changePassword;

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

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View oldPasswordView;
  private TextWatcher oldPasswordWatcher;
  private View newPasswordView;
  private TextWatcher newPasswordWatcher;
  private View retypePasswordView;
  private TextWatcher retypePasswordWatcher;
  private View changePasswordView;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    target.saving = Utils.findRequiredViewAsType(source, R.id.progress_saving, "field 'saving'", ProgressBar.class);
    View view;
    // If the layout has no view with this id, the lookup fails at bind time instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.et_old_password, "method 'passwordChanged'");
    target.oldPasswordET = Utils.castView(view, R.id.et_old_password, "field 'oldPasswordET'", AppCompatEditText.class);
    oldPasswordView = view;
    // The before and on callbacks are empty, so the fragment is called once per edit, after the
    // text is final, which matches the AFTER_TEXT_CHANGED callback it asked for.
    oldPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // All three watchers call the same passwordChanged, so the presenter cannot tell which
        // field changed.
        target.passwordChanged();
      }
    };
    ((TextView) view).addTextChangedListener(oldPasswordWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_password, "method 'passwordChanged'");
    target.newPasswordET = Utils.castView(view, R.id.et_new_password, "field 'newPasswordET'", AppCompatEditText.class);
    newPasswordView = view;
    newPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.passwordChanged();
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordWatcher);
    view = Utils.findRequiredView(source, R.id.et_retype_password, "method 'passwordChanged'");
    target.retypePasswordET = Utils.castView(view, R.id.et_retype_password, "field 'retypePasswordET'", AppCompatEditText.class);
    retypePasswordView = view;
    retypePasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.passwordChanged();
      }
    };
    ((TextView) view).addTextChangedListener(retypePasswordWatcher);
    view = Utils.findRequiredView(source, R.id.button_change_password, "method 'changePasswordClicked'");
    target.changePasswordButton = Utils.castView(view, R.id.button_change_password, "field 'changePasswordButton'", AppCompatButton.class);
    changePasswordView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it handled, so a quick
    // double tap on the button submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first; the fragment's null checks then turn later presenter calls
    // into no-ops.
    target.saving = null;
    target.oldPasswordET = null;
    target.newPasswordET = null;
    target.retypePasswordET = null;
    target.changePasswordButton = null;

    ((TextView) oldPasswordView).removeTextChangedListener(oldPasswordWatcher);
    oldPasswordWatcher = null;
    oldPasswordView = null;
    ((TextView) newPasswordView).removeTextChangedListener(newPasswordWatcher);
    newPasswordWatcher = null;
    newPasswordView = null;
    ((TextView) retypePasswordView).removeTextChangedListener(retypePasswordWatcher);
    retypePasswordWatcher = null;
    retypePasswordView = null;
    // Clearing this click listener and the watchers above keeps these views from calling back into
    // the fragment after unbind.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
