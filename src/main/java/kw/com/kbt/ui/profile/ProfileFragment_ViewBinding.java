/*
 * Butter Knife binding for ProfileFragment. The constructor looks up each annotated view by id,
 * stores it in the fragment's field and wires the two click methods. unbind reverses all of this.
 * The binding lives from ButterKnife.bind in onCreateView to unbind in onDestroyView.
 */
package kw.com.kbt.ui.profile;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import kw.com.kbt.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which also marks the binding as already cleared.
   */
  private ProfileFragment target;

  /**
   * Kept only so that unbind can remove the listener attached here.
   */
  private View viewReload;

  private View viewEditProfile;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or has another type,
    // so the layout must contain every bound view.
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'errorLayout'", ConstraintLayout.class);
    target.errorTV = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorTV'", AppCompatTextView.class);
    target.dataGroup = Utils.findRequiredViewAsType(source, R.id.group_data, "field 'dataGroup'", Group.class);
    target.userImageIv = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'userImageIv'", CircularImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userNameTv'", AppCompatTextView.class);
    target.userEmailTv = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'userEmailTv'", AppCompatTextView.class);
    target.towerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_tower_name, "field 'towerNameTv'", AppCompatTextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'companyNameTv'", AppCompatTextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'emailTv'", AppCompatTextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.button_reload, "method 'reloadClicked'");
    viewReload = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_edit_profile, "method 'editProfileClicked'");
    viewEditProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfileClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's display methods see null views and skip their updates.
    target.loading = null;
    target.errorLayout = null;
    target.errorTV = null;
    target.dataGroup = null;
    target.userImageIv = null;
    target.userNameTv = null;
    target.userEmailTv = null;
    target.towerNameTv = null;
    target.companyNameTv = null;
    target.emailTv = null;
    target.phoneTv = null;

    // Listeners are cleared so the button views no longer reference the fragment.
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewEditProfile.setOnClickListener(null);
    viewEditProfile = null;
  }
}
