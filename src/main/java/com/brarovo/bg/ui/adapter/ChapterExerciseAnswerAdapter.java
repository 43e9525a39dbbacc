/*
 * Binds each open question in chapter practice to a row: asker name, title, time, source position,
 * like and comment counts, an avatar and up to three pictures. The like area and each picture are
 * registered as child click targets for the hosting screen. All images load through Glide from a
 * fixed upload path plus a file name, with disk caching off. The avatar file name comes from
 * getUserPic.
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
import com.brarovo.bg.model.ExerciseQuestionsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 章节练习-答疑解惑
 */

public class ChapterExerciseAnswerAdapter extends BaseQuickAdapter<ExerciseQuestionsBean.ResultsBean, BaseViewHolder> {

    /**
     * Holds the avatar request options and is overwritten on each bind before its single use, so
     * no row depends on a value left by another.
     */
    private RequestOptions mOptions;

    public ChapterExerciseAnswerAdapter(int layoutResId, List<ExerciseQuestionsBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExerciseQuestionsBean.ResultsBean item) {
        // Numeric counts get an empty string appended so setText treats them as text rather than
        // as a string resource id.
        helper.setText(R.id.tv_quser_name, item.getQuserName())
                .setText(R.id.tv_comment_count, item.getCommentCount() + "")
                .setText(R.id.tv_good_num, item.getGoodNum() + "")
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_qtime_diff, item.getQtimeDiff())
                .setText(R.id.tv_from_position, item.getFromPosition())
                .addOnClickListener(R.id.ll_answer_good)
                .addOnClickListener(R.id.iv_qpic1)
                .addOnClickListener(R.id.iv_qpic2)
                .addOnClickListener(R.id.iv_qpic3);

        // The highlighted like icon appears when the item's guserId matches its userId. Otherwise
        // the plain icon is set, which also resets a recycled row.
        if (item.getGuserId().equals(item.getUserId())) {
            helper.setImageResource(R.id.iv_answer_good, R.drawable.good_yel);
        } else {
            helper.setImageResource(R.id.iv_answer_good, R.drawable.good);
        }

        CircleImageView civ = helper.getView(R.id.civ_quser_pic);
        // Only the exact male string picks the boy image as the error fallback. Every other value,
        // including an empty string, picks the girl image.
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
                .load("http://ppt.app.example/Upload/APPIMG/" + item.getUserPic())
                .apply(mOptions)
                .into(civ);

        ImageView img1 = helper.getView(R.id.iv_qpic1);
        ImageView img2 = helper.getView(R.id.iv_qpic2);
        ImageView img3 = helper.getView(R.id.iv_qpic3);

        // The whole strip is gone only when all three picture names are empty. With qpic1 and
        // qpic3 set, for example, slot 2 is cleared and hidden while the other two load.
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
                // Cancels any request still bound to this reused view, so an earlier item's
                // picture cannot appear after the slot is hidden.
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
