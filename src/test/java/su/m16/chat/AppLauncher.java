/*
 * Runs the app as a Robolectric test that only prints. It starts MainActivity, prints the URL its
 * WebView loaded, then prints the content view tree with one line per view, indented two spaces
 * per level.
 */
package su.m16.chat;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in its host, Robolectric, and prints what its screen holds (see the README). */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Loaded: " + shadowOf(activity.webView).getLastLoadedUrl());
        // android.R.id.content is the container that receives the layout set with setContentView,
        // so the tree starts at the app's own views.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Adds the resource entry name only for views that have an id, and marks any view that is
        // not VISIBLE (INVISIBLE or GONE) as hidden.
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId()))
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
