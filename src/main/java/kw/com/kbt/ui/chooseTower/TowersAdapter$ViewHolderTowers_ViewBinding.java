/*
 * Binds one tower cell. It looks up the layout, image and title by id into the holder's fields,
 * and a debounced listener makes a click anywhere on the cell's root view call towerClicked.
 * unbind clears the fields and the listener and throws if called a second time.
 */
package kw.com.kbt.ui.chooseTower;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class TowersAdapter$ViewHolderTowers_ViewBinding implements Unbinder {
  private TowersAdapter.ViewHolderTowers target;

  private View itemView;

  public TowersAdapter$ViewHolderTowers_ViewBinding(final TowersAdapter.ViewHolderTowers target,
      View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_tower, "field 'layout'", ConstraintLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_tower, "field 'image'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_tower, "field 'title'", AppCompatTextView.class);
    // The listener goes on the source view itself, so the whole cell is the tap target.
    view = source;
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.towerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TowersAdapter.ViewHolderTowers target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.image = null;
    target.title = null;

    itemView.setOnClickListener(null);
    itemView = null;
  }
}
