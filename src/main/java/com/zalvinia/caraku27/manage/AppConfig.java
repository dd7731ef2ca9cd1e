package com.zalvinia.caraku27.manage;

import android.app.Application;

import com.firebase.client.Firebase;

/**
 * Used to configure Firebase android context
 */
public class AppConfig extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any Firebase reference is created in the app.
        Firebase.setAndroidContext(this);
    }
}
