/*
 * Looks up the edit-profile widgets in an inflated layout, stores them in the fragment's fields
 * and wires the listeners, then undoes all of it on unbind. Three views route debounced clicks to
 * photoClicked: the user image, its shadow and the add-image icon. The save button routes to
 * saveChangesClicked. The name, email and phone fields call textChanged after each change. Each
 * view that gets a listener is kept in its own field so unbind can remove exactly that listener,
 * and unbind may run only once.
 */
package kw.com.kbt.ui.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import kw.com.kbt.R;
import kw.com.kbt.ui.customViews.ClickToSelectEditText;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  private View userNameView;

  private TextWatcher userNameTextWatcher;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View emailView;

  private TextWatcher emailTextWatcher;

  private View saveChangesView;

  private View userImageShadowView;

  private View addImageView;

  private View userImageView;

  @UiThread
  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the method that needs the view, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_user_image, "method 'photoClicked'");
    target.userImageIv = Utils.castView(view, R.id.iv_user_image, "field 'userImageIv'", CircularImageView.class);
    userImageView = view;
    // A debouncing listener suppresses rapid repeat clicks, so a quick double tap triggers
    // photoClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.photoClicked();
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name_header, "field 'userNameTv'", AppCompatTextView.class);
    target.userEmailTv = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'userEmailTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.et_user_name, "method 'textChanged'");
    target.userNameEt = Utils.castView(view, R.id.et_user_name, "field 'userNameEt'", AppCompatEditText.class);
    userNameView = view;
    // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
    // left empty.
    userNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.textChanged();
      }
    };
    ((TextView) view).addTextChangedListener(userNameTextWatcher);
    // Each watcher is stored in a field so unbind can detach that exact instance from its view.
    view = Utils.findRequiredView(source, R.id.et_email, "method 'textChanged'");
    target.emailEt = Utils.castView(view, R.id.et_email, "field 'emailEt'", AppCompatEditText.class);
    emailView = view;
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.textChanged();
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // The code field gets no listener here; its selection listener is set later in
    // setCountryCodes.
    target.codeET = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'codeET'", ClickToSelectEditText.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "method 'textChanged'");
    target.phoneEt = Utils.castView(view, R.id.et_phone, "field 'phoneEt'", AppCompatEditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.textChanged();
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_save_changes, "method 'saveChangesClicked'");
    target.saveChangesButton = Utils.castView(view, R.id.button_save_changes, "field 'saveChangesButton'", AppCompatButton.class);
    saveChangesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveChangesClicked();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
    // The shadow and the add-image icon are not stored on the fragment; they only forward clicks
    // to photoClicked.
    view = Utils.findRequiredView(source, R.id.user_image_shadow, "method 'photoClicked'");
    userImageShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.photoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'photoClicked'");
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.photoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind throws
    // instead of clearing again.
    EditProfileFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's fields is what makes its null-checked setters do nothing after the
    // view is destroyed.
    target.userImageIv = null;
    target.userNameTv = null;
    target.userEmailTv = null;
    target.userNameEt = null;
    target.emailEt = null;
    target.codeET = null;
    target.phoneEt = null;
    target.saveChangesButton = null;
    target.loading = null;

    // Listeners are removed before the view references are dropped, so the old views no longer
    // call back into the fragment.
    userImageView.setOnClickListener(null);
    userImageView = null;
    ((TextView) userNameView).removeTextChangedListener(userNameTextWatcher);
    userNameTextWatcher = null;
    userNameView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    saveChangesView.setOnClickListener(null);
    saveChangesView = null;
    userImageShadowView.setOnClickListener(null);
    userImageShadowView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
  }
}
