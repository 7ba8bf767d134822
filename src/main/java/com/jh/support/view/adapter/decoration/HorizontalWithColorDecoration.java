/*
 * Item decoration that paints a colored horizontal band below each visible child except the last
 * one, for lists laid out by LinearLayoutManager. It reserves no offsets and draws in onDraw,
 * which RecyclerView calls before it draws the children.
 */
package com.jh.support.view.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalWithColorDecoration extends RecyclerView.ItemDecoration {

    private int startMargin = 0;
    private int endMargin = 0;
    private boolean hideFirstDivider = false;
    private Paint paint;
    private int dividerHeight;

    public HorizontalWithColorDecoration(Context context, int color, int dividerHeight){
        this(context, color, dividerHeight, 0);
    }

    /**
     * dividerHeight and startMargin are in pixels as given.
     */
    public HorizontalWithColorDecoration(Context context, int color, int dividerHeight, int startMargin){
        paint = new Paint();
        paint.setColor(color);
        this.dividerHeight = dividerHeight;
        this.startMargin = startMargin;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        final int childCount = parent.getChildCount();
        final int startLeft = parent.getPaddingLeft();
        final int endRight = parent.getWidth() - parent.getPaddingRight();
        // The cast requires a LinearLayoutManager or a subclass.
        final int firstVisibleItemPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();

        // Stopping at childCount - 1 leaves no band under the last visible child.
        for(int i=0; i<childCount-1; i++){
            final View child = parent.getChildAt(i);
            final float top = child.getBottom();

            // A child whose bottom is at 200 with dividerHeight 2 gets a band from 200 to 202.
            final float bottom = child.getBottom() + (hideFirstDivider ? (i == 0 && firstVisibleItemPosition == 0 ? 0 : dividerHeight) : dividerHeight);

            // startMargin is cut from both ends of the band.
            c.drawRect(startLeft+startMargin+endMargin, top, endRight-startMargin, bottom, paint);
        }
    }
}
