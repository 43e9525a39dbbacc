/*
 * Shows the outcome of a mock exam in one of two modes, chosen by which intent extras arrive. With
 * a history record, it shows the stored name, time and score and asks the presenter for the
 * question list, which comes back through gensimexamrecall. Otherwise it reads a fresh result
 * list, builds pipe-joined strings of ids, answers, right/wrong flags and star counts, and
 * computes the score itself. Those shared fields are later sent through the presenter, either by
 * the confirm button or by the save dialog on leaving. The matching callbacks then close this
 * screen and MockTestActivity.
 */
package com.brarovo.bg.ui.mock_test;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.brarovo.bg.model.MockTestHistoryBean;
import com.brarovo.bg.model.MockTestListBean;
import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.MockTestResultAdapter;
import com.brarovo.bg.util.BaseUtils;
import com.brarovo.bg.widget.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class MockTestResultActivity extends BaseActivity<MockTestListContract.Presenter> implements MockTestListContract.View {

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
    @BindView(R.id.tv_exam_name)
    TextView mTvExamName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_close)
    Button mBtnClose;
    @BindView(R.id.ll1)
    LinearLayout mLl1;
    @BindView(R.id.ll2)
    LinearLayout mLl2;
    @BindView(R.id.btn_repeat)
    Button mBtnRepeat;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * A non-null value selects history mode; initView, onKeyDown and onViewClicked all branch on
     * this field.
     */
    private MockTestHistoryBean.ResultsBean mMockTestHistoryBean;
    private MockTestResultBean mMockTestResultBean;

    private MockTestResultAdapter mMockTestResultAdapter;
    private String mExamName;
    /**
     * Read as seconds by the log line in initView; it falls back to 0 when the extra is absent.
     */
    private long mSettlementTime;
    /**
     * Summed only in the fresh-result branch, so it stays 0 in history mode; btn_confirm sends
     * this value.
     */
    private double mScore = 0;
    private MockTestListBean.ResultsBean mMockTestListBean;
    private float resultQuantity = 0;
    /**
     * These four strings hold one entry per result, in list order, joined by "|"; e.g. ids 7 and 9
     * give "7|9" once initView strips the leading separator.
     */
    private String ueidset = "";
    private String userkeyset = "";
    private String resultset = "";
    private String starcounts = "";

    @Override
    protected MockTestListContract.Presenter initPresenter() {
        return new MockTestListPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_mock_test_result;
    }

    @Override
    protected void initView() {

        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("模考结果");

        //拿到历史列表进入 mockTestHistoryBean不为空
        mMockTestHistoryBean = (MockTestHistoryBean.ResultsBean) getIntent().getSerializableExtra("mockTestHistoryBean");
        mMockTestResultBean = (MockTestResultBean) getIntent().getSerializableExtra("mockTestResultBean");
        mExamName = getIntent().getStringExtra("examName");
        mSettlementTime = getIntent().getLongExtra("settlementTime",0);
        mMockTestListBean = (MockTestListBean.ResultsBean) getIntent().getSerializableExtra("mockTestListBean");

        // The adapter must exist before either branch runs, because both branches and the later
        // gensimexamrecall callback call setNewData on it.
        initRecyclerView();
        if (mMockTestHistoryBean != null){
            mLl1.setVisibility(View.VISIBLE);
            mTvExamName.setText(mMockTestHistoryBean.getSrName());
            mTvTime.setText("答题时间："+ BaseUtils.intoTime(mMockTestHistoryBean.getTime()));
            mTvScore.setText("考试得分："+ String.format("%.1f",mMockTestHistoryBean.getScore()));

            // In this mode the list is not taken from the intent; it arrives asynchronously in
            // gensimexamrecall.
            mPresenter.gensimexamrecall(SPStaticUtils.getString("umcId"),mMockTestHistoryBean.getSrId(),"0");
        }else {
            // This branch needs the mockTestResultBean extra whenever the history extra is absent.
            for (int i = 0; i < mMockTestResultBean.getResults().size(); i++) {
                ueidset = ueidset+"|"+mMockTestResultBean.getResults().get(i).getUeId();
                starcounts = starcounts+"|"+mMockTestResultBean.getResults().get(i).getStarCount();
                // A null answer still adds an empty slot, so userkeyset stays aligned with
                // ueidset; e.g. answers A, null, B give "A||B".
                if (mMockTestResultBean.getResults().get(i).getUserKey() == null){
                    userkeyset = userkeyset+"|";
                }else {
                    userkeyset = userkeyset+"|"+mMockTestResultBean.getResults().get(i).getUserKey();
                }
                // A question is marked right, counting toward resultset as 1, when the answer
                // equals the right key or its star count is above 3. So 4 or 5 stars mark it right
                // even with no matching key.
                if ((mMockTestResultBean.getResults().get(i).getUserKey() != null && mMockTestResultBean.getResults().get(i).getUserKey().equals(mMockTestResultBean.getResults().get(i).getRightKey()))||mMockTestResultBean.getResults().get(i).getStarCount()>3){
                    resultQuantity=resultQuantity+1;
                    resultset = resultset+"|1";
                }else {
                    resultset = resultset+"|0";
                }
            }
            // Each substring(1) drops the leading "|". With an empty results list every string is
            // still "", and substring(1) throws StringIndexOutOfBoundsException.
            ueidset = ueidset.substring(1);
            userkeyset = userkeyset.substring(1);
            resultset = resultset.substring(1);
            starcounts = starcounts.substring(1);
            mLl2.setVisibility(View.VISIBLE);
            mTvExamName.setText(mExamName);
            mMockTestResultAdapter.setNewData(mMockTestResultBean.getResults());
            mMockTestResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(MockTestResultActivity.this,TitleDetailsActivity.class);
                    // The adapter was given this same list, so the tapped position indexes the
                    // matching result.
                    intent.putExtra("mockTestResultBean",mMockTestResultBean.getResults().get(position));
                    startActivity(intent);
                }
            });
            for (int i = 0; i < mMockTestResultBean.getResults().size(); i++) {
                // The two listed key types score all or nothing on an exact key match; every other
                // type is scored by stars.
                if (mMockTestResultBean.getResults().get(i).getKeyType().equals("单选")||mMockTestResultBean.getResults().get(i).getKeyType().equals("多选")){
                    if (mMockTestResultBean.getResults().get(i).getUserKey() != null && mMockTestResultBean.getResults().get(i).getUserKey().equals(mMockTestResultBean.getResults().get(i).getRightKey())){
                        mScore = mScore + mMockTestResultBean.getResults().get(i).getScore();
                    }
                }else {
                    if (mMockTestResultBean.getResults().get(i).getStarCount() == 5){
                        mScore = mScore + mMockTestResultBean.getResults().get(i).getScore();
                    }else {
                        // A partial mark is score/5.0 per star; e.g. score 10 with 3 stars gives
                        // 10/5.0*3 = 6.0. The 5.0 keeps the division in floating point.
                        mScore = mScore + (mMockTestResultBean.getResults().get(i).getScore()/5.0)* mMockTestResultBean.getResults().get(i).getStarCount();
                    }
                }

            }
            LogUtils.e("时间："+mSettlementTime+"秒");
            mTvTime.setText("答题时间："+ BaseUtils.intoTime(mSettlementTime));
            // Shown to one decimal, while btn_confirm sends the unrounded double.
            mTvScore.setText("考试得分："+ String.format("%.1f",mScore));
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMockTestResultAdapter = new MockTestResultAdapter(R.layout.item_mock_test_result,null);
        mRecyclerView.setAdapter(mMockTestResultAdapter);
    }

    /**
     * "不保存" closes both screens without sending anything. "保存" sends a partial record without
     * score or resultset, using the srId from SharedPreferences. Its screens close only when
     * newsavesimexamrec is called back.
     */
    private void initDialog(){
        final BaseDialog.Builder dialog = new BaseDialog.Builder(this);
        dialog.setBg(R.drawable.pop_exercises_unfinished);
        dialog.setMessage("本次练习没有完成，是否保存本次练习?");
        dialog.setBackButton("不保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                ActivityUtils.finishActivity(MockTestActivity.class);
            }
        });
        dialog.setConfirmButton("保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> param = new HashMap<String, String>();
                param.put("srid", SPStaticUtils.getString("srId"));
                param.put("time",mSettlementTime+"");
                param.put("ueidset",ueidset);
                param.put("userkeyset",userkeyset);
                // lastposition is the number of results; e.g. 20 questions send "20".
                param.put("lastposition",mMockTestResultBean.getResults().size()+"");
                param.put("starcounts",starcounts);
                mPresenter.newsavesimexamrec(param);
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    /**
     * Returning true consumes the back key, so the default finish does not run. Fresh-result mode
     * goes through the save dialog instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (mMockTestHistoryBean == null){
                initDialog();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getsimexamlist(MockTestListBean list) {

    }

    @Override
    public void getsimexamhistorylist(MockTestHistoryBean historyList) {

    }

    /**
     * Fills the list for the history branch, numbered from 1 as a fresh attempt is. Item clicks
     * open the detail for the tapped position in this response.
     */
    @Override
    public void gensimexamrecall(MockTestResultBean resultList) {
        for (int i = 0; i < resultList.getResults().size(); i++) {
            resultList.getResults().get(i).setPosition(i + 1);
        }
        // This replaces the empty list the adapter was given in initRecyclerView.
        mMockTestResultAdapter.setNewData(resultList.getResults());
        mMockTestResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MockTestResultActivity.this,TitleDetailsActivity.class);
                intent.putExtra("mockTestResultBean",resultList.getResults().get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void gensimexamrecid(BaseBean bean) {

    }

    @Override
    public void newpostexerrecbysimexam(BaseBean bean) {
        // Called after the confirm upload; it closes the exam screen as well as this one.
        ActivityUtils.finishActivity(MockTestActivity.class);
        finish();
    }

    @Override
    public void newsavesimexamrec(BaseBean resultList) {
        ActivityUtils.finishActivity(MockTestActivity.class);
        finish();
    }

    /**
     * The back arrow and close button share the back-key logic.
     */
    @OnClick({R.id.iv_back, R.id.btn_close,  R.id.btn_repeat, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.btn_close:
                if (mMockTestHistoryBean == null){
                    initDialog();
                }else {
                    finish();
                }
                break;
            case R.id.btn_repeat:
                // Retrying saves nothing. It closes both screens, then opens a new
                // MockTestActivity with type "TestingOnce" and the list bean from the original
                // intent.
                finish();
                ActivityUtils.finishActivity(MockTestActivity.class);
                Intent intent = new Intent(MockTestResultActivity.this,MockTestActivity.class);
                intent.putExtra("type","TestingOnce");
                intent.putExtra("mockTestListBean",mMockTestListBean);
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                // Sends the full record built in initView. In history mode the score and strings
                // stay at their initial 0 and "".
                Map<String, String> map = new HashMap<String, String>();
                map.put("umcid", SPStaticUtils.getString("umcId"));
                map.put("srid", SPStaticUtils.getString("srId"));
                map.put("time",mSettlementTime+"");
                // mScore+"" uses Double.toString, so the value is not rounded to one decimal as on
                // screen.
                map.put("score",mScore+"");
                map.put("ueidset",ueidset);
                map.put("userkeyset",userkeyset);
                map.put("resultset",resultset);
                map.put("starcounts",starcounts);
                mPresenter.newpostexerrecbysimexam(map);
                break;
            default:
                break;
        }
    }
}
