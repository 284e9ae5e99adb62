package com.app.readbook.ui.activity;

import static com.app.readbook.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestFailureTest {

    @Test
    public void serverDownShowsToastAndClosesDialog() {
        LimitedListActivity activity = Robolectric.buildActivity(LimitedListActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertNull(activity.bookList);
    }
}
