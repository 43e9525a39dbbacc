/*
 * Drives a three-level expandable course-video list on BaseMultiItemQuickAdapter, and the
 * constructor registers one layout for each level. Tapping a level-0 or level-1 row expands or
 * collapses its children, and a level-0 tap also records its position. Tapping a leaf saves that
 * recorded position through SPStaticUtils and posts a play event on EventBus, while the leaf's
 * download icon posts a download event. Highlight colours follow each item's selected flag, which
 * this adapter reads but never sets.
 */
package com.brarovo.bg.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brarovo.bg.R;
import com.brarovo.bg.event_bus.DownloadEventBus;
import com.brarovo.bg.event_bus.SpeakVideoEventBus;
import com.brarovo.bg.ui.speak_video.three_recycler_view.Level0Item;
import com.brarovo.bg.ui.speak_video.three_recycler_view.Level1Item;
import com.brarovo.bg.ui.speak_video.three_recycler_view.Level2Item;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpeakVideoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These three fields hold the name of the row most recently tapped at level 0, level 1 and
     * leaf level; the click handlers below write them.
     */
    private String courseName1;
    private String courseName2;
    private String courseName3;
    /**
     * Holds the position of the last tapped level-0 row, read at tap time. It stays 0 until such a
     * row is tapped, and a leaf tap saves this value to preferences.
     */
    private int mSpeakSelectedPosition;

    public SpeakVideoAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each item's getItemType value picks which of these layouts is inflated and which case of
        // convert binds it.
        addItemType(TYPE_LEVEL_0, R.layout.item_speak_video_list1);
        addItemType(TYPE_LEVEL_1, R.layout.item_speak_video_list2);
        addItemType(TYPE_PERSON, R.layout.item_speak_video_list3);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {

        // Each case casts item to the class of its level, so an item must report a type that
        // matches its class.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item level0Item = (Level0Item) item;
                // The value is taken from the layout position modulo 3; for example, position 7
                // gives 1.
                int level0Position = helper.getLayoutPosition() % 3;
                if (level0Item != null) {
                    helper.setText(R.id.tv_title, level0Item.catName)
                            .setText(R.id.tv_point, level0Item.passKnowledgeScore + "/" + level0Item.pptNum)
                            .setImageResource(R.id.iv_img, level0Item.isExpanded() ? R.drawable.icon_chapter_pressed_up : R.drawable.icon_chapter_pressed);

                    if (level0Item.selected) {
                        helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.orange))
                                .setTextColor(R.id.tv_point, mContext.getResources().getColor(R.color.orange));
                    } else {
                        helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.black))
                                .setTextColor(R.id.tv_point, mContext.getResources().getColor(R.color.black));
                    }

                    // The listener is replaced on every bind, so it always refers to the item now
                    // in this holder, and the position is read at tap time instead of being
                    // captured at bind.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            courseName1 = level0Item.catName;
                            int pos = helper.getAdapterPosition();
                            mSpeakSelectedPosition = helper.getPosition();
                            if (level0Item.isExpanded()) {
                                // With one argument, expand and collapse animate the change;
                                // level-1 rows below pass false to turn animation off.
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    });
                }
                break;
            case TYPE_LEVEL_1:
                final Level1Item level1Item = (Level1Item) item;
                if (level1Item != null) {
                    helper.setText(R.id.tv_title, level1Item.catName)
                            .setText(R.id.tv_point, level1Item.passKnowledgeScore + "/" + level1Item.pptNum);
                    if (level1Item.selected) {
                        helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.orange))
                                .setTextColor(R.id.tv_point, mContext.getResources().getColor(R.color.orange));
                    } else {
                        helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.black))
                                .setTextColor(R.id.tv_point, mContext.getResources().getColor(R.color.black));
                    }

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Level-1 taps do not update mSpeakSelectedPosition, so the saved
                            // position always comes from a level-0 row.
                            courseName2 = level1Item.catName;
                            int pos = helper.getAdapterPosition();
                            if (level1Item.isExpanded()) {
                                collapse(pos, false);
                            } else {
                                expand(pos, false);
                            }
                        }
                    });
                }
                break;
            case TYPE_PERSON:
                final Level2Item courseListBean = (Level2Item) item;
                helper.setText(R.id.tv_title, courseListBean.getCatName());
                if (courseListBean.isSelected()) {
                    helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.orange));
                } else {
                    helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.black));
                }

                // An isDown of 1 hides the download icon; any other value, 0 included, shows it.
                if (courseListBean.getIsDown() == 1) {//是否下载
                    helper.setVisible(R.id.iv_download, false);
                } else {
                    helper.setVisible(R.id.iv_download, true);
                }

                // The download event gets the leaf's video id and name, and an empty string as its
                // third argument.
                helper.getView(R.id.iv_download).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //下载事件
                        EventBus.getDefault().post(DownloadEventBus.getInstance(courseListBean.getPvideoID(), courseListBean.getCatName(), ""));
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = helper.getAdapterPosition();
                        // The key is speakSelectedPosition followed by the stored umcId string, so
                        // each umcId keeps its own value. For example, with umcId 7 and the last
                        // tapped chapter at position 3, the value 3 is stored under
                        // speakSelectedPosition7, and it is written before the play event is
                        // posted.
                        SPStaticUtils.put("speakSelectedPosition" + SPStaticUtils.getString("umcId"), mSpeakSelectedPosition);
                        // The play event then carries the leaf's category id, its parent and first
                        // category ids, and its video id; playback happens in whichever subscriber
                        // handles SpeakVideoEventBus.
                        courseName3 = courseListBean.getCatName();
                        //播放事件
                        EventBus.getDefault().post(SpeakVideoEventBus.getInstance(courseListBean.getCatId(),
                                courseListBean.getFartherCatId(), courseListBean.getFirstCatId(), courseListBean.getPvideoID()));
                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * These values are the view types passed to addItemType and matched in convert; TYPE_PERSON is
     * the leaf level, bound from Level2Item.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
}
