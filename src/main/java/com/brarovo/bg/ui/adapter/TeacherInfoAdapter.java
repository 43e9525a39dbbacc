/*
 * Shows a course name, its course number behind a fixed label, and a rounded cover picture for
 * each row, loading the picture through Universal Image Loader's shared instance.
 */
package com.brarovo.bg.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.brarovo.bg.R;
import com.brarovo.bg.model.TeacherInfoBean;

import java.util.List;

public class TeacherInfoAdapter extends BaseQuickAdapter<TeacherInfoBean.ResultsBean, BaseViewHolder> {
    public TeacherInfoAdapter(int layoutResId, List<TeacherInfoBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherInfoBean.ResultsBean item) {
        helper.setText(R.id.tv_course_name, item.getCourseName())
                .setText(R.id.tv_course_no, "课程代码：" + item.getCourseNo());
        // Rebuilt on each bind; the same default drawable stands in while loading, for an empty
        // address and on failure, and the picture is kept in memory and disk caches with corners
        // rounded at radius 15.
        DisplayImageOptions options = (new DisplayImageOptions.Builder())
                .showStubImage(R.mipmap.loaddefault)
                .showImageForEmptyUri(R.mipmap.loaddefault)
                .showImageOnFail(R.mipmap.loaddefault)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(15))
                .build();
        // The file name is appended straight to the host with no separator added.
        ImageLoader.getInstance().displayImage("http://ppt.edu-app.example" + item.getPicFileName(), (ImageView) helper.getView(R.id.iv_pic_file_name),
                options);
    }
}
