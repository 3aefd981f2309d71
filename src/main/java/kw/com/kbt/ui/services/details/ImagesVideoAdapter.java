/*
 * Shows an optional video followed by a list of images in a single RecyclerView. When a video is
 * present it always takes position 0 and every image moves down one slot. getItemCount,
 * getItemViewType, onBindViewHolder and the holder's deleteClicked all apply this same offset, so
 * any change to how positions are laid out must be made in all four. Delete taps go back to the
 * owning fragment, and image positions are converted to list indexes before they are passed on.
 */
package kw.com.kbt.ui.services.details;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.util.UiHelper;

import java.util.List;

import kw.com.kbt.R;

import timber.log.Timber;

public class ImagesVideoAdapter extends RecyclerView.Adapter<ImagesVideoAdapter.ViewHolderImagesVideo> {

    private List<String> imageUrls;
    private String videoUrl;
    private ServiceDetailsFragment fragment;

    ImagesVideoAdapter(String videoUrl, List<String> imageUrls, ServiceDetailsFragment fragment) {
        this.videoUrl = videoUrl;
        this.imageUrls = imageUrls;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // Example: a video with 3 images gives 4 rows, a video with null images gives 1 row, and
        // no video with null images gives 0 rows.
        if (videoUrl != null) {
            if (imageUrls == null) return 1;
            return 1 + imageUrls.size();
        }
        return imageUrls == null ? 0 : imageUrls.size();
    }

    void updateItems(String videoUrl, List<String> imageUrls) {
        this.videoUrl = videoUrl;
        this.imageUrls = imageUrls;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolderImagesVideo holder, int position) {
        // The count passed to the title is always 1 here, because this branch runs only at
        // position 0.
        if (position == 0 && videoUrl != null) {
            if (holder.title != null) {
                holder.title.setText(holder.title.getContext().getString(R.string.video_count, (position + 1)));
            }
            if (holder.videoView != null && holder.loading != null) {
                UiHelper.setProgressColor(holder.loading.getContext(), holder.loading, R.color.white);
                try {
                    Uri videoUri = Uri.parse(videoUrl);
                    holder.videoView.setVideoURI(videoUri);
                    holder.loading.setVisibility(View.VISIBLE);
                    // When the video is ready the spinner is hidden, and the view seeks to the 1
                    // ms mark only if forward seeking is allowed.
                    holder.videoView.setOnPreparedListener(mp -> {
                        holder.loading.setVisibility(View.GONE);
                        if (holder.videoView.canSeekForward()) {
                            holder.videoView.seekTo(1);
                        }
                    });
                    // A tap pauses playback only when the video is playing and can be paused; in
                    // every other case it starts playback.
                    holder.videoView.setOnClickListener(v -> {
                        if (holder.videoView.isPlaying() && holder.videoView.canPause()) {
                            holder.videoView.pause();
                        } else {
                            holder.videoView.start();
                        }
                    });
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        } else {
            // With a video present, position p shows image p-1 but is labelled p. For example,
            // position 2 shows imageUrls[1] as image 2.
            if (videoUrl != null) {
                if (holder.title != null) {
                    holder.title.setText(holder.title.getContext().getString(R.string.image_count, (position)));
                }
                // An image layout may have no image view, so binding stops here without an error.
                if (holder.image == null) return;
                holder.image.setImageURI(Uri.parse(imageUrls.get(position - 1)));
            } else {
                if (holder.title != null) {
                    holder.title.setText(holder.title.getContext().getString(R.string.image_count, (position + 1)));
                }
                if (holder.image == null) return;
                holder.image.setImageURI(Uri.parse(imageUrls.get(position)));
            }
        }
    }

    @Override
    public ViewHolderImagesVideo onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 0 is the video row and any other type is an image row, matching the values returned
        // by getItemViewType.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_details_video, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_details_image, parent, false);
        }
        return new ViewHolderImagesVideo(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && videoUrl != null) {
            return 0;
        }
        return 1;
    }

    class ViewHolderImagesVideo extends RecyclerView.ViewHolder {
        AppCompatTextView title;
        VideoView videoView;
        ProgressBar loading;
        AppCompatImageView image;

        ViewHolderImagesVideo(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Uses the same offset as onBindViewHolder. With a video present, tapping row 3 deletes
         * image index 2.
         */
        void deleteClicked() {
            if (getAdapterPosition() == 0 && videoUrl != null) {
                fragment.onVideoDeleteClicked();
            } else {
                if (videoUrl != null) {
                    fragment.deleteImageVideo(getAdapterPosition() - 1);
                } else {
                    fragment.deleteImageVideo(getAdapterPosition());
                }
            }
        }

    }
}
