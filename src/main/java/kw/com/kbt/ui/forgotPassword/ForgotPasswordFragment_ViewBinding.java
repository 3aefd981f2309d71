/*
 * Connects ForgotPasswordFragment to its layout. It looks up the email field, send button and
 * progress bar by id and stores them in the fragment's fields. Every completed text edit is routed
 * to textChanged, and every send tap to sendClicked. unbind reverses all of this once: it clears
 * the fields and removes both listeners, so the views keep no reference to the fragment.
 */
package kw.com.kbt.ui.forgotPassword;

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

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View emailView;
  private TextWatcher emailTextWatcher;
  private View sendButtonView;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the quoted text names this binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.et_email, "method 'textChanged'");
    target.emailET = Utils.castView(view, R.id.et_email, "field 'emailET'", AppCompatEditText.class);
    emailView = view;
    emailTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_send, "method 'sendClicked'");
    target.sendButton = Utils.castView(view, R.id.button_send, "field 'sendButton'", AppCompatButton.class);
    sendButtonView = view;
    // The debouncing listener filters rapid repeat taps before calling sendClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClicked();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.emailET = null;
    target.sendButton = null;
    target.loading = null;

    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
