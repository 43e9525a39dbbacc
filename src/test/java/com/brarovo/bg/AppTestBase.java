package com.brarovo.bg;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.ui.login.LoginActivity;
import com.brarovo.bg.ui.main.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app in Robolectric against a fresh backend stand-in per test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start(8080);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Leaves the process as a fresh install finds it for the next test: utilcode keeps its preferences object across
     * tests, and ButterKnife keeps its clicks off until the looper runs after one.
     */
    @After
    public void resetProcessState() {
        shadowOf(Looper.getMainLooper()).idle();
        SPStaticUtils.clear();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Lets the main looper and the app's background work run until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next activity the app started, launched as Android would, or null. */
    protected static Activity launchNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        if (intent.getComponent() == null) {
            System.out.println("  [hands off to another app] " + intent);
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Logs in through the app's LoginActivity as a user would (the phone permission allowed) and returns the
     * screen it opens next (GuideActivity the first time, else MainActivity).
     */
    protected static Activity login(String user, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SPStaticUtils.put("isFIRST", false);
        SPStaticUtils.put("isFIRST_PRIVACY", false);
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_psw)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        Activity next = launchNext();
        if (next instanceof MainActivity) homeLoaded();
        return next;
    }

    /**
     * Waits until Main's Home stored the current course with its rights and prices: screens opened next read them, and
     * Home then asks the backend nothing more that could answer into the next test.
     */
    protected static void homeLoaded() {
        waitFor(() -> SPStaticUtils.contains("umcId") && SPStaticUtils.contains("isPPT") && SPStaticUtils.contains("reviewFee"));
    }

    /** The text of the latest toast (the app's ToastUtils shows it in a view of its own). */
    protected static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null : texts(ShadowToast.getLatestToast().getView()).trim();
    }

    protected static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The texts of the dialog on screen, or "". */
    protected static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : "";
    }

    /** Clicks the view of the latest dialog that shows exactly this text. */
    protected static void tap(String text) {
        tap(ShadowDialog.getLatestDialog(), text);
    }

    protected static void tap(Dialog d, String text) {
        ArrayList<View> out = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : out) if (((TextView) v).getText().toString().equals(text)) v.performClick();
    }

    /** Touches the middle of the view with this id as a finger would: the touch goes to what the screen shows there. */
    protected static void touch(Activity a, int id) {
        View v = a.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page the screen's ViewPager2 (view_pager) shows, or null before it is laid out. */
    protected static View page(Activity a) {
        ViewPager2 vp = a.findViewById(R.id.view_pager);
        RecyclerView.ViewHolder h = vp == null ? null : ((RecyclerView) vp.getChildAt(0)).findViewHolderForAdapterPosition(vp.getCurrentItem());
        return h == null ? null : h.itemView;
    }

    /** Row pos of the screen's list (recycler_view). */
    protected static View row(Activity a, int pos) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Every text the view tree shows, in order, one per line. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
