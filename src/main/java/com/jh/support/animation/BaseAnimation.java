/*
 * Contract for building the animators to play on a given view.
 */
package com.jh.support.animation;

import android.animation.Animator;
import android.view.View;

public interface  BaseAnimation {
    Animator[] createAnimators(View view);
}
