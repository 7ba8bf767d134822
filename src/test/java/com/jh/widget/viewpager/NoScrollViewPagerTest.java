package com.jh.widget.viewpager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The approval tabs' pager pages only through setCurrentItem, never by a swipe.
 */
@RunWith(RobolectricTestRunner.class)
public class NoScrollViewPagerTest {

    @Test
    public void swipeDoesNotPageButSetCurrentItemDoes() {
        Context context = RuntimeEnvironment.getApplication();
        NoScrollViewPager pager = new NoScrollViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(context);
                container.addView(page);
                return page;
            }
        });
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 400, 400);

        long t = SystemClock.uptimeMillis();
        float[] xs = {350, 300, 200, 50};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 10, actions[i], xs[i], 200, 0);
            pager.dispatchTouchEvent(event);
            event.recycle();
        }
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, pager.getScrollX());

        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
    }
}
