/*
 * Shows the current user's cached videos. It reads every download record stored under the userId
 * held in SPStaticUtils. Finished records, those with a stored total of 1, appear in a
 * RecyclerView under a header; unfinished ones collapse into one bar that opens
 * CacheDownloadingActivity. updateCacheList rebuilds everything on creation, on each resume, after
 * deletions, and when the "cacheDownloading" EventBus message arrives, which
 * CacheDownloadingActivity posts when a download succeeds. Tapping a row plays it from the cache;
 * a long press or the subtitle action deletes video files and database records after a
 * confirmation dialog.
 */
package com.brarovo.bg.ui.cache;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.event_bus.BaseEventBusMessage;
import com.brarovo.bg.ui.adapter.CacheCompleteAdapter;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.brarovo.bg.ui.polyv.bean.PolyvDownloadInfo;
import com.brarovo.bg.ui.polyv.database.PolyvDownloadSQLiteHelper;
import com.brarovo.bg.util.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CacheActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.iv_cover_picture)
    ImageView mIvCoverPicture;
    @BindView(R.id.ll_downloading)
    LinearLayout mLlDownloading;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_empth)
    TextView mTvEmpth;
    /**
     * Shows mCompleteList, and the positions its listeners report are used directly as indexes
     * into that list.
     */
    private CacheCompleteAdapter mCacheCompleteAdapter;
    private PolyvDownloadSQLiteHelper mPolyvDownloadSQLiteHelper;
    /**
     * Holds the most recent result of getAll; it is only read inside updateCacheList.
     */
    private List<PolyvDownloadInfo> mPolyvDownloadInfoList;
    /**
     * Both lists are created here and are only cleared, never replaced, by updateCacheList, so the
     * same list object goes to setNewData on every refresh.
     */
    private List<PolyvDownloadInfo> mCompleteList = new ArrayList<>();
    private List<PolyvDownloadInfo> mDownloadingList = new ArrayList<>();


    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; without it the refresh message posted by
        // CacheDownloadingActivity would never reach onMessageEventDownload.
        EventBus.getDefault().register(this);
        // The helper has to be assigned before updateCacheList runs below, because that method
        // reads from it.
        mPolyvDownloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(this);
        mTvCenterTitle.setText("缓存");
        mTvSubtitle.setVisibility(View.VISIBLE);
        mTvSubtitle.setText("清空");
        // Must run before updateCacheList, which calls setNewData on the adapter created here.
        initRecyclerView();
        updateCacheList();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCacheCompleteAdapter = new CacheCompleteAdapter(R.layout.item_cache_complete, null);
        mRecyclerView.setAdapter(mCacheCompleteAdapter);
        // 添加headerView
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_cache_head, null);
        mCacheCompleteAdapter.setHeaderView(headerView);
        TextView tvTitle = headerView.findViewById(R.id.tv_title);
        tvTitle.setText("下载完成");

        mCacheCompleteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击播放缓存视频
                Intent intent = new Intent(CacheActivity.this, PlayVideoPolyvActivity.class);
                intent.putExtra("playType", "cache");
                // position indexes mCompleteList; for example, tapping the second finished row
                // reads mCompleteList.get(1). The vid and bitrate together identify which cached
                // copy the player opens in "cache" mode.
                intent.putExtra("vId", mCompleteList.get(position).getVid());
                intent.putExtra("bitrate", mCompleteList.get(position).getBitrate());
                startActivity(intent);
            }
        });

        // 长按删除
        mCacheCompleteAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Nothing is deleted until the dialog's confirm listener runs, which closes the
                // dialog first and then deletes the row at the pressed position.
                BaseUtils.showDialog("是否删除该缓存视频？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseUtils.dismissDialog();
                        deleteTask(position);
                    }
                });
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made while CacheDownloadingActivity was on
        // top, such as tasks deleted or finished there.
        updateCacheList();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDownload(BaseEventBusMessage message) {
        // Only the "cacheDownloading" type triggers a rebuild; MAIN thread mode lets the refresh
        // touch views directly.
        if (message.type.equals("cacheDownloading")) {
            updateCacheList();
        }
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_cache;
    }

    @OnClick({R.id.iv_back, R.id.tv_subtitle, R.id.ll_downloading})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_subtitle:
                // Clearing all from this screen only removes the finished records, because
                // deleteAllTask loops over mCompleteList.
                BaseUtils.showDialog("您是否要删除全部缓存记录？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseUtils.dismissDialog();
                        deleteAllTask();
                    }
                });
                break;
            case R.id.ll_downloading:
                // 跳转到正在下载列表
                ActivityUtils.startActivity(CacheDownloadingActivity.class);
                break;
        }
    }

    /**
     * 获取正在缓存和缓存完成的列表
     */
    private void updateCacheList() {
        // Both lists are initialized at declaration, so these checks always pass and the lists are
        // simply emptied before refilling.
        if (mCompleteList != null) {
            mCompleteList.clear();
        }
        if (mDownloadingList != null) {
            mDownloadingList.clear();
        }
        mPolyvDownloadInfoList = mPolyvDownloadSQLiteHelper.getAll(SPStaticUtils.getString("userId"));
        for (int i = 0; i < mPolyvDownloadInfoList.size(); i++) {
            // A total of 1 marks a finished record, matching the 1 and 1 that
            // CacheDownloadingActivity.onDownloadSuccess passes to the helper's update. For
            // example, a record with total 1 is set to status 0 and listed here, while a record
            // with any other total goes to mDownloadingList.
            if (mPolyvDownloadInfoList.get(i).getTotal() == 1) {
                mPolyvDownloadInfoList.get(i).setStatus(0);
                mCompleteList.add(mPolyvDownloadInfoList.get(i));
            } else {
                mDownloadingList.add(mPolyvDownloadInfoList.get(i));
            }
        }
        mCacheCompleteAdapter.setNewData(mCompleteList);
        // The downloading bar is hidden when nothing is unfinished; otherwise it shows the cover
        // of the first unfinished record with corner radius 15, falling back to loaddefault while
        // loading, for an empty uri or on failure.
        if (mDownloadingList.size() == 0) {
            mLlDownloading.setVisibility(View.GONE);
        } else {
            mLlDownloading.setVisibility(View.VISIBLE);
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showStubImage(R.mipmap.loaddefault)    //设置图片下载期间显示的图片
                    .showImageForEmptyUri(R.mipmap.loaddefault)  //设置图片Uri为空或是错误的时候显示的图片
                    .showImageOnFail(R.mipmap.loaddefault)  //设置图片加载或解码过程中发生错误显示的图片
                    .cacheInMemory(true)  //设置下载的图片是否缓存在内存中
                    .cacheOnDisc(true)  //设置下载的图片是否缓存在SD卡中
                    .displayer(new RoundedBitmapDisplayer(15))  //设置成圆角图片
                    .build();
            ImageLoader.getInstance().displayImage(mDownloadingList.get(0).getCoverPicture(), mIvCoverPicture, options);
        }
        // The empty text shows only when both lists are empty; for example, with one unfinished
        // and no finished records it stays hidden.
        if (mDownloadingList.size() == 0 && mCompleteList.size() == 0) {
            mTvEmpth.setVisibility(View.VISIBLE);
        } else {
            mTvEmpth.setVisibility(View.GONE);
        }
    }

    /**
     * 删除任务
     */
    private void deleteTask(int position) {
        // Removes the SDK's downloaded video first, then the database row for this user.
        // Integer.valueOf requires the stored userId to parse as an integer. The adapter row is
        // then removed, and the full list is rebuilt from the database.
        PolyvDownloaderManager.clearPolyvDownload(mCompleteList.get(position).getVid(),
                mCompleteList.get(position).getBitrate()).deleteVideo();
        mPolyvDownloadSQLiteHelper.delete(mCompleteList.get(position), Integer.valueOf(SPStaticUtils.getString("userId")));
        mCacheCompleteAdapter.remove(position);
        updateCacheList();
    }

    /**
     * 删除全部
     */
    private void deleteAllTask() {
        // Indexes stay valid through the loop because nothing changes mCompleteList until the
        // rebuild that follows it.
        for (int i = 0; i < mCompleteList.size(); i++) {
            PolyvDownloaderManager.clearPolyvDownload(mCompleteList.get(i).getVid(), mCompleteList.get(i).getBitrate()).deleteVideo();
            mPolyvDownloadSQLiteHelper.delete(mCompleteList.get(i), Integer.valueOf(SPStaticUtils.getString("userId")));
        }
        updateCacheList();
    }
}
