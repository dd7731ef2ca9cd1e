/*
 * Starts NetActivity under Robolectric and checks that the bundled database file exists
 * afterwards. It then renders each list row through the adapter, joins the row's three text
 * fields, and compares them against three expected channels. The expected channels must come in
 * this exact order.
 */
package com.zalvinia.caraku27;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetActivityTest {

    @Test
    public void listsEveryBundledChannel() {
        Intent intent = new Intent().putExtra("tv001", "http://net.example/live");
        NetActivity activity = Robolectric.buildActivity(NetActivity.class, intent).setup().get();

        assertTrue(activity.getDatabasePath("abcd.sqlite").exists());
        // The ListView is the only child of the content frame, because NetActivity passes it
        // straight to setContentView.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for every position, so no row
            // is reused between reads.
            View row = adapter.getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.txtKostNama)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.txtKostAlamat)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.artinya)).getText());
        }
        // The comparison is of a list, so the rows must come back in the order toArray yielded
        // them, not just contain these values.
        assertEquals(Arrays.asList(
                "NET TV | http://stream.example/nettv/index.m3u8 | Indonesia",
                "TVRI | http://stream.example/tvri/index.m3u8 | Indonesia",
                "RTM 1 | http://stream.example/rtm1/index.m3u8 | Malaysia"), rows);
    }
}
