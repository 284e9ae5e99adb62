/*
 * Tests the category list screen with the book server running. It checks the title taken from the
 * group_name extra, paging by pull up and pull down, and narrowing the list with the word-count
 * and type tabs. It also checks opening a detail page without closing the screen, and that the
 * screen closes when group_id is missing.
 */
package com.app.readbook.ui.activity;

import static com.app.readbook.Screens.ids;
import static com.app.readbook.Screens.pull;
import static com.app.readbook.Screens.tapRow;
import static com.app.readbook.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.app.readbook.Screens;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClassificationListActivityTest {
    @Rule
    public final ExternalResource server = Screens.server();

    @Test
    public void filtersPagesAndOpensDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassificationListActivity.class)
                .putExtra("group_id", "2").putExtra("group_name", "都市");
        ClassificationListActivity activity =
                Robolectric.buildActivity(ClassificationListActivity.class, intent).setup().get();
        assertEquals("都市", activity.tv_title.getText().toString());
        assertTrue(waitFor(() -> activity.bookAdapter.getItemCount() == 10));
        assertEquals(List.of("3", "4", "5", "6", "7", "8", "9", "10", "11", "12"), ids(activity.bookList));
        // While rows are present, the no-data image stays hidden.
        assertEquals(View.GONE, activity.iv_nodata.getVisibility());

        pull(activity.recyclerView, true);
        // For this category the next page adds only two books, so the count stops at 12.
        assertTrue(waitFor(() -> activity.bookAdapter.getItemCount() == 12));
        pull(activity.recyclerView, false);
        assertTrue(waitFor(() -> activity.bookAdapter.getItemCount() == 10));

        // Selecting a word-count tab reloads the list with that filter, and the test expects six
        // matching books.
        activity.number_tablayout.getTabAt(2).select();
        assertTrue(waitFor(() -> activity.bookAdapter.getItemCount() == 6));
        assertEquals(List.of("5", "6", "9", "10", "12", "14"), ids(activity.bookList));
        // The type tab combines with the chosen word-count tab and narrows the list to a single
        // book.
        activity.type_tablayout.getTabAt(1).select();
        assertTrue(waitFor(() -> activity.bookAdapter.getItemCount() == 1));
        assertEquals(List.of("15"), ids(activity.bookList));

        // Unlike the ranking screen, this screen stays open after a row tap starts the detail
        // page.
        assertEquals("15", tapRow(activity, activity.recyclerView, 0));
        assertFalse(activity.isFinishing());
        activity.tv_back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingGroupIdClosesThePage() {
        // Without a group_id extra, the screen finishes itself during setup.
        ClassificationListActivity activity = Robolectric.buildActivity(ClassificationListActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
