/*
 * Shows the result of a wrong-answer-book practice round that arrives as a WrongBookBean in the
 * launching intent. initView reads that bean and fills the list through initRecyclerView, then
 * after a two-second delay walks the results to count correct answers, build pipe-joined strings,
 * and set the percentage and rating text. Tapping a row opens TitleDetailsActivity for that
 * question, and the buttons close this screen together with WrongBookActivity, with one of them
 * reopening it. As the presenter's view it acts only on the courseware-path reply, which opens
 * video playback when a video id is present.
 */
package com.brarovo.bg.ui.wrong_book;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.WrongBookBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.WrongBookResultAdapter;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;

import java.io.Serializable;
import java.text.DecimalFormat;

public class WrongBookResultActivity extends BaseActivity<WrongBookContract.Presenter> implements WrongBookContract.View {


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
    @BindView(R.id.tv_correct_rate)
    TextView mTvCorrectRate;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_repeat)
    Button mBtnRepeat;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_rating)
    TextView mTvRating;
    /**
     * Read once from the intent extra "wrongBookBean"; the list, the scoring and the row clicks
     * all index into its getResults().
     */
    private WrongBookBean mWrongBookBean;
    /**
     * Number of results counted as correct, divided by the result count to get the rate.
     */
    private float resultQuantity = 0;
    /**
     * These four strings gain one "|"-prefixed entry per result and lose their first character
     * after the loop, giving for example "a|b|c" for three entries.
     */
    private String ueidset = "";
    private String userkeyset = "";
    private String resultset = "";
    private String starcounts = "";

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_wrong_book_result;
    }

    @Override
    protected WrongBookContract.Presenter initPresenter() {
        return new WrongBookPresenter(this);
    }

    @Override
    protected void initView() {

        BarUtils.setStatusBarLightMode(this, false);
        showLoading();
        mTvCenterTitle.setText("答题结果");
        // Must be read before initRecyclerView, which hands this bean's result list to the
        // adapter.
        mWrongBookBean = (WrongBookBean) getIntent().getSerializableExtra("wrongBookBean");

        initRecyclerView();

        // Scoring runs two seconds later on this thread's Handler, and the loading state shown
        // above stays up until hideLoading at the end of the runnable.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < mWrongBookBean.getResults().size(); i++) {

                    ueidset += "|" + mWrongBookBean.getResults().get(i).getExerId();
                    starcounts += "|" + mWrongBookBean.getResults().get(i).getStarCount();

                    // A missing answer still adds an empty slot, so position i lines up across all
                    // four strings.
                    if (mWrongBookBean.getResults().get(i).getUserKey() == null) {
                        userkeyset += "|";
                    } else {
                        userkeyset += "|" + mWrongBookBean.getResults().get(i).getUserKey();
                    }

                    // A result counts as correct when the user's key equals the right key, or
                    // otherwise when its star count is above 3; with four results where two match,
                    // one misses with 5 stars and one is unanswered with 2 stars, resultQuantity
                    // ends at 3 and resultset reads "1|1|1|0".
                    if (mWrongBookBean.getResults().get(i).getUserKey() == null
                            || !mWrongBookBean.getResults().get(i).getUserKey().equals(mWrongBookBean.getResults().get(i).getRightKey())) {

                        if (mWrongBookBean.getResults().get(i).getStarCount() > 3) {
                            // 求正确率
                            resultQuantity++;
                            resultset += "|1";
                        } else {
                            resultset += "|0";
                        }
                    } else {

                        resultQuantity++;
                        resultset += "|1";
                    }
                }

                // Drops the leading "|" the loop put before the first entry.
                ueidset = ueidset.substring(1);
                userkeyset = userkeyset.substring(1);
                resultset = resultset.substring(1);
                starcounts = starcounts.substring(1);

                DecimalFormat df = new DecimalFormat("0.0");
                // Continuing the example, 3 / 4 gives 0.75, shown as "75.0%" through the "0.0"
                // pattern.
                float correctRate = Float.valueOf(resultQuantity) / Float.valueOf(mWrongBookBean.getResults().size());
                LogUtils.e("做题结果：" + resultQuantity + " " + (float) mWrongBookBean.getResults().size());
                mTvCorrectRate.setText(df.format(correctRate * 100) + "%");

                // Bands are 20 points wide up to 100, and exactly 100 gets its own text; 75.0 from
                // the example falls in the 60 to under 80 band.
                if (correctRate * 100 >= 0 && correctRate * 100 < 20) {
                    mTvRating.setText("学渣");
                } else if (correctRate * 100 >= 20 && correctRate * 100 < 40) {
                    mTvRating.setText("了解");
                } else if (correctRate * 100 >= 40 && correctRate * 100 < 60) {
                    mTvRating.setText("熟悉");
                } else if (correctRate * 100 >= 60 && correctRate * 100 < 80) {
                    mTvRating.setText("掌握");
                } else if (correctRate * 100 >= 80 && correctRate * 100 < 100) {
                    mTvRating.setText("学霸");
                } else if (correctRate * 100 >= 100) {
                    mTvRating.setText("恭喜您全对，学神归来！");
                }
                hideLoading();
            }
        }, 2000);
    }

    private void initRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the bean's result list, so the click handlers use a row's
        // position directly as an index into getResults().
        WrongBookResultAdapter adapter = new WrongBookResultAdapter(R.layout.item_wrong_book_result, mWrongBookBean.getResults());
        mRecyclerView.setAdapter(adapter);

        // A tap on a row or one of its child views opens TitleDetailsActivity with that row's
        // result.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(WrongBookResultActivity.this, TitleDetailsActivity.class);
                intent.putExtra("wrongBookBean", mWrongBookBean.getResults().get(position));
                startActivity(intent);
            }
        });

        // Child-view clicks act like a row click; which child views report clicks is set by the
        // adapter.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(WrongBookResultActivity.this, TitleDetailsActivity.class);
                intent.putExtra("wrongBookBean", mWrongBookBean.getResults().get(position));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.btn_confirm, R.id.iv_back, R.id.btn_repeat})
    public void onViewClicked(View view) {
        // Back and confirm share one branch that closes this screen and also finishes any open
        // WrongBookActivity.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.btn_confirm:
                finish();
                ActivityUtils.finishActivity(WrongBookActivity.class);
                break;
            // Closes this screen and the answering screen, then opens the wrong-answer book again
            // for the same course.
            case R.id.btn_repeat:
                finish();
                ActivityUtils.finishActivity(WrongBookActivity.class);
                Intent intent = new Intent(this, WrongBookActivity.class);
                // courseListBean is taken from this screen's own intent, so the reopened book gets
                // it only if the caller put it there.
                intent.putExtra("courseListBean", getIntent().getSerializableExtra("courseListBean"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void genwrongrecall(WrongBookBean wrongBookBean) {

    }

    @Override
    public void delwrongexer(BaseBean baseBean) {

    }

    /**
     * A null results object and an empty video id end in the same toast; otherwise
     * PlayVideoPolyvActivity starts with playType "exercise" and the results object as its
     * PPTFilePathBean extra.
     */
    @Override
    public void getpptfilepath(PPTFilePathBean pptFilePathBean) {

        if (pptFilePathBean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            if (StringUtils.isEmpty(pptFilePathBean.getResults().getPvideoID())) {
                ToastUtils.showShort("没有对应的视频课件");
            } else {
                Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
                intent.putExtra("playType", "exercise");
                intent.putExtra("PPTFilePathBean", pptFilePathBean.getResults());
                startActivity(intent);
            }
        }
    }
}
