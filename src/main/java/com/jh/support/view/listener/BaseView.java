/*
 * Tip contract for views. Every method has a default, and the quick variants call showTip with
 * error set to false.
 */
package com.jh.support.view.listener;

import android.support.annotation.StringRes;

/**
 * description 基础view，提示信息和加载的状态
 * 定义了子view的通用状态和行为，可能ui界面都会和这两个东西去打交道。
 */
public interface BaseView {

    /**
     * 方便的显示提示
     *
     * @param tipRes tip
     */
    default void showTipQuick(@StringRes final int tipRes) {
        showTip(tipRes, false);
    }


    /**
     * 方便的显示提示
     *
     * @param tip tip
     */
    default void showTipQuick(final String tip) {
        showTip(tip, false);
    }


    /**
     * Does nothing unless overridden, as BaseFragment does for both showTip overloads.
     */
    default void showTip(@StringRes int tip, boolean error) {

    }

    default void showTip(String tip, boolean error) {

    }
}
