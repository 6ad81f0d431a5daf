package com.quanovia.quanovia.view.loadmore;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter over the caller's own list: the list is kept, not copied, so changes to it show after
 * notifyDataSetChanged. Subclasses supply the rows through the my* methods.
 */
public abstract class BaseLoadMoreAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<T> items;

    public BaseLoadMoreAdapter(List<T> items) {
        this.items = items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public abstract BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void myOnBindViewHolder(BaseViewHolder holder, int position);

    public abstract int myGetItemViewType(int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return myOnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        myOnBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return myGetItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
