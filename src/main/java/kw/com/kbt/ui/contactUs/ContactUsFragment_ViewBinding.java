/*
 * Connects the fragment to its layout. The constructor looks up each required view by id, stores
 * it in the fragment's fields and attaches listeners that call back into the fragment. Each of the
 * three edit texts gets a TextWatcher that calls textChanged() after every edit, and the send
 * button gets a debounced click listener that calls sendClicked(). The views and watchers are kept
 * in fields so unbind() can detach exactly those listeners and null the fragment's widget fields.
 * unbind() works once per instance; a second call throws.
 */
package kw.com.kbt.ui.contactUs;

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

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  private View emailView;

  private TextWatcher emailTextWatcher;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View messageView;

  private TextWatcher messageTextWatcher;

  private View sendView;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail; the quoted text names the member in
    // that error.
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
    View view;
    // The view is fetched once and used both for the field and for the watcher, which is why the
    // description names the method.
    view = Utils.findRequiredView(source, R.id.et_email, "method 'textChanged'");
    target.emailET = Utils.castView(view, R.id.et_email, "field 'emailET'", AppCompatEditText.class);
    // Kept so that unbind() can remove this exact watcher from the same view.
    emailView = view;
    // Only afterTextChanged reacts. It also fires for programmatic setText from setEmail or
    // clearForm, so the send button's enabled state is rechecked then too.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // The phone field is wired the same way as the email field above.
    view = Utils.findRequiredView(source, R.id.et_phone, "method 'textChanged'");
    target.phoneET = Utils.castView(view, R.id.et_phone, "field 'phoneET'", AppCompatEditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_message, "method 'textChanged'");
    target.messageET = Utils.castView(view, R.id.et_message, "field 'messageET'", AppCompatEditText.class);
    messageView = view;
    messageTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(messageTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_send, "method 'sendClicked'");
    target.sendButton = Utils.castView(view, R.id.button_send, "field 'sendButton'", AppCompatButton.class);
    sendView = view;
    // Debounced so that rapid repeat taps are collapsed into one sendClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first; a null field means unbind already ran,
    // so a second call throws.
    ContactUsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's widget fields is why the fragment's view methods check for null.
    target.loading = null;
    target.emailET = null;
    target.phoneET = null;
    target.messageET = null;
    target.sendButton = null;

    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    // Each watcher is removed from its view before being dropped, so the views stop calling into a
    // fragment whose widgets are gone.
    emailTextWatcher = null;
    emailView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) messageView).removeTextChangedListener(messageTextWatcher);
    messageTextWatcher = null;
    messageView = null;
    // Clearing the click listener drops the fragment reference held by the anonymous listener.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
