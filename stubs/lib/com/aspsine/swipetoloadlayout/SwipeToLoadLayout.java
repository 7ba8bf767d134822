// Stands in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout (not served by any registry): a container whose
// children are the list (id swipe_target), an optional header above it (swipe_refresh_header) and an optional footer
// below it (swipe_load_more_footer). Pulling the list down at its top shows the header and, past the header's height,
// starts refreshing (OnRefreshListener.onRefresh); pulling it up at its end shows the footer and starts loading more
// (OnLoadMoreListener.onLoadMore). Only the members the app calls are here.
// The three child ids are resources of the merged app (src/main/res/values/support.xml); this source root is compiled
// with the app, so the children are found through the R that aapt makes for com.ralvanix.support, the same values
// every R class of the build carries.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.ralvanix.support.R;

public class SwipeToLoadLayout extends ViewGroup {
    /** Pull distance that starts a refresh or a load when the header/footer has no height of its own (dp). */
    private static final int DEFAULT_TRIGGER_DP = 64;

    private View headerView;
    private View targetView;
    private View footerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    /** Vertical shift of the list: above 0 the header shows (pull down), below 0 the footer shows (pull up). */
    private int offset;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean pullingDown;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = findViewById(R.id.swipe_refresh_header);
        targetView = findViewById(R.id.swipe_target);
        footerView = findViewById(R.id.swipe_load_more_footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * true holds the header open and calls OnRefreshListener.onRefresh; false closes it.
     */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        moveTo(refreshing ? triggerDistance(headerView) : 0);
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * true holds the footer open and calls OnLoadMoreListener.onLoadMore; false closes it.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
        moveTo(loadingMore ? -triggerDistance(footerView) : 0);
        if (loadingMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == targetView) {
                // the list fills the container
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int innerHeight = (b - t) - top - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop;
            if (child == headerView) {
                childTop = top + offset - child.getMeasuredHeight();
            } else if (child == footerView) {
                childTop = top + innerHeight + offset;
            } else {
                childTop = top + offset;
            }
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(ev.getY());
                }
                if (dragging) {
                    // half the finger's way, kept on the side the pull started on
                    int next = offset + (int) ((ev.getY() - lastY) / 2);
                    moveTo(pullingDown ? Math.max(0, next) : Math.min(0, next));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    releaseDrag();
                }
                return true;
            default:
                return true;
        }
    }

    /** A pull down at the list's top or up at its end, past the touch slop, starts a drag. */
    private void startDragIfPulled(float y) {
        if (refreshing || loadingMore || targetView == null) {
            return;
        }
        float dy = y - downY;
        if (dy > touchSlop && refreshEnabled && refreshListener != null && !targetView.canScrollVertically(-1)) {
            dragging = true;
            pullingDown = true;
        } else if (dy < -touchSlop && loadMoreEnabled && loadMoreListener != null && !targetView.canScrollVertically(1)) {
            dragging = true;
            pullingDown = false;
        }
        if (dragging) {
            lastY = y;
        }
    }

    /** Past the header's (footer's) height the refresh (load) starts, short of it the list springs back. */
    private void releaseDrag() {
        if (pullingDown && offset >= triggerDistance(headerView)) {
            setRefreshing(true);
        } else if (!pullingDown && -offset >= triggerDistance(footerView)) {
            setLoadingMore(true);
        } else {
            moveTo(0);
        }
    }

    private int triggerDistance(View edgeView) {
        if (edgeView != null && edgeView.getMeasuredHeight() > 0) {
            return edgeView.getMeasuredHeight();
        }
        return (int) (DEFAULT_TRIGGER_DP * getResources().getDisplayMetrics().density);
    }

    private void moveTo(int newOffset) {
        if (offset != newOffset) {
            offset = newOffset;
            requestLayout();
        }
    }
}
