/*
 * Looks up the main screen's toolbar, drawer, navigation view and title inside a given root view,
 * stores them on the activity, and wires three clickable views to the activity's handlers. The
 * constructor binds everything at once. unbind reverses it, clearing each field and listener so
 * neither the activity nor the views keep references to each other. unbind may run only once,
 * because it nulls the target it checks.
 */
package kw.com.kbt.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import kw.com.kbt.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View mainActionView;
  private View notificationActionView;
  private View notificationCountView;

  public MainActivity_ViewBinding(MainActivity target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type; the quoted text only names
    // the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.titleTV = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleTV'", AppCompatTextView.class);
    View mainActionView = Utils.findRequiredView(view, R.id.iv_start_action, "method 'mainActionClicked'");
    target.toolbarActionIV = Utils.castView(mainActionView, R.id.iv_start_action, "field 'toolbarActionIV'", AppCompatImageView.class);
    this.mainActionView = mainActionView;
    // The debouncing listener drops rapid repeat taps; an accepted tap calls back into the
    // activity.
    mainActionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mainActionClicked();
      }
    });
    View notificationActionView = Utils.findRequiredView(view, R.id.iv_end_action, "method 'notificationClicked'");
    target.toolbarNotificationIV = Utils.castView(notificationActionView, R.id.iv_end_action, "field 'toolbarNotificationIV'", AppCompatImageView.class);
    this.notificationActionView = notificationActionView;
    notificationActionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notificationClicked();
      }
    });
    // The count label shares the icon's handler, so tapping either of them runs
    // notificationClicked.
    View notificationCountView = Utils.findRequiredView(view, R.id.tv_notification_count, "method 'notificationClicked'");
    target.notificationCountTV = Utils.castView(notificationCountView, R.id.tv_notification_count, "field 'notificationCountTV'", AppCompatTextView.class);
    this.notificationCountView = notificationCountView;
    notificationCountView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notificationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.drawer = null;
    target.navigationView = null;
    target.titleTV = null;
    target.toolbarActionIV = null;
    target.toolbarNotificationIV = null;
    target.notificationCountTV = null;

    // Listeners are removed so the views stop referring to the activity.
    mainActionView.setOnClickListener(null);
    mainActionView = null;
    notificationActionView.setOnClickListener(null);
    notificationActionView = null;
    notificationCountView.setOnClickListener(null);
    notificationCountView = null;
  }
}
