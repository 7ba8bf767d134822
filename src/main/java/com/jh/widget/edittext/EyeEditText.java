/*
 * A password-style EditText with an eye icon in the right compound-drawable slot. Releasing a
 * touch over the icon switches the text between masked and plain and swaps the open and closed
 * icon. The view is its own focus and text listener. Both callbacks call setEyeVisible, which
 * shares isClose with the touch handler and enforces masking whenever the icon is hidden. The
 * hideWhenLostedFocus attribute decides whether a hidden icon still shows the closed eye or
 * disappears entirely.
 */
package com.jh.widget.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jh.widget.R;

/**
 * 带眼睛按钮的EditText
 */

public class EyeEditText extends AppCompatEditText implements
        TextWatcher, View.OnFocusChangeListener {

    /**
     * Set by onFocusChange and read by onTextChanged, so text changes made while unfocused leave
     * the icon alone.
     */
    private boolean hasFoucs; //控件是否有焦点

    // 是否关闭小眼睛
    private boolean isClose = false;
    /**
     * Set the first time the text is revealed. Nothing in this class sets it back to false, so
     * after that the icon stays while focused even when the field is emptied.
     */
    private boolean hasDataChangeVisiable = false;
    // 失去焦点时是否隐藏图标并屏蔽内容
    private boolean hideWhenLostedFocus = false;


    //闭眼图标的引用
    private Drawable mEyeCloseDrawable;

    //睁眼图标的引用
    private Drawable mEyeOpenDrawable;

    public EyeEditText(Context context) {
        this(context, null);
    }

    public EyeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EyeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EyeEditText);
        //获取到EyeEditText配置的Drawable图片资源
        mEyeCloseDrawable = typedArray.getDrawable(R.styleable.EyeEditText_eye_close);
        mEyeOpenDrawable = typedArray.getDrawable(R.styleable.EyeEditText_eye_on);
        // This must be read before init's setEyeVisible(false) call. That call sets isClose to
        // true and masks the text, so the field always starts masked: with the closed icon when
        // the flag is false, and with no icon when it is true.
        hideWhenLostedFocus = typedArray.getBoolean(R.styleable.EyeEditText_hideWhenLostedFocus, false);

        if (mEyeCloseDrawable != null) {
            // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
            // existing bounds.
            mEyeCloseDrawable.setBounds(0, 0, mEyeCloseDrawable.getIntrinsicWidth(), mEyeCloseDrawable.getIntrinsicHeight());
        }
        if (mEyeOpenDrawable != null) {
            mEyeOpenDrawable.setBounds(0, 0, mEyeOpenDrawable.getIntrinsicWidth(), mEyeOpenDrawable.getIntrinsicHeight());
        }

        typedArray.recycle();

        //默认设置隐藏图标
        setEyeVisible(false);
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
     * 当EyeEditText焦点发生变化的时候，判断里面字符串长度设置眼睛图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        // Losing focus, or gaining focus on an empty field, leads to setEyeVisible(false), which
        // masks the text again.
        setEyeVisible(hasFocus && (getText().length() > 0));
    }

    /**
     * 当输入结束后判断输入框里面是否有字符，决定眼睛图标是否显示
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFoucs) {
            // For example, deleting the last character hides the icon if the text has never been
            // revealed, but keeps it visible once it has been.
            setEyeVisible((hasDataChangeVisiable && s.length() == 0) || s.length() > 0);
        }
    }

    /**
     * 当触摸了控件之后，判断触摸事件是否是抬起动作
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        //当点击的位置是眼睛图片位置的时候，切换内容的显示与隐藏
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // The icon is tappable only while a drawable sits in the right slot.
            if (getCompoundDrawables()[2] != null) {
                // The hit zone runs from the drawable's left edge to the right padding, so x must
                // be greater than width minus totalPaddingRight and less than width minus
                // paddingRight.
                boolean isContain = (event.getX() > (getWidth() - getTotalPaddingRight())) &&
                        (event.getX() < ((getWidth() - getPaddingRight())));
                if (isContain) {
                    // isClose true means the text is masked, so this tap reveals it; otherwise the
                    // tap masks it.
                    if (isClose) {
                        setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        hasDataChangeVisiable = true;
                    } else {
                        setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    isClose = !isClose;

                    // Runs after the flip so the icon matches the new state: closed for masked
                    // text and open for plain text.
                    toggleEyeIcon(isClose);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置眼睛图标的显示与隐藏
     */
    protected void setEyeVisible(boolean visible) {
        Drawable compoundDrawable;
        // There are three cases. If visible, the current mode and icon are kept. If hidden without
        // hideWhenLostedFocus, the text is masked and the closed icon stays. If hidden with
        // hideWhenLostedFocus, the text is masked and the icon is removed.
        if (visible || !hideWhenLostedFocus) {
            if (!visible) {
                isClose = true;
                setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            compoundDrawable = isClose ? mEyeCloseDrawable : mEyeOpenDrawable;
        } else {
            if (hideWhenLostedFocus) {
                setTransformationMethod(PasswordTransformationMethod.getInstance());
                isClose = true;
                toggleEyeIcon(isClose);
            }
            compoundDrawable = null;
        }

        // Replaces only the right drawable and keeps the left, top and bottom ones.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                compoundDrawable, getCompoundDrawables()[3]);
    }


    /**
     * Sets the right slot whatever its current visibility; onTouchEvent calls it only after a tap
     * on a shown icon.
     */
    protected void toggleEyeIcon(boolean isClose) {
        Drawable compoundDrawable = isClose ? mEyeCloseDrawable : mEyeOpenDrawable;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                compoundDrawable, getCompoundDrawables()[3]);
    }

}
