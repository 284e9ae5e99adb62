/*
 * Checks that ChapterMenuListActivity binds its views on creation and finishes on back. It also
 * checks that destroying it unbinds exactly once, which clears the bound fields.
 */
package com.app.readbook.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChapterMenuListActivityTest {

    @Test
    public void bindsOnOpenAndUnbindsOnceOnDestroy() {
        ActivityController<ChapterMenuListActivity> controller =
                Robolectric.buildActivity(ChapterMenuListActivity.class).setup();
        ChapterMenuListActivity activity = controller.get();
        assertEquals("目录", activity.tv_title.getText().toString());
        assertEquals(com.app.readbook.R.id.iv_bm_order, activity.ivBmOrder.getId());
        assertEquals(com.app.readbook.R.id.lv_bm_list, activity.lvBmList.getId());
        activity.tv_back.performClick();
        assertTrue(activity.isFinishing());

        // Destroy runs BaseActivity.onDestroy, which unbinds, so the bound fields read null
        // afterwards.
        controller.pause().stop().destroy();
        assertNull(activity.tv_title);
        assertNull(activity.lvBmList);
        // ButterKnife's Unbinder throws IllegalStateException on a second unbind. This proves that
        // onDestroy already called it.
        assertThrows(IllegalStateException.class, () -> activity.unbinder.unbind());
    }
}
