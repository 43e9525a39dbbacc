/*
 * Lists the entries of a LiveListBean whose live status is 1 and opens a screen when one is
 * tapped. The bean comes from the constructor or, when the system re-creates the fragment through
 * the no-argument constructor, from the arguments bundle. initView filters the bean's results into
 * mLiveListBeanList, which backs the adapter, and only then builds the RecyclerView. The click
 * handler indexes that filtered list, so adapter positions refer to it and not to the full
 * results.
 */
package com.brarovo.bg.ui.live_list.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BaseFragment;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.LiveListBean;
import com.brarovo.bg.ui.adapter.HomeLiveAdapter;
import com.brarovo.bg.ui.live.PolyvLoginLiveActivity;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Filtered entries that the adapter displays. Example: results with statuses 0, 1, 2, 1 keep
     * the second and fourth entries, which appear at positions 0 and 1.
     */
    private List<LiveListBean.ResultsBean> mLiveListBeanList = new ArrayList<>();
    private LiveListBean mLiveListBean;
    /**
     * Reused across taps; each branch assigns a fresh Intent before starting it.
     */
    private Intent mIntent;

    /**
     * Stores the bean, also in the arguments so a re-created fragment gets it back. Filtering
     * happens in initView.
     */
    public LiveFragment(LiveListBean liveListBean) {
        mLiveListBean = liveListBean;
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveListBean", liveListBean);
        setArguments(bundle);
    }

    /**
     * Used when the fragment is re-created by the system; mLiveListBean stays null until initView
     * reads it back from the arguments.
     */
    public LiveFragment() {
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_live;
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Null only after re-creation through the no-argument constructor; the arguments set by
        // the other constructor still hold the bean.
        if (mLiveListBean == null) {
            mLiveListBean = (LiveListBean) getArguments().getSerializable("liveListBean");
        }
        // Keep only the entries that are currently live (status 1)
        for (int i = 0; i < mLiveListBean.getResults().size(); i++) {
            if (mLiveListBean.getResults().get(i).getLiveStatus() == 1) {
                mLiveListBeanList.add(mLiveListBean.getResults().get(i));
            }
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        final HomeLiveAdapter homeLiveAdapter = new HomeLiveAdapter(R.layout.item_live, mLiveListBeanList);
        // Inflated without a parent; the adapter shows this view instead of rows while
        // mLiveListBeanList is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, null);

        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setText("暂无直播");
        homeLiveAdapter.setEmptyView(emptyView);

        mRecyclerView.setAdapter(homeLiveAdapter);

        homeLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Branches on the tapped entry's status: 0 shows a toast, 1 opens the live screen
                // with the entry's channel id, and 2 is handled below; any other value does
                // nothing.
                switch (mLiveListBeanList.get(position).getLiveStatus()) {
                    case 0:
                        ToastUtils.showShort("该直播未开始");
                        break;

                    case 1:
                        mIntent = new Intent(mContext, PolyvLoginLiveActivity.class);
                        mIntent.putExtra("channelId", mLiveListBeanList.get(position).getChannelId());
                        startActivity(mIntent);
                        break;

                    case 2:
                        // A back-live flag of 2 only shows a toast; any other value opens the
                        // player in "live" mode with the entry's replay id.
                        if (mLiveListBeanList.get(position).getIsBackLive() == 2) {
                            ToastUtils.showShort("该直播已结束");
                        } else {
                            mIntent = new Intent(mContext, PlayVideoPolyvActivity.class);
                            mIntent.putExtra("playType", "live");
                            mIntent.putExtra("vId", mLiveListBeanList.get(position).getReplayId());
                            startActivity(mIntent);
                        }
                        break;
                }
            }
        });
    }
}
