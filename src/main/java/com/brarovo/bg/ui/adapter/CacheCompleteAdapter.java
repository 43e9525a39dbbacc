/*
 * Shows finished video downloads as rows with a title and a cover image loaded through Universal
 * Image Loader from the item's cover address. The same default mipmap is shown while loading, for
 * an empty address and on failure. Images are cached in memory and on disk and drawn with rounded
 * corners of radius 15.
 */
package com.brarovo.bg.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.polyv.bean.PolyvDownloadInfo;

import java.util.List;

/**
 * 缓存列表(完成)
 */

public class CacheCompleteAdapter extends BaseQuickAdapter<PolyvDownloadInfo, BaseViewHolder> {

    public CacheCompleteAdapter(int layoutResId, List<PolyvDownloadInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolyvDownloadInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.loaddefault)
                .showImageForEmptyUri(R.mipmap.loaddefault)
                .showImageOnFail(R.mipmap.loaddefault)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(15))
                .build();

        // displayImage replaces whatever the recycled view showed, starting with the loading
        // placeholder.
        ImageView img = helper.getView(R.id.iv_cover_picture);
        ImageLoader.getInstance().displayImage(item.getCoverPicture(), img, options);
    }
}
