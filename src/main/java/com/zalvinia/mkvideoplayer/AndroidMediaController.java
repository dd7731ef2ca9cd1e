/*
 * Adapts Android's MediaController to IMediaController, and adds only showOnce.
 */
package com.zalvinia.mkvideoplayer;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;

/**
 * Android's MediaController as an IMediaController; the other methods are MediaController's own.
 */
public class AndroidMediaController extends MediaController implements IMediaController {

	public AndroidMediaController(Context context) {
		super(context);
	}

	@Override
	public void showOnce(View view) {
		// The view is made visible first, so showOnce also reveals a view that was hidden or gone.
		view.setVisibility(View.VISIBLE);
		show();
	}
}
