package com.jh.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SimpleEmptyView's states in the order the base fragment/activity drive them:
 * loading, then empty or error (with retry), then hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleEmptyViewTest {

    @Test
    public void switchesBetweenLoadingEmptyErrorAndHidden() {
        SimpleEmptyView view = new SimpleEmptyView(RuntimeEnvironment.getApplication());
        View progress = view.getChildAt(0);
        TextView title = (TextView) view.getChildAt(1);
        TextView desc = (TextView) view.getChildAt(2);
        TextView retry = (TextView) view.getChildAt(3);
        assertEquals(View.GONE, view.getVisibility());

        view.showLoading();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, title.getVisibility());

        // the view models pass null/empty texts: defaults fill in, the retry runs the listener
        int[] retries = {0};
        view.showEmpty(null, "", "", v -> retries[0]++);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("暂无数据", title.getText().toString());
        assertEquals(View.GONE, desc.getVisibility());
        assertEquals("重新加载", retry.getText().toString());
        retry.performClick();
        assertEquals(1, retries[0]);

        view.showError("Timeout", "Try later", null, null);
        assertEquals("Timeout", title.getText().toString());
        assertEquals(View.VISIBLE, desc.getVisibility());
        assertEquals(View.GONE, retry.getVisibility());
        view.showError(null, null, "Again", v -> { });
        assertEquals("加载失败", title.getText().toString());
        assertEquals("Again", retry.getText().toString());

        view.hide();
        assertEquals(View.GONE, view.getVisibility());
    }
}
