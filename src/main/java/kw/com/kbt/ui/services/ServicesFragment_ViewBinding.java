package kw.com.kbt.ui.services;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import kw.com.kbt.R;

public class ServicesFragment_ViewBinding implements Unbinder {
    private ServicesFragment target;

    private View reloadButton;

    public ServicesFragment_ViewBinding(final ServicesFragment target, View source) {
        this.target = target;

        target.loading = c_2.b(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
        target.errorLayout = c_2.b(source, R.id.layout_error, "field 'errorLayout'", ConstraintLayout.class);
        target.errorTV = c_2.b(source, R.id.tv_error, "field 'errorTV'", AppCompatTextView.class);
        target.servicesSwipeRefresh = c_2.b(source, R.id.swipe_refresh_services, "field 'servicesSwipeRefresh'", SwipeRefreshLayout.class);
        target.servicesRecycler = c_2.b(source, R.id.recycler_services, "field 'servicesRecycler'", RecyclerView.class);
        View view;
        view = c_2.a(source, R.id.button_reload, "method 'reloadClicked'");
        reloadButton = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.reloadClicked();
            }
        });
    }

    @Override
    public void a() {
        ServicesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.errorLayout = null;
        target.errorTV = null;
        target.servicesSwipeRefresh = null;
        target.servicesRecycler = null;

        reloadButton.setOnClickListener(null);
        reloadButton = null;
    }
}
