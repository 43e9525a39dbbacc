/*
 * Top row of the three-level expandable list: it holds a category name, passKnowledgeScore, pptNum
 * and a selection flag as public fields, with Level1Item children kept by AbstractExpandableItem.
 * getItemType and getLevel pin it to the adapter's level-0 type at depth 0.
 */
package com.brarovo.bg.ui.speak_video.three_recycler_view;

import com.brarovo.bg.ui.adapter.SpeakVideoAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String catName;
    public int passKnowledgeScore;
    public int pptNum;
    public boolean selected;

    public Level0Item(String catName, int passKnowledgeScore, int pptNum, boolean selected) {
        this.catName = catName;
        this.passKnowledgeScore = passKnowledgeScore;
        this.pptNum = pptNum;
        this.selected = selected;
    }

    /**
     * Reads the same public field that callers can also write directly, so both ways of reading it
     * always agree.
     */
    public boolean selected() {
        return selected;
    }

    @Override
    public int getItemType() {
        return SpeakVideoAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
