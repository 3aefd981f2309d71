/*
 * Wires SettingsFragment's layout to its fields and click handlers when ButterKnife binds, and
 * undoes that wiring in unbind. Each clickable view is kept in a field so that unbind can remove
 * its listener. The fragment's own fields are cleared so it holds no stale views.
 */
package kw.com.kbt.ui.settings;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View arabicView;
  private View englishView;
  private View changePasswordView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    target.languageRG = Utils.findRequiredViewAsType(source, R.id.rg_language, "field 'languageRG'", RadioGroup.class);
    View view;
    // One lookup serves both the field and the click handler, so the same view instance is cast
    // into arabicRB and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.rb_arabic, "method 'arabicClicked'");
    target.arabicRB = Utils.castView(view, R.id.rb_arabic, "field 'arabicRB'", AppCompatRadioButton.class);
    arabicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arabicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_english, "method 'englishClicked'");
    target.englishRB = Utils.castView(view, R.id.rb_english, "field 'englishRB'", AppCompatRadioButton.class);
    englishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.englishClicked();
      }
    });
    // The change-password text has a click handler but no fragment field, so only its listener is
    // remembered.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'changePasswordClicked'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageRG = null;
    target.arabicRB = null;
    target.englishRB = null;

    arabicView.setOnClickListener(null);
    arabicView = null;
    englishView.setOnClickListener(null);
    englishView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
