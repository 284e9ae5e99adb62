package com.app.readbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bookserver.BookServer;

import com.app.readbook.bean.Booklist;
import com.app.readbook.ui.activity.BookDetailActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: the book server stand-in, waiting for answers and gestures. */
public final class Screens {
    private Screens() {
    }

    /** Starts the book server stand-in on the port of the app's base_url setting. */
    public static BookServer startServer() throws IOException {
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        // The server must listen on the same port the app calls, which is taken from base_url.
        return BookServer.start(Uri.parse(url).getPort());
    }

    /** Runs the book server stand-in around each test. */
    public static ExternalResource server() {
        return new ExternalResource() {
            private BookServer server;

            @Override
            protected void before() throws IOException {
                server = startServer();
            }

            @Override
            protected void after() {
                // Runs whether the test passed or failed.
                server.stop();
            }
        };
    }

    /** Runs the main looper, frames included, until the condition holds (10 s at most). */
    public static boolean waitFor(BooleanSupplier condition) {
        // Wall-clock limit, because idleFor advances only the looper's fake clock while the
        // network answers in real time.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            SystemClock.sleep(20);
        }
        return false;
    }

    /** Scrolls the list to its end (up) or top and drags its refresh layout that way, as touch events. */
    public static void pull(RecyclerView list, boolean up) {
        list.scrollToPosition(up ? list.getAdapter().getItemCount() - 1 : 0);
        // Drag only once the list cannot scroll further, since the layout pulls only at an edge.
        waitFor(() -> !list.canScrollVertically(up ? 1 : -1));
        // The list's parent is taken to be its refresh layout.
        View layout = (View) list.getParent();
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Up moves 200 px above the centre to load more; down moves 200 px below it to
            // refresh.
            float to = action == MotionEvent.ACTION_DOWN ? y : up ? y - 200 : y + 200;
            MotionEvent event = MotionEvent.obtain(time, time, action, x, to, 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets the layout end the pull, so that the next one can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Taps a row and returns the bookid of the detail page it opened. */
    public static String tapRow(Activity activity, RecyclerView list, int position) {
        // Waits for the row to be laid out, since rows that are not on screen give null.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // This fails with NullPointerException if the tap started no activity.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail.getStringExtra("bookid");
    }

    /** The ids of the books, in order. */
    public static List<String> ids(List<Booklist> books) {
        List<String> ids = new ArrayList<>();
        for (Booklist book : books) {
            ids.add(book.getId());
        }
        return ids;
    }
}
