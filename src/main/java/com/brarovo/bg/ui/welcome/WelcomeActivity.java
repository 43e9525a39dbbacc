/*
 * Splash screen that waits one second and then opens MainActivity when the saved isLogin flag is
 * true, or LoginActivity otherwise, finishing itself either way. The delay runs on a Handler whose
 * pending work is cleared in onDestroy.
 */
package com.brarovo.bg.ui.welcome;

import android.os.Handler;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.ui.login.LoginActivity;
import com.brarovo.bg.ui.main.MainActivity;

public class WelcomeActivity extends BaseActivity {
    /**
     * Created with the activity on the main thread, so the delayed task runs on the main looper.
     */
    private Handler mHandler = new Handler();

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter<>(WelcomeActivity.this);
    }

    @Override
    protected void initView() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A missing flag reads as false, so a fresh install goes to login.
                if (SPStaticUtils.getBoolean("isLogin")) {
                    ActivityUtils.startActivity(MainActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                }

                finish();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending task stops a destroyed splash from launching the next screen after
        // its one-second delay.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_welcome;
    }


}
