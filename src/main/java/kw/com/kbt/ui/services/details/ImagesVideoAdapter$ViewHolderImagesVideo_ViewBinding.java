/*
 * Attaches the views of one media row to its holder, wires the delete button to the holder's
 * deleteClicked, and undoes all of this in unbind. The title, video, progress and image views are
 * looked up as optional, so a layout may lack any of them and the field then stays null. The
 * delete view is required, so a layout without it fails when it is bound.
 */
package kw.com.kbt.ui.services.details;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kw.com.kbt.R;

public class ImagesVideoAdapter$ViewHolderImagesVideo_ViewBinding implements Unbinder {
   private ImagesVideoAdapter.ViewHolderImagesVideo target;
   private View viewDelete;

   public ImagesVideoAdapter$ViewHolderImagesVideo_ViewBinding(final ImagesVideoAdapter.ViewHolderImagesVideo target, View source) {
      this.target = target;
      target.title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
      target.videoView = Utils.findOptionalViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
      target.loading = Utils.findOptionalViewAsType(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
      target.image = Utils.findOptionalViewAsType(source, R.id.image_view, "field 'image'", AppCompatImageView.class);
      View view = Utils.findRequiredView(source, R.id.iv_delete, "method 'deleteClicked'");
      this.viewDelete = view;
      // The debouncing listener ignores rapid repeat taps, so a quick double tap calls
      // deleteClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.deleteClicked();
         }
      });
   }

   @Override
   public void unbind() {
      ImagesVideoAdapter.ViewHolderImagesVideo target = this.target;
      // A second unbind finds target already cleared and throws, so each binding can be unbound
      // only once.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.title = null;
         target.videoView = null;
         target.loading = null;
         target.image = null;
         // Removing the listener drops the anonymous listener's reference to the holder.
         this.viewDelete.setOnClickListener(null);
         this.viewDelete = null;
      }
   }
}
