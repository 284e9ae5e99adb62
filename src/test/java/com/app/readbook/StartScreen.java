package com.app.readbook;

import static com.app.readbook.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bookserver.BookServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts one screen under Robolectric with the book server stand-in running, and prints what it
 * shows (README: "Start a screen"). Not a test: surefire runs it only when asked by name.
 * -Dscreen: the activity's simple name (default: the launcher, BookListActivity);
 * -Dextras: as am start takes them, "--es key value" for a string, "--ei key value" for an int.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class StartScreen {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "BookListActivity");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.app.readbook.ui.activity." + screen);
        // An empty -Dextras splits into one empty item, which the loop below skips.
        String[] extras = System.getProperty("extras", "").trim().split("\\s+");
        // Reads triples of type, key and value, so "--es bookid 3" gives one string extra; a
        // trailing incomplete group is ignored.
        for (int i = 0; i + 2 < extras.length; i += 3) {
            if (extras[i].equals("--ei")) {
                // Throws NumberFormatException when the value is not an int.
                intent.putExtra(extras[i + 1], Integer.parseInt(extras[i + 2]));
            } else if (extras[i].equals("--es")) {
                intent.putExtra(extras[i + 1], extras[i + 2]);
            } else {
                throw new IllegalArgumentException("unknown extra type " + extras[i]);
            }
        }
        BookServer server = Screens.startServer();
        try {
            // A name that is no class throws ClassNotFoundException, and a class that is no
            // activity throws ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Waits until no dialog shows, so the loading request has answered; after 10 s it goes
            // on regardless.
            waitFor(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog == null || !dialog.isShowing();
            });
            // "(closed)" marks a screen that finished itself during setup, for example one missing
            // a required extra.
            System.out.println("== " + screen + (activity.isFinishing() ? " (closed)" : ""));
            print(activity.findViewById(android.R.id.content));
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        } finally {
            server.stop();
        }
    }

    /** Prints the texts of the shown TextViews under the view, in layout order. */
    private static void print(View view) {
        // A hidden group hides all its children, so they are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
