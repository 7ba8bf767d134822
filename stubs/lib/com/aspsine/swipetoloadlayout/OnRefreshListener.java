// Stands in for com.aspsine.swipetoloadlayout.OnRefreshListener (SwipeToLoadLayout, not served by any registry).
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    /** Called when the user pulled the list down far enough to refresh. */
    void onRefresh();
}
