/*
 * Distributes system window insets from a parent ViewGroup to its children, with one path for API
 * 19 (plain Rects) and one for API 21 (WindowInsetsCompat). The constructor registers a listener
 * on the parent that hands API 21 insets to the IWindowInsetLayout and consumes them when it
 * reports use. In both dispatch methods, a bottom inset of at least minInsetBottom becomes bottom
 * padding on the parent instead of reaching the children. Each child's copy of the insets is
 * trimmed by its gravity, so a child that does not span an edge gets no inset there.
 */
package com.jh.tool;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * 对于windowInsets的帮助类
 */

public class WindowInsetHelper {

  /**
   * The layout is held weakly. Once it is collected, insets pass through unconsumed.
   */
  private final WeakReference<IWindowInsetLayout> layoutRef;
  /**
   * Threshold computed from 100 dp. A bottom inset at or above it goes to the parent as padding
   * rather than to the children.
   */
  private final int minInsetBottom;

  public WindowInsetHelper(ViewGroup parent, IWindowInsetLayout childView) {
    this.layoutRef = new WeakReference<>(childView);
    this.minInsetBottom = DisplayHelper.dp2px(parent.getContext(), 100);
    ViewCompat.setOnApplyWindowInsetsListener(parent, new OnApplyWindowInsetsListener() {
      @Override
      public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyInsets(insets);
      }
    });

  }

  private WindowInsetsCompat applyInsets(WindowInsetsCompat insets) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return insets;
    }
    // If the layout is gone, or its applySystemWindowInsets21 returns false, the insets are
    // returned untouched for normal dispatch. A true result means they were used, so they are
    // consumed and not passed on.
    if (layoutRef.get() == null ||
        !layoutRef.get().applySystemWindowInsets21(insets)) {
      return insets;
    }

    return insets.consumeSystemWindowInsets();
  }

  @SuppressLint("RtlHardcoded")
  private void consumeGravityInsets(View child, Rect inset) {
    ViewGroup.LayoutParams lp =
        child.getLayoutParams();
    // -1 is FrameLayout's unspecified gravity and also covers other layout param types. Both are
    // treated as TOP|LEFT.
    int gravity = -1;
    if (lp instanceof FrameLayout.LayoutParams) {
      gravity = ((FrameLayout.LayoutParams) lp).gravity;
    }
    if (gravity == -1) {
      gravity = Gravity.TOP | Gravity.LEFT;
    }

    // -1 is MATCH_PARENT. A child that does not fill the width keeps only the inset on the side
    // its gravity anchors to. 7 masks horizontal gravity, so LEFT drops the right inset and RIGHT
    // drops the left one, while centered children keep both.
    if (lp.width != -1) {
      switch (gravity & 7) {
        case Gravity.LEFT:
          inset.right = 0;
          break;
        case Gravity.RIGHT:
          inset.left = 0;
          break;
      }
    }
    // The same rule applies to height, with 112 masking vertical gravity. A wrap-height child at
    // the TOP loses its bottom inset, and one at the BOTTOM loses its top inset.
    if (lp.height != -1) {
      switch (gravity & 112) {
        case Gravity.TOP:
          inset.bottom = 0;
          break;
        case Gravity.BOTTOM:
          inset.top = 0;
          break;
      }
    }
  }

  /**
   * 既没有使用fitsSystemWindow属性，也不是inset view时返回true，此时该view会被跳过
   */
  @TargetApi(19)
  public static boolean shouldApplyPadding(View view) {
    // True means both dispatch methods skip the view.
    return !view.getFitsSystemWindows() && !isInsetLayout(view);
  }

  /**
   * Check if a view is supposed to consume system insets
   * 查看childInsetsLayout这里内部就是把其它两种，IWindowInsetLayout,CoordinatorLayout
   * 给统一封装起来，只需要通过这个方法就可以判断是不是那几种类型
   */
  public static boolean isInsetLayout(View v) {
    return v instanceof IWindowInsetLayout ||
        v instanceof CoordinatorLayout;
  }

  @TargetApi(19)
  public boolean dispatchRectInsets(ViewGroup parent, Rect rect) {

    // The caller's rect is changed here. If minInsetBottom were 300 px, an 800 px bottom inset
    // would pad the parent by 800 and children would see 0. A 150 px inset clears the parent
    // padding and reaches the children.
    if (rect.bottom >= minInsetBottom) {
      ViewHelper.setPaddingBottom(parent, rect.bottom);
      rect.bottom = 0;
    } else {
      ViewHelper.setPaddingBottom(parent, 0);
    }

    boolean handled = false;
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (shouldApplyPadding(child)) {
        continue;
      }
      // Each child gets its own copy, so gravity trimming for one child does not affect the next.
      Rect consumableInsets = new Rect(rect);
      consumeGravityInsets(child, consumableInsets);
      // Plain fitsSystemWindows views take the insets as padding, and IWindowInsetLayout children
      // apply them themselves. Any remaining child is a CoordinatorLayout, which is recursed into
      // with the same threshold rule.
      if (!isInsetLayout(child)) {
        child.setPadding(
            consumableInsets.left,
            consumableInsets.top,
            consumableInsets.right,
            consumableInsets.bottom
        );
      } else {
        if (child instanceof IWindowInsetLayout) {
          boolean didConsume =
              ((IWindowInsetLayout) child)
                  .applySystemWindowInsets19(consumableInsets);
          // handled becomes true if any child reports consuming. Later children are still visited
          // because the call runs before the OR.
          handled = handled || didConsume;
        } else {
          // 递归分发给子ViewGroup
          boolean delegated =
              dispatchRectInsets((ViewGroup) child, consumableInsets);
          handled = handled || delegated;
        }
      }
    }
    return handled;
  }

  /**
   * 把insets分发给子view，底部insets较大时子view的底部为0
   */
  @TargetApi(21)
  public boolean dispatchCompatInsets(ViewGroup parent, WindowInsetsCompat insets) {
    boolean handled = false;
    // Without system window insets, nothing is padded or dispatched and false is returned.
    if (!insets.hasSystemWindowInsets()) {
      return false;
    }
    boolean isConsumeBottom = false;
    if (insets.getSystemWindowInsetBottom() >= minInsetBottom) {
      ViewHelper.setPaddingBottom(parent, insets.getSystemWindowInsetBottom());
      isConsumeBottom = true;
    } else {
      ViewHelper.setPaddingBottom(parent, 0);
    }
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (shouldApplyPadding(child)) {
        continue;
      }

      // Each child's rect starts from the full insets, with the bottom set to zero when the parent
      // already took it as padding.
      Rect consumableInsets =
          new Rect(
              insets.getSystemWindowInsetLeft(),
              insets.getSystemWindowInsetTop(),
              insets.getSystemWindowInsetRight(),
              isConsumeBottom ? 0 : insets.getSystemWindowInsetBottom()
          );

      consumeGravityInsets(child, consumableInsets);

      WindowInsetsCompat consumable = insets.replaceSystemWindowInsets(consumableInsets);
      // Each child receives a copy carrying its trimmed values through its normal inset dispatch.
      // The result counts as handled if any child returns consumed insets.
      WindowInsetsCompat appliedInsets = ViewCompat.dispatchApplyWindowInsets(child, consumable);
      handled = handled || appliedInsets.isConsumed();
    }
    return handled;
  }

  /**
   * A true result from either method means the layout used the insets; for the API 21 method,
   * applyInsets then consumes them.
   */
  public interface IWindowInsetLayout {
    boolean applySystemWindowInsets19(Rect consumableInsets);

    boolean applySystemWindowInsets21(WindowInsetsCompat insets);
  }
}
