package com.jh.widget.textview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.jh.widget.R;

/**
 * Label of a required form field: its text is shown after a red "*".
 */
public class RequiredTextView extends AppCompatTextView {
    private static final String MARK = "*";

    public RequiredTextView(Context context) {
        super(context);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RequiredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Also reached from the TextView constructor (android:text), so no field of this class
        // is used here. Text that already starts with the mark is not marked twice.
        if (TextUtils.isEmpty(text) || text.toString().startsWith(MARK)) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder marked = new SpannableStringBuilder(MARK).append(text);
        marked.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.widget_required_mark)),
                0, MARK.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(marked, type);
    }
}
