/*
 * Drives SatuActivity through SatuActivityTest's helpers: it saves an entry, clicks its card,
 * checks the confirmation dialog, presses one button, and inspects which activity was started.
 * Separately, it starts videoplayer and a channel subclass directly, to check the stream address,
 * title, playback and media controller they end up with. Each test uses its own title, because
 * entries saved by other tests stay in the shared in-memory database.
 */
package com.zalvinia.caraku27;

import static com.zalvinia.caraku27.SatuActivityTest.card;
import static com.zalvinia.caraku27.SatuActivityTest.cards;
import static com.zalvinia.caraku27.SatuActivityTest.start;
import static com.zalvinia.caraku27.SatuActivityTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.zalvinia.mkvideoplayer.IMediaController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Taps a saved entry's card and answers the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class OpenChannelTest {

    /**
     * Returns the next started intent, or null when the answer started nothing. The card is found
     * by its "title: content" text, because earlier entries share the list.
     */
    static Intent tapAndAnswer(String title, String content, int button) {
        SatuActivity activity = start();
        submit(activity, R.id.action_save, title, content);
        card(activity, cards(activity).indexOf(title + ": " + content)).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Nonton TV Online", shadowOf(dialog).getTitle());
        // The message is the title with three leading spaces and "....??" appended, for example "
        // TV SPORT1....??".
        assertEquals("   " + title + "....??", shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        // Idling lets work posted by the click run before the dialog and the started activity are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    static VideoView videoView(Activity player) {
        return (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void yaOnMappedTitleOpensItsActivityWithTv001() {
        // The test expects TV SPORT1 to map to TVindo1, which then receives the address under
        // tv001 instead of idih and url.
        Intent started = tapAndAnswer("TV SPORT1", "http://sport.example/1", DialogInterface.BUTTON_POSITIVE);

        assertEquals(TVindo1.class.getName(), started.getComponent().getClassName());
        assertEquals("http://sport.example/1", started.getStringExtra("tv001"));
    }

    @Test
    public void yaOnOtherTitleOpensVideoplayer() {
        Intent started = tapAndAnswer("Other Channel", "http://other.example/live", DialogInterface.BUTTON_POSITIVE);

        assertEquals(videoplayer.class.getName(), started.getComponent().getClassName());
        assertEquals("Other Channel", started.getStringExtra("idih"));
        assertEquals("http://other.example/live", started.getStringExtra("url"));
    }

    @Test
    public void kembaliOpensNothing() {
        // The negative button only closes the dialog, so nothing is started and
        // getNextStartedActivity returns null.
        assertNull(tapAndAnswer("Stay Here", "http://stay.example", DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void videoplayerPlaysUrlTitledWithIdih() {
        Intent intent = new Intent().putExtra("idih", "Other Channel").putExtra("url", "http://other.example/live");
        Activity player = Robolectric.buildActivity(videoplayer.class, intent).setup().get();

        assertEquals("Other Channel", player.getTitle());
        assertEquals("http://other.example/live", shadowOf(videoView(player)).getVideoURIString());
        assertTrue(videoView(player).isPlaying());
        // mMediaController is VideoView's private field; reading it by reflection checks that the
        // controller set in onCreate implements IMediaController.
        assertTrue(ReflectionHelpers.getField(videoView(player), "mMediaController") instanceof IMediaController);
    }

    @Test
    public void channelPlayerPlaysTv001() {
        Intent intent = new Intent().putExtra("tv001", "http://sport.example/1");
        // TVindo1 declares nothing of its own, so it plays tv001 through the onCreate it inherits.
        Activity player = Robolectric.buildActivity(TVindo1.class, intent).setup().get();

        assertEquals("http://sport.example/1", shadowOf(videoView(player)).getVideoURIString());
        assertTrue(videoView(player).isPlaying());
    }
}
