/*
 * Tests SatuActivity end to end against the in-memory Firebase stub. The static helpers start the
 * launcher activity, fill and submit a menu dialog, and render cards by binding the adapter by
 * hand; OpenChannelTest reuses them. The tests cover a saved entry becoming a card, an update
 * replacing content under the same title, a rejected title, an empty title, and removing a card by
 * position.
 */
package com.zalvinia.caraku27;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvinia.caraku27.adapter.Item_Adapter;
import com.zalvinia.caraku27.manage.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The in-memory database lives for the whole run, so each test saves titles of its own. */
@RunWith(RobolectricTestRunner.class)
public class SatuActivityTest {

    /** Starts the app as the launcher does. */
    static SatuActivity start() {
        // Asserts that the manifest's launcher is SatuActivity, so a manifest change fails here
        // before any test body runs.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalvinia.caraku27");
        assertEquals(SatuActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SatuActivity.class, launch).setup().get();
    }

    /** Picks the menu item, fills the dialog it opens and presses its button. */
    static DialogFragment submit(SatuActivity activity, int menuItem, String title, String content) {
        // The assertion holds only if onOptionsItemSelected handled the item, which it does for
        // action_save and action_update.
        assertTrue(shadowOf(activity).clickMenuItem(menuItem));
        // show() commits its fragment transaction later; executing pending transactions now lets
        // findFragmentByTag and getView see the dialog.
        activity.getFragmentManager().executePendingTransactions();
        // Any item other than action_save is looked up under the update tag.
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager()
                .findFragmentByTag(menuItem == R.id.action_save ? "save" : "update");
        ((EditText) dialog.getView().findViewById(R.id.editTitle)).setText(title);
        ((EditText) dialog.getView().findViewById(R.id.editContent)).setText(content);
        dialog.getView().findViewById(R.id.btnSubmit).performClick();
        // Idling runs whatever the submit click posted to the main looper before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static RecyclerView list(SatuActivity activity) {
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The card at a position, made and bound by the list's adapter. */
    @SuppressWarnings("unchecked")
    static View card(SatuActivity activity, int position) {
        RecyclerView.Adapter adapter = list(activity).getAdapter();
        // A fresh holder is created and bound for the position, so cards can be read whether or
        // not the RecyclerView has laid out its children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(activity), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Each card as "title: content". */
    static List<String> cards(SatuActivity activity) {
        List<String> cards = new ArrayList<String>();
        // List indexes match adapter positions, which removeAt and OpenChannelTest rely on.
        for (int i = 0; i < list(activity).getAdapter().getItemCount(); i++) {
            View card = card(activity, i);
            cards.add(((TextView) card.findViewById(R.id.txttitle)).getText() + ": "
                    + ((TextView) card.findViewById(R.id.txtcontent)).getText());
        }
        return cards;
    }

    @Test
    public void saveShowsToastClosesDialogAndAddsCard() {
        // Checks that the running application is AppConfig, the application class the manifest
        // names.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppConfig);
        SatuActivity activity = start();

        DialogFragment dialog = submit(activity, R.id.action_save, "Save A", "http://save.example/a");

        assertEquals("Save Data Success", ShadowToast.getTextOfLatestToast());
        // isAdded being false means the dialog removed itself after the save.
        assertFalse(dialog.isAdded());
        assertTrue(cards(activity).contains("Save A: http://save.example/a"));
    }

    @Test
    public void updateReplacesContentOfSameTitle() {
        SatuActivity activity = start();
        submit(activity, R.id.action_save, "Update B", "old");

        // Same title as the entry saved above, so the update should replace its content rather
        // than add a second card.
        submit(activity, R.id.action_update, "Update B", "new");

        assertEquals("Update Data", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        assertTrue(cards(activity).contains("Update B: new"));
        assertFalse(cards(activity).contains("Update B: old"));
    }

    @Test
    public void rejectedTitleToastsClosesDialogAndSavesNothing() {
        SatuActivity activity = start();
        List<String> before = cards(activity);

        // A dot is one of the characters Firebase.child rejects, so this save must fail, with a
        // Save Data Failed toast and a closed dialog.
        DialogFragment dialog = submit(activity, R.id.action_save, "Bad.Title", "x");

        assertFalse(dialog.isAdded());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Save Data Failed"));
        // Comparing the whole list before and after also proves that no other card changed.
        assertEquals(before, cards(activity));
    }

    @Test
    public void emptyTitleKeepsDialogOpenAndEntries() {
        SatuActivity activity = start();
        submit(activity, R.id.action_save, "Empty D", "kept");

        for (int menuItem : new int[] {R.id.action_save, R.id.action_update}) {
            // With an empty title, both dialogs must stay open and leave the earlier entry
            // untouched; submit did not close them, so each is dismissed by hand.
            DialogFragment dialog = submit(activity, menuItem, "", "x");

            assertTrue(dialog.isAdded());
            assertTrue(cards(activity).contains("Empty D: kept"));
            dialog.dismiss();
        }
    }

    @Test
    public void removeAtDropsRowAndMovesNextUp() {
        SatuActivity activity = start();
        submit(activity, R.id.action_save, "Remove C1", "one");
        submit(activity, R.id.action_save, "Remove C2", "two");
        // The position is looked up, because entries from other tests share the list.
        int position = cards(activity).indexOf("Remove C1: one");

        ((Item_Adapter) list(activity).getAdapter()).removeAt(position);

        assertFalse(cards(activity).contains("Remove C1: one"));
        // Expects Remove C2 to be the row right after Remove C1, and to move up into C1's old
        // position.
        assertEquals("Remove C2: two", cards(activity).get(position));
    }
}
