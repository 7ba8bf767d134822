// Stands in for com.aspsine.swipetoloadlayout.OnLoadMoreListener (SwipeToLoadLayout, not served by any registry).
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    /** Called when the user pulled the list up at its end far enough to load more. */
    void onLoadMore();
}
