/*
 * Entity for the third and deepest row level, holding only a category id and name; it reports
 * level 2 and item type TYPE_PERSON to the adapter.
 */
package com.brarovo.bg.ui.chapter_exercise.tow_recycler_view;

import com.brarovo.bg.ui.adapter.ChapterExerciseListAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 三级条目的实体类
 */
public class Level2Item extends AbstractExpandableItem<Level2Item>implements MultiItemEntity {
    /**
     * Fixed at 2 and never changed; getLevel returns it.
     */
    private int level = 2;
    private String catId;
    private String catName;

    /**
     * Arguments come name first, then id, which is the reverse of the other two levels.
     */
    public Level2Item(String catName, String catId) {
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public int getItemType() {
        return ChapterExerciseListAdapter.TYPE_PERSON;
    }

    @Override
    public int getLevel() {
        return level;
    }
}
