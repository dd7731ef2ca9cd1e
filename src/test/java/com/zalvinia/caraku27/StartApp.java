/*
 * Looks up the launch intent that the package manager derives from the manifest and loads that
 * activity class by name. It builds the activity through the full Robolectric lifecycle, then
 * prints the application and activity class names. It ends with the text of every visible
 * TextView, found by a depth-first walk of the window's views.
 */
package com.zalvinia.caraku27;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android's launcher would, and prints what its screen shows.
 * Not a test: `mvn -B test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Robolectric has already created the manifest's application.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getName()
                + " and " + activity.getClass().getName() + "; the screen shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown also requires every ancestor to be visible, so text inside a hidden container is
        // skipped; a hidden TextView prints nothing and has no children to visit.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
