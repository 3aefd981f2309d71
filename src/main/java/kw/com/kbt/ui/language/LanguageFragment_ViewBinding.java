package kw.com.kbt.ui.language;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import kw.com.kbt.R;

public class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  private View arabicCardView;

  private View englishCardView;

  public LanguageFragment_ViewBinding(final LanguageFragment target, View source) {
    this.target = target;

    View view;
    target.layout = c_2.b(source, R.id.layout_language, "field 'layout'", ConstraintLayout.class);
    view = c_2.a(source, R.id.card_ar, "method 'arabicClicked'");
    arabicCardView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.arabicClicked();
      }
    });
    view = c_2.a(source, R.id.card_en, "method 'englishClicked'");
    englishCardView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.englishClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;

    arabicCardView.setOnClickListener(null);
    arabicCardView = null;
    englishCardView.setOnClickListener(null);
    englishCardView = null;
  }
}
