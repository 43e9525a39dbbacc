/*
 * Runs the main screen: a bottom bar that switches three fragments inside the frame layout, plus
 * popups driven by presenter results. Setup registers a local broadcast receiver and asks the
 * presenter for the user's course notices and the agency watermark. On first use, the course
 * result opens a six-image intro that hands off to a course-notice popup when it ends; after that
 * it goes straight to the notices. While the screen is started, an RxJava interval asks for the
 * latest sign-in every three minutes and forces a re-login dialog when the returned value matches
 * neither stored device id. Back presses first step back in either fragment's web view, then need
 * a second press within two seconds to finish.
 */
package com.brarovo.bg.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.common.Contacts;
import com.brarovo.bg.event_bus.BaseEventBusMessage;
import com.brarovo.bg.model.UserCourseBean;
import com.brarovo.bg.model.WaterMarKnewBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.receiver.ExampleUtil;
import com.brarovo.bg.receiver.LocalBroadcastManager;
import com.brarovo.bg.ui.main.fragment.HomeFragment;
import com.brarovo.bg.ui.main.fragment.InteractLiveFragment;
import com.brarovo.bg.ui.main.fragment.MeFragment;
import com.brarovo.bg.ui.main.fragment.SortFragment;
import com.brarovo.bg.util.BaseUtils;
import com.brarovo.bg.widget.BottomBar;
import com.brarovo.bg.widget.PollingUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View {
    //RxJava
    private Disposable mDisposable;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.bottom_bar)
    BottomBar mBottomBar;
    /**
     * One window shared by the intro and the course-notice popup; it is created lazily and reused,
     * and each show replaces its content view.
     */
    public PopupWindow mPopupWindow;
    /**
     * Content view currently shown in the popup; the init methods look up their child views here,
     * so they must run after it is assigned.
     */
    public View mPopupWindowView;
    /**
     * Static copy of the bound bar, assigned in initView; public and static, so it stays reachable
     * from anywhere and keeps pointing at the last activity that set it.
     */
    public static BottomBar bottomBar;
    /**
     * Index into the course results of the notice on screen; advanced by the next button.
     */
    private int position = 0;
    /**
     * Index of the intro image on screen, from 0 to 5; reset to 0 when the last image is tapped.
     */
    private int intro = 0;
    /**
     * Time in milliseconds of the back press that last showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    private long exitTime = 0;
    /**
     * Latest course response; both popups read their data from it, so they are only opened after
     * getusercourse has stored it.
     */
    private UserCourseBean mUserCourseBean;
    //极光
    public static boolean isForeground = false;
    private MessageReceiver mMessageReceiver;
    /**
     * Only broadcasts with exactly this action, sent through the same LocalBroadcastManager, reach
     * MessageReceiver.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private PollingUtil mPollingUtil;
    private Runnable mRunnable;

    @Override
    protected MainContract.Presenter initPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Assigned before the bar is built so the static reference is set as soon as the tabs
        // exist.
        bottomBar = mBottomBar;
        // Tabs are added in display order (courses, categories, me), and titles change from gray
        // to blue when selected.
        mBottomBar.setContainer(R.id.frame_layout)
                .setTitleBeforeAndAfterColor("#888888", "#4CAAFD")
                .addItem(HomeFragment.class,
                        "我的课程",
                        R.drawable.icon_bottom_course_default,
                        R.drawable.icon_bottom_course_pressed)
                .addItem(SortFragment.class,
                        "课程分类",
                        R.drawable.icon_bottom_classification_default,
                        R.drawable.icon_bottom_classification_pressed)
                .addItem(MeFragment.class,
                        "我的",
                        R.drawable.icon_bottom_me_default,
                        R.drawable.icon_bottom_me_pressed)
                .build();
        mBottomBar.setIconWidth(20).setIconHeight(20);
        // Registered here and unregistered in onDestroy.
        registerMessageReceiver();
        // Both requests are asynchronous; their results come back through getusercourse and
        // getwatermarknew below.
        mPresenter.getusercourse(SPStaticUtils.getString("userId"));
        mPresenter.getwatermarknew(SPStaticUtils.getString("agencyId"));
    }

    @Override
    protected void onResume() {
        // Set before super so the flag is already true while the rest of onResume runs.
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //RxJava 定时轮询
        mDisposable = Observable.interval(0, 3, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // interval(0, 3, MINUTES) fires at once on every onStart and then every
                        // three minutes; ticks are observed on the main thread, so presenter and
                        // view calls run there.
                        LogUtils.e("----------RxJava 定时轮询任务 : "
                                + TimeUtils.getNowString() + "----------");
                        // The answer arrives in getLatestSign, which may stop this poll.
                        mPresenter.getLatestSign(SPStaticUtils.getString("userId"));
                    }
                });
    }


    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Nulled after disposing, so onDestroy's later check skips it and the next onStart always
        // installs a fresh subscription.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // Pairs with registerMessageReceiver, called from initView.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        if (mDisposable != null) {
            mDisposable.dispose();
            LogUtils.e("----------RxJava 销毁定时轮询任务----------");
        }
        // endPolling runs only if the polling helper and its runnable exist.
        if (mPollingUtil != null) {
            mPollingUtil.endPolling(mRunnable);
            LogUtils.e("----------handler 销毁定时轮询任务----------");
        }
        super.onDestroy();
    }

    //自定义的广播接收器
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Uses the app's own LocalBroadcastManager, so only intents sent through that manager are
        // delivered here.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Only logs pushed messages: it builds a "message : …" line and, when extras are not empty, an
     * "extras : …" line; any exception thrown inside is swallowed.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    LogUtils.e("MessageReceiver:" + showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    //设置弹窗布局,从底部弹出
    private void showPopupWindowIntro() {
        // Inflated with no parent, so the window's own setWidth and setHeight of MATCH_PARENT
        // decide the size.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_intro, null);
        //创建PopupWindow对象，指定宽度和高度
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以获取焦点
        mPopupWindow.setFocusable(true);
        //设置不可触摸弹出框以外的区域
        mPopupWindow.setOutsideTouchable(false);
        //设置背景色
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        // Shown at the bottom of the window with no offset, on a fully transparent background,
        // covering the whole screen.
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
        //初始化PopupWindow
        initPopupWindowIntro();
    }

    /**
     * Builds the six intro images in order and shows the one at the current intro index; each tap
     * advances, and the tap on the last image finishes the intro.
     */
    private void initPopupWindowIntro() {
        //试用说明
        List<Integer> introList = new ArrayList<>();
        introList.add(R.drawable.icon_intro_1);
        introList.add(R.drawable.icon_intro_2);
        introList.add(R.drawable.icon_intro_3);
        introList.add(R.drawable.icon_intro_4);
        introList.add(R.drawable.icon_intro_5);
        introList.add(R.drawable.icon_intro_6);

        ImageView ivIntro = mPopupWindowView.findViewById(R.id.iv_intro);
        // Uses intro rather than 0, so the current step is shown even if intro is not 0.
        ivIntro.setImageResource(introList.get(intro));
        ivIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last index is size minus 1, which is 5. Example: starting at 0, five taps show
                // images 2 to 6, and the sixth tap lands here.
                if (intro == introList.size() - 1) {
                    intro = 0;
                    mPopupWindow.dismiss();
                    // Stored as false so getusercourse skips the intro from now on.
                    SPStaticUtils.put("isFIRST_INTRO", false);
                    // Moves on to the course notices only when at least one result exists.
                    if (mUserCourseBean.getResults().size() > 0 && mUserCourseBean != null) {
                        showPopupWindow();
                    }
                } else {
                    intro++;
                    ivIntro.setImageResource(introList.get(intro));
                }
            }
        });
    }


    //设置弹窗布局,从底部弹出
    private void showPopupWindow() {
        // Same setup as the intro popup, but with the notice layout placed in the shared window.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_user_course, null);
        //创建PopupWindow对象，指定宽度和高度
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以获取焦点
        mPopupWindow.setFocusable(true);
        //设置不可触摸弹出框以外的区域
        mPopupWindow.setOutsideTouchable(false);
        //设置背景色
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
        //初始化PopupWindow
        initPopupWindow();
    }

    /**
     * Fills the notice views from the result at position and wires up three buttons: confirm, next
     * and close.
     */
    private void initPopupWindow() {
        TextView tvCtype = mPopupWindowView.findViewById(R.id.tv_ctype);
        TextView tvContent = mPopupWindowView.findViewById(R.id.tv_content);
        TextView tvCreateTime = mPopupWindowView.findViewById(R.id.tv_create_time);
        Button btnDialogConfirm = mPopupWindowView.findViewById(R.id.btn_dialog_confirm);
        Button btnDialogNext = mPopupWindowView.findViewById(R.id.btn_dialog_next);
        ImageView ivShutdown = mPopupWindowView.findViewById(R.id.iv_shutdown);
        // ctype 1 shows the course-online label, and any other value shows the review-session
        // label.
        if (mUserCourseBean.getResults().get(position).getCtype() == 1) {
            tvCtype.setText("课程上线");
        } else {
            tvCtype.setText("串讲上线");
        }
        tvContent.setText(mUserCourseBean.getResults().get(position).getContent());
        tvCreateTime.setText(mUserCourseBean.getResults().get(position).getCreateTime());

        btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first; the read update and the EventBus message both use the unchanged
                // position, posting the notice's umcid under "umcId".
                mPopupWindow.dismiss();
                //更新已读
                mPresenter.updateusercourse(mUserCourseBean.getResults().get(position).getUcid());
                //Eventbus发送消息
                EventBus.getDefault().post(BaseEventBusMessage.getInstance("umcId", mUserCourseBean.getResults().get(position).getUmcid()));
            }
        });
        btnDialogNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更新已读
                mPresenter.updateusercourse(mUserCourseBean.getResults().get(position).getUcid());
                // Marks the current notice read before advancing. Trace with three results: tap 1
                // moves to 1; tap 2 moves to 2, which is size minus 1, so the label changes; tap 3
                // moves to 3, which equals size, so the popup is dismissed.
                position++;
                if (position == mUserCourseBean.getResults().size() - 1) {
                    btnDialogNext.setText("我知道了");
                }
                // With a single result, the first tap moves position to 1, which equals size, so
                // the window closes without the label ever changing.
                if (position == mUserCourseBean.getResults().size()) {
                    mPopupWindow.dismiss();
                }
                // Keeps get(position) inside the list once position has passed the last notice.
                if (position < mUserCourseBean.getResults().size()) {
                    if (mUserCourseBean.getResults().get(position).getCtype() == 1) {
                        tvCtype.setText("课程上线");
                    } else {
                        tvCtype.setText("串讲上线");
                    }
                    tvContent.setText(mUserCourseBean.getResults().get(position).getContent());
                    tvCreateTime.setText(mUserCourseBean.getResults().get(position).getCreateTime());
                }
            }
        });
        ivShutdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing marks all notices through one call with status "0", not just the current
                // one.
                mPopupWindow.dismiss();
                //更新全部
                mPresenter.updateusercourseAll("0", SPStaticUtils.getString("userId"));
            }
        });
    }

    //系统返回键监听,连续按两次退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each fragment's static web view may be null if it was never created; a back key the web
        // view can handle is consumed there, SortFragment first.
        if (SortFragment.webView != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && SortFragment.webView.canGoBack()) {
                SortFragment.webView.goBack();
                return true;
            }
        }
        if (InteractLiveFragment.webView != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && InteractLiveFragment.webView.canGoBack()) {
                InteractLiveFragment.webView.goBack();
                return true;
            }
        }
        // Only back-key ACTION_DOWN events reach the exit logic; other keys fall through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: exitTime 0, press at 10000 ms gives a difference over 2000, so the toast
            // shows and exitTime becomes 10000; a press at 11500 gives 1500 and finishes; a press
            // at 13000 instead shows the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {  //大于2000ms则认为是误操作，使用Toast进行提示
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Consumed in both branches, so the default back handling never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getusercourse(UserCourseBean bean) {
        // Stored before either popup opens, because both popups and the intro hand-off read it.
        this.mUserCourseBean = bean;
        // The flag defaults to true, so the intro shows until it has been finished once.
        if (SPStaticUtils.getBoolean("isFIRST_INTRO", true)) {
            showPopupWindowIntro();
        } else if (bean.getResults().size() > 0 && mUserCourseBean != null) {
            showPopupWindow();
        }
    }

    /**
     * Nothing to do on success; the presenter already toasts failures.
     */
    @Override
    public void updateusercourse(BaseBean bean) {
    }

    @Override
    public void updateusercourseAll(BaseBean bean) {
    }

    @Override
    public void getwatermarknew(WaterMarKnewBean bean) {
        // Saves the watermark position and text in shared preferences, where other code can read
        // them.
        SPStaticUtils.put("waterMarkPosition", bean.getResults().getWaterMarkPosition());
        SPStaticUtils.put("waterMark", bean.getResults().getWaterMark());
    }

    @Override
    public void getLatestSign(BaseBean bean) {
        // The check is skipped when the stored user id equals the testId string resource.
        if (!SPStaticUtils.getString("userId").equals(getString(R.string.testId))) {
            // The returned value must equal Contacts.DEVICE_ID or the stored "device_id_random";
            // if it matches neither, polling stops and the user is told to log in again.
            if (!Contacts.DEVICE_ID.equals(bean.getResults()) && !SPStaticUtils.getString("device_id_random").equals(bean.getResults())) {
                //销毁轮询
                if (mDisposable != null) {
                    // mDisposable is not nulled here; the later dispose in onStop is then a no-op,
                    // as RxJava allows.
                    mDisposable.dispose();
                    LogUtils.e("----------RxJava 销毁定时轮询任务----------");
                }
                if (mPollingUtil != null) {
                    mPollingUtil.endPolling(mRunnable);
                    LogUtils.e("----------handler 销毁定时轮询任务----------");
                }
                BaseUtils.logOutDialog("您的账号在其他地方登录,请重新登录！");
            }
        }
    }
}
