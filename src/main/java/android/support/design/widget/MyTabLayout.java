package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's TabLayout, kept in the design package like the class it varies. Its callers use it
 * as a plain TabLayout (setupWithViewPager), so it adds nothing of its own.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
