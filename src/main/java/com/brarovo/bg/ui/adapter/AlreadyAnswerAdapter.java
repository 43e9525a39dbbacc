/*
 * Binds each resolved question-and-answer entry in chapter practice to a list row: poster name,
 * question text, time, source position, like and comment counts, an avatar and up to three
 * question pictures. Click targets are registered for the like area and each picture, so the
 * hosting screen handles likes and picture taps through the base adapter's child-click callback.
 * Every image loads with Glide from a fixed upload path joined with a file name from the item.
 * Disk caching is turned off, so images are fetched again unless Glide still holds them in memory.
 */
package com.brarovo.bg.ui.adapter;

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

/**
 * 章节练习-答疑-已解决
 */

public class AlreadyAnswerAdapter extends BaseQuickAdapter<TeacherCommentListBean.ResultsBean, BaseViewHolder> {

    /**
     * Reassigned on every bind just before use, so it only carries the avatar options for the row
     * being bound.
     */
    private RequestOptions mOptions;

    public AlreadyAnswerAdapter(int layoutResId, List<TeacherCommentListBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeacherCommentListBean.ResultsBean item) {
        // Counts are turned into strings by appending an empty string, because an int passed to
        // setText would be taken as a string resource id.
        helper.setText(R.id.tv_quser_name, item.getQuserName())
                .setText(R.id.tv_title, item.getQcontent())
                .setText(R.id.tv_qtime_diff, item.getQtimeDiff())
                .setText(R.id.tv_from_position, item.getFromPosition())
                .setText(R.id.tv_good_num, item.getGoodNum() + "")
                .setText(R.id.tv_comment_count, item.getCommentCount() + "")
                .addOnClickListener(R.id.ll_answer_good)
                .addOnClickListener(R.id.iv_qpic1)
                .addOnClickListener(R.id.iv_qpic2)
                .addOnClickListener(R.id.iv_qpic3);

        // The filled like icon shows only when guserId equals userId. Both branches set an icon
        // because a recycled row may still show the previous item's state.
        if (item.getGuserId().equals(item.getUserId())) {
            helper.setImageResource(R.id.iv_answer_good, R.drawable.good_yel);
        } else {
            helper.setImageResource(R.id.iv_answer_good, R.drawable.good);
        }

        CircleImageView civ = helper.getView(R.id.civ_quser_pic);
        // Only the exact string for male selects the boy error image. Any other value, including
        // an empty one, falls back to the girl image shown when the avatar fails to load.
        if (item.getSex().equals("男")) {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_boy)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_girl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(helper.itemView)
                .load("http://ppt.app.example/Upload/APPIMG/" + item.getQuserPic())
                .apply(mOptions)
                .into(civ);

        ImageView img1 = helper.getView(R.id.iv_qpic1);
        ImageView img2 = helper.getView(R.id.iv_qpic2);
        ImageView img3 = helper.getView(R.id.iv_qpic3);

        // The picture strip is hidden only when all three names are empty. Otherwise each slot is
        // handled on its own: with only qpic2 set, slots 1 and 3 are cleared and gone while slot 2
        // loads.
        if (StringUtils.isEmpty(item.getQpic1()) && StringUtils.isEmpty(item.getQpic2()) && StringUtils.isEmpty(item.getQpic3())) {
            helper.getView(R.id.ll_qpic).setVisibility(View.GONE);
        } else {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_pic)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            helper.getView(R.id.ll_qpic).setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(item.getQpic1())) {
                img1.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView)
                        .load("http://ppt.app.example/Upload/APPIMG/" + item.getQpic1())
                        .apply(options)
                        .into(img1);
            } else {
                // Clearing cancels any pending load on this recycled view, so a picture requested
                // for an earlier item cannot land in a slot that is now hidden.
                Glide.with(helper.itemView).clear(img1);
                img1.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(item.getQpic2())) {
                img2.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView)
                        .load("http://ppt.app.example/Upload/APPIMG/" + item.getQpic2())
                        .apply(options)
                        .into(img2);
            } else {
                Glide.with(helper.itemView).clear(img2);
                img2.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(item.getQpic3())) {
                img3.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView)
                        .load("http://ppt.app.example/Upload/APPIMG/" + item.getQpic3())
                        .apply(options)
                        .into(img3);
            } else {
                Glide.with(helper.itemView).clear(img3);
                img3.setVisibility(View.GONE);
            }
        }
    }
}
