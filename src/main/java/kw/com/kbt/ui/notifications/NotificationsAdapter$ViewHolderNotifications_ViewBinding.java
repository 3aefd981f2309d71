/*
 * Connects one notification row's views to its view holder: the constructor looks up each text
 * view by id and wires a row-wide click to the holder, and unbind reverses both. Binding happens
 * once per holder, and unbind may follow only once.
 */
package kw.com.kbt.ui.notifications;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class NotificationsAdapter$ViewHolderNotifications_ViewBinding implements Unbinder {
  private NotificationsAdapter.ViewHolderNotifications target;

  private View sourceView;

  public NotificationsAdapter$ViewHolderNotifications_ViewBinding(
      final NotificationsAdapter.ViewHolderNotifications target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view there is of another
    // type.
    target.notificationText = Utils.findRequiredViewAsType(source, R.id.tv_notification_text, "field 'notificationText'", AppCompatTextView.class);
    target.responseTime = Utils.findRequiredViewAsType(source, R.id.tv_response_time, "field 'responseTime'", AppCompatTextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'duration'", AppCompatTextView.class);
    target.deadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'deadline'", AppCompatTextView.class);
    target.separator = Utils.findRequiredViewAsType(source, R.id.tv_separator, "field 'separator'", AppCompatTextView.class);
    sourceView = source;
    // The whole row is clickable; the debouncing listener drops rapid repeat clicks.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notificationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsAdapter.ViewHolderNotifications target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationText = null;
    target.responseTime = null;
    target.duration = null;
    target.deadline = null;
    target.separator = null;

    // Clearing the listener lets the row view drop its reference to the holder.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
