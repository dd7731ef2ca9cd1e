/*
 * Opens the bundled channel database through Channel_dbhelper, loads every row it yields into a
 * Channel_Adapter, and shows them in a ListView that is built in code and forms the whole screen.
 */
package com.zalvinia.caraku27;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.zalvinia.caraku27.adapter.Channel_Adapter;
import com.zalvinia.caraku27.dbase.Channel_dbhelper;

/**
 * Lists the channels of the bundled database.
 */
public class NetActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Channel_dbhelper dbhelper = new Channel_dbhelper(this);
        // openDataBase runs before toArray reads the rows, and the handle it returns is closed at
        // once rather than kept.
        dbhelper.openDataBase().close();
        Channel_Adapter adapter = new Channel_Adapter(this);
        adapter.updatelistChannel(dbhelper.toArray());

        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        setContentView(listView);
    }
}
