/*
 * Declares what a media controller view must offer: showing and hiding it, enabling it, anchoring
 * it to a view and binding it to a player.
 */
package com.zalvinia.mkvideoplayer;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {

	public void hide();

	public boolean isShowing();

	public void setAnchorView(View view);

	public void setEnabled(boolean enabled);

	public void setMediaPlayer(MediaController.MediaPlayerControl player);

	public void show();

	public void show(int timeout);

	public void showOnce(View view);

}
