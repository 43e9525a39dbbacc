/*
 * Static helpers for an Android app that all read one shared Context set by init. They cover a
 * loading indicator, modal dialogs, a verification-code countdown, date picking and comparison,
 * string and number utilities, image saving, dialing, notification settings and version
 * comparison. Every dialog helper inflates a layout into a new Dialog and stores it in the shared
 * mDialog field, so dismissDialog and the built-in cancel listeners act on whichever dialog was
 * built last. The countdown runs as countDown and mHandler calling each other once a second,
 * sharing the static second counter and mButton. Because all state is static, only one loading
 * dialog, one current dialog and one countdown are tracked at a time.
 */
package com.brarovo.bg.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.login.LoginActivity;
import com.brarovo.bg.widget.ProgressDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class BaseUtils {

    /**
     * Message code that mHandler checks before running a countdown tick.
     */
    private static final int WHAT_COUNT_DOWN = 0x0;
    /**
     * Number of one-second ticks the countdown starts from; second is reset to this when a
     * countdown finishes.
     */
    private static final int MAX_VALUE = 60;
    /**
     * Remaining ticks, shared across calls; countDown shows the value and then decrements it.
     */
    private static int second = MAX_VALUE;
    /**
     * Loading dialog currently held; null is what lets showLoading create a new one.
     */
    private static ProgressDialog mProgressDialog;
    public static Context mContext;
    private static LayoutInflater mInflater;
    private static View mViewDialog;
    /**
     * Reference to the dialog built by the most recent dialog helper; each helper overwrites it.
     */
    private static Dialog mDialog;
    private static View mStatusBarView;
    private static Button mButton;
    /**
     * Time in milliseconds of the last click that isFastDoubleClick accepted; starts at 0, so the
     * first click is always accepted.
     */
    private static long lastClickTime;
    /**
     * Last date string produced by either time picker.
     */
    private static String mSelectedDate;

    /**
     * Every other helper reads mContext, so calling them before this leaves it null and the first
     * dereference throws NullPointerException.
     */
    public static void init(Context context) {
        mContext = context;
    }

    /**
     * A call creates and shows the dialog only when none is held. Until hideLoading clears
     * mProgressDialog, later calls do nothing.
     */
    public static void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.show();
        }
    }

    /**
     * The field is cleared even when the dialog was already dismissed some other way, so the next
     * showLoading builds a fresh one.
     */
    public static void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    public static void setCharSequence(TextView tv, String str) {
        // Renders str as HTML; the link movement method set next is what makes taps on link spans
        // open them.
        tv.setText(Html.fromHtml(str));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Formats a count of seconds as minutes and two-digit seconds; for example 125 gives a = 2 and
     * b = 5, so "2:05", and 130 gives "2:10".
     */
    public static String intoTime(long time) {
        int a = (int) Math.ceil(time / 60);
        long b = time % 60;
        String ts;
        if (b < 10) {
            ts = a + ":0" + b;
        } else ts = a + ":" + b;
        return ts;
    }

    /***
     * 无状态栏的全面屏模式
     */
    public static void setNoStatusBarFullMode(Activity activity) {
        // Locks the activity to portrait before the window flags are adjusted.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setStatusBarColor only exists from Lollipop, so on KitKat a translucent status bar flag
        // is used instead and any stored status bar view is removed.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (mStatusBarView != null) {
                ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(mStatusBarView);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // From Lollipop the navigation bar is made translucent and the status bar fully
            // transparent, so content draws behind both.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /***
     * 判断是否是非负整数
     */
    public static boolean isNumeric(String str) {
        // Scans from the last character; any non-digit returns false, and the final length check
        // makes an empty string false. For example "007" is true and "-1" is false.
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return str.length() > 0;
    }


    /***
     * 转换编码
     */
    public static String urlEncode(String message) {
        String encoded = message;
        try {
            // On failure the original message is returned unchanged; with UTF-8 a space becomes
            // "+", so "a b" gives "a+b".
            encoded = URLEncoder.encode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /***
     * 字符串去重
     */
    public static String removerepeatedchar(String str) {
        // Removes repeated characters and keeps the first occurrence of each, in order; for
        // example "abca" gives "abc" and "aab" gives "ab".
        int length = str.length();
        char[] charstr = new char[length];
        //将字符串存入字符数组
        for (int i = 0; i < length; i++) {
            charstr[i] = str.charAt(i);

        }

        int len = 0;//重复字符数
        for (int i = 0; i < length; i++) {
            // The upper bound shrinks by len because each removal shifts the tail left by one,
            // leaving stale copies past length - len that must not be compared.
            for (int j = i + 1; j < length - len; j++) {
                if (charstr[i] == charstr[j]) {//检查找到的重复字

                    for (int k = j; k < length - 1; k++) {
                        //将后面的字依次往前移
                        charstr[k] = charstr[k + 1];
                    }
                    j--;//因为有字符前移,当前位置需要重新检查
                    len++;//当前字符已删除,重复数加1
                }
            }
        }
        String output = "";
        // Only the first length - len slots hold the de-duplicated characters.
        for (int i = 0; i < (length - len); i++) {
            output += String.valueOf(charstr[i]);
        }
        return output;
    }

    /**
     * A negative scale throws the checked IllegalAccessException, and a zero divisor makes
     * BigDecimal.divide throw ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        //如果精确范围小于0，抛出异常信息
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        // Going through Double.toString gives BigDecimal the short decimal form rather than the
        // exact binary expansion of the double.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // ROUND_CEILING rounds toward positive infinity, so div(1, 3, 2) gives 0.34 while div(-1,
        // 3, 2) gives -0.33.
        return b1.divide(b2, scale, BigDecimal.ROUND_CEILING).doubleValue();
    }


    /***
     * 获取验证码倒计时
     */
    public static void countDown(Button button) {
        // Disables the button, shows the current count, decrements it and schedules the next tick
        // one second later. Starting from 60, the labels read 60 down to 1, after which second is
        // 0.
        mButton = button;
        mButton.setEnabled(false);
        mButton.setText("重新获取（" + (second--) + "）");
        mHandler.sendEmptyMessageDelayed(WHAT_COUNT_DOWN, 1000);
    }

    /**
     * Created during class initialization, so it is bound to the Looper of the thread that first
     * loads this class.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_COUNT_DOWN) {
                // second drops below 1 only after the tick that showed 1; the button label and
                // enabled state are then restored and the counter reset for the next countdown.
                if (second < 1) {
                    mButton.setText("获取验证码");
                    mButton.setEnabled(true);
                    second = MAX_VALUE;
                } else {
                    countDown(mButton);
                }
            }
        }
    };


    public static void logOutDialog(String title) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewDialog = mInflater.inflate(R.layout.dialog_single_btn, null);
        mDialog = new Dialog(mContext, R.style.DialogTheme);
        // Neither the back key nor outside taps can close this dialog, so confirming is the only
        // way out.
        mDialog.setCancelable(false);
        mDialog.setContentView(mViewDialog);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tvConfirm = mViewDialog.findViewById(R.id.tv_confirm);
        TextView tvTitle = mViewDialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // Marks the user as logged out and removes the stored umcId, then opens the login
                // screen and finishes the open activities.
                SPStaticUtils.put("isLogin", false);
                SPStaticUtils.remove("umcId");
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishAllActivities();
            }
        });
        mDialog.show();
    }


    /***
     * 单个按钮的弹窗
     */
    public static void showDialogSingle(String title) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewDialog = mInflater.inflate(R.layout.dialog_single_btn, null);
        mDialog = new Dialog(mContext, R.style.DialogTheme);
        // setCancelable is not called here, so this dialog keeps the Dialog default and the back
        // key can close it.
        mDialog.setContentView(mViewDialog);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tvConfirm = mViewDialog.findViewById(R.id.tv_confirm);
        TextView tvTitle = mViewDialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /***
     * 单个按钮的弹窗自带按钮点击事件
     */
    public static void showDialogSingle(String title, View.OnClickListener onClickListener) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewDialog = mInflater.inflate(R.layout.dialog_single_btn, null);
        mDialog = new Dialog(mContext, R.style.DialogTheme);
        mDialog.setCancelable(false);
        mDialog.setContentView(mViewDialog);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tvConfirm = mViewDialog.findViewById(R.id.tv_confirm);
        TextView tvTitle = mViewDialog.findViewById(R.id.tv_title);
        // An empty title keeps the text from the layout.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // The caller's listener replaces dismissal, so it must close the dialog itself, for
        // example through dismissDialog.
        tvConfirm.setOnClickListener(onClickListener);
        mDialog.show();
    }

    /***
     * 自带点击事件弹窗 两个按钮
     */
    public static void showDialog(String title, View.OnClickListener onClickListener) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewDialog = mInflater.inflate(R.layout.dialog_double_btn, null);
        mDialog = new Dialog(mContext, R.style.DialogTheme);
        mDialog.setCancelable(false);
        mDialog.setContentView(mViewDialog);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tvConfirm = mViewDialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = mViewDialog.findViewById(R.id.tv_cancel);
        TextView tvTitle = mViewDialog.findViewById(R.id.tv_title);
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Confirm goes to the caller, while cancel only dismisses the dialog.
        tvConfirm.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /***
     * 自带点击事件弹窗
     * 两个按钮自定义文字
     */
    public static void showDialog(String title, String confirmStr, String cancelStr, View.OnClickListener onClickListener) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewDialog = mInflater.inflate(R.layout.dialog_double_btn, null);
        mDialog = new Dialog(mContext, R.style.DialogTheme);
        mDialog.setCancelable(false);
        mDialog.setContentView(mViewDialog);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tvConfirm = mViewDialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = mViewDialog.findViewById(R.id.tv_cancel);
        TextView tvTitle = mViewDialog.findViewById(R.id.tv_title);
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Empty button labels keep the text defined in the layout.
        if (!StringUtils.isEmpty(confirmStr)) {
            tvConfirm.setText(confirmStr);
        }
        if (!StringUtils.isEmpty(cancelStr)) {
            tvCancel.setText(cancelStr);
        }
        tvConfirm.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /***
     * 提示未开启通知权限弹窗
     */
    private static void notificationDialog(String title) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewDialog = mInflater.inflate(R.layout.dialog_single_btn, null);
        mDialog = new Dialog(mContext, R.style.DialogTheme);
        mDialog.setContentView(mViewDialog);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tvConfirm = mViewDialog.findViewById(R.id.tv_confirm);
        TextView tvTitle = mViewDialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // Confirming closes the dialog and sends the user to the notification settings screen.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                openNotification();
            }
        });
        mDialog.show();
    }


    /**
     * Dismisses only the dialog most recently built by one of the helpers.
     */
    public static void dismissDialog() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    /**
     * 判断是否安装了指定包名的应用
     */
    public static boolean isAppInstalled(String packageName) {
        final PackageManager packageManager = mContext.getPackageManager();// 获取packagemanager
        PackageInfo pinfo = null;
        try {
            // NameNotFoundException leaves pinfo null, so an unknown package yields false.
            pinfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pinfo != null;
    }

    /**
     * 时间选择器
     */
    public static void showTimeSelector(View view, final TextView textView) {

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        KeyboardUtils.hideSoftInput(view);
        // The picked date is formatted as yyyy-MM-dd and compared with the current time string.
        // isDateOneBigger parses only its leading date part, so today is accepted and only later
        // days are refused with a toast, leaving the text view unchanged.
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mSelectedDate = sdf.format(date);
                mSelectedDate = mSelectedDate.toLowerCase();
                //比较选择的日期与今天日期大小
                boolean isBigger = isDateOneBigger(mSelectedDate, TimeUtils.getNowString());
                if (isBigger) {
                    ToastUtils.showShort("选择的时间不能大于当前时间");
                } else {
                    textView.setText(mSelectedDate);
                }
                // The chosen date is logged at error level.
                LogUtils.e(TimeUtils.date2String(date));
            }
        }).build();

        pvTime.show();
    }


    /**
     * 时间选择器
     */
    public static void showTimeSelector1(View view, final TextView textView) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        KeyboardUtils.hideSoftInput(view);
        // Same picker as showTimeSelector but with no limit on the date chosen.
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mSelectedDate = sdf.format(date);
                mSelectedDate = mSelectedDate.toLowerCase();
                textView.setText(mSelectedDate);
                LogUtils.e(TimeUtils.date2String(date));
            }
        }).build();
        pvTime.show();
    }

    /***
     * 比较两个时间的大小
     */
    public static boolean isDateOneBigger(String DATE1, String DATE2) {
        // Returns true only when the first date is strictly later; equal dates leave isBigger at
        // false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean isBigger = false;
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(DATE1);
            dt2 = sdf.parse(DATE2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dt1.getTime() > dt2.getTime()) {
            isBigger = true;
        } else if (dt1.getTime() < dt2.getTime()) {
            isBigger = false;
        }
        return isBigger;
    }

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click within 800 ms of the last accepted one counts as a double click and does not
        // update lastClickTime. With clicks at 0, 500 and 900 ms, the second is rejected and the
        // third accepted. A zero or negative difference is not treated as fast.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /***
     * 调用拨号界面
     * @param phone 电话号码
     */
    public static void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // FLAG_ACTIVITY_NEW_TASK is required when the context starting the activity is not an
        // Activity.
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(dialIntent);
    }

    /**
     * 保存图片到本地
     */
    public static void saveFile(Bitmap bm, String path) throws IOException {

        String subForder = path;
        // A random UUID file name means repeated saves into the same folder never overwrite one
        // another.
        String filename = UUID.randomUUID().toString() + ".jpg";
        File foder = new File(subForder);
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(foder + "/" + filename);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Encodes as JPEG at quality 80; a failure to open the stream throws IOException to the
        // caller.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
    }

    /***
     * 判断通知权限是否被打开
     */
    public static void checkNotifySetting(Activity activity) {
        // When notifications are enabled, device and package details are only logged; otherwise a
        // dialog offers to open the settings.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            //如果通知权限被打开
            LogUtils.e("通知权限已经被打开" + "\n"
                    + "手机型号:" + android.os.Build.MODEL + "\n"
                    + "SDK版本:" + android.os.Build.VERSION.SDK + "\n"
                    + "系统版本:" + android.os.Build.VERSION.RELEASE
                    + "\n"
                    + "软件包名:" + activity.getPackageName()
            );
        } else {
            //如果通知权限没有被打开
            notificationDialog("没有开启通知权限，无法接受推送消息，点击去开启");
        }
    }

    /***
     * 去手动打开通知权限
     */
    public static void openNotification() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // EXTRA_APP_PACKAGE tells the notification settings screen which app to display.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", mContext.getApplicationInfo().uid);
            intent.putExtra("app_package", mContext.getPackageName());
            intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
            mContext.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the notification screen falls back to the app's details page in
            // system settings.
            e.printStackTrace();
            //打不开通知设置时，直接到应用详情设置界面
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
            mContext.startActivity(intent);
        }

    }

    //按 . 分段逐段比较版本号
    public static int compareVersion(String v1, String v2) {
        // A null version is treated as empty, and segments missing on either side count as 0, so
        // "1.2" equals "1.2.0" and returns 0. Segments compare as numbers, so "1.10" against "1.9"
        // returns 1.
        String[] a = (v1 == null ? "" : v1).split("\\.");
        String[] b = (v2 == null ? "" : v2).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? versionPart(a[i]) : 0;
            long y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    //取版本号分段开头的数字
    private static long versionPart(String part) {
        // Skips leading non-digits and keeps the first run of digits: "v2" gives 2, "2b3" gives 2
        // and "beta" gives 0. A run too long for a long throws NumberFormatException, which also
        // yields 0.
        String digits = part.replaceAll("^\\D*(\\d*).*$", "$1");
        try {
            return digits.isEmpty() ? 0 : Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
