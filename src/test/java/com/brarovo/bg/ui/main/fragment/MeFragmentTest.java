/*
 * Opens the Me tab after login and checks the profile text, the stored head image URL and where
 * each row leads. Each row in the table gives a view id, the activity it must start and the status
 * extra it must carry, which is null when none is passed. The phone, advisory and public-account
 * rows are checked separately, since they dial, toast or show a dialog instead of opening an app
 * screen.
 */
package com.brarovo.bg.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.model.UserInfoBean;
import com.brarovo.bg.ui.cache.CacheActivity;
import com.brarovo.bg.ui.javascript.WebViewActivity;
import com.brarovo.bg.ui.my_question.MyQuestionActivity;
import com.brarovo.bg.ui.notice.NoticeActivity;
import com.brarovo.bg.ui.personal.PersonalInfoActivity;
import com.brarovo.bg.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MeFragmentTest extends AppTestBase {
    @Test
    public void showsTheUserAndEachRowOpensItsScreen() {
        Activity main = login("student01", "stu123456");
        waitFor(() -> texts(main.findViewById(R.id.tv_choose_course)).contains("管理学原理")); // Home stored the points
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        // texts() ends each TextView's text with a newline, so a single name view reads as the
        // name plus a newline.
        waitFor(() -> texts(main.findViewById(R.id.tv_name)).equals("小明\n"));
        String me = texts(main.findViewById(R.id.frame_layout));
        assertTrue(me, me.contains("男\n北京\n北京\n") && me.contains("积分：20"));
        // Loading Me stores the user's head image URL in preferences.
        assertEquals("http://img.example/Upload/APPIMG/head101.png", SPStaticUtils.getString("userHead"));

        Object[][] rows = {{R.id.iv_edit_user, PersonalInfoActivity.class, null}, {R.id.tv_integral, WebViewActivity.class, "0"},
                {R.id.ll_order, WebViewActivity.class, "2"}, {R.id.ll_friend, WebViewActivity.class, "1"},
                {R.id.ll_message, NoticeActivity.class, null}, {R.id.ll_cache, CacheActivity.class, null},
                {R.id.ll_question, MyQuestionActivity.class, null}, {R.id.ll_setting, SettingActivity.class, null}};
        for (Object[] row : rows) {
            waitFor(() -> true);
            main.findViewById((int) row[0]).performClick();
            Intent next = nextStarted();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // getStringExtra returns null when the extra is absent, which matches the rows whose
            // expected status is null.
            assertEquals(row[2], next.getStringExtra("status"));
            if (row[1] == PersonalInfoActivity.class) {
                // PersonalInfoActivity receives the loaded user bean as a Serializable extra, so
                // it opens with the current nickname.
                assertEquals("小明", ((UserInfoBean.ResultsBean) next.getSerializableExtra("userInfoBean")).getNickName());
            }
        }
        waitFor(() -> true);
        main.findViewById(R.id.ll_phone).performClick();
        // The phone row starts an intent whose data is a tel: URI with the service number.
        assertEquals("tel:400-000-0000", nextStarted().getData().toString());
        waitFor(() -> true);
        main.findViewById(R.id.ll_advisory).performClick();
        // No chat app is installed in Robolectric's package manager, so the advisory row only
        // toasts.
        assertEquals("你的手机没有装“QQ”，请安装后再试！", lastToast());
        waitFor(() -> true);
        main.findViewById(R.id.ll_wx_public_number).performClick();
        // The public-account row shows a dialog whose text begins with its 微信公众号 title line.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("微信公众号\n"));
    }

    /** ButterKnife takes no click until the re-enable the last one posted has run. */
    @After
    public void settle() {
        waitFor(() -> true);
    }
}
