/*
 * Pages a request's media in a view pager: a video page first when a video exists, then one page
 * per image. Every entry after the first is a file name appended to a base URL, read from the
 * kbt.media system property with a built-in default. Images load through Picasso, and the video
 * plays in a VideoView that the play button or a tap starts and pauses. Each page's root view is
 * its own item key, so destroyItem and isViewFromObject work on that view.
 */
package kw.com.kbt.ui.requests.details;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.util.UiHelper;

import java.util.List;

import kw.com.kbt.R;

public class ImagePagerAdapter extends PagerAdapter {
    // The first entry is the video URL, or null when the request has no video.
    private List<String> urls;

    ImagePagerAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // With no video, the leading null slot is not a page, so [null, a, b] gives two pages and
        // [v, a] also gives two.
        if (urls == null) {
            return 0;
        } else if (urls.get(0) == null) {
            return urls.size() - 1;
        } else {
            return urls.size();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Positions outside the list go to the base class instead of building a page.
        if (urls == null || urls.size() <= 0 || position >= urls.size()) {
            return super.instantiateItem(container, position);
        }

        View rootView;

        // Page 0 is the video only when the first entry is non-null; with [null, a, b], page 0
        // falls to the image branch.
        if (position == 0 && urls.get(0) != null) {
            rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_video, container, false);
            VideoView videoView = rootView.findViewById(R.id.video_view);
            AppCompatImageView ivPlay = rootView.findViewById(R.id.iv_play);
            ProgressBar progressLoading = rootView.findViewById(R.id.progress_loading);

            UiHelper.setProgressColor(container.getContext(), progressLoading, R.color.white);

            try {
                progressLoading.setVisibility(View.VISIBLE);

                videoView.setVideoURI(Uri.parse(System.getProperty("kbt.media", "https://media.example/uploaded/requests/") + urls.get(position)));

                // Once prepared, the spinner gives way to the play button, and the player seeks to
                // 1 ms when forward seeking is allowed.
                videoView.setOnPreparedListener(mediaPlayer -> {
                    progressLoading.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.VISIBLE);
                    if (videoView.canSeekForward()) {
                        videoView.seekTo(1);
                    }
                });

                videoView.setOnCompletionListener(mediaPlayer -> ivPlay.setVisibility(View.VISIBLE));

                ivPlay.setOnClickListener(v -> {
                    ivPlay.setVisibility(View.GONE);
                    videoView.start();
                });

                // Tapping the video while it plays and can pause pauses it and shows the play
                // button; any other tap hides the button and starts playback.
                videoView.setOnClickListener(view -> {
                    if (videoView.isPlaying() && videoView.canPause()) {
                        videoView.pause();
                        ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        ivPlay.setVisibility(View.GONE);
                        videoView.start();
                    }
                });
            } catch (Exception e) {
                // A failure while setting up the player is logged, and the page is still added in
                // whatever state it reached.
                timber.log.Timber.e(e);
            }
        } else {
            rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_image, container, false);
            AppCompatImageView imageView = rootView.findViewById(R.id.iv_image);
            String imageUrl;

            // With a video present, the position indexes the list directly; without one it skips
            // the null slot, so page 0 of [null, a, b] loads a.
            if (urls.get(0) != null) {
                imageUrl = System.getProperty("kbt.media", "https://media.example/uploaded/requests/") + urls.get(position);
            } else {
                imageUrl = System.getProperty("kbt.media", "https://media.example/uploaded/requests/") + urls.get(position + 1);
            }

            if (imageView != null && !imageUrl.isEmpty()) {
                // fit scales the image to the view's bounds, and the app icon is shown both while
                // loading and on failure.
                RequestCreator builder = Picasso.get().load(imageUrl);
                builder.fit();
                builder.placeholder(R.drawable.kbt_icon_lg);
                builder.error(R.drawable.kbt_icon_lg);
                builder.into(imageView);
            }
        }

        container.addView(rootView);

        return rootView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
