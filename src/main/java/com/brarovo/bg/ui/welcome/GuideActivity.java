/*
 * Shows a three-page image walkthrough in a ViewPager2 and then hands off to MainActivity.
 * initView fills the drawable list and passes it to a GuideAdapter, and a page callback reads the
 * scroll position to show the start button only on the last page and to highlight one of three
 * indicator images. Tapping the button opens MainActivity and finishes this screen, so pressing
 * back from there does not return to the guide.
 */
package com.brarovo.bg.ui.welcome;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.ui.adapter.GuideAdapter;
import com.brarovo.bg.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.btn_study)
    Button mBtnStudy;
    @BindView(R.id.iv_indicator1)
    ImageView mIvIndicator1;
    @BindView(R.id.iv_indicator2)
    ImageView mIvIndicator2;
    @BindView(R.id.iv_indicator3)
    ImageView mIvIndicator3;

    /**
     * Page images in display order; its size decides which position counts as last for the button,
     * while the indicator switch below only handles positions 0 to 2.
     */
    private List<Drawable> mList;

    @Override
    protected void initView() {
        // The list must be filled before initViewPager runs, because the adapter is built from it
        // and the callback reads its size.
        mList = new ArrayList<>();
        mList.add(getResources().getDrawable(R.drawable.icon_guide1));
        mList.add(getResources().getDrawable(R.drawable.icon_guide2));
        mList.add(getResources().getDrawable(R.drawable.icon_guide3));

        initViewPager();

    }

    private void initViewPager() {
        GuideAdapter guideAdapter = new GuideAdapter(R.layout.item_guide, mList);
        mViewPager.setAdapter(guideAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires during drags too, with position being the leftmost visible
                // page; with three pages, settling on page 2 shows the button, but dragging back
                // toward page 1 reports position 1 and hides it at once.
                if (position + 1 == mList.size()) {
                    mBtnStudy.setVisibility(View.VISIBLE);
                } else {
                    mBtnStudy.setVisibility(View.INVISIBLE);
                }
                // Any position above 2 matches no case and leaves the indicator images as they
                // were.
                switch (position) {
                    case 0:
                        mIvIndicator1.setImageResource(R.drawable.page_indicator_focused);
                        mIvIndicator2.setImageResource(R.drawable.page_indicator_unfocused);
                        mIvIndicator3.setImageResource(R.drawable.page_indicator_unfocused);
                        break;
                    case 1:
                        mIvIndicator1.setImageResource(R.drawable.page_indicator_unfocused);
                        mIvIndicator2.setImageResource(R.drawable.page_indicator_focused);
                        mIvIndicator3.setImageResource(R.drawable.page_indicator_unfocused);
                        break;
                    case 2:
                        mIvIndicator1.setImageResource(R.drawable.page_indicator_unfocused);
                        mIvIndicator2.setImageResource(R.drawable.page_indicator_unfocused);
                        mIvIndicator3.setImageResource(R.drawable.page_indicator_focused);
                        break;
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    /**
     * Finishing after the start call removes the guide from the back stack.
     */
    @OnClick(R.id.btn_study)
    public void onViewClicked() {
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_guide;
    }

}
