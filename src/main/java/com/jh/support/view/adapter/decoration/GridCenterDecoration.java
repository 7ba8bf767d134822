/*
 * Item decoration for a grid that puts spacing on the inner sides of each cell and none on the
 * outer edges. Row and column are derived from the adapter position and the GridLayoutManager span
 * count, so it assumes each item takes one span.
 */
package com.jh.support.view.adapter.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jh.support.view.adapter.BaseAdapter;

/**
 * Grid layout spacing between cells, none on the outer edges.
 */

public class GridCenterDecoration extends RecyclerView.ItemDecoration {

    /**
     * Applied as raw pixels, with no unit conversion.
     */
    private int spacing;

    public GridCenterDecoration(int spacing){
        this.spacing = spacing;
    }

    private boolean isFirstRow(int position, int grid_NumColumn){
        int row = position / grid_NumColumn;
        if(row == 0) return true;
        return false;
    }

    private boolean isLastRow(int position, int grid_NumColumn, int adapter_NumItems){
        int row = position / grid_NumColumn;
        // Row count rounded up: for 7 items in 3 columns, 7 % 3 is 1, giving 7 / 3 + 1 = 3 rows.
        int totalLayer = adapter_NumItems % grid_NumColumn == 0 ?  adapter_NumItems / grid_NumColumn : (adapter_NumItems / grid_NumColumn) + 1;
        if(row+1 == totalLayer) return true;
        return false;
    }

    private boolean isFirstColumn(int position, int grid_NumColumn){
        int col = position % grid_NumColumn;
        if(col == 0) return true;
        return false;
    }

    private boolean isLastColumn(int position, int grid_NumColumn){
        // Last column when the next position starts a new row: with 3 columns, position 2 gives (2
        // + 1) % 3 = 0.
        int col = (position+1) % grid_NumColumn;
        if(col == 0) return true;
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        GridLayoutManager lm = (GridLayoutManager)parent.getLayoutManager();
        BaseAdapter adapter = (BaseAdapter)parent.getAdapter();

        int position = parent.getChildAdapterPosition(view);

        // A single row that is both first and last gets no vertical offsets. Example with 3
        // columns and 7 items: position 6 is in row 2, the last, so top is spacing and bottom is
        // 0. It is in column 0, so left is 0 and right is spacing.
        if(isFirstRow(position, lm.getSpanCount())){
            outRect.top = 0;
            if(isLastRow(position, lm.getSpanCount(), adapter.getItemCount())){
                outRect.bottom = 0;
            }else{
                outRect.bottom = spacing;
            }
        }else if(isLastRow(position, lm.getSpanCount(), adapter.getItemCount())){
            outRect.bottom = 0;
            if(isFirstRow(position, lm.getSpanCount())){
                outRect.top = 0;
            }else{
                outRect.top = spacing;
            }
        }else{
            outRect.top = spacing;
            outRect.bottom = spacing;
        }

        // A one-column grid makes each cell both first and last column, so it gets no horizontal
        // offsets.
        if(isFirstColumn(position, lm.getSpanCount())){
            outRect.left = 0;
            if(isLastColumn(position, lm.getSpanCount())){
                outRect.right = 0;
            }else{
                outRect.right = spacing;
            }
        }else if(isLastColumn(position, lm.getSpanCount())){
            outRect.right = 0;
            if(isFirstColumn(position, lm.getSpanCount())){
                outRect.left = 0;
            }else {
                outRect.left = spacing;
            }
        }else {
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }
}
