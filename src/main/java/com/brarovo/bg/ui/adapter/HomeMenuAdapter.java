/*
 * Lays out a paged menu of shortcut entries, in which each String item selects a page: "1" is the
 * first page and any other value is the second. A stored preference under the key "StringPractice"
 * decides which entries each page holds. When it is "0", the string-practice entry never appears
 * and course introduction sits on the first page. All eight entries register child clicks on every
 * bind, and visibility alone decides which of them the user sees.
 */
package com.brarovo.bg.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeMenuAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Listeners are added even for entries that are about to be hidden. A GONE view takes no
        // taps, so only visible entries reach the handler.
        helper.addOnClickListener(R.id.ll_chapter_exercise)
                .addOnClickListener(R.id.ll_mock_exam)
                .addOnClickListener(R.id.ll_string_practice)
                .addOnClickListener(R.id.ll_wrong_book)
                .addOnClickListener(R.id.ll_favorites)
                .addOnClickListener(R.id.ll_course_introduction)
                .addOnClickListener(R.id.ll_learning_progress)
                .addOnClickListener(R.id.ll_courseware_download);
        LinearLayout llChapterExercise = helper.getView(R.id.ll_chapter_exercise);
        LinearLayout llMockExam = helper.getView(R.id.ll_mock_exam);
        LinearLayout llStringPractice = helper.getView(R.id.ll_string_practice);
        LinearLayout llWrongBook = helper.getView(R.id.ll_wrong_book);
        LinearLayout llFavorites = helper.getView(R.id.ll_favorites);
        LinearLayout llCourseIntroduction = helper.getView(R.id.ll_course_introduction);
        LinearLayout llLearningProgress = helper.getView(R.id.ll_learning_progress);
        LinearLayout llCoursewareDownload = helper.getView(R.id.ll_courseware_download);
        // Placeholders take up space without showing anything, padding out a page that has fewer
        // entries.
        LinearLayout llPlaceholder1 = helper.getView(R.id.ll_placeholder1);
        LinearLayout llPlaceholder2 = helper.getView(R.id.ll_placeholder2);
        LinearLayout llPlaceholder3 = helper.getView(R.id.ll_placeholder3);

        // The preference is read on every bind, so a change shows up the next time the rows are
        // bound.
        if (SPStaticUtils.getString("StringPractice").equals("0")) {
            // With "0", page one shows five entries: chapter exercise, mock exam, wrong book,
            // favourites and course introduction.
            if (item.equals("1")) {
                llChapterExercise.setVisibility(View.VISIBLE);
                llMockExam.setVisibility(View.VISIBLE);
                llStringPractice.setVisibility(View.GONE);
                llWrongBook.setVisibility(View.VISIBLE);
                llFavorites.setVisibility(View.VISIBLE);
                llCourseIntroduction.setVisibility(View.VISIBLE);
                llLearningProgress.setVisibility(View.GONE);
                llCoursewareDownload.setVisibility(View.GONE);
                llPlaceholder1.setVisibility(View.GONE);
                llPlaceholder2.setVisibility(View.GONE);
                llPlaceholder3.setVisibility(View.GONE);
            } else {
                // Page two shows learning progress and courseware download. Three INVISIBLE
                // placeholders keep their space, giving five slots in all, the same as page one.
                llChapterExercise.setVisibility(View.GONE);
                llMockExam.setVisibility(View.GONE);
                llStringPractice.setVisibility(View.GONE);
                llWrongBook.setVisibility(View.GONE);
                llFavorites.setVisibility(View.GONE);
                llCourseIntroduction.setVisibility(View.GONE);
                llLearningProgress.setVisibility(View.VISIBLE);
                llCoursewareDownload.setVisibility(View.VISIBLE);
                llPlaceholder1.setVisibility(View.INVISIBLE);
                llPlaceholder2.setVisibility(View.INVISIBLE);
                llPlaceholder3.setVisibility(View.INVISIBLE);
            }
        } else {
            // With any other stored value, page one shows chapter exercise, mock exam, string
            // practice, wrong book and favourites. Course introduction moves to page two.
            if (item.equals("1")) {
                llChapterExercise.setVisibility(View.VISIBLE);
                llMockExam.setVisibility(View.VISIBLE);
                llStringPractice.setVisibility(View.VISIBLE);
                llWrongBook.setVisibility(View.VISIBLE);
                llFavorites.setVisibility(View.VISIBLE);
                llCourseIntroduction.setVisibility(View.GONE);
                llLearningProgress.setVisibility(View.GONE);
                llCoursewareDownload.setVisibility(View.GONE);
                llPlaceholder1.setVisibility(View.GONE);
                llPlaceholder2.setVisibility(View.GONE);
            } else {
                // Page two then shows course introduction, learning progress and courseware
                // download, with placeholders one and two held INVISIBLE.
                llChapterExercise.setVisibility(View.GONE);
                llMockExam.setVisibility(View.GONE);
                llStringPractice.setVisibility(View.GONE);
                llWrongBook.setVisibility(View.GONE);
                llFavorites.setVisibility(View.GONE);
                llCourseIntroduction.setVisibility(View.VISIBLE);
                llLearningProgress.setVisibility(View.VISIBLE);
                llCoursewareDownload.setVisibility(View.VISIBLE);
                llPlaceholder1.setVisibility(View.INVISIBLE);
                llPlaceholder2.setVisibility(View.INVISIBLE);
            }
        }

    }
}
