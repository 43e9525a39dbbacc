/*
 * Lists finished sessions that have playback. initView takes the LiveListBean from the constructor
 * or from the fragment arguments. It keeps only results with live status 2 and isBackLive 1, and
 * feeds them to a HomeLiveAdapter in the RecyclerView. A tap on a row branches on its live status:
 * it shows a toast, opens PolyvLoginLiveActivity with the channel id, or opens
 * PlayVideoPolyvActivity with the replay id. mRecyclerView must already be bound when initView
 * calls initRecyclerView.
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

public class ReplayFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Set by the one-argument constructor; after recreation it is restored from the arguments in
     * initView.
     */
    private LiveListBean mLiveListBean;
    /**
     * Rows kept by the filter, shared by the adapter and the click handler, which index it by the
     * same position.
     */
    private List<LiveListBean.ResultsBean> mLiveListBeanList = new ArrayList<>();

    private Intent mIntent;

    /**
     * Framework recreation path: no bean is passed here, so initView falls back to the arguments.
     */
    public ReplayFragment() {
    }

    /**
     * Besides holding the bean, saves it in the arguments Bundle so it survives the fragment being
     * destroyed and rebuilt through the empty constructor.
     */
    public ReplayFragment(LiveListBean liveListBean) {
        mLiveListBean = liveListBean;
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveListBean", liveListBean);
        setArguments(bundle);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_live;
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Null when the fragment was recreated through the empty constructor.
        if (mLiveListBean == null) {
            mLiveListBean = (LiveListBean) getArguments().getSerializable("liveListBean");
        }
        // Example: results with (status, isBackLive) of (2,1), (2,2) and (0,1) keep only the
        // first.
        for (int i = 0; i < mLiveListBean.getResults().size(); i++) {
            if (mLiveListBean.getResults().get(i).getLiveStatus() == 2 && mLiveListBean.getResults().get(i).getIsBackLive() == 1) {
                mLiveListBeanList.add(mLiveListBean.getResults().get(i));
            }
        }
        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        HomeLiveAdapter homeLiveAdapter = new HomeLiveAdapter(R.layout.item_live, mLiveListBeanList);

        // Shown by the adapter when no row passed the filter, with a message that there are no
        // replay videos.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_content)).setText("没有回放的视频");
        homeLiveAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(homeLiveAdapter);
        homeLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept rows all have status 2 and isBackLive 1, so a tap takes the else branch of
                // case 2 and opens the replay player.
                switch (mLiveListBeanList.get(position).getLiveStatus()) {
                    case 0:
                        ToastUtils.showShort("该直播未开始");
                        break;
                    case 1:
                        //直播
                        mIntent = new Intent(mContext, PolyvLoginLiveActivity.class);
                        mIntent.putExtra("channelId", mLiveListBeanList.get(position).getChannelId());
                        startActivity(mIntent);
                        break;
                    case 2:
                        if (mLiveListBeanList.get(position).getIsBackLive() == 2) {
                            ToastUtils.showShort("该直播已结束");
                        } else {
                            //回看
                            mIntent = new Intent(mContext, PlayVideoPolyvActivity.class);
                            // playType "live" together with the row's replay id as vId tells
                            // PlayVideoPolyvActivity what to play.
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
