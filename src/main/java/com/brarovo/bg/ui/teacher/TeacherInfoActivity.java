/*
 * Shows a teacher's profile. On start it reads a teacher id from the launching intent, prepares a
 * list with a header, and asks the presenter to load the profile. When the result comes back
 * through getteacherinfo, the first entry fills the name, unit, degree and photo views, and the
 * whole list goes to the adapter. The back button just finishes the activity.
 */
package com.brarovo.bg.ui.teacher;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.TeacherInfoBean;
import com.brarovo.bg.ui.adapter.TeacherInfoAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherInfoActivity extends BaseActivity<TeacherInfoContract.Presenter> implements TeacherInfoContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.civ_teacher)
    CircleImageView mCivTeacher;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;

    @BindView(R.id.tv_teacher_unit)
    TextView mTvTeacherUnit;

    @BindView(R.id.tv_teacher_degree)
    TextView mTvTeacherDegree;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_about)
    TextView mTvAbout;

    private TeacherInfoAdapter mTeacherInfoAdapter;
    /**
     * Rebuilt on each result so that the fallback avatar matches the teacher's sex.
     */
    private RequestOptions mOptions;


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The id is null if the extra is absent, and it is passed to the presenter unchanged.
        String teacherId = intent.getStringExtra("teacherId");
        // Must run before the request, because getteacherinfo later uses the adapter created here.
        initRecyclerView();
        mPresenter.getteacherinfo(teacherId);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data. The header view is added once here and stays above the
        // rows that setNewData fills later.
        mTeacherInfoAdapter = new TeacherInfoAdapter(R.layout.item_teacher_info, null);
        mRecyclerView.setAdapter(mTeacherInfoAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.item_cache_head, null);
        mTeacherInfoAdapter.setHeaderView(view);
        TextView viewTitle = view.findViewById(R.id.tv_title);
        viewTitle.setText("主讲课程");
    }

    @Override
    protected TeacherInfoContract.Presenter initPresenter() {
        return new TeacherInfoPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_teacher_info;
    }

    @Override
    public void getteacherinfo(TeacherInfoBean info) {
        // Only the first result drives the header fields. With an empty list they keep their
        // layout defaults, but the adapter still receives the empty list.
        if (info.getResults().size() != 0) {
            mTvTeacherName.setText(info.getResults().get(0).getTchName());
            mTvTeacherUnit.setText("单位：" + info.getResults().get(0).getWorkUnit());
            mTvTeacherDegree.setText("学历：" + info.getResults().get(0).getDegree());
            mTvAbout.setText("简介：");

            // A sex value equal to 男 makes the boy icon the error image, and any other value picks
            // the girl icon. Disk caching is disabled, so the photo is not served from disk cache.
            if (info.getResults().get(0).getSex().equals("男")) {
                mOptions = new RequestOptions()
                        .error(R.drawable.icon_boy)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            } else {
                mOptions = new RequestOptions()
                        .error(R.drawable.icon_girl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            Glide.with(this).load("http://ppt.example" + info.getResults().get(0).getPic1()).apply(mOptions).into(mCivTeacher);
        }
        mTeacherInfoAdapter.setNewData(info.getResults());

    }
}
