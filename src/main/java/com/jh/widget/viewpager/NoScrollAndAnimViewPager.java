/*
 * Extends NoScrollViewPager so that the one-argument setCurrentItem jumps straight to a page
 * without smooth scrolling, because isCanScroll stays false.
 */
package com.jh.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

public class NoScrollAndAnimViewPager extends NoScrollViewPager{
	private boolean isCanScroll = false;

	public NoScrollAndAnimViewPager(Context context) {
		super(context);
	}
	
	public NoScrollAndAnimViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setCurrentItem(int item) {
		// isCanScroll is private and never assigned, so this always passes false for smoothScroll
		// and the page switches without an animation.
		this.setCurrentItem(item, isCanScroll && true);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}
	
}
