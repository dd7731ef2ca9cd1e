/*
 * Builds its screen in code: a VideoView fills the content and is wrapped by an
 * AndroidMediaController, and playback starts as soon as the activity is created. Every channel
 * subclass inherits this onCreate unchanged.
 */
package com.zalvinia.caraku27;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.zalvinia.mkvideoplayer.AndroidMediaController;
import com.zalvinia.mkvideoplayer.IMediaController;

/**
 * Plays a stream in a VideoView: the address under "url" titled with "idih", as
 * Item_Adapter.kirimData sends them, or the address under "tv001" that the channel activities get.
 */
public class videoplayer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        // Without idih, the activity keeps its default title.
        if (getIntent().hasExtra("idih")) {
            setTitle(getIntent().getStringExtra("idih"));
        }

        // The player works its controls through IMediaController; VideoView takes the
        // MediaController that implements it.
        AndroidMediaController mediaController = new AndroidMediaController(this);
        IMediaController controls = mediaController;
        controls.setAnchorView(videoView);
        controls.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);

        // tv001 wins when both extras are present; with neither, url is null and Uri.parse throws
        // NullPointerException.
        String url = getIntent().getStringExtra(getIntent().hasExtra("tv001") ? "tv001" : "url");
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
