/*
 * Middle row of the three-level list, with the same four public fields as Level0Item and
 * Level2Item children. The adapter sees it as TYPE_LEVEL_1 at depth 1.
 */
package com.brarovo.bg.ui.speak_video.three_recycler_view;

import com.brarovo.bg.ui.adapter.SpeakVideoAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1Item extends AbstractExpandableItem<Level2Item> implements MultiItemEntity {
    public String catName;
    public int passKnowledgeScore;
    public int pptNum;
    public boolean selected;

    public Level1Item(String catName, int passKnowledgeScore, int pptNum, boolean selected) {
        this.catName = catName;
        this.passKnowledgeScore = passKnowledgeScore;
        this.pptNum = pptNum;
        this.selected = selected;
    }

    /**
     * Returns the public selected field, so a direct write to that field shows up here at once.
     */
    public boolean selected() {
        return selected;
    }

    @Override
    public int getItemType() {
        return SpeakVideoAdapter.TYPE_LEVEL_1;
    }

    @Override
    public int getLevel() {
        return 1;
    }

}
