/*
 * Shows the result of one answering session for the StringYaTiBean passed in the intent. After a
 * two-second delay it joins each result's values into pipe-separated strings, counts the correct
 * answers, and shows a percentage and a rating band. Tapping a list row opens TitleDetailsActivity
 * for that item. The back key and back icon open a dialog that can save progress through the
 * presenter, and the confirm button submits the full result set. Both presenter callbacks close
 * this screen and StringYaTiActivity; the request maps read the joined strings, which hold their
 * full values only after the delayed runnable has run.
 */
package com.brarovo.bg.ui.string_yati;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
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
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.StringYaTiBean;
import com.brarovo.bg.model.StringYaTiListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.model.base.BaseListBean;
import com.brarovo.bg.ui.adapter.StringYaTiResultAdapter;
import com.brarovo.bg.widget.BaseDialog;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements StringYaTiContract.View, but only the save and submit callbacks do anything; the
 * other view callbacks are empty here.
 */
public class StringYaTiResultActivity extends BaseActivity<StringYaTiContract.Presenter> implements StringYaTiContract.View {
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
     * Results read from the intent extra "stringYaTiBean"; the adapter data, every click position
     * and both request maps index into its getResults() list.
     */
    private StringYaTiBean mStringYaTiBean;
    /**
     * Group record taken from the intent and passed unchanged to the new StringYaTiActivity when
     * the user repeats the exercise.
     */
    private StringYaTiListBean.ResultsBean mStringYaTiListBean;
    /**
     * Kept as a float so the rate computed in the delayed runnable is a floating-point division.
     */
    private float resultQuantity = 0;//选择结果数量
    /**
     * These four strings hold one pipe-separated entry per result in list order, so the i-th entry
     * of each refers to the same question. They are built only once, inside the delayed runnable
     * in initView.
     */
    private String ueidset = "";
    private String userkeyset = "";
    private String resultset = "";
    private String starcounts = "";

