package kw.com.kbt.ui.forgotPassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import kw.com.kbt.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View emailView;
  private TextWatcher emailTextWatcher;
  private View sendButtonView;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.et_email, "method 'textChanged'");
    target.emailET = c_2.a(view, R.id.et_email, "field 'emailET'", AppCompatEditText.class);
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
    view = c_2.a(source, R.id.button_send, "method 'sendClicked'");
    target.sendButton = c_2.a(view, R.id.button_send, "field 'sendButton'", AppCompatButton.class);
    sendButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.sendClicked();
      }
    });
    target.loading = c_2.b(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void a() {
    ForgotPasswordFragment target = this.target;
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
