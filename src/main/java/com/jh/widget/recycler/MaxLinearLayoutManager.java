package com.jh.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * LinearLayoutManager for the selected-contacts bar: a wrap_content list grows with its items up
 * to MAX_COUNT of them and scrolls beyond that (ContactViewModel.scrollToPosition scrolls to the
 * newest item once there are more than six).
 */
public class MaxLinearLayoutManager extends LinearLayoutManager {
    private static final int MAX_COUNT = 6;

    public MaxLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        if (getChildCount() > 0) {
            // the items are of one size, so the first one gives the size of MAX_COUNT items
            View child = getChildAt(0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (getOrientation() == HORIZONTAL) {
                int max = MAX_COUNT * (getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin);
                childrenBounds.right = Math.min(childrenBounds.right, childrenBounds.left + max);
            } else {
                int max = MAX_COUNT * (getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin);
                childrenBounds.bottom = Math.min(childrenBounds.bottom, childrenBounds.top + max);
            }
        }
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
    }
}
