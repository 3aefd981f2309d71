/*
 * Connects the notifications fragment to its layout: the constructor finds the loader, error
 * panel, error text, empty image and list by id and wires the reload button to reloadClicked, and
 * unbind clears them again. The fragment calls unbind from onDestroyView, and a second call
 * throws.
 */
package kw.com.kbt.ui.notifications;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  private View reloadView;

  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once when the layout lacks the id or holds another view type there.
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'errorLayout'", ConstraintLayout.class);
    target.errorTV = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorTV'", AppCompatTextView.class);
    target.noNotificationsIV = Utils.findRequiredViewAsType(source, R.id.iv_no_notifications, "field 'noNotificationsIV'", AppCompatImageView.class);
    target.notificationsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_notifications, "field 'notificationsRecycler'", RecyclerView.class);
    // The button is kept only as a listener target and is not assigned to a fragment field.
    view = Utils.findRequiredView(source, R.id.button_reload, "method 'reloadClicked'");
    reloadView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not request reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reloadClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.errorLayout = null;
    target.errorTV = null;
    target.noNotificationsIV = null;
    target.notificationsRecycler = null;

    // Removing the listener stops the button from holding on to the fragment.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
