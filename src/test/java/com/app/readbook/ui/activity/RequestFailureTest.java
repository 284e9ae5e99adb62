/*
 * Runs the limited-free screen with no book server listening. It expects the loading dialog, the
 * failure toast, the dialog dismissed and the no-data image. With a server then started, the next
 * page fills the empty list. After that server stops, a failed reload brings the no-data image
 * back.
 */
package com.app.readbook.ui.activity;

import static com.app.readbook.Screens.pull;
import static com.app.readbook.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import bookserver.BookServer;

import com.app.readbook.Screens;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestFailureTest {

    @Test
    public void serverDownShowsToastAndNoData() throws IOException {
        // No server rule is set here, so the first request fails.
        LimitedListActivity activity = Robolectric.buildActivity(LimitedListActivity.class).setup().get();
        // The progress dialog from BasePresenter.request already exists right after setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        // onFailure dismisses the dialog as well as showing the toast, so a failed request leaves
        // no dialog showing.
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.iv_nodata.getVisibility());

        // With the server back, the next page goes into the list that page 1 left empty.
        BookServer server = Screens.startServer();
        activity.loadNextPage();
        // The next page of five books lands in the list that page one left empty.
        assertTrue(waitFor(() -> activity.bookList.size() == 5));
        assertEquals(View.GONE, activity.iv_nodata.getVisibility());
        // A reload that fails leaves no rows, and the no-data image shows.
        server.stop();
        pull(activity.recyclerView, false);
        assertEquals(View.VISIBLE, activity.iv_nodata.getVisibility());
    }
}
