/*
 * Shows a titled screen whose two tabs switch between two fragments inside the fragment container.
 * initView builds the tab entries and the fragment list in matching order and hands both to the
 * tab layout, so tab 0 shows WaitingAnswerFragment and tab 1 shows AlreadyAnswerFragment. The back
 * button only finishes the activity.
 */
package com.brarovo.bg.ui.teacher;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.ui.teacher.fragment.AlreadyAnswerFragment;
import com.brarovo.bg.ui.teacher.fragment.WaitingAnswerFragment;
import com.brarovo.bg.widget.TabEntity;

import java.util.ArrayList;

/**
 * 教师答疑界面
 */
public class TeacherAnswerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.fragment_layout)
    FrameLayout mFragmentLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab labels. Their count sets how many TabEntity objects initView builds, so it has to equal
     * the number of fragments added there.
     */
    private String[] mTitles = {"待解答", "已解答"};

    @Override
    protected BaseContract.IPresenter initPresenter() {
        // A plain BasePresenter bound to this activity; this screen itself sends no requests.
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        // Light status-bar mode off, so the status bar icons are drawn light.
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("教师答疑");
        for (int i = 0; i < mTitles.length; i++) {
            // One entry per title, in title order, so index i of mTabEntities pairs with index i
            // of mFragments.
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mFragments.add(new WaitingAnswerFragment());
        mFragments.add(new AlreadyAnswerFragment());
        // setTabData pairs each tab with the fragment at the same index and swaps fragments in
        // R.id.fragment_layout on selection, so both lists must have the same length and order.
        mCommonTabLayout.setTabData(mTabEntities, this, R.id.fragment_layout, mFragments);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_teacher_answer;
    }
}
