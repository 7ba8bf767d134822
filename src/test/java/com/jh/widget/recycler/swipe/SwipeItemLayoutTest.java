package com.jh.widget.recycler.swipe;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The message row: dragging left reveals the menu, short drags and taps close it, close() resets.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeItemLayoutTest {
    private static final int MENU = 200;
    private SwipeItemLayout row;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        row = new SwipeItemLayout(context);
        row.addView(new View(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        row.addView(new View(context), new ViewGroup.LayoutParams(MENU, ViewGroup.LayoutParams.MATCH_PARENT));
        row.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 600, 100);
    }

    @Test
    public void dragPastHalfOpensAndTapOnContentCloses() {
        drag(500, 500 - 150);
        settle();
        assertEquals(MENU, row.getScrollX());
        assertEquals(600, row.getChildAt(1).getLeft());

        // a tap on the still visible content closes the row
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_UP, 100);
        settle();
        assertEquals(0, row.getScrollX());
    }

    @Test
    public void shortDragClosesAgainAndCloseResets() {
        drag(500, 500 - 80);
        settle();
        assertEquals(0, row.getScrollX());

        drag(500, 0);
        settle();
        assertEquals(MENU, row.getScrollX());
        row.close();
        assertEquals(0, row.getScrollX());
    }

    private void drag(int fromX, int toX) {
        touch(MotionEvent.ACTION_DOWN, fromX);
        touch(MotionEvent.ACTION_MOVE, fromX - 30);
        touch(MotionEvent.ACTION_MOVE, toX);
        touch(MotionEvent.ACTION_UP, toX);
    }

    private void touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 50, 0);
        row.dispatchTouchEvent(event);
        event.recycle();
    }

    private void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row.computeScroll();
    }
}
