package com.brarovo.bg.ui.main;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {
    @Test
    public void introShowsSixImagesThenTheCourseNotice() {
        MainActivity main = (MainActivity) login("student01", "stu123456");
        waitFor(() -> main.mPopupWindow != null && main.mPopupWindow.isShowing());
        View intro = main.mPopupWindowView;
        ImageView image = intro.findViewById(R.id.iv_intro);
        int[] images = {R.drawable.icon_intro_1, R.drawable.icon_intro_2, R.drawable.icon_intro_3,
                R.drawable.icon_intro_4, R.drawable.icon_intro_5, R.drawable.icon_intro_6};
        for (int res : images) {
            assertEquals(res, shadowOf(image.getDrawable()).getCreatedFromResId());
            assertTrue(main.mPopupWindow.isShowing() && main.mPopupWindowView == intro);
            image.performClick();
        }
        assertFalse(SPStaticUtils.getBoolean("isFIRST_INTRO", true));
        assertTrue(main.mPopupWindow.isShowing());
        String notice = texts(main.mPopupWindowView);
        assertTrue(notice.contains("课程上线") && notice.contains("管理学原理 课程已上线"));
    }
}
