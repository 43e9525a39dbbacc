/*
 * Entity for a second-level row under a Level0Item, with Level2Item children, carrying the
 * category, done and total counts, the last question position and the last practice time as a
 * string; level 1 and TYPE_LEVEL_1 pick its row layout in the adapter.
 */
package com.brarovo.bg.ui.chapter_exercise.tow_recycler_view;

import com.brarovo.bg.ui.adapter.ChapterExerciseListAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 二级条目的实体类
 */
public class Level1Item extends AbstractExpandableItem<Level2Item> implements MultiItemEntity {
    public String catId;
    public String catName;
    public int lastPosition;//最后一道做的第几题
    public int finishExerNum;//已做题目数量
    /**
     * Kept as the text it was given; nothing in this class parses or formats it.
     */
    public String lastPracDatetime;//上次做题的时间
    public int exerNum;//总共多少题

    /**
     * Stores every argument unchanged; lastPosition and the counts are not range-checked.
     */
    public Level1Item(String catId, String catName, int lastPosition, int finishExerNum, String lastPracDatetime, int exerNum) {
        this.catId = catId;
        this.catName = catName;
        this.lastPosition = lastPosition;
        this.finishExerNum = finishExerNum;
        this.lastPracDatetime = lastPracDatetime;
        this.exerNum = exerNum;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return ChapterExerciseListAdapter.TYPE_LEVEL_1;
    }

}
