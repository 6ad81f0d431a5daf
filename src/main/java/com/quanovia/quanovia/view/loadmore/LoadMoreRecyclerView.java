package com.quanovia.quanovia.view.loadmore;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that asks its listener for the next page once the last item is visible. Only one
 * request runs at a time: loading lasts until setLoadComplete, and nothing more is asked after
 * setIsEnd until refresh.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    private boolean isEnd;

    public LoadMoreRecyclerView(Context context) {
        super(context);
        init();
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // onScrolled also runs after a layout that changes the visible range, so a first page
        // shorter than the screen asks for the next one too.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onLoadMoreListener == null || isLoading || isEnd || getAdapter() == null
                        || !(getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int count = getAdapter().getItemCount();
                int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                if (count > 0 && last == count - 1) {
                    isLoading = true;
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Ends the running load, so reaching the end may ask for the next page.
     */
    public void setLoadComplete() {
        isLoading = false;
    }

    /**
     * Marks the last page as loaded: no more pages are asked for until refresh.
     */
    public void setIsEnd() {
        isEnd = true;
    }

    /**
     * Starts over from the first page: clears the end and loading states.
     */
    public void refresh() {
        isEnd = false;
        isLoading = false;
    }

    /**
     * Called when the list is scrolled to its last item and more pages may follow.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
