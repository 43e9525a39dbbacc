/*
 * Binds a favourites list of lessons: the name, learned count, exercise rate and a mastered or
 * not-mastered label. Each row also has a rounded thumbnail and a delete button whose tap is
 * registered as a child click.
 */
package com.brarovo.bg.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.brarovo.bg.R;
import com.brarovo.bg.model.FavoritesVideoBean;

import java.util.List;

public class FavoritesVideoAdapter extends BaseQuickAdapter<FavoritesVideoBean.ResultsBean, BaseViewHolder> {

    public FavoritesVideoAdapter(int layoutResId, List<FavoritesVideoBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoritesVideoBean.ResultsBean item) {
        helper.setText(R.id.tv_ppt_name, item.getPptName())
                .setText(R.id.tv_ppt_finish_num, "已学：" + item.getPptFinishNum())
                .setText(R.id.tv_exer_rate, "已做过：" + item.getExerRate())
                .addOnClickListener(R.id.iv_delete)
        ;

        // isScore picks the label and its colour: "已掌握" (mastered) in blue, otherwise "未掌握" (not
        // mastered) in orange.
        if (item.isScore()) {
            helper.setText(R.id.tv_score, "已掌握")
                    .setTextColor(R.id.tv_score, mContext.getResources().getColor(R.color.blue));
        } else {
            helper.setText(R.id.tv_score, "未掌握")
                    .setTextColor(R.id.tv_score, mContext.getResources().getColor(R.color.orange));
        }
        // Options are rebuilt on every bind: one placeholder for loading, empty and failed images,
        // memory and disk caching, and corners rounded to radius 15.
        DisplayImageOptions mOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.loaddefault)
                .showImageForEmptyUri(R.mipmap.loaddefault)
                .showImageOnFail(R.mipmap.loaddefault)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(15))
                .build();
        ImageView imageView = helper.getView(R.id.iv_img);
        // getPicFileName1 is used as the full image URI, with no prefix added.
        ImageLoader.getInstance().displayImage(item.getPicFileName1(), imageView, mOptions);
        // The dotted separator is hidden only on the row at adapter position 0, so it shows
        // between rows but not above the first one.
        helper.setVisible(R.id.tv_dotted_line, helper.getAdapterPosition() != 0);
    }
}
