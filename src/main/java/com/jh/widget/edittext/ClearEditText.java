/*
 * An EditText that shows a clear icon in the right compound-drawable slot only while the field has
 * focus and holds text. Releasing a touch over that icon empties the field. The view registers
 * itself as its own focus and text listener. Both callbacks drive setClearVisible, and they share
 * the focus flag, so a text change made while unfocused never shows the icon.
 */
package com.jh.widget.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jh.widget.R;

/**
 * 带删除按钮的EditText
 */

public class ClearEditText extends AppCompatEditText implements
        TextWatcher, View.OnFocusChangeListener {

    /**
     * Written by onFocusChange and read by onTextChanged; it starts false, so text set before the
     * first focus gain does not show the icon.
     */
    private boolean hasFoucs; //控件是否有焦点

    //删除按钮的引用
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    /**
     * 初始化
     */
    private void init(Context context,AttributeSet attrs) {
        // If the clearDrawable attribute is absent, mClearDrawable stays null and the icon never
        // appears.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        //获取到clearEditText配置的clearDrawable图片资源
        mClearDrawable = typedArray.getDrawable(R.styleable.ClearEditText_clearDrawable);
        typedArray.recycle();
        if (mClearDrawable != null) {
            // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
            // existing bounds.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        //默认设置隐藏图标
        setClearVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框的文本改变的监听
        addTextChangedListener(this);
    }


    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        // For example, gaining focus with "abc" shows the icon, while gaining focus on an empty
        // field or losing focus hides it.
        setClearVisible(hasFocus && (getText().length() > 0));
    }

    /**
     * 当输入结束后判断输入框里面是否有字符，决定删除图标是否显示
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFoucs) {
            // Clearing the text while focused hides the icon; typing the first character shows it.
            setClearVisible(s.length() > 0);
        }
    }

    /**
     * 当触摸了控件之后，判断触摸事件是否是抬起动作
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        //当点击的位置是那个删除图片位置的时候，清除里面文字
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // Index 2 is the right slot, which holds the icon only while it is shown, so a hidden
            // icon cannot be tapped.
            if (getCompoundDrawables()[2] != null) {
                // The hit zone is the band between the drawable's left edge and the right padding.
                // For example, with width 500, paddingRight 20 and totalPaddingRight 60, it
                // matches when 440 < x < 480.
                boolean isContain = (event.getX() > (getWidth() - getTotalPaddingRight())) &&
                        (event.getX() < ((getWidth() - getPaddingRight())));

                if (isContain) {
                    // This triggers onTextChanged, which hides the icon while focused.
                    setText("");
                }
            }
        }
        // The event still reaches the default handling, so cursor placement and focus keep
        // working.
        return super.onTouchEvent(event);
    }

    /**
     * 设置删除图标的显示与隐藏
     */
    protected void setClearVisible(boolean visible) {
        Drawable compoundDrawable = visible ? mClearDrawable : null;
        // Replaces only the right drawable and keeps the left, top and bottom ones.
        setCompoundDrawables(getCompoundDrawables()[0],getCompoundDrawables()[1],
                compoundDrawable,getCompoundDrawables()[3]);
    }
}
