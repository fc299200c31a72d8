package com.fensafen.mingshang.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Puts header rows above the rows of another adapter (e.g. a search box above an A-Z list).
 * setHeaderView(pos, layoutId, data) adds or replaces the header at pos; each header is inflated
 * from its layout and filled by onBindHeaderHolder. Changes the wrapped adapter reports are passed
 * on, moved down by the number of headers.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter mInnerAdapter;
    /**
     * Header position -> {layoutId, data}.
     */
    private final SparseArray<Object[]> mHeaderDatas = new SparseArray<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderViewCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderViewCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderViewCount(), itemCount);
            }
        });
    }

    public void setHeaderView(int headerPos, int layoutId, Object data) {
        mHeaderDatas.put(headerPos, new Object[]{layoutId, data});
    }

    public int getHeaderViewCount() {
        return mHeaderDatas.size();
    }

    private boolean isHeader(int position) {
        return position < getHeaderViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // The layout id doubles as the view type of a header.
            return (int) mHeaderDatas.valueAt(position)[0];
        }
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (int i = 0; i < mHeaderDatas.size(); i++) {
            if ((int) mHeaderDatas.valueAt(i)[0] == viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            }
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            Object[] header = mHeaderDatas.valueAt(position);
            onBindHeaderHolder((ViewHolder) holder, mHeaderDatas.keyAt(position), (int) header[0], header[1]);
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);
}
