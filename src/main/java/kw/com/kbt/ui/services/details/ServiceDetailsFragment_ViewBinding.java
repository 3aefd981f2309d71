/*
 * Wires a ServiceDetailsFragment to its inflated layout. The constructor looks up each view by id,
 * stores typed references in the fragment's fields, and attaches listeners that forward text edits
 * and clicks to fragment methods. The three text fields each forward afterTextChanged to
 * textChanged, while the urgent and not-urgent radio buttons both call urgentCheckChanged through
 * debounced click listeners. Views that carry listeners are also kept in private fields, so unbind
 * can detach exactly those listeners. unbind may run once: afterwards the fragment's bound fields
 * are null, and a second call throws IllegalStateException.
 */
package kw.com.kbt.ui.services.details;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class ServiceDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, set to null by unbind, which is how a repeated unbind is detected.
   */
  private ServiceDetailsFragment target;

  /**
   * This field and the View and TextWatcher fields below hold the exact instances registered in
   * the constructor, because removeTextChangedListener needs the same watcher object that was
   * added.
   */
  private View titleView;

  private TextWatcher titleTextWatcher;

  private View detailsView;

  private TextWatcher detailsTextWatcher;

  private View urgentView;

  private View sendView;

  private View notUrgentView;

  private View whyUrgentView;

  private TextWatcher whyUrgentTextWatcher;

  private View voiceCardView;

  private View imageVideoCardView;

  public ServiceDetailsFragment_ViewBinding(ServiceDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view is not an
    // AppCompatImageView, so the layout and the field types must agree.
    target.serviceImageIV = Utils.findRequiredViewAsType(source, R.id.iv_service_image, "field 'serviceImageIV'", AppCompatImageView.class);
    View view;
    // The title view is both the titleET field and the listener target, so it is found once and
    // then cast, and the quoted description is what Utils reports if the id is absent.
    view = Utils.findRequiredView(source, R.id.et_title, "method 'textChanged'");
    target.titleET = Utils.castView(view, R.id.et_title, "field 'titleET'", AppCompatEditText.class);
    titleView = view;
    // Only afterTextChanged forwards, passing the Editable so the fragment sees the text after
    // each edit, and the other two callbacks are empty.
    titleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.textChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(titleTextWatcher);
    target.voiceIV = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'voiceIV'", AppCompatImageView.class);
    target.voiceRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_voice, "field 'voiceRecycler'", RecyclerView.class);
    target.imageVideoRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_image_video, "field 'imageVideoRecycler'", RecyclerView.class);
    // Details reuses the textChanged handler but gets its own watcher instance, so unbind can
    // remove each watcher from its own field.
    view = Utils.findRequiredView(source, R.id.et_details, "method 'textChanged'");
    target.detailsET = Utils.castView(view, R.id.et_details, "field 'detailsET'", AppCompatEditText.class);
    detailsView = view;
    detailsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.textChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(detailsTextWatcher);
    // Urgency is handled with a click listener rather than a checked-change listener, so
    // urgentCheckChanged runs on taps, and a tap that follows too quickly after another debounced
    // click is ignored.
    view = Utils.findRequiredView(source, R.id.rb_urgent, "method 'urgentCheckChanged'");
    target.urgentRB = Utils.castView(view, R.id.rb_urgent, "field 'urgentRB'", AppCompatRadioButton.class);
    urgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.urgentCheckChanged();
      }
    });
    // The why-urgent field also reports to textChanged, so its text goes through the same change
    // handling as the title and the details.
    view = Utils.findRequiredView(source, R.id.et_why_urgent, "method 'textChanged'");
    target.whyUrgentET = Utils.castView(view, R.id.et_why_urgent, "field 'whyUrgentET'", AppCompatEditText.class);
    whyUrgentView = view;
    whyUrgentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.textChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(whyUrgentTextWatcher);
    // sendClicked is reached only through this debounced listener, so rapid repeat taps on send
    // are filtered before they reach the fragment.
    view = Utils.findRequiredView(source, R.id.button_send, "method 'sendClicked'");
    target.sendButton = Utils.castView(view, R.id.button_send, "field 'sendButton'", AppCompatButton.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendClicked();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
    // The voice card is bound only for its click, and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.card_voice, "method 'voiceClicked'");
    voiceCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_image_video, "method 'imageVideoClicked'");
    imageVideoCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageVideoClicked();
      }
    });
    // Not-urgent shares urgentCheckChanged with the urgent button, and only urgentRB is exposed to
    // the fragment as a field.
    view = Utils.findRequiredView(source, R.id.rb_not_urgent, "method 'urgentCheckChanged'");
    notUrgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.urgentCheckChanged();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceDetailsFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding holds no fragment reference once this
    // call returns.
    this.target = null;

    // These assignments drop the fragment's references to the bound views.
    target.serviceImageIV = null;
    target.titleET = null;
    target.voiceIV = null;
    target.voiceRecycler = null;
    target.imageVideoRecycler = null;
    target.detailsET = null;
    target.urgentRB = null;
    target.whyUrgentET = null;
    target.sendButton = null;
    target.loading = null;

    ((TextView) titleView).removeTextChangedListener(titleTextWatcher);
    titleTextWatcher = null;
    titleView = null;
    ((TextView) detailsView).removeTextChangedListener(detailsTextWatcher);
    detailsTextWatcher = null;
    detailsView = null;
    // Clearing the click listeners also releases the anonymous listeners, each of which holds the
    // fragment.
    urgentView.setOnClickListener(null);
    urgentView = null;
    ((TextView) whyUrgentView).removeTextChangedListener(whyUrgentTextWatcher);
    whyUrgentTextWatcher = null;
    whyUrgentView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    voiceCardView.setOnClickListener(null);
    voiceCardView = null;
    imageVideoCardView.setOnClickListener(null);
    imageVideoCardView = null;
    notUrgentView.setOnClickListener(null);
    notUrgentView = null;
  }
}
