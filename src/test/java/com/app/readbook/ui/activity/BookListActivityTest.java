/*
 * Robolectric tests of the ranking list screen against the book server that Screens.server()
 * starts and stops around each test. They check the title chosen from the name extra and the first
 * page of ten books. They also check that a pull up adds the next page, a pull down reloads page
 * one, a tap opens a detail page, and back finishes the screen.
 */
package com.app.readbook.ui.activity;

import static com.app.readbook.Screens.ids;
import static com.app.readbook.Screens.pull;
import static com.app.readbook.Screens.tapRow;
import static com.app.readbook.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.app.readbook.R;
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
public class BookListActivityTest {
    @Rule
    public final ExternalResource server = Screens.server();

    @Test
    public void pagesReloadsAndOpensDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class)
                .putExtra("name", 2).putExtra("type", 1);
        // setup() drives the activity through create, start and resume. The rows arrive later
        // through the main looper, which is why the next checks use waitFor.
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class, intent).setup().get();
        assertEquals("新书精选", activity.tv_title.getText().toString());
        assertTrue(waitFor(() -> activity.bookAdapter.getItemCount() == 10));
        assertEquals(List.of("1", "3", "4", "5", "6", "7", "8", "9", "10", "11"), ids(activity.bookList));

        // A pull up at the end of the list loads the next page. The test expects three more books,
        // taking the count from 10 rows to 13.
        pull(activity.rvCgalList, true);
        assertTrue(waitFor(() -> activity.bookAdapter.getItemCount() == 13));
        assertEquals(List.of("12", "13", "23"), ids(activity.bookList.subList(10, 13)));
        // A pull down at the top reloads, so the test expects page one again: 10 rows starting
        // with id "1".
        pull(activity.rvCgalList, false);
        assertTrue(waitFor(() -> activity.bookAdapter.getItemCount() == 10));
        assertEquals("1", activity.bookList.get(0).getId());

        // Row 1 is the second book, id "3". The tap starts BookDetailActivity with that id, and
        // the test expects this screen to finish.
        String bookid = tapRow(activity, activity.rvCgalList, 1);
        assertEquals("3", bookid);
        assertTrue(activity.isFinishing());
        // Under Robolectric the started intent is only recorded, so the test builds the detail
        // screen by hand with the same bookid extra.
        BookDetailActivity detailActivity = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookid", bookid))
                .setup().get();
        assertEquals("书籍ID：3", ((TextView) detailActivity.findViewById(R.id.tv_bookid)).getText().toString());
        detailActivity.findViewById(R.id.tv_back).performClick();
        assertTrue(detailActivity.isFinishing());
    }

    @Test
    public void defaultTitleAndBack() {
        // With no extras, the test expects the title to show the first ranking label and the list
        // to load.
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).setup().get();
        assertEquals("最新排行", activity.tv_title.getText().toString());
        assertTrue(waitFor(() -> activity.bookAdapter.getItemCount() == 10));
        activity.btn_back.performClick();
        assertTrue(activity.isFinishing());
    }
}
