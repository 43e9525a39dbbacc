/*
 * Binds one question card per item in a course Q&A list: the asker's name, comment and like
 * counts, title, relative time, source, an avatar and up to three attached pictures. Taps on the
 * like area and on each picture are registered as child clicks for the host to handle. The like
 * icon and the avatar fallback are chosen from item fields. Every visibility is set in both
 * directions, so a reused row keeps nothing from a previous item.
 */
package com.brarovo.bg.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.PptQuestionsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CourseAnswerAdapter extends BaseQuickAdapter<PptQuestionsBean.ResultsBean, BaseViewHolder> {

    /**
     * Avatar request options, rebuilt on each bind so the fallback drawable can be picked by sex.
     */
    private RequestOptions mOptions;

    public CourseAnswerAdapter(int layoutResId, List<PptQuestionsBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PptQuestionsBean.ResultsBean item) {
        // The dotted separator shows only for items flagged as split lines.
        TextView tvDottedLine = helper.getView(R.id.tv_dotted_line);
        if (item.isSplitLine()) {
            tvDottedLine.setVisibility(View.VISIBLE);
        } else {
            tvDottedLine.setVisibility(View.GONE);
        }
        // The counts are turned into strings with + "" because an int passed to setText would be
        // taken as a string resource id.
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
        // getGuserId must be non-null. When it equals getUserId the yellow like icon is shown,
        // otherwise the plain one.
        if (item.getGuserId().equals(item.getUserId())) {
            helper.setImageResource(R.id.iv_answer_good, R.drawable.good_yel);
        } else {
            helper.setImageResource(R.id.iv_answer_good, R.drawable.good);
        }
        CircleImageView civQuserPic = helper.getView(R.id.civ_quser_pic);
        // A sex of "男" (male) falls back to the boy icon on error, and any other value to the girl
        // icon. getSex must be non-null, and disk caching is off for the avatar.
        if (item.getSex().equals("男")) {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_boy)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            ;
        } else {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_girl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            ;
        }
        // The avatar URL is a fixed upload-folder prefix with getUserPic appended.
        Glide.with(helper.itemView).load("http://media.coursehub.example/Upload/APPIMG/" + item.getUserPic()).apply(mOptions).into(civQuserPic);
        ImageView ivQpic1 = helper.getView(R.id.iv_qpic1);
        ImageView ivQpic2 = helper.getView(R.id.iv_qpic2);
        ImageView ivQpic3 = helper.getView(R.id.iv_qpic3);
        // With no pictures the whole picture row is removed. Otherwise the row is shown and each
        // empty slot is made INVISIBLE, not GONE, so the filled slots keep their positions. For
        // example, with only getQpic2 set, slots one and three stay as blank space and slot two
        // loads its image.
        if (StringUtils.isEmpty(item.getQpic1()) && StringUtils.isEmpty(item.getQpic2()) && StringUtils.isEmpty(item.getQpic3())) {
            helper.getView(R.id.ll_qpic).setVisibility(View.GONE);
        } else {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_pic)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            ;
            helper.getView(R.id.ll_qpic).setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(item.getQpic1())) {
                ivQpic1.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView).load("http://media.coursehub.example/Upload/APPIMG/" + item.getQpic1()).apply(options).into(ivQpic1);
            } else {
                ivQpic1.setVisibility(View.INVISIBLE);
            }
            if (!StringUtils.isEmpty(item.getQpic2())) {
                ivQpic2.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView).load("http://media.coursehub.example/Upload/APPIMG/" + item.getQpic2()).apply(options).into(ivQpic2);
            } else {
                ivQpic2.setVisibility(View.INVISIBLE);
            }
            if (!StringUtils.isEmpty(item.getQpic3())) {
                ivQpic3.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView).load("http://media.coursehub.example/Upload/APPIMG/" + item.getQpic3()).apply(options).into(ivQpic3);
            } else {
                ivQpic3.setVisibility(View.INVISIBLE);
            }
        }

    }
}
