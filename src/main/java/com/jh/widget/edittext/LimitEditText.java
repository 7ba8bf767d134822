/*
 * An EditText that measures text with a weighted length: chars below 128 count as one unit and all
 * other chars count as two. setMaxLength attaches a watcher that reports this length to a listener
 * after every edit. When a positive maximum is exceeded, the watcher deletes chars just before the
 * cursor until the text fits.
 */
package com.jh.widget.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 长度限制
 */
@SuppressLint("AppCompatCustomView")
public class LimitEditText extends EditText {
    private static final int ASCII_UPPER_LIMIT = 128;
    private LengthTextWatcher watcher;
    private int minLength = 0;
    private int maxLength = 0;

    public LimitEditText(Context context) {
        super(context);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 根据ASCII 简单判断一个字符时汉字还是英文字符
     * @param character 一个字符，包括标点符号等
     * @return true为英文，false为其它文字
     */
    public static boolean isLetter(char character) {
        // True only for chars 0 to 127. For example, 'a' (97) gives 97 / 128 = 0, while '中'
        // (20013) gives 156.
        return character / ASCII_UPPER_LIMIT == 0;
    }


    /**
     * 计算特殊情况字符串的长度
     */
    public static int length(String str) {
        // Null counts as 0.
        if (str == null) return 0;
        char[] cs = str.toCharArray();
        int length = 0;
        // For example, "ab中" counts 1 + 1 + 2 = 4.
        for (int i = 0; i < cs.length; i++) {// 英文一个算一个长度，非英文算两个长度
            length++;
            if (!isLetter(cs[i])) {
                length++;
            }
        }
        return length;
    }

    /**
     * 设置输入框中的最大字符长度
     * @param listener 计算实时输入长度
     */
    public void setMaxLength(int maxLength,LimitEditTextChangeListener listener){
        this.maxLength = maxLength;
        // A maxLength of 0 or below still adds a watcher, but one that only reports lengths
        // without trimming.
        watcher = new LengthTextWatcher(this,maxLength,listener);
        addTextChangedListener(watcher);
    }

    /**
     * 输入变化监听
     */
    public interface LimitEditTextChangeListener{
        void onChange(int length);
    }

    class LengthTextWatcher implements TextWatcher{
        private int mMaxLength;
        private EditText mEditText;
        LimitEditTextChangeListener listener;
        public LengthTextWatcher(EditText et,int maxLength,LimitEditTextChangeListener limitEditTextChangeListener){
            this.mMaxLength = maxLength;
            this.mEditText = et;
            this.listener = limitEditTextChangeListener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            if(listener != null){
                // Reports on every edit, before any trimming, including when no limit applies.
                listener.onChange(length(s.toString()));
            }
            if (mMaxLength <= 0) {
                return;// 如果mMaxLength小于等于0，说明不作长度限制。
            }
            subSequenceMoreThanMax(s);
        }

        private void subSequenceMoreThanMax(Editable s) {
            // 输入替换的时候，可能造成超出长度

            String newStr = s.toString();
            int n = 0;
            int length = length(newStr);
            if (length > mMaxLength) {// 若长度超出
                int strLength = s.length();
                // The loop drops trailing chars one at a time until the weighted length fits,
                // counting them in n. For example, with max 4, "ab中中" (6) fits after n = 1, as
                // "ab中" (4).
                while (length > mMaxLength&&n<strLength) {// 计算超出长度,并生成新的字符串
                    n++;
                    newStr = s.subSequence(0, strLength - n).toString();
                    length = length(newStr);
                }
                // The n chars removed end at the selection end rather than at the string's end.
                // For example, with the cursor at 4 and n = 1, the watcher deletes the range 3 to
                // 4. The start is clamped to 0.
                int selEndIndex = mEditText.getSelectionEnd() - n;
                if (selEndIndex < 0) {// 删除起点不能小于0
                    selEndIndex = 0;
                }

                // 把超出部分删除
                s.delete(selEndIndex, selEndIndex + n);
                if (listener != null) {
                    // This report follows the delete, whose nested afterTextChanged has already
                    // reported the trimmed length, which can be below the maximum (for example, 4
                    // when the maximum is 5).
                    listener.onChange(mMaxLength);
                }
            }
        }

    }
}
