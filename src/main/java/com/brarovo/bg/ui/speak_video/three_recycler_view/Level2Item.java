/*
 * Leaf row of the three-level list, holding a category name, pvideoID, its own catId, the ids of
 * its parent and top category, a selection flag and isDown. All fields are private behind getters
 * and setters, so selected, isDown and the ids can change after construction. Its child type is
 * Level2Item itself, and its view type is TYPE_PERSON whatever its level.
 */
package com.brarovo.bg.ui.speak_video.three_recycler_view;

import com.brarovo.bg.ui.adapter.SpeakVideoAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Nothing in this class adds children, and getLevel reads a mutable field rather than a constant.
 */
public class Level2Item extends AbstractExpandableItem<Level2Item> implements MultiItemEntity {

    private String catName;
    private String pvideoID;
    private String catId;
    private String fartherCatId;
    private String firstCatId;
    private boolean selected;//是否选中
    /**
     * The presenter's setpptIsDown takes isDown as a String, so this int has to be converted
     * before it is sent there.
     */
    private int isDown;

    /**
     * The parameters are not assigned in the order they are listed, but each one lands in the
     * field of the same name, including firstCatId, which is set last; no argument is checked for
     * null.
     */
    public Level2Item(String catName, String pvideoID, String catId, String fartherCatId, String firstCatId, boolean selected, int isDown) {
        this.catName = catName;
        this.pvideoID = pvideoID;
        this.catId = catId;
        this.fartherCatId = fartherCatId;
        this.selected = selected;
        this.isDown = isDown;
        this.firstCatId=firstCatId;
    }

    public String getFirstCatId() {
        return firstCatId;
    }

    public void setFirstCatId(String firstCatId) {
        this.firstCatId = firstCatId;
    }

    public String getCatName() {

        return catName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public String getFartherCatId() {
        return fartherCatId;
    }

    public void setFartherCatId(String fartherCatId) {
        this.fartherCatId = fartherCatId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getPvideoID() {
        return pvideoID;
    }

    public void setPvideoID(String pvideoID) {
        this.pvideoID = pvideoID;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }


    /**
     * Returns the level field, which is 2 unless setLevel changes it. getItemType is always 2.
     */
    @Override
    public int getLevel() {
        return level;
    }

    /**
     * Changes what getLevel returns but not getItemType, so a row's depth and its view type can
     * drift apart.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Declared after its accessors. It starts at 2, the level of a third-level row.
     */
    private int level = 2;
    /**
     * The type does not depend on level, so a row given level 1 through setLevel is still drawn as
     * TYPE_PERSON.
     */
    @Override
    public int getItemType() {
        return SpeakVideoAdapter.TYPE_PERSON;
    }
}
