/*
 * Renders the chapter practice tree as a two-level expandable list: level-0 rows are chapters and
 * level-1 rows are sections. Tapping a chapter stores its position in preferences, then expands or
 * collapses it through the base adapter, which inserts or removes its child rows. Tapping a
 * section opens the practice screen with the section's id, name, last position and last practice
 * time. Both row kinds show finished over total exercises, and sections also fill a progress bar
 * with those counts.
 */
package com.brarovo.bg.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.chapter_exercise.ChapterExerciseActivity;
import com.brarovo.bg.ui.chapter_exercise.tow_recycler_view.Level0Item;
import com.brarovo.bg.ui.chapter_exercise.tow_recycler_view.Level1Item;

import java.util.List;

/**
 * 章节练习-列表
 */

public class ChapterExerciseListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type codes that the items report as their item type. Each must be registered with a
     * layout in the constructor before rows of that type can be created.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;

    public ChapterExerciseListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_chapter_exercise_list1);
        addItemType(TYPE_LEVEL_1, R.layout.item_chapter_exercise_list2);
        // TYPE_PERSON reuses the section layout, but convert has no case for it, so this adapter
        // binds no data to such rows.
        addItemType(TYPE_PERSON, R.layout.item_chapter_exercise_list2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                int layoutPosition = helper.getLayoutPosition() % 3;
                final Level0Item lv0 = (Level0Item) item;
                if (lv0 != null) {
                    helper.setText(R.id.tv_title, lv0.catName)
                            .setText(R.id.tv_point, lv0.finishExerNum + "/" + lv0.exerNum)
                            .setImageResource(R.id.iv_img, lv0.isExpanded() ? R.drawable.icon_chapter_pressed_up : R.drawable.icon_chapter_pressed);

                    // The adapter position is read at click time rather than at bind time, because
                    // expanding or collapsing other chapters shifts positions after this row was
                    // bound.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = helper.getAdapterPosition();
                            // The key joins a fixed prefix with the stored umcId string, so each
                            // umcId keeps its own selected chapter position.
                            SPStaticUtils.put("chapterSelectedPosition" + SPStaticUtils.getString("umcId"), pos);
                            if (lv0.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    });
                }
                break;

            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                if (lv1 != null) {
                    // A lastPosition of -1 is rewritten to 0 on the item itself, so the practice
                    // screen never receives -1 for this section.
                    if (lv1.lastPosition == -1) {
                        lv1.lastPosition = 0;
                    }
                    helper.setText(R.id.tv_title, lv1.catName)
                            .setText(R.id.tv_point, lv1.finishExerNum + "/" + lv1.exerNum)
                            .setImageResource(R.id.iv_img, lv1.isExpanded() ? R.drawable.icon_chapter_pressed_up : R.drawable.icon_chapter_right);

                    ProgressBar progressBar = helper.getView(R.id.progress_bar);
                    // With exerNum 10 and finishExerNum 4, the secondary layer of the bar is 40%
                    // filled.
                    progressBar.setMax(lv1.exerNum);
                    progressBar.setSecondaryProgress(lv1.finishExerNum);

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A section with zero exercises only shows a toast and opens nothing.
                            if (lv1.exerNum == 0) {
                                ToastUtils.showShort("该章节没有练习题");
                            } else {
                                Intent intent = new Intent(mContext, ChapterExerciseActivity.class);
                                intent.putExtra("type", "chapterExercise");
                                intent.putExtra("catId", lv1.catId);
                                intent.putExtra("catName", lv1.catName);
                                intent.putExtra("lastPosition", lv1.lastPosition);
                                intent.putExtra("lastPracDatetime", lv1.lastPracDatetime);
                                mContext.startActivity(intent);
                                int pos = helper.getAdapterPosition();
                            }
                        }
                    });
                }
                break;
        }
    }
}
