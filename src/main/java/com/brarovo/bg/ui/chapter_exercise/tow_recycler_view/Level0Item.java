/*
 * Entity for a top-level row in a three-level expandable list of exercise categories, holding the
 * category id and name plus done and total question counts; level 0 and item type TYPE_LEVEL_0 let
 * the adapter choose its layout, and its children are Level1Item rows.
 */
package com.brarovo.bg.ui.chapter_exercise.tow_recycler_view;

import com.brarovo.bg.ui.adapter.ChapterExerciseListAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 一级条目的实体类
 */
public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    /**
     * Category id and display name, stored as given and never checked for null.
     */
    public String catId;
    public String catName;
    public int finishExerNum;//已做题目数量
    public int exerNum;//总共多少题


    /**
     * Copies all four values as given, so no check ties finishExerNum to exerNum.
     */
    public Level0Item(String catId, String catName, int finishExerNum, int exerNum) {
        this.catId = catId;
        this.catName = catName;
        this.finishExerNum = finishExerNum;
        this.exerNum = exerNum;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return ChapterExerciseListAdapter.TYPE_LEVEL_0;
    }

}
