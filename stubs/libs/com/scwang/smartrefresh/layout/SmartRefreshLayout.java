// Stand-in for SmartRefreshLayout 1.x (no registry serves the 1.x API; the served 2.x needs the old support library).
// A vertical layout around its content: pulling down at the top refreshes, pulling up at the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mBusy;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> mBusy = false, delayed);
        return this;
    }

    public RefreshLayout finishLoadMore(int delayed) {
        return finishRefresh(delayed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY() - mDownY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && !mBusy) {
            int pull = pull(ev.getY() - mDownY);
            if (pull > 0 && mRefreshListener != null) {
                mBusy = true;
                mRefreshListener.onRefresh(this);
            } else if (pull < 0 && mLoadMoreListener != null) {
                mBusy = true;
                mLoadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }

    /** 1 for a pull down at the top of the content, -1 for a pull up at its end, else 0. */
    private int pull(float dy) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null || Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3) return 0;
        if (dy > 0) return content.canScrollVertically(-1) ? 0 : 1;
        return content.canScrollVertically(1) ? 0 : -1;
    }
}
