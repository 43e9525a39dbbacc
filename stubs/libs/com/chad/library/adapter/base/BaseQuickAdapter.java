// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): called members only.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per data item (layout inflated, then convert), plus an optional header row and footer row.
 * While the data is empty and an empty view is set, that view is the only row. Listener positions
 * are data indexes (adapter position minus the header row); expand/collapse positions count the header.
 * The list given is kept by reference: remove, expand and collapse change the caller's list.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x111;
    private static final int FOOTER_VIEW = 0x333;
    private static final int EMPTY_VIEW = 0x555;

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        if (isEmptyShown()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position + headerCount());
            notifyItemRangeChanged(position + headerCount(), mData.size() - position);
        }
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setHeaderView(View header) {
        mHeaderView = header;
        notifyDataSetChanged();
    }

    public void setFooterView(View footer) {
        mFooterView = footer;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    int getItemType(T item) {
        return 0;
    }

    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    private int headerCount() {
        return mHeaderView == null ? 0 : 1;
    }

    private boolean isEmptyShown() {
        return mEmptyView != null && mData.isEmpty();
    }

    private int dataIndex(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : position - headerCount();
    }

    @Override
    public int getItemCount() {
        return isEmptyShown() ? 1 : headerCount() + mData.size() + (mFooterView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        int index = position - headerCount();
        if (index < 0) {
            return HEADER_VIEW;
        }
        return index < mData.size() ? getItemType(mData.get(index)) : FOOTER_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        boolean special = viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW;
        View view;
        if (special) {
            // The header/footer/empty view sits in a box per holder; binding moves it into the box.
            view = new FrameLayout(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    viewType == EMPTY_VIEW ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        }
        // Every holder is a plain BaseViewHolder cast to K; the library instead creates the
        // adapter's own holder subclass when K is one, so a subclass given as K fails here when it
        // is used.
        final K holder = (K) new BaseViewHolder(view);
        holder.mAdapter = this;
        if (!special && mOnItemClickListener != null) {
            view.setOnClickListener(v -> {
                int index = dataIndex(holder);
                if (index >= 0 && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, v, index);
                }
            });
        }
        if (!special && mOnItemLongClickListener != null) {
            view.setOnLongClickListener(v -> {
                int index = dataIndex(holder);
                return index >= 0 && mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onItemLongClick(this, v, index);
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            View view = type == HEADER_VIEW ? mHeaderView : type == FOOTER_VIEW ? mFooterView : mEmptyView;
            ViewGroup box = (ViewGroup) holder.itemView;
            if (view.getParent() != box) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                box.removeAllViews();
                box.addView(view);
            }
            return;
        }
        convert(holder, mData.get(position - headerCount()));
    }

    void onChildClick(BaseViewHolder holder, View view) {
        int index = dataIndex(holder);
        if (index >= 0 && mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, view, index);
        }
    }

    public int expand(int position) {
        return expand(position, true);
    }

    /** Shows the item's sub-items (and those of sub-items already expanded) right below it. */
    public int expand(int position, boolean animate) {
        // The animate flag is ignored, so rows are always announced with notifyItemChanged and
        // notifyItemRangeInserted; the library refreshes the whole list with notifyDataSetChanged
        // when animate is false.
        IExpandable<?> item = expandableAt(position);
        if (item == null || item.isExpanded()) {
            return 0;
        }
        item.setExpanded(true);
        int count = addSubItems(item, position - headerCount() + 1);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, count);
        return count;
    }

    public int collapse(int position) {
        return collapse(position, true);
    }

    /** Removes every row shown below the item from its sub-items, collapsing them all. */
    public int collapse(int position, boolean animate) {
        // As in expand, animate is ignored and removal is always announced per row, where the
        // library calls notifyDataSetChanged when animate is false.
        IExpandable<?> item = expandableAt(position);
        if (item == null || !item.isExpanded()) {
            return 0;
        }
        int count = removeSubItems(item);
        item.setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    /** Expands the item and every expandable row below it that belongs to it. */
    public int expandAll(int position, boolean animate) {
        IExpandable<?> item = expandableAt(position);
        if (item == null) {
            return 0;
        }
        expand(position, animate);
        int end = position + 1 + shownCount(item);
        for (int p = position + 1; p < end; p++) {
            end += expand(p, animate);
        }
        return end - position - 1;
    }

    private IExpandable<?> expandableAt(int position) {
        int index = position - headerCount();
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof IExpandable)) {
            return null;
        }
        return (IExpandable<?>) mData.get(index);
    }

    @SuppressWarnings("unchecked")
    private int addSubItems(IExpandable<?> item, int at) {
        int count = 0;
        if (item.getSubItems() != null) {
            for (Object sub : item.getSubItems()) {
                mData.add(at + count++, (T) sub);
                if (sub instanceof IExpandable && ((IExpandable<?>) sub).isExpanded()) {
                    count += addSubItems((IExpandable<?>) sub, at + count);
                }
            }
        }
        return count;
    }

    private int removeSubItems(IExpandable<?> item) {
        int count = 0;
        if (item.getSubItems() != null) {
            for (Object sub : item.getSubItems()) {
                int index = mData.indexOf(sub);
                if (index < 0) {
                    continue;
                }
                if (sub instanceof IExpandable && ((IExpandable<?>) sub).isExpanded()) {
                    count += removeSubItems((IExpandable<?>) sub);
                    ((IExpandable<?>) sub).setExpanded(false);
                }
                mData.remove(index);
                count++;
            }
        }
        return count;
    }

    private int shownCount(IExpandable<?> item) {
        int count = 0;
        if (item.isExpanded() && item.getSubItems() != null) {
            for (Object sub : item.getSubItems()) {
                count += 1 + (sub instanceof IExpandable ? shownCount((IExpandable<?>) sub) : 0);
            }
        }
        return count;
    }
}
