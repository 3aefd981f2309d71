/*
 * Binds the services screen's progress bar, error panel, error text, swipe-refresh layout and list
 * into the fragment's fields, and routes reload-button clicks to reloadClicked. unbind clears all
 * of them and may run only once.
 */
package kw.com.kbt.ui.services;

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

public class ServicesFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind is detected.
     */
    private ServicesFragment target;

    private View reloadButton;

    public ServicesFragment_ViewBinding(final ServicesFragment target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the fragment_services layout lacks that id or
        // holds a different view type.
        target.loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'errorLayout'", ConstraintLayout.class);
        target.errorTV = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorTV'", AppCompatTextView.class);
        target.servicesSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_services, "field 'servicesSwipeRefresh'", SwipeRefreshLayout.class);
        target.servicesRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_services, "field 'servicesRecycler'", RecyclerView.class);
        View view;
        // The reload button has no field on the fragment. It is kept here only so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.button_reload, "method 'reloadClicked'");
        reloadButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ServicesFragment target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.errorLayout = null;
        target.errorTV = null;
        target.servicesSwipeRefresh = null;
        target.servicesRecycler = null;

        // Removing the listener stops the button from holding the fragment through the anonymous
        // listener.
        reloadButton.setOnClickListener(null);
        reloadButton = null;
    }
}
