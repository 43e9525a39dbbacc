/*
 * Binds each unanswered question to a recycled row: asker name, question text, elapsed time,
 * source position, an avatar and up to three pictures. Because convert runs on every bind, each
 * image and visibility is reset for the new item. Taps on the answer button and on each picture go
 * to the adapter's child-click listener, which can tell them apart by view id.
 */
package com.brarovo.bg.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.TeacherCommentListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WaitingAnswerAdapter extends BaseQuickAdapter<TeacherCommentListBean.ResultsBean, BaseViewHolder> {
    /**
     * Replaced on each bind according to the current item; it carries no state from one row to the
     * next.
     */
    private RequestOptions mOptions;

    public WaitingAnswerAdapter(int layoutResId, List<TeacherCommentListBean.ResultsBean> data) {
        super(layoutResId, data);
    }


    @Override
    @SuppressLint("CheckResult")
    protected void convert(BaseViewHolder helper, TeacherCommentListBean.ResultsBean item) {
        helper.setText(R.id.tv_quser_name, item.getQuserName())
                .setText(R.id.tv_title, item.getQcontent())
                .setText(R.id.tv_qtime_diff, item.getQtimeDiff())
                .setText(R.id.tv_from_position, item.getFromPosition())
                .addOnClickListener(R.id.tv_answer)
                .addOnClickListener(R.id.iv_qpic1)
                .addOnClickListener(R.id.iv_qpic2)
                .addOnClickListener(R.id.iv_qpic3);


        CircleImageView civ = helper.getView(R.id.civ_user_pic);
        // Exact string comparison: the boy icon is used only when the sex equals the literal,
        // otherwise the girl icon, and either appears only if the avatar request fails.
        if (item.getSex().equals("男")) {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_boy)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_girl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // The avatar name is joined to the upload folder path, and disk caching is off, so a
        // rebind may fetch it again.
        Glide.with(helper.itemView)
                .load("http://ppt.edu-app.example/Upload/APPIMG/" + item.getQuserPic())
                .apply(mOptions)
                .into(civ);


        ImageView iv_qpic1 = helper.getView(R.id.iv_qpic1);
        ImageView iv_qpic2 = helper.getView(R.id.iv_qpic2);
        ImageView iv_qpic3 = helper.getView(R.id.iv_qpic3);


        // With no picture names at all the container is hidden; the three child views keep their
        // old state, and each is set explicitly the next time the container is shown.
        if (StringUtils.isEmpty(item.getQpic1())
                && StringUtils.isEmpty(item.getQpic2())
                && StringUtils.isEmpty(item.getQpic3())) {
            helper.getView(R.id.ll_qpic).setVisibility(View.GONE);
        } else {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_pic)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // Each slot is decided on its own, so an item with only the second picture shows that
            // slot and hides the first and third.
            helper.getView(R.id.ll_qpic).setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(item.getQpic1())) {
                iv_qpic1.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView)
                        .load("http://ppt.edu-app.example/Upload/APPIMG/" + item.getQpic1())
                        .apply(options)
                        .into(iv_qpic1);
            } else {
                // Cancels any request started for this slot by an earlier item before hiding it,
                // so an old picture cannot appear later.
                Glide.with(helper.itemView).clear(iv_qpic1);
                iv_qpic1.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(item.getQpic2())) {
                iv_qpic2.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView)
                        .load("http://ppt.edu-app.example/Upload/APPIMG/" + item.getQpic2())
                        .apply(options)
                        .into(iv_qpic2);
            } else {
                Glide.with(helper.itemView).clear(iv_qpic2);
                iv_qpic2.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(item.getQpic3())) {
                iv_qpic3.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView)
                        .load("http://ppt.edu-app.example/Upload/APPIMG/" + item.getQpic3())
                        .apply(options)
                        .into(iv_qpic3);
            } else {
                Glide.with(helper.itemView).clear(iv_qpic3);
                iv_qpic3.setVisibility(View.GONE);
            }
        }

    }
}
