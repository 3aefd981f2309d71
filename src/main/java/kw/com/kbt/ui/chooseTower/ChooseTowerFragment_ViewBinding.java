/*
 * Wires the choose-tower fragment's layout. The constructor looks up four required views by id
 * into the fragment's fields and attaches debounced click listeners that call backClicked and
 * reloadClicked. unbind reverses this by clearing the fields and listeners. It may be called only
 * once; a second call throws IllegalStateException.
 */
package kw.com.kbt.ui.chooseTower;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class ChooseTowerFragment_ViewBinding implements Unbinder {
  private ChooseTowerFragment target;

  /**
   * Both click views are kept only so that unbind can detach their listeners.
   */
  private View startActionView;

  private View reloadButtonView;

  public ChooseTowerFragment_ViewBinding(final ChooseTowerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field description goes into the message.
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'errorLayout'", ConstraintLayout.class);
    target.errorTV = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorTV'", AppCompatTextView.class);
    target.towersRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_towers, "field 'towersRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_start_action, "method 'backClicked'");
    startActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reload, "method 'reloadClicked'");
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reloadClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTowerFragment target = this.target;
    // target serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the fragment's null checks skip any UI updates that arrive
    // late.
    target.loading = null;
    target.errorLayout = null;
    target.errorTV = null;
    target.towersRecycler = null;

    startActionView.setOnClickListener(null);
    startActionView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
  }
}
