/*
 * Edits the profile and checks that the changes come back. The head image is changed by serving a
 * PNG at a content URI and returning it as the picker's result. Nickname, gender and city are then
 * edited, with the city typed into two fields of an AlertDialog, and saved. Main is paused and
 * resumed so that Me reloads, and the edit screen opened again must show the new values.
 */
package com.brarovo.bg.ui.personal;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalInfoActivityTest extends AppTestBase {
    @Test
    public void editsAreSavedAndShownAgain() {
        Activity main = login("student01", "stu123456");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        waitFor(() -> texts(main.findViewById(R.id.tv_name)).equals("小明\n"));
        main.findViewById(R.id.iv_edit_user).performClick();
        Activity info = launchNext();
        assertEquals("小明", ((EditText) info.findViewById(R.id.et_nick_name)).getText().toString());
        assertTrue(((RadioButton) info.findViewById(R.id.rb_male)).isChecked());
        // The city view shows province and city separated by a space, plus whitespace that trim
        // removes.
        assertEquals("北京 北京", texts(info.findViewById(R.id.tv_city)).trim());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 200 by 200 PNG is registered at the picked URI so the app can read the image through
        // the content resolver.
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        info.findViewById(R.id.civ_head).performClick();
        // Tapping the head starts the picker; receiveResult hands that intent back with RESULT_OK
        // and the URI, and the app then uploads the image and toasts.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> "头像修改成功".equals(lastToast()));

        ((EditText) info.findViewById(R.id.et_nick_name)).setText("小明同学");
        ((RadioButton) info.findViewById(R.id.rb_female)).setChecked(true);
        waitFor(() -> true);
        info.findViewById(R.id.ll_city).performClick();
        // The city dialog's EditTexts are collected in layout order, so the first is the province
        // and the second the city.
        AlertDialog city = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        edits(city.getWindow().getDecorView(), fields);
        fields.get(0).setText("上海");
        fields.get(1).setText("浦东");
        city.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // tv_subtitle saves the form, and the activity finishes after the save toast.
        info.findViewById(R.id.tv_subtitle).performClick();
        waitFor(info::isFinishing);
        assertEquals("保存成功", lastToast());

        // Main is paused and then resumed through Activity.performResume(boolean, String) by
        // reflection, so its resume code runs and Me reloads.
        getInstrumentation().callActivityOnPause(main);
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        waitFor(() -> texts(main.findViewById(R.id.tv_name)).equals("小明同学\n"));
        assertTrue(texts(main.findViewById(R.id.frame_layout)).contains("小明同学\n女\n上海\n浦东\n"));
        // After the upload, the stored head URL gains an underscore and a numeric suffix.
        assertTrue(SPStaticUtils.getString("userHead").matches("http://img\\.example/Upload/APPIMG/head101_\\d+\\.png"));
        main.findViewById(R.id.iv_edit_user).performClick();
        Activity again = launchNext();
        assertEquals("小明同学", ((EditText) again.findViewById(R.id.et_nick_name)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.rb_female)).isChecked());
        assertEquals("上海 浦东", texts(again.findViewById(R.id.tv_city)).trim());
    }

    /**
     * Walks the tree depth-first and adds every EditText to out, in child order.
     */
    private static void edits(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** ButterKnife takes no click until the re-enable the last one posted has run. */
    @After
    public void settle() {
        waitFor(() -> true);
    }
}
