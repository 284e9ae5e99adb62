/*
 * Tests the limited-free list screen. It checks a first page of ten books, a pull up that adds
 * five more, and a pull down that reloads page one. It also checks that a tap on row 2 opens book
 * "4" and that back finishes the screen.
 */
package com.app.readbook.ui.activity;

import static com.app.readbook.Screens.ids;
import static com.app.readbook.Screens.pull;
import static com.app.readbook.Screens.tapRow;
import static com.app.readbook.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.readbook.Screens;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LimitedListActivityTest {
    @Rule
    public final ExternalResource server = Screens.server();

    @Test
    public void pagesReloadsAndOpensDetail() {
        LimitedListActivity activity = Robolectric.buildActivity(LimitedListActivity.class).setup().get();
        // The test also checks bookAdapter for null, because the field may still be unset when the
        // wait starts.
        assertTrue(waitFor(() -> activity.bookAdapter != null && activity.bookAdapter.getItemCount() == 10));
        assertEquals(List.of("1", "3", "4", "6", "7", "9", "10", "12", "13", "14"), ids(activity.bookList));

        pull(activity.recyclerView, true);
        assertTrue(waitFor(() -> activity.bookAdapter.getItemCount() == 15));
        assertEquals(List.of("16", "17", "19", "21", "25"), ids(activity.bookList.subList(10, 15)));
        // Waits until the longer list can scroll up again, so the pull down starts away from the
        // top.
        assertTrue(waitFor(() -> activity.recyclerView.canScrollVertically(-1)));
        pull(activity.recyclerView, false);
        assertTrue(waitFor(() -> activity.bookAdapter.getItemCount() == 10));
        assertEquals("1", activity.bookList.get(0).getId());

        assertEquals("4", tapRow(activity, activity.recyclerView, 2));
        activity.tv_back.performClick();
        assertTrue(activity.isFinishing());
    }
}
