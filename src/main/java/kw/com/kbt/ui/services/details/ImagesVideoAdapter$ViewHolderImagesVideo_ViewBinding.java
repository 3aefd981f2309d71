package kw.com.kbt.ui.services.details;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import kw.com.kbt.R;

public class ImagesVideoAdapter$ViewHolderImagesVideo_ViewBinding implements Unbinder {
   private ImagesVideoAdapter.ViewHolderImagesVideo target;
   private View viewDelete;

   public ImagesVideoAdapter$ViewHolderImagesVideo_ViewBinding(final ImagesVideoAdapter.ViewHolderImagesVideo target, View source) {
      this.target = target;
      target.title = c_2.b(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
      target.videoView = c_2.b(source, R.id.video_view, "field 'videoView'", VideoView.class);
      target.loading = c_2.b(source, R.id.progress_loading, "field 'loading'", ProgressBar.class);
      target.image = c_2.b(source, R.id.image_view, "field 'image'", AppCompatImageView.class);
      View view = c_2.a(source, R.id.iv_delete, "method 'deleteClicked'");
      this.viewDelete = view;
      view.setOnClickListener(new b_2() {
         @Override
         public void a(View v) {
            target.deleteClicked();
         }
      });
   }

   @Override
   public void unbind() {
      ImagesVideoAdapter.ViewHolderImagesVideo target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.title = null;
         target.videoView = null;
         target.loading = null;
         target.image = null;
         this.viewDelete.setOnClickListener(null);
         this.viewDelete = null;
      }
   }
}
