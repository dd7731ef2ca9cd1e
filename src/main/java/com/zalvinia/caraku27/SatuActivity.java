/*
 * Shows every child stored under dataku as a card in a RecyclerView built in code. One value
 * listener keeps the cards in step with the database: on each change it rebuilds the item list
 * that the adapter shows and then notifies the adapter. The options menu opens the save or update
 * dialog fragment, each under a tag of its own.
 */
package com.zalvinia.caraku27;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.ValueEventListener;
import com.zalvinia.caraku27.adapter.Item_Adapter;
import com.zalvinia.caraku27.item.Item;
import com.zalvinia.caraku27.ui.DialogSave;
import com.zalvinia.caraku27.ui.DialogUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows the entries saved under dataku as cards, and follows their changes.
 */
public class SatuActivity extends Activity {

    /**
     * The listener refills this list in place and never replaces it, and the adapter is given this
     * same list.
     */
    private final List<Item> items = new ArrayList<Item>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Item_Adapter adapter = new Item_Adapter(this, items);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);

        // The same location the dialogs write to.
        Firebase firebase = new Firebase("https://demo-database.example/android");
        // Fires once with the current contents, and again after each write at dataku or below.
        firebase.child("dataku").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each event carries the whole dataku subtree, so the list is rebuilt from it;
                // without clear, every entry would repeat.
                items.clear();
                for (DataSnapshot data : snapshot.getChildren()) {
                    // A child that is not a map throws ClassCastException here; a map lacking
                    // title or content gives an Item holding null.
                    Map<?, ?> entry = (Map<?, ?>) data.getValue();
                    items.add(new Item((String) entry.get("title"), (String) entry.get("content")));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_satu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            new DialogSave().show(getFragmentManager(), "save");
            return true;
        } else if (item.getItemId() == R.id.action_update) {
            new DialogUpdate().show(getFragmentManager(), "update");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
