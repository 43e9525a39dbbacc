/*
 * Shows the course's chapters as a three-level collapsible list. initView sets the title and asks
 * the presenter for the chapters of the umcId stored in preferences. onRestart requests again, so
 * the list is rebuilt each time the activity comes back after being stopped. The presenter answers
 * through getcoursechapter, which keeps the bean, builds a fresh adapter from generateData and
 * expands the position stored for this umcId. generateData reads mCourseChapterBean, so it runs
 * only from that callback.
 */
package com.brarovo.bg.ui.chapter_exercise;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.CourseChapterBean;
import com.brarovo.bg.ui.adapter.ChapterExerciseListAdapter;
import com.brarovo.bg.ui.chapter_exercise.tow_recycler_view.Level0Item;
import com.brarovo.bg.ui.chapter_exercise.tow_recycler_view.Level1Item;
import com.brarovo.bg.ui.chapter_exercise.tow_recycler_view.Level2Item;

import java.util.ArrayList;
import java.util.List;

public class ChapterExerciseListActivity extends BaseActivity<ChapterExerciseListContract.Presenter> implements ChapterExerciseListContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.tv_chapter_selection)
    TextView mTvChapterSelection;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Replaced by a new instance on every getcoursechapter callback, which discards the previous
     * expand state.
     */
    private ChapterExerciseListAdapter mChapterExerciseListAdapter;

    /**
     * Null until the first successful response arrives; generateData reads it.
     */
    private CourseChapterBean mCourseChapterBean;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_chapter_exercise_list;
    }

    @Override
    protected ChapterExerciseListContract.Presenter initPresenter() {
        return new ChapterExerciseListPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);

        //// 标题
        mTvCenterTitle.setText("章节练习");
        //// 请求
        mPresenter.getcoursechapter(SPStaticUtils.getString("umcId"));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //// 请求
        mPresenter.getcoursechapter(SPStaticUtils.getString("umcId"));
    }

    private void initRecyclerView () {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mChapterExerciseListAdapter = new ChapterExerciseListAdapter(generateData());
        mRecyclerView.setAdapter(mChapterExerciseListAdapter);
    }

    /**
     * Results are grouped by level 1, 2 and 3 into l0, l1 and l2; entries of any other level are
     * ignored. Children are attached by matching catIds against the parent's bar-separated
     * sonCatIdSet, in the order of that string. A level-2 or level-3 entry that no parent lists is
     * therefore left out.
     */
    private ArrayList<MultiItemEntity> generateData() {
        ArrayList<MultiItemEntity> res = new ArrayList<>();

        List<CourseChapterBean.ResultsBean> l0 = new ArrayList<>();
        List<CourseChapterBean.ResultsBean> l1 = new ArrayList<>();
        List<CourseChapterBean.ResultsBean> l2 = new ArrayList<>();

        //// 数据归属层级
        for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
            if (mCourseChapterBean.getResults().get(i).getLevel() == 1) {
                l0.add(mCourseChapterBean.getResults().get(i));
            }

            if (mCourseChapterBean.getResults().get(i).getLevel() == 2) {
                l1.add(mCourseChapterBean.getResults().get(i));
            }

            if (mCourseChapterBean.getResults().get(i).getLevel() == 3) {
                l2.add(mCourseChapterBean.getResults().get(i));
            }
        }
        //// 标题
        mTvChapterSelection.setText("章节选择(共"+ l0.size() +"章)");

        // Builds one top-level item per level-1 entry, in result order. With an empty result list
        // the heading shows 0 chapters and the list is empty.
        for (int i = 0; i < l0.size(); i++) {
            Level0Item level0Item = new Level0Item(l0.get(i).getCatId(),
                    l0.get(i).getCatName(), l0.get(i).getFinishExerNum(), l0.get(i).getExerNum());

            // split takes a regex, so the bar must be escaped. For "11|12" this yields
            // ["11","12"], and each id is then compared with every level-2 catId.
            String[] ids = l0.get(i).getSonCatIdSet().split("\\|");

            for (int j = 0; j < ids.length; j++) {
                for (int k = 0; k < l1.size(); k++) {
                    // Every level-2 entry with an equal catId becomes a child, so duplicated
                    // catIds produce duplicate rows; an id with no match is skipped.
                    if (ids[j].equals(l1.get(k).getCatId())) {
                        Level1Item level1Item = new Level1Item(l1.get(k).getCatId(), l1.get(k).getCatName(),
                                l1.get(k).getLastPosition(), l1.get(k).getFinishExerNum(), l1.get(k).getLastPracDatetime(), l1.get(k).getExerNum());
                        String[] ids1 = l1.get(k).getSonCatIdSet().split("\\|");
                        level0Item.addSubItem(level1Item);
                        for (int l = 0; l < ids1.length; l++) {
                            for (int m = 0; m < l2.size(); m++) {
                                if (ids1[l].equals(l2.get(m).getCatId())) {
                                    // Level-3 items carry only id and name, without the progress
                                    // fields the upper levels have.
                                    Level2Item level2Item = new Level2Item(l2.get(m).getCatId(), l2.get(m).getCatName());
                                    level1Item.addSubItem(level2Item);
                                }
                            }
                        }
                    }
                }
            }
            res.add(level0Item);
        }

        return res;
    }

    /**
     * Bound only to the back icon; it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ChapterExerciseListActivity.this.finish();
    }

    /**
     * Called by the presenter only when the response code is 200. Expanding uses the int saved
     * under "chapterSelectedPosition" plus the umcId, so each umcId value keeps its own expanded
     * chapter.
     */
    @Override
    public void getcoursechapter(CourseChapterBean mCourseChapterBean) {
        this.mCourseChapterBean = mCourseChapterBean;

        //// 列表
        initRecyclerView();

        //// 折叠、展开
        mChapterExerciseListAdapter.expand(SPStaticUtils.getInt("chapterSelectedPosition" + SPStaticUtils.getString("umcId")));
    }

}
