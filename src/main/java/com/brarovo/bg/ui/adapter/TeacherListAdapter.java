/*
 * Fills each teacher row with a name and a round avatar loaded by Glide, falling back to a boy or
 * girl icon chosen by the teacher's sex.
 */
package com.brarovo.bg.ui.adapter;

import android.annotation.SuppressLint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.CourseDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherListAdapter extends BaseQuickAdapter<CourseDetailBean.ResultsBean.TeacherListBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it holds only the last row's choice of fallback icon.
     */
    private RequestOptions mOptions;

    public TeacherListAdapter(int layoutResId, List<CourseDetailBean.ResultsBean.TeacherListBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, CourseDetailBean.ResultsBean.TeacherListBean item) {
        helper.setText(R.id.tv_teacher, item.getTchName());
        CircleImageView civ = helper.getView(R.id.civ_teacher);
        // An exact match of the literal selects the boy icon; every other value, including empty,
        // selects the girl icon.
        if (item.getSex().equals("男")) {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_boy)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_girl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // The picture path is appended to the host with no separator, and disk caching is off, so
        // each bind fetches again unless Glide's memory cache already holds it.
        Glide.with(helper.itemView)
                .load("http://ppt.edu-app.example" + item.getPic1())
                .apply(mOptions)
                .into(civ);

    }
}
