package com.jh.widget.recycler;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The selected-contacts bar grows with its avatars up to six, then keeps that width and scrolls.
 */
@RunWith(RobolectricTestRunner.class)
public class MaxLinearLayoutManagerTest {

    @Test
    public void wrapContentBarStopsGrowingAtSixItems() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView bar = new RecyclerView(context);
        bar.setLayoutManager(new MaxLinearLayoutManager(context, MaxLinearLayoutManager.HORIZONTAL, false));
        int[] count = {4};
        bar.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View avatar = new View(context);
                avatar.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(avatar) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count[0];
            }
        });

        assertEquals(200, measureWidth(bar));
        count[0] = 10;
        bar.getAdapter().notifyDataSetChanged();
        assertEquals(300, measureWidth(bar));
    }

    private static int measureWidth(RecyclerView bar) {
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, bar.getMeasuredWidth(), 50);
        return bar.getMeasuredWidth();
    }
}
