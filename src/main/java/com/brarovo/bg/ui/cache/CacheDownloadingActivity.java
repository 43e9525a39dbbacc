/*
 * Lists the current user's unfinished video downloads and shows their progress. updateCacheList
 * reads all stored records, keeps those whose total is not 1, and tags each one as downloading,
 * waiting or paused from the SDK's downloader state. initView attaches a progress listener to the
 * downloader of each listed row. Each listener calls selectRow to point the shared
 * mDownloadingPosition at its own row, and then the activity's onDownload or onDownloadSuccess
 * updates that row. On success the record is marked finished and the "cacheDownloading" event is
 * posted, which CacheActivity refreshes on.
 */
package com.brarovo.bg.ui.cache;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderSpeedListener;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.event_bus.BaseEventBusMessage;
import com.brarovo.bg.ui.adapter.CacheDownloadingAdapter;
import com.brarovo.bg.ui.polyv.bean.PolyvDownloadInfo;
import com.brarovo.bg.ui.polyv.database.PolyvDownloadSQLiteHelper;
import com.brarovo.bg.util.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CacheDownloadingActivity extends BaseActivity implements IPolyvDownloaderProgressListener2, IPolyvDownloaderSpeedListener {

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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private CacheDownloadingAdapter mCacheDownloadingAdapter;
    private PolyvDownloadSQLiteHelper mPolyvDownloadSQLiteHelper;
    /**
     * Holds the most recent getAll result; only updateCacheList fills it.
     */
    private List<PolyvDownloadInfo> mPolyvDownloadInfoList;
    /**
     * The same list object is passed to the adapter on every refresh, so adapter positions index
     * it directly.
     */
    private List<PolyvDownloadInfo> mDownloadingList = new ArrayList<>();
    /**
     * Holds the last downloader looked up; the loop in initView reassigns it once per listed row.
     */
    private PolyvDownloader mDownloader;
    /**
     * The row that progress and success callbacks write to; selectRow sets it to the reporting
     * downloader's row.
     */
    private int mDownloadingPosition = 0;
    /**
     * Every registered downloader reports into this single field through onSpeed, so each row's
     * speed text shows whichever downloader reported last.
     */
    private long mSpeed = 0;

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected void initView() {
        mPolyvDownloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(this);
        mTvCenterTitle.setText("正在缓存");
        mTvSubtitle.setVisibility(View.VISIBLE);
        mTvSubtitle.setText("清空");
        initRecyclerView();
        // Fills mDownloadingList, which the loop below needs before it can attach listeners.
        updateCacheList();
        for (int i = 0; i < mDownloadingList.size(); i++) {
            // Seeds the speed text from mSpeed, which is 0 until the first onSpeed call.
            mDownloadingList.get(i).setSpeed(Formatter.formatShortFileSize(this, mSpeed) + "/S");
            mDownloader = PolyvDownloaderManager.getPolyvDownloader(mDownloadingList.get(i).getVid(), mDownloadingList.get(i).getBitrate());
            // This activity listens to every unfinished downloader, not only the first. The
            // callbacks carry no video id, so each downloader's listener first points
            // mDownloadingPosition at its own row.
            final PolyvDownloadInfo info = mDownloadingList.get(i);
            // Each anonymous listener keeps its own info, so it can still find its row after the
            // list is rebuilt and rows shift position.
            mDownloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {
                @Override
                public void onDownload(long bytes, long total) {
                    // When selectRow finds no listed row, for example after the task was deleted,
                    // the progress report is dropped.
                    if (selectRow(info)) {
                        CacheDownloadingActivity.this.onDownload(bytes, total);
                    }
                }

                @Override
                public void onDownloadSuccess(int i) {
                    if (selectRow(info)) {
                        CacheDownloadingActivity.this.onDownloadSuccess(i);
                    }
                }

                @Override
                public void onDownloadFail(PolyvDownloaderErrorReason polyvDownloaderErrorReason) {
                    // Failures need no row lookup because they are only logged.
                    CacheDownloadingActivity.this.onDownloadFail(polyvDownloaderErrorReason);
                }
            });
            // The activity itself is the speed listener for every downloader, which is why mSpeed
            // is shared.
            mDownloader.setPolyvDownloadSpeedListener(this);
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCacheDownloadingAdapter = new CacheDownloadingAdapter(R.layout.item_cache_downloading, null);
        mRecyclerView.setAdapter(mCacheDownloadingAdapter);
        // 添加空数据视图
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setText("当前没有正在缓存的视频！");
        // The adapter shows this view in place of rows whenever the list is empty.
        mCacheDownloadingAdapter.setEmptyView(emptyView);

        // 长按删除
        mCacheDownloadingAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                BaseUtils.showDialog("是否取消缓存？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseUtils.dismissDialog();
                        deleteTask(position);
                    }
                });
                return true;
            }
        });

        // 点击开始下载
        mCacheDownloadingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first row reacts to taps. Statuses 2 (waiting) and 3 (paused) call
                // start on that row's downloader; 0 and 1 do nothing. For example, tapping a
                // paused first row starts it, and the refresh below then reads its state from the
                // SDK again.
                if (position == 0) {
                    //0 完成 1 下载中 2 等待 3 暂停
                    switch (mDownloadingList.get(position).getStatus()){
                        // Complete and downloading rows ignore the tap. Waiting and paused rows
                        // restart the downloader of the row shown.
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                        case 3:
                            // 重新下载
                            PolyvDownloaderManager.getPolyvDownloader(mDownloadingList.get(position).getVid(), mDownloadingList.get(position).getBitrate()).start();
                    }
                    // The refresh runs for every status of the first row, so the displayed status
                    // follows the SDK's current state.
                    updateCacheList();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_subtitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_subtitle:
                // Clearing all from this screen only removes the unfinished records listed here.
                BaseUtils.showDialog("您是否要删除全部缓存记录？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseUtils.dismissDialog();
                        deleteAllTask();
                    }
                });
                break;
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_cache_downloading;
    }

    //============
    // 缓存视频列表
    //============
    /**
     * 获取正在缓存的列表
     */
    private void updateCacheList() {
        // The list is initialized at declaration, so it is always emptied and reused rather than
        // replaced.
        if (mDownloadingList != null) {
            mDownloadingList.clear();
        }
        mPolyvDownloadInfoList = mPolyvDownloadSQLiteHelper.getAll(SPStaticUtils.getString("userId"));
        for (int i = 0; i < mPolyvDownloadInfoList.size(); i++) {
            // Records with total 1 are finished and are left to CacheActivity. The checks run in
            // order: isDownloading gives status 1, then isWaitingDownload gives 2, and anything
            // else gives 3 (paused).
            if (mPolyvDownloadInfoList.get(i).getTotal() != 1) {
                PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(mPolyvDownloadInfoList.get(i).getVid(), mPolyvDownloadInfoList.get(i).getBitrate());
                if (polyvDownloader.isDownloading()) {
                    mPolyvDownloadInfoList.get(i).setStatus(1);
                    mDownloadingList.add(mPolyvDownloadInfoList.get(i));
                } else {
                    boolean waitingDownload = PolyvDownloaderManager.isWaitingDownload(mPolyvDownloadInfoList.get(i).getVid(), mPolyvDownloadInfoList.get(i).getBitrate());
                    if (waitingDownload) {
                        mPolyvDownloadInfoList.get(i).setStatus(2);
                        mDownloadingList.add(mPolyvDownloadInfoList.get(i));
                    } else {
                        mPolyvDownloadInfoList.get(i).setStatus(3);
                        mDownloadingList.add(mPolyvDownloadInfoList.get(i));
                    }
                }
            }
        }
        mCacheDownloadingAdapter.setNewData(mDownloadingList);
    }

    private void monitorDownloader(int position) {
        mDownloadingList.get(position).setSpeed(Formatter.formatShortFileSize(this, mSpeed) + "/S");
        mDownloader = PolyvDownloaderManager.getPolyvDownloader(mDownloadingList.get(position).getVid(),
                mDownloadingList.get(position).getBitrate());
        mDownloader.setPolyvDownloadProressListener2(this);
        mDownloader.setPolyvDownloadSpeedListener(this);
    }

    /**
     * Points mDownloadingPosition at the listed row of info's video, or returns false when the
     * row is no longer listed.
     */
    private boolean selectRow(PolyvDownloadInfo info) {
        // A row matches only when both vid and bitrate are equal, because the SDK looks up a
        // downloader by that pair. The first match wins.
        for (int i = 0; i < mDownloadingList.size(); i++) {
            if (mDownloadingList.get(i).getVid().equals(info.getVid()) && mDownloadingList.get(i).getBitrate() == info.getBitrate()) {
                mDownloadingPosition = i;
                return true;
            }
        }
        return false;
    }

    /**
     * 删除任务
     */
    private void deleteTask(int position) {
        // Removes the SDK's downloaded video, then the database row for this user, whose userId
        // must parse as an integer. The adapter row is then removed, and the list is rebuilt from
        // the database.
        PolyvDownloaderManager.clearPolyvDownload(mDownloadingList.get(position).getVid(),
                mDownloadingList.get(position).getBitrate()).deleteVideo();
        mPolyvDownloadSQLiteHelper.delete(mDownloadingList.get(position), Integer.valueOf(SPStaticUtils.getString("userId")));
        mCacheDownloadingAdapter.remove(position);
        updateCacheList();
    }

    /**
     * 删除全部
     */
    private void deleteAllTask() {
        // Indexes stay valid because the list is only rebuilt after the loop ends.
        for (int i = 0; i < mDownloadingList.size(); i++) {
            PolyvDownloaderManager.clearPolyvDownload(mDownloadingList.get(i).getVid(), mDownloadingList.get(i).getBitrate()).deleteVideo();
            mPolyvDownloadSQLiteHelper.delete(mDownloadingList.get(i), Integer.valueOf(SPStaticUtils.getString("userId")));
        }
        updateCacheList();
    }

    // ============
    // 下载状态监听回调IPolyvDownloaderProgressListener2
    // ============
    @Override
    public void onDownload(long bytes, long total) {
        // Progress goes to the row at mDownloadingPosition, which the downloader's listener has
        // pointed at its own row. Nothing happens while the list is empty.
        if (mDownloadingList.size() != 0) {
            // The row's percent receives the raw byte count. The helper's update receives both
            // bytes and total, while onDownloadSuccess passes 1 and 1 here, which matches the
            // total of 1 that both list filters treat as finished.
            mDownloadingList.get(mDownloadingPosition).setPercent(bytes);
            mDownloadingList.get(mDownloadingPosition).setSpeed(Formatter.formatShortFileSize(this, mSpeed) + "/S");
            mPolyvDownloadSQLiteHelper.update(mDownloadingList.get(mDownloadingPosition), bytes, total, Integer.valueOf(SPStaticUtils.getString("userId")));
            // Only the reporting row is redrawn, not the whole list.
            mCacheDownloadingAdapter.notifyItemChanged(mDownloadingPosition);
        }
    }

    @Override
    public void onDownloadSuccess(int i) {
        if (mDownloadingList.size() != 0) {
            // The toast uses the title of the row that selectRow chose for the reporting
            // downloader.
            ToastUtils.showShort(mDownloadingList.get(mDownloadingPosition).getTitle() + "  下载完成");
            mPolyvDownloadSQLiteHelper.update(mDownloadingList.get(mDownloadingPosition), 1, 1, Integer.valueOf(SPStaticUtils.getString("userId")));
            // CacheActivity subscribes to this message type and rebuilds its lists, so the
            // finished video appears there.
            EventBus.getDefault().post(BaseEventBusMessage.getInstance("cacheDownloading", "视频下载完成"));
            // The position resets to 0, and the rebuild drops any row whose stored total is now 1.
            mDownloadingPosition = 0;
            updateCacheList();
        } else {
            // Even with an empty list the screen is refreshed, so it matches the database and SDK
            // state.
            updateCacheList();
        }
    }

    @Override
    public void onDownloadFail(PolyvDownloaderErrorReason polyvDownloaderErrorReason) {
        LogUtils.e(polyvDownloaderErrorReason);
    }

    // ============
    // 监控下载速度回调IPolyvDownloaderSpeedListener
    // ============
    @Override
    public void onSpeed(int speed) {
        // The int rate is widened into the shared long, which the next progress callback formats
        // for its row.
        mSpeed = speed;
    }
}
