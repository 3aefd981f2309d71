/*
 * Binds a voice-note row holder to its item view. The title text and the AudioView2 are assigned
 * to the holder's fields, and the delete icon forwards debounced clicks to deleteClicked. unbind
 * nulls those fields and removes the click listener, and it throws IllegalStateException if called
 * twice.
 */
package kw.com.kbt.ui.services.details;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keenfin.audioview.AudioView2;

import kw.com.kbt.R;

public class VoicesAdapter$ViewHolderVoices_ViewBinding implements Unbinder {
  private VoicesAdapter.ViewHolderVoices target;

  private View deleteView;

  public VoicesAdapter$ViewHolderVoices_ViewBinding(VoicesAdapter.ViewHolderVoices target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audio'", AudioView2.class);
    View view;
    // The delete icon is found only to attach a listener, and its view is kept so unbind can clear
    // that listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'deleteClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VoicesAdapter.ViewHolderVoices target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.audio = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
