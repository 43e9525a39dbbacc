/*
 * Horizontal tab bar that builds its tabs in code and switches fragments in a container. Callers
 * configure it through chained setters and addItem, then call build. The first build creates one
 * icon-over-title child per added item and sizes the icons, and every build selects the
 * first-checked tab. Selecting runs one FragmentTransaction that adds the chosen fragment on first
 * use, shows it later, hides the others, and recolours all icons and titles; the hosting context
 * must be a FragmentActivity.
 */
package com.brarovo.bg.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tabs (icon above title). Each tab shows its fragment in the container through the
 * activity's FragmentManager; fragments are created once, then hidden and shown.
 */
public class BottomBar extends LinearLayout {

    /**
     * Id of the view the fragments are added to; it must be set before the first build.
     */
    private int mContainerId;
    private int mTitleColorBefore = Color.GRAY;
    private int mTitleColorAfter = Color.BLUE;
    private int mIconWidth = 20;
    private int mIconHeight = 20;
    /**
     * Defaults to 0, the first added tab; it is read only when build runs, so a change takes
     * effect on the next build.
     */
    private int mFirstChecked;
    /**
     * The four lists are parallel: addItem appends to all four together, so index i of each
     * describes tab i.
     */
    private final List<Class<? extends Fragment>> mFragmentClasses = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final List<Integer> mIconsBefore = new ArrayList<>();
    private final List<Integer> mIconsAfter = new ArrayList<>();
    /**
     * Null until the first build, then sized to the items added so far, so items added later get
     * no tab. Entries fill lazily as tabs are first selected or found in the FragmentManager.
     */
    private Fragment[] mFragments;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar setContainer(int containerId) {
        mContainerId = containerId;
        return this;
    }

    public BottomBar setTitleBeforeAndAfterColor(String before, String after) {
        mTitleColorBefore = Color.parseColor(before);
        mTitleColorAfter = Color.parseColor(after);
        return this;
    }

    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int iconBefore, int iconAfter) {
        mFragmentClasses.add(fragmentClass);
        mTitles.add(title);
        mIconsBefore.add(iconBefore);
        mIconsAfter.add(iconAfter);
        return this;
    }

    /** In dp; applies to tabs already built. */
    public BottomBar setIconWidth(int iconWidth) {
        mIconWidth = iconWidth;
        applyIconSize();
        return this;
    }

    /**
     * Like setIconWidth, it resizes only tabs that already exist; before build there are none, and
     * build applies the stored size itself.
     */
    public BottomBar setIconHeight(int iconHeight) {
        mIconHeight = iconHeight;
        applyIconSize();
        return this;
    }

    public void setFirstChecked(int index) {
        mFirstChecked = index;
    }

    /** Creates the tabs on the first call; every call switches to the first-checked tab. */
    public void build() {
        if (mFragments == null) {
            mFragments = new Fragment[mFragmentClasses.size()];
            for (int i = 0; i < mFragments.length; i++) {
                final int index = i;
                LinearLayout item = new LinearLayout(getContext());
                item.setOrientation(VERTICAL);
                item.setGravity(Gravity.CENTER);
                item.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
                // Child 0 is the icon and child 1 the title; applyIconSize and select find them by
                // these positions.
                item.addView(new ImageView(getContext()));
                TextView title = new TextView(getContext());
                title.setText(mTitles.get(i));
                title.setTextSize(12);
                item.addView(title);
                // Each tab's click selects its own index, captured through the final copy of i.
                item.setOnClickListener(v -> select(index));
                // Zero width with weight 1 splits the bar evenly among the tabs.
                addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            applyIconSize();
        }
        // Runs on every build, so calling build again after setFirstChecked switches tabs without
        // rebuilding them.
        select(mFirstChecked);
    }

    private void applyIconSize() {
        for (int i = 0; i < getChildCount(); i++) {
            // Expects every child to be a tab built above, with the icon at position 0.
            ImageView icon = (ImageView) ((LinearLayout) getChildAt(i)).getChildAt(0);
            icon.setLayoutParams(new LayoutParams(SizeUtils.dp2px(mIconWidth), SizeUtils.dp2px(mIconHeight)));
        }
    }

    private void select(int index) {
        // The cast requires the bar to be inflated with a FragmentActivity as its context.
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // The class name doubles as the fragment tag, so a fragment that the FragmentManager
            // restored after the activity was recreated is found again instead of being added
            // twice.
            String tag = mFragmentClasses.get(i).getName();
            if (mFragments[i] == null) {
                mFragments[i] = fm.findFragmentByTag(tag);
            }
            // For example, with three tabs and select(1) on first use: tab 1 is created and added,
            // and tabs 0 and 2 have no fragment yet and are skipped. A later select(0) adds tab 0
            // and hides tab 1.
            if (i == index) {
                if (mFragments[i] == null) {
                    // Created through the FragmentFactory from the class name; the default factory
                    // needs a public no-argument constructor.
                    mFragments[i] = fm.getFragmentFactory().instantiate(getContext().getClassLoader(), tag);
                    ft.add(mContainerId, mFragments[i], tag);
                } else {
                    ft.show(mFragments[i]);
                }
            } else if (mFragments[i] != null) {
                ft.hide(mFragments[i]);
            }
            LinearLayout item = (LinearLayout) getChildAt(i);
            ((ImageView) item.getChildAt(0)).setImageResource(i == index ? mIconsAfter.get(i) : mIconsBefore.get(i));
            ((TextView) item.getChildAt(1)).setTextColor(i == index ? mTitleColorAfter : mTitleColorBefore);
        }
        // All adds, shows and hides go out in one commit, so they apply together.
        ft.commit();
    }
}
