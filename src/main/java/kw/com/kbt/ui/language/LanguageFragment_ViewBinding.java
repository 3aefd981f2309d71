/*
 * Connects LanguageFragment to its inflated view. The constructor stores the root layout in the
 * fragment and gives each language card a click listener that calls the matching fragment method.
 * unbind reverses this. The card views are kept in fields only so that unbind can clear their
 * listeners.
 */
package kw.com.kbt.ui.language;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  private View arabicCardView;

  private View englishCardView;

  public LanguageFragment_ViewBinding(final LanguageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description, if the id is
    // missing or the view has the wrong type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_language, "field 'layout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.card_ar, "method 'arabicClicked'");
    arabicCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arabicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_en, "method 'englishClicked'");
    englishCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.englishClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    // Clearing target first means a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;

    // Removing the listeners drops their captured reference to the fragment.
    arabicCardView.setOnClickListener(null);
    arabicCardView = null;
    englishCardView.setOnClickListener(null);
    englishCardView = null;
  }
}
