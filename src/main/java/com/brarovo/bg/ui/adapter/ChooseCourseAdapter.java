/*
 * Binds a course-picker list in which each row is a section heading, an active course or an
 * expired course, chosen by the row's view type. The constructor maps the heading type to its own
 * layout and both course types to one shared layout. convert then fills the text fields and loads
 * the course picture. The two course types differ only in the action label and its background
 * drawable.
 */
package com.brarovo.bg.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.brarovo.bg.R;
import com.brarovo.bg.model.CourseListBean;

import java.util.List;

public class ChooseCourseAdapter extends BaseMultiItemQuickAdapter<CourseListBean.ResultsBean, BaseViewHolder> {

    /**
     * Display options and image view from the latest bind. Each course bind rebuilds and
     * overwrites both, so they hold no per-row state.
     */
    private DisplayImageOptions mOptions;
    private ImageView mImageView;

    /**
     * The raw List must hold CourseListBean.ResultsBean entries; each entry's view type selects
     * one of the layouts registered here.
     */
    public ChooseCourseAdapter(List data) {
        super(data);
        addItemType(CourseListBean.ResultsBean.HEAD, R.layout.item_choose_course_head);
        addItemType(CourseListBean.ResultsBean.MY, R.layout.item_choose_course);
        addItemType(CourseListBean.ResultsBean.EXPIRED, R.layout.item_choose_course);
    }


    @Override
    protected void convert(BaseViewHolder helper, CourseListBean.ResultsBean item) {
        // Switching on the holder's view type keeps the branch matched to the layout that was
        // inflated for this row.
        switch (helper.getItemViewType()) {
            case CourseListBean.ResultsBean.HEAD:
                helper.setText(R.id.tv_title, item.getCourseName());
                break;
            case CourseListBean.ResultsBean.MY:
                // Active course: the fields are labelled as course code, predicted score and class
                // type, and the action reads "start learning" on the title-style background.
                helper.setText(R.id.tv_course_name, item.getCourseName())
                        .setText(R.id.tv_course_no, "课程代码：" + item.getCourseNo())
                        .setText(R.id.tv_total_score, "预测分：" + item.getScore())
                        .setText(R.id.tv_special_name, "班型：" + item.getSpecialName())
                        .setText(R.id.tv_start_learn, "开始学习")
                        .setBackgroundRes(R.id.tv_start_learn, R.drawable.shape_login_bg_title);
                // One placeholder drawable covers loading, an empty URI and a failed load. Images
                // are cached in memory and on disk and drawn with corners rounded to radius 15.
                mOptions = new DisplayImageOptions.Builder()
                        .showStubImage(R.mipmap.loaddefault)
                        .showImageForEmptyUri(R.mipmap.loaddefault)
                        .showImageOnFail(R.mipmap.loaddefault)
                        .cacheInMemory(true)
                        .cacheOnDisc(true)
                        .displayer(new RoundedBitmapDisplayer(15))
                        .build();
                mImageView = helper.getView(R.id.iv_pic_file_name);
                // The URL is a fixed host string with getPicFileName appended directly, with no
                // separator in between, so the file name must carry its own leading slash.
                ImageLoader.getInstance().displayImage("http://media.coursehub.example" + item.getPicFileName(), mImageView, mOptions);
                break;
            case CourseListBean.ResultsBean.EXPIRED:
                // Expired course: the same fields as the active case, but the action reads "renew"
                // on an orange background.
                helper.setText(R.id.tv_course_name, item.getCourseName())
                        .setText(R.id.tv_course_no, "课程代码：" + item.getCourseNo())
                        .setText(R.id.tv_total_score, "预测分：" + item.getScore())
                        .setText(R.id.tv_special_name, "班型：" + item.getSpecialName())
                        .setText(R.id.tv_start_learn, "去续费")
                        .setBackgroundRes(R.id.tv_start_learn, R.drawable.shape_login_bg_orange);
                mOptions = new DisplayImageOptions.Builder()
                        .showStubImage(R.mipmap.loaddefault)
                        .showImageForEmptyUri(R.mipmap.loaddefault)
                        .showImageOnFail(R.mipmap.loaddefault)
                        .cacheInMemory(true)
                        .cacheOnDisc(true)
                        .displayer(new RoundedBitmapDisplayer(15))
                        .build();
                mImageView = helper.getView(R.id.iv_pic_file_name);
                ImageLoader.getInstance().displayImage("http://media.coursehub.example" + item.getPicFileName(), mImageView, mOptions);
                break;
            default:
                break;
        }

    }
}
