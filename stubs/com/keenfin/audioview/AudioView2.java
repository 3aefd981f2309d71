/*
 * Stand-in for AudioView2 of the audioview library (com.4ert:audioview, served by no registry reachable here):
 * a play/pause button that plays an audio file or URL through MediaPlayer.
 */
package com.keenfin.audioview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.io.IOException;

public class AudioView2 extends FrameLayout {

    private final ImageButton playButton;
    private MediaPlayer player;
    private boolean prepared;
    private boolean loop;

    public AudioView2(Context context) {
        this(context, null);
    }

    public AudioView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new ImageButton(context);
        playButton.setOnClickListener(v -> {
            if (isPlaying()) {
                pause();
            } else {
                start();
            }
        });
        addView(playButton);
        setUpControls();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (player != null) {
            player.setLooping(loop);
        }
    }

    /** Whether a source is attached to the view's player. */
    public boolean attached() {
        return player != null;
    }

    /** Shows the controls of a stopped player. */
    public void setUpControls() {
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    public void setDataSource(String path) throws IOException {
        release();
        player = new MediaPlayer();
        player.setLooping(loop);
        player.setOnCompletionListener(mp -> setUpControls());
        player.setDataSource(path);
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void start() {
        if (player == null) {
            return;
        }
        if (!prepared) {
            player.setOnPreparedListener(mp -> {
                prepared = true;
                start();
            });
            player.prepareAsync();
            return;
        }
        player.start();
        playButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
        setUpControls();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
        setUpControls();
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
