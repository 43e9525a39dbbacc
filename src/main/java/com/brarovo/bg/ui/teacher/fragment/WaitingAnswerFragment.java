/*
 * Lists question rows fetched by the presenter for the stored user id, and lets the teacher open a
 * row's detail screen, open the answering screen, or enlarge one of the row's pictures. initView
 * builds the RecyclerView and adapter and then asks the presenter, so the adapter exists before
 * the reply reaches getteacherdjdcomment. That callback fills the adapter and attaches click
 * handlers that index into the same result list. Unlike the other list, nothing here re-requests
 * the data after the first load. The remaining contract callbacks are left empty.
 */
package com.brarovo.bg.ui.teacher.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseFragment;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.TeacherCommentListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.WaitingAnswerAdapter;
import com.brarovo.bg.ui.teacher.TeacherAnswerContract;
import com.brarovo.bg.ui.teacher.TeacherAnswerDetailsActivity;
import com.brarovo.bg.ui.teacher.TeacherAnswerPresenter;
import com.brarovo.bg.ui.teacher.TeacherAnswersActivity;

import java.io.Serializable;

/**
 * 老师回答里面的待答问题
 */
public class WaitingAnswerFragment extends BaseFragment<TeacherAnswerContract.Presenter> implements TeacherAnswerContract.View {
    /**
     * Assigned by WaitingAnswerFragment_ViewBinding from the fragment's layout and set back to
     * null by its unbind.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initRecyclerView; getteacherdjdcomment and its listeners depend on it being
     * non-null.
     */
    private WaitingAnswerAdapter mWaitingAnswerAdapter;

    /**
     * Replaced on every preview, while mPopupWindow is created on the first preview and reused
     * after that.
     */
    public View mPopupWindowView;
    public PopupWindow mPopupWindow;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_waiting_answer;
    }

    @Override
    protected TeacherAnswerContract.Presenter initPresenter() {
        return new TeacherAnswerPresenter(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initRecyclerView();
        // The id saved under "userId" is sent with "0" as the second argument; the reply arrives
        // in getteacherdjdcomment.
        mPresenter.getteacherdjdcomment(SPStaticUtils.getString("userId"), "0");
    }


    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Null initial data leaves the adapter empty until the reply arrives, so the empty view
        // shows first.
        mWaitingAnswerAdapter = new WaitingAnswerAdapter(R.layout.item_waiting_answer, null);
        mRecyclerView.setAdapter(mWaitingAnswerAdapter);

        // Inflated without a parent; the adapter shows it whenever it holds no rows, including a
        // reply with no results.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, null);
        mWaitingAnswerAdapter.setEmptyView(emptyView);
    }

    /**
     * 预览图片
     */
    private void showPopupWindow(String url) {
        // Inflated anew on each call, so initPopupWindow must run after this to find iv_img in the
        // current content view.
        mPopupWindowView = LayoutInflater.from(mContext).inflate(R.layout.item_popupwindow_picture_preview, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //获取点击事件
        mPopupWindow.setFocusable(true);
        // Outside touches do not dismiss the window, so tapping the image in initPopupWindow is
        // the way to close it.
        mPopupWindow.setOutsideTouchable(false);
        //可显示PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
        // The image load starts after the window is shown, so the picture appears once Glide
        // finishes.
        initPopupWindow(url);
    }

    private void initPopupWindow(String url) {
        ImageView mImageView = mPopupWindowView.findViewById(R.id.iv_img);
        // The row's stored file name is appended to a fixed upload path; Glide.with(this) ties the
        // request to this fragment's lifecycle.
        Glide.with(this).load("http://ppt.school.example/Upload/APPIMG/" + url).into(mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void getteacherdjdcomment(TeacherCommentListBean bean) {
        // Replaces all rows with the reply's results.
        mWaitingAnswerAdapter.setNewData(bean.getResults());
        // The listeners capture this reply's bean, so a click position indexes the same rows that
        // setNewData received.
        mWaitingAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Started through mActivity, while the tv_answer case below starts
                // TeacherAnswersActivity through the fragment's own startActivity.
                Intent intent = new Intent(mActivity, TeacherAnswerDetailsActivity.class);
                // The details screen receives the row under the key "teacherCommentListBean".
                intent.putExtra("teacherCommentListBean", bean.getResults().get(position));
                mActivity.startActivity(intent);
            }
        });
        mWaitingAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_answer:
                        // The answering screen gets the row under the same extra key the details
                        // screen uses.
                        Intent intent = new Intent(mActivity, TeacherAnswersActivity.class);
                        intent.putExtra("teacherCommentListBean", bean.getResults().get(position));
                        startActivity(intent);
                        break;
                    case R.id.iv_qpic1:
                        // A null or empty picture name opens no preview; iv_qpic2 and iv_qpic3
                        // follow the same rule for their own fields.
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic1())) {
                            showPopupWindow(bean.getResults().get(position).getQpic1());
                        }
                        break;
                    case R.id.iv_qpic2:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic2())) {
                            showPopupWindow(bean.getResults().get(position).getQpic2());
                        }
                        break;
                    case R.id.iv_qpic3:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic3())) {
                            showPopupWindow(bean.getResults().get(position).getQpic3());
                        }
                        break;
                }
            }
        });

    }


    /**
     * Left empty: this fragment sends only the getteacherdjdcomment request.
     */
    @Override
    public void getpptfilepath(PPTFilePathBean bean) {

    }

    @Override
    public void getpptquestions(PptQuestionsBean bean) {

    }

    @Override
    public void getteacheryjdcomment(TeacherCommentListBean bean) {

    }

    @Override
    public void saveusercomment(BaseBean bean) {

    }

    /**
     * Empty, so nothing here refreshes the list; rows change only when getteacherdjdcomment is
     * called again.
     */
    @Override
    public void saveusergoodnum(BaseBean bean) {

    }
}
