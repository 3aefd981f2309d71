/*
 * Binds one request row's views to its holder and sends a click on the whole row to the holder's
 * requestClicked. The constructor looks up four required views by id and keeps the row root.
 * unbind clears those fields and the root's listener, and it may run only once per binding.
 */
package kw.com.kbt.ui.requests;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class RequestsAdapter$ViewHolderServices_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RequestsAdapter.ViewHolderServices holder;

  private View rootView;

  public RequestsAdapter$ViewHolderServices_ViewBinding(
      final RequestsAdapter.ViewHolderServices target, View source) {
    this.holder = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'image'", AppCompatImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
    target.urgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'urgent'", AppCompatTextView.class);
    rootView = source;
    // The listener is set on the row root itself, so a tap anywhere in the row counts; the
    // debouncing listener drops repeated rapid clicks.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RequestsAdapter.ViewHolderServices holder = this.holder;
    // A second unbind throws here instead of silently passing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.image = null;
    holder.status = null;
    holder.title = null;
    holder.urgent = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
