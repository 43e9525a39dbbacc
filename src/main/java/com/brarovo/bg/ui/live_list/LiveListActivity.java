/*
 * Shows a titled screen with four swipeable tabs, each a fragment built from the same LiveListBean
 * that the launching intent carries under the key "liveListBean". initView reads the bean, builds
 * the fragments in a fixed order, hands them to an inner FragmentPagerAdapter and then links the
 * SlidingTabLayout to the pager. The adapter reads the activity's mFragments and mTitles directly,
 * so the two must keep the same order and length. Tapping the back arrow finishes the activity.
 */
package com.brarovo.bg.ui.live_list;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.LiveListBean;
import com.brarovo.bg.ui.live_list.fragment.LiveFragment;
import com.brarovo.bg.ui.live_list.fragment.NotStartedFragment;
import com.brarovo.bg.ui.live_list.fragment.OverFragment;
import com.brarovo.bg.ui.live_list.fragment.ReplayFragment;

import java.util.ArrayList;

public class LiveListActivity extends BaseActivity {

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
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Filled once in initView and read by the adapter by position; the pager shows exactly as many
     * pages as this list holds.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels indexed by the same position as mFragments, so the first label belongs to the
     * first fragment added; a fragment added without a matching label makes getPageTitle index
     * past the end of this array.
     */
    private final String[] mTitles = {"直播中", "回放", "已结束", "未开始"};
    private LiveListBean mLiveListBean;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_live_list;
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        mTvCenterTitle.setText("直播列表");
        // If the intent has no such extra the bean is null, and every fragment below receives that
        // null.
        mLiveListBean = (LiveListBean) getIntent().getSerializableExtra("liveListBean");

        // The order of these additions fixes the tab order and must match mTitles.
        mFragments.add(new LiveFragment(mLiveListBean));
        mFragments.add(new ReplayFragment(mLiveListBean));
        mFragments.add(new OverFragment(mLiveListBean));
        mFragments.add(new NotStartedFragment(mLiveListBean));

        LiveListViewPagerAdapter adapter = new LiveListViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // The tab layout builds its tabs from the pager's adapter, so the adapter is set before
        // this call.
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    private class LiveListViewPagerAdapter extends FragmentPagerAdapter {
        public LiveListViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the instance built in initView instead of creating one; the pager calls
            // this only for a position whose fragment it does not already hold.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * Bound by the generated view binding, which calls this on each debounced tap of the back
     * arrow.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
