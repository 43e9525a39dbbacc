/*
 * Shows downloads in progress. Each row turns the item's downloaded and total byte counts into
 * whole megabytes for a progress bar and a size label. It also shows the speed and a rounded cover
 * image, and picks a pair of status icons from the item's status code.
 */
package com.brarovo.bg.ui.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.polyv.bean.PolyvDownloadInfo;

import java.util.List;

public class CacheDownloadingAdapter extends BaseQuickAdapter<PolyvDownloadInfo, BaseViewHolder> {

    public CacheDownloadingAdapter(int layoutResId, List<PolyvDownloadInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolyvDownloadInfo item) {
        // Integer division truncates to whole megabytes: 5,767,168 downloaded and 52,428,800 total
        // bytes give 5 and 50, shown as "5M/50M". A file under 1 MB gives a size of 0.
        int percent = (int) (item.getPercent() / (1024 * 1024));
        int size = (int) (item.getFilesize() / (1024 * 1024));

        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        // The bar's maximum is the total in megabytes and the downloaded amount goes to the
        // secondary progress, so the bar's secondary layer draws the fill.
        progressBar.setMax(size);
        progressBar.setSecondaryProgress(percent);

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_size, percent + "M/" + size + "M")
                .setText(R.id.tv_speed, item.getSpeed());

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.loaddefault)
                .showImageForEmptyUri(R.mipmap.loaddefault)
                .showImageOnFail(R.mipmap.loaddefault)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(15))
                .build();

        ImageView img = helper.getView(R.id.iv_cover_picture);
        ImageView statusLeft = helper.getView(R.id.iv_status_left);
        ImageView statusRight = helper.getView(R.id.iv_status_right);

        ImageLoader.getInstance().displayImage(item.getCoverPicture(), img, options);

        // status 0 and unknown values clear the icons
        int status = item.getStatus();
        switch (status) {
            // Status 1 shows the stop icon pair.
            case 1:
                statusLeft.setImageResource(R.drawable.icon_cache_stop_left);
                statusRight.setImageResource(R.drawable.icon_cache_stop_right);
                break;
            // Statuses 2 and 3 share the download icon pair. Every branch sets both icons because
            // a recycled row may still hold the previous item's icons.
            case 2:
            case 3:
                statusLeft.setImageResource(R.drawable.icon_cache_download_left);
                statusRight.setImageResource(R.drawable.icon_cache_download_right);
                break;
            default:
                statusLeft.setImageDrawable(null);
                statusRight.setImageDrawable(null);
                break;
        }
    }
}
