package com.brarovo.bg;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.viewpager2.widget.ViewPager2;

import com.brarovo.bg.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (see README): the backend stand-in, then the app as Android's launcher starts it (Application, then
 * WelcomeActivity). Prints each screen that opens with the texts it shows, and applies the steps given in
 * -Dstart.steps, separated by ';': "type:ID=TEXT" types into the view with that id, "tap:ID" clicks it,
 * "swipe:ID=N" turns the pager with that id to page N, "back" presses Back. Views are looked up on the open dialog or popup first, then on the screen.
 */
public class StartApp extends AppTestBase {
    private Activity current;
    private String lastToast;

    @Test
    public void start() {
        // the user allows what the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        show(launch(WelcomeActivity.class));
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            settle();
            System.out.println("> " + step);
            if (step.equals("back")) {
                current.onBackPressed();
            } else {
                String[] s = step.split(":", 2)[1].split("=", 2);
                View v = find(s[0]);
                if (v == null) {
                    System.out.println("  (no view " + s[0] + " on " + current.getClass().getSimpleName() + ")");
                } else if (step.startsWith("type:")) {
                    ((EditText) v).setText(s[1]);
                } else if (step.startsWith("swipe:")) {
                    ((ViewPager2) v).setCurrentItem(Integer.parseInt(s[1]));
                } else {
                    v.performClick();
                }
            }
        }
        settle();
    }

    /** Lets the app run (3 s of its clock) and shows each screen, dialog and toast that comes up. */
    private void settle() {
        Dialog shown = ShadowDialog.getLatestDialog();
        PopupWindow popup = latestPopup();
        for (int i = 0; i < 30; i++) {
            waitFor(() -> true);
            idleFor(100);
            Activity next = launchNext();
            if (next != null) show(next);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d != shown && d.isShowing()) {
                shown = d;
                System.out.println("  [dialog]\n" + indent(texts(d.getWindow().getDecorView())));
            }
            PopupWindow p = latestPopup();
            if (p != null && p != popup && p.isShowing()) {
                popup = p;
                System.out.println("  [popup]\n" + indent(texts(p.getContentView())));
            }
            String toast = lastToast();
            if (toast != null && !toast.equals(lastToast)) System.out.println("  [toast] " + (lastToast = toast));
        }
    }

    private void show(Activity a) {
        // a library's own screen (utilcode's permission request) stays behind the app's
        if (current == null || a.getClass().getName().startsWith("com.brarovo.bg")) current = a;
        System.out.println("== " + a.getClass().getSimpleName() + (a.isFinishing() ? " (finished)" : ""));
        System.out.print(indent(texts(a.getWindow().getDecorView())));
    }

    private View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.brarovo.bg");
        PopupWindow popup = latestPopup();
        if (popup != null && popup.isShowing() && popup.getContentView().findViewById(id) != null) {
            return popup.getContentView().findViewById(id);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        return current.findViewById(id);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String indent(String s) {
        return s.isEmpty() ? "" : "  " + s.replace("\n", "\n  ").replaceAll("\\s+$", "") + "\n";
    }
}
