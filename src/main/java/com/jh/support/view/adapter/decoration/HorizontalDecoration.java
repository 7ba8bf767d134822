/*
 * Item decoration that adds a fixed gap below every item and draws nothing.
 */
package com.jh.support.view.adapter.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jh.tool.DisplayHelper;

public class HorizontalDecoration extends RecyclerView.ItemDecoration {

    private int spacing = 0;

    public HorizontalDecoration(int spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // spacing goes through DisplayHelper.dp2px with the view's context before it becomes the
        // bottom offset.
        outRect.bottom = DisplayHelper.dp2px(view.getContext(), spacing);
    }
}
