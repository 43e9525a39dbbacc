/*
 * Shows the favorites screen. initView sets the title, builds two tab entries and two fragments,
 * and hands both lists to CommonTabLayout, which shows the selected fragment inside
 * fragment_layout. FavoritesActivity_ViewBinding fills the @BindView fields before initView can
 * use them, and the back arrow closes the activity.
 */
package com.brarovo.bg.ui.favorites;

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
import com.brarovo.bg.ui.favorites.fragment.FavoritesExerciseFragment;
import com.brarovo.bg.ui.favorites.fragment.FavoritesVideoFragment;
import com.brarovo.bg.widget.TabEntity;

import java.util.ArrayList;

/**
 * Description:收藏夹
 */
public class FavoritesActivity extends BaseActivity {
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

    /**
     * mFragments and mTabEntities are parallel lists: index 0 holds the video tab and its
     * fragment, and index 1 holds the exercise tab and its fragment.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"收藏视频", "收藏练习"};

    public FavoritesActivity() {
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_favorites;
    }

    @Override
    protected void initView() {
        // 设置状态栏文字颜色
        BarUtils.setStatusBarLightMode(this, false);

        mTvCenterTitle.setText("收藏夹");
        // Each title gets one tab entry, so a new tab needs a title here and a fragment below at
        // the same position.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mFragments.add(new FavoritesVideoFragment());
        mFragments.add(new FavoritesExerciseFragment());
        // R.id.fragment_layout is the container the tab layout swaps fragments into, so it must
        // stay the id of mFragmentLayout.
        mCommonTabLayout.setTabData(mTabEntities, this, R.id.fragment_layout, mFragments);
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
