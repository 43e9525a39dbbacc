package com.brarovo.bg;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.brarovo.bg.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (see README): the backend stand-in, then the app as Android's launcher starts it (Application, then
 * WelcomeActivity). Prints each screen that opens with the texts it shows, and applies the steps given in
 * -Dstart.steps, separated by ';': "type:ID=TEXT" types into the view with that id, "tap:ID" clicks it (or the view
 * that shows the text ID where no view has that id),
 * "swipe:ID=N" turns the pager with that id to page N, "action:ID" presses the keyboard's action key (search, send, …)
 * in the field with that id, "captcha:ID" types the captcha that the screen's image shows, "sms:ID=PHONE" types the
 * code that the backend texted to PHONE, "back" presses Back. Views are looked up on the open dialog or popup first, then on the screen.
 */
public class StartApp extends AppTestBase {
    /** The app's screens in the order they opened; the last one not finished is the one on top. */
    private final List<Activity> screens = new ArrayList<>();
    private String lastToast;
    private String lastTexts = "";
    /** The dialog and popup printed last. */
    private Dialog shown;
    private PopupWindow popup;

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
                current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                String[] s = step.split(":", 2)[1].split("=", 2);
                View v = find(s[0]);
                if (v == null) {
                    System.out.println("  (no view " + s[0] + " on " + current().getClass().getSimpleName() + ")");
                } else if (step.startsWith("type:")) {
                    ((EditText) v).setText(s[1]);
                } else if (step.startsWith("captcha:")) {
                    ((EditText) v).setText(backend.lastCaptcha());
                } else if (step.startsWith("sms:")) {
                    ((EditText) v).setText(backend.lastCode(s[1]));
                } else if (step.startsWith("swipe:")) {
                    ((ViewPager2) v).setCurrentItem(Integer.parseInt(s[1]));
                } else if (step.startsWith("action:")) {
                    ((EditText) v).onEditorAction(((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION);
                } else {
                    v.performClick();
                }
            }
        }
        settle();
    }

    /** Lets the app run (3 s of its clock, at least 0.6 s of real time) and shows each screen, dialog and toast that comes up. */
    private void settle() {
        for (int i = 0; i < 30; i++) {
            long until = System.currentTimeMillis() + 20; // the app's background work and the backend run in real time
            waitFor(() -> System.currentTimeMillis() >= until);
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
        // the screen on top, again where a step changed what it shows
        String now = texts(current().getWindow().getDecorView());
        if (!now.equals(lastTexts)) {
            System.out.println("== " + current().getClass().getSimpleName() + " now");
            System.out.print(indent(lastTexts = now));
        }
    }

    private void show(Activity a) {
        // a library's own screen (utilcode's permission request) stays behind the app's
        if (screens.isEmpty() || a.getClass().getName().startsWith("com.brarovo.bg")) screens.add(a);
        System.out.println("== " + a.getClass().getSimpleName() + (a.isFinishing() ? " (finished)" : ""));
        System.out.print(indent(lastTexts = texts(a.getWindow().getDecorView())));
    }

    private Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isFinishing()) return screens.get(i);
        }
        return screens.get(screens.size() - 1);
    }

    /** The view with that id name, or else the one that shows that text (its clickable row or button). */
    private View find(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.brarovo.bg");
        List<View> roots = new ArrayList<>();
        PopupWindow p = latestPopup();
        if (p != null && p.isShowing()) roots.add(p.getContentView());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
        roots.add(current().getWindow().getDecorView());
        for (View root : roots) {
            if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
            ArrayList<View> out = new ArrayList<>();
            root.findViewsWithText(out, name, View.FIND_VIEWS_WITH_TEXT);
            for (View v : out) {
                if (!v.isShown() || !((TextView) v).getText().toString().equals(name)) continue;
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                return v;
            }
        }
        return null;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String indent(String s) {
        return s.isEmpty() ? "" : "  " + s.replace("\n", "\n  ").replaceAll("\\s+$", "") + "\n";
    }
}
