/*
 * Binds the fragment's five view fields by id and wires the reload button to reloadClicked. Each
 * lookup is required, so a layout missing one of these ids fails in the constructor. unbind nulls
 * the fields and removes the button listener; a second call throws.
 */
package kw.com.kbt.ui.requests;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class RequestsFragment_ViewBinding implements Unbinder {
  private RequestsFragment fragment;

  /**
   * Kept only so unbind can remove the click listener from it.
   */
  private View reloadButton;

  public RequestsFragment_ViewBinding(final RequestsFragment target, View source) {
    this.fragment = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'errorLayout'", ConstraintLayout.class);
    target.errorTV = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorTV'", AppCompatTextView.class);
    target.requestsSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_requests, "field 'requestsSwipeRefresh'", SwipeRefreshLayout.class);
    target.requestsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_requests, "field 'requestsRecycler'", RecyclerView.class);
    View view;
    // The reload button is not stored on the fragment; its click goes through the debouncing
    // listener to reloadClicked.
    view = Utils.findRequiredView(source, R.id.button_reload, "method 'reloadClicked'");
    reloadButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reloadClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RequestsFragment fragment = this.fragment;
    // A second unbind throws here; the fragment's onDestroyView calls unbind once per created
    // view.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.loading = null;
    fragment.errorLayout = null;
    fragment.errorTV = null;
    fragment.requestsSwipeRefresh = null;
    fragment.requestsRecycler = null;

    reloadButton.setOnClickListener(null);
    reloadButton = null;
  }
}
