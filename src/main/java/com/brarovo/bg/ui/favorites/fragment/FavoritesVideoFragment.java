/*
 * Lists the user's favorited videos in a RecyclerView under a count header, opens a video when its
 * row is tapped, and un-favorites a video from a child view after confirmation. initView sends the
 * list request and builds an adapter with an empty placeholder. getmycollectionpptlist fills the
 * adapter and attaches both click listeners. After a successful un-favorite,
 * addordelmycollectionppt requests the whole list again, so the count and rows come from a fresh
 * response rather than a local removal.
 */
package com.brarovo.bg.ui.favorites.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseFragment;
import com.brarovo.bg.model.FavoritesExerciseBean;
import com.brarovo.bg.model.FavoritesVideoBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.FavoritesVideoAdapter;
import com.brarovo.bg.ui.favorites.FavoritesContract;
import com.brarovo.bg.ui.favorites.FavoritesPresenter;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.brarovo.bg.util.BaseUtils;

/**
 * 收藏 视频
 */
public class FavoritesVideoFragment extends BaseFragment<FavoritesContract.Presenter> implements FavoritesContract.View {
    @BindView(R.id.tv_number_video)
    TextView mTvNumberVideo;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private FavoritesVideoAdapter mFavoritesVideoAdapter;




    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_collection_video;
    }

    @Override
    protected FavoritesContract.Presenter initPresenter() {
        return new FavoritesPresenter(this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mPresenter.getmycollectionpptlist(SPStaticUtils.getString("umcId"));
        initRecyclerView();

    }

    /**
     * Starts the adapter with no data and an inflated placeholder reading 暂无收藏视频 (no favorited
     * videos), which the adapter shows while its list is empty.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //初始化收藏视频适配器
        mFavoritesVideoAdapter = new FavoritesVideoAdapter(R.layout.item_collection_video, null);
        mRecyclerView.setAdapter(mFavoritesVideoAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText("暂无收藏视频");
        mFavoritesVideoAdapter.setEmptyView(view);
    }


    @Override
    public void getmycollectionpptlist(FavoritesVideoBean mFavoritesVideoBean) {
        mTvNumberVideo.setText("共 " + mFavoritesVideoBean.getResults().size() + " 个");
        mFavoritesVideoAdapter.setNewData(mFavoritesVideoBean.getResults());
        //条目点击
        mFavoritesVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //播放视频
                Intent intent = new Intent(mActivity, PlayVideoPolyvActivity.class);
                intent.putExtra("playType", "favorites");
                // Passes only the video id, with playType "favorites"; the exercise screen instead
                // passes a whole result object.
                intent.putExtra("vId", mFavoritesVideoBean.getResults().get(position).getPvideoID());
                startActivity(intent);
            }
        });
        //设置点击事件
        mFavoritesVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BaseUtils.showDialog("是否取消收藏该视频？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.dismissDialog();
                        mPresenter.addordelmycollectionppt(mFavoritesVideoBean.getResults().get(position).getUmcId(),
                                mFavoritesVideoBean.getResults().get(position).getPptId());
                    }
                });

            }
        });
    }


    @Override
    public void addordelmycollectionppt(BaseBean baseBean) {
        ToastUtils.showShort("取消收藏成功");
        mPresenter.getmycollectionpptlist(SPStaticUtils.getString("umcId"));
    }

    /**
     * The exercise callbacks of the shared contract are never requested here, so this body and the
     * two that follow are empty.
     */
    @Override
    public void editmycollectionexer(BaseBean baseBean) {

    }

    @Override
    public void getmycollectionpraclist(FavoritesExerciseBean mFavoritesExerciseBean) {

    }

    @Override
    public void getpptfilepath(PPTFilePathBean mPPTFilePathBean) {

    }
}