    @Override
    protected StringYaTiContract.Presenter initPresenter() {
        return new StringYaTiPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_string_ya_ti_result;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        showLoading();
        mTvCenterTitle.setText("答题结果");
        // Both extras are read before initRecyclerView, because the adapter is created from
        // mStringYaTiBean's result list.
        mStringYaTiBean = (StringYaTiBean) getIntent().getSerializableExtra("stringYaTiBean");
        mStringYaTiListBean = (StringYaTiListBean.ResultsBean) getIntent().getSerializableExtra("stringYaTiListBean");

        initRecyclerView();
        // Posted on the thread that runs initView and executed after 2000 ms while the loading
        // indicator is showing; hideLoading at the end of the runnable dismisses it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                for (int i = 0; i < mStringYaTiBean.getResults().size(); i++) {
                    ueidset += "|" + mStringYaTiBean.getResults().get(i).getUeId();
                    starcounts += "|" + mStringYaTiBean.getResults().get(i).getStarCount();
                    //学生考试答案
                    if (mStringYaTiBean.getResults().get(i).getUserKey() == null) {
                        // A null answer still adds an empty slot, so the positions in userkeyset
                        // stay aligned with ueidset and the other strings.
                        userkeyset += "|";
                    } else {
                        userkeyset += "|" + mStringYaTiBean.getResults().get(i).getUserKey();
                    }
                    //做题结果
                    if ((mStringYaTiBean.getResults().get(i).getUserKey() != null && mStringYaTiBean.getResults().get(i).getUserKey().equals(mStringYaTiBean.getResults().get(i).getRightKey())) || mStringYaTiBean.getResults().get(i).getStarCount() >= 4) {
                        resultQuantity++;
                        resultset += "|1";
                    } else {
                        resultset += "|0";
                    }
                }
                // Drops the leading "|" added by the first item, e.g. "|12|13" becomes "12|13".
                // Skipped when there are no results, since substring(1) on an empty string throws.
                if (mStringYaTiBean.getResults().size() != 0) {
                    ueidset = ueidset.substring(1);
                    userkeyset = userkeyset.substring(1);
                    resultset = resultset.substring(1);
                    starcounts = starcounts.substring(1);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                // Example: 3 correct out of 4 results gives 0.75, so the text reads "75.0%" and
                // the rating falls in the 60 to 80 band.
                float value = Float.valueOf(resultQuantity) / Float.valueOf((float) mStringYaTiBean.getResults().size());
                LogUtils.e("做题结果：" + resultQuantity + " " + (float) mStringYaTiBean.getResults().size());
                mTvCorrectRate.setText(df.format(value * 100) + "%");
                // The bands are half-open 20-point ranges on the percentage; value is at most 1,
                // so only a rate of exactly 100% reaches the last message.
                if (value * 100 >= 0 && value * 100 < 20) {
                    mTvRating.setText("学渣");
                } else if (value * 100 >= 20 && value * 100 < 40) {
                    mTvRating.setText("了解");
                } else if (value * 100 >= 40 && value * 100 < 60) {
                    mTvRating.setText("熟悉");
                } else if (value * 100 >= 60 && value * 100 < 80) {
                    mTvRating.setText("掌握");
                } else if (value * 100 >= 80 && value * 100 < 100) {
                    mTvRating.setText("学霸");
                } else if (value * 100 >= 100) {
                    mTvRating.setText("恭喜您全对，学神归来！");
                }
                hideLoading();
            }
        }, 2000);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same list that the click handlers index, so position i maps
        // directly to getResults().get(i).
        StringYaTiResultAdapter mAdapter = new StringYaTiResultAdapter(R.layout.item_string_ya_ti_result, mStringYaTiBean.getResults());
        mRecyclerView.setAdapter(mAdapter);
        //列表点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(StringYaTiResultActivity.this, TitleDetailsActivity.class);
                intent.putExtra("stringYaTiBean", mStringYaTiBean.getResults().get(i));
                startActivity(intent);
            }
        });
        //列表子项点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(StringYaTiResultActivity.this, TitleDetailsActivity.class);
                intent.putExtra("stringYaTiBean", mStringYaTiBean.getResults().get(i));
                startActivity(intent);
            }
        });
    }

    /**
     * Builds and shows a new dialog on each call; no reference to it is kept.
     */
    private void initDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setBg(R.drawable.pop_exercises_unfinished);
        builder.setMessage("本次练习没有完成，是否保存本次练习?");
        // Leaving without saving closes this screen and the answering screen directly, with no
        // request.
        builder.setBackButton("不保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                ActivityUtils.finishActivity(StringYaTiActivity.class);
            }
        });
        builder.setConfirmButton("保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // rrid comes from the first result, and lastposition is set to the result count.
                // With no results an empty map is still passed to the presenter.
                Map<String, String> map = new HashMap<>();
                if (mStringYaTiBean.getResults().size() != 0) {
                    map.put("rrid", mStringYaTiBean.getResults().get(0).getReviewExerGroupRecId());
                    map.put("ueidset", ueidset);
                    map.put("userkeyset", userkeyset);
                    map.put("lastposition", mStringYaTiBean.getResults().size() + "");
                    map.put("starcounts", starcounts);
                }
                // This screen stays open after the dialog is dismissed until the
                // newsavereviewpracrec callback finishes it.
                mPresenter.newsavereviewpracrec(map);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the dialog and is consumed; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.btn_repeat, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                initDialog();
                break;
            // Closes this screen and the answering screen, then opens a new answering screen in
            // "TestingOnce" mode with the same group.
            case R.id.btn_repeat:
                finish();
                ActivityUtils.finishActivity(StringYaTiActivity.class);
                Intent intent = new Intent(this, StringYaTiActivity.class);
                intent.putExtra("type", "TestingOnce");
                intent.putExtra("stringYaTiListBean", mStringYaTiListBean);
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                // Unlike the save map, this one adds umcid from shared preferences and resultset,
                // and it has no lastposition.
                Map<String, String> map = new HashMap<>();
                if (mStringYaTiBean.getResults().size() != 0) {
                    map.put("umcid", SPStaticUtils.getString("umcId"));
                    map.put("rrid", mStringYaTiBean.getResults().get(0).getReviewExerGroupRecId());
                    map.put("ueidset", ueidset);
                    map.put("userkeyset", userkeyset);
                    map.put("resultset", resultset);
                    map.put("starcounts", starcounts);
                }
                // This screen closes only when the newpostexerrecbyreview callback runs.
                mPresenter.newpostexerrecbyreview(map);
                break;
        }
    }

    @Override
    public void getreviewstatus(BaseListBean baseListBean) {

    }

    @Override
    public void genreviewprac(StringYaTiBean stringYaTiBean) {

    }

    @Override
    public void getreviewexergrouplist(StringYaTiListBean stringYaTiListBean) {

    }

    @Override
    public void newsavereviewpracrec(BaseBean baseBean) {
        // Finishes this screen and any open StringYaTiActivity, so neither is left behind once the
        // save completes.
        finish();
        ActivityUtils.finishActivity(StringYaTiActivity.class);
    }

    @Override
    public void newpostexerrecbyreview(BaseBean baseBean) {
        // Same closing step as after a save, run once the full result set has been submitted.
        finish();
        ActivityUtils.finishActivity(StringYaTiActivity.class);
    }

    @Override
    public void editmycollectionexer(BaseBean baseBean) {

    }
}
