/*
 * Binds the image, title, position and ask-for-help views of one service row to a
 * DepartmentsAdapter.ChildViewHolder, and routes a click on any of them to serviceClicked. The
 * constructor runs once per inflated row. unbind reverses both steps and may run only once,
 * because it nulls target and a second call throws.
 */
package kw.com.kbt.ui.services;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class DepartmentsAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private DepartmentsAdapter.ChildViewHolder target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View imageView;

    private View titleView;

    private View positionView;

    private View askForHelpButton;

    /**
     * Every lookup uses findRequiredView, so a row layout that lacks any of these four ids fails
     * here rather than later with a null field.
     */
    public DepartmentsAdapter$ChildViewHolder_ViewBinding(final DepartmentsAdapter.ChildViewHolder target, View source) {
        this.target = target;

        View view;
        // The description string only feeds ButterKnife's error message when the view is missing
        // or has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_image, "method 'serviceClicked'");
        target.image = Utils.castView(view, R.id.iv_image, "field 'image'", AppCompatImageView.class);
        imageView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
        // so a fast double tap opens the service once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.serviceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'serviceClicked'");
        target.title = Utils.castView(view, R.id.tv_title, "field 'title'", AppCompatTextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.serviceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position, "method 'serviceClicked'");
        target.position = Utils.castView(view, R.id.tv_position, "field 'position'", AppCompatTextView.class);
        positionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.serviceClicked();
            }
        });
        // The button gets a click listener but no holder field, so the holder never touches it
        // directly.
        view = Utils.findRequiredView(source, R.id.button_ask_for_help, "method 'serviceClicked'");
        askForHelpButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.serviceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DepartmentsAdapter.ChildViewHolder target = this.target;
        // Guards against a second unbind, after which every field here is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.position = null;

        // Clearing the listeners stops the views from holding the anonymous listeners, and through
        // them the holder.
        imageView.setOnClickListener(null);
        imageView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        positionView.setOnClickListener(null);
        positionView = null;
        askForHelpButton.setOnClickListener(null);
        askForHelpButton = null;
    }
}
