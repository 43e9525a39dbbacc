/*
 * Binds each teacher of a course detail with a name and a round avatar loaded by Glide. The avatar
 * path is a fixed host followed by getPic1. The error image is chosen by sex through the shared
 * mOptions field, which is rebuilt on each bind just before the load.
 */
package com.brarovo.bg.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.CourseDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StudyInfoAdapter extends BaseQuickAdapter<CourseDetailBean.ResultsBean.TeacherListBean, BaseViewHolder> {

    private RequestOptions mOptions;

    public StudyInfoAdapter(int layoutResId, List<CourseDetailBean.ResultsBean.TeacherListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailBean.ResultsBean.TeacherListBean item) {
        helper.setText(R.id.tv_teacher, item.getTchName());
        CircleImageView circleImageView = helper.getView(R.id.civ_teacher);
        // Only 男 selects icon_boy as the fallback, and any other value gives icon_girl; disk
        // caching is off in both branches.
        if (item.getSex().equals("男")) {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_boy)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);//禁用磁盘缓存
        } else {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_girl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);//禁用磁盘缓存
        }
        // getPic1 is appended with no separator, so the stored value supplies its own leading
        // path.
        Glide.with(helper.itemView)
                .load("http://ppt.edu-app.example" + item.getPic1())
                .apply(mOptions)
                .into(circleImageView);
    }
}
