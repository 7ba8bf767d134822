/*
 * Builds its four children in code, in the order progress bar, title, description and retry
 * button, and switches their visibility to show one state at a time. showEmpty and showError
 * differ only in their default title string, and both go through showMessage. showLoading shows
 * only the spinner, and hide hides the whole view while leaving child state in place for the next
 * show call.
 */
package com.jh.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading / empty / error view of a screen (id emptyView), driven by the base fragment and
 * activities. Hidden until one of the show methods is called; a null or empty title falls back
 * to a default text, and the retry button shows only with a listener.
 */
public class SimpleEmptyView extends LinearLayout {
    private ProgressBar progressBar;
    private TextView titleView;
    private TextView descView;
    private Button retryButton;

    public SimpleEmptyView(Context context) {
        this(context, null);
    }

    public SimpleEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Converts 16dp to pixels; at density 3.0, for example, the padding is 48 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.widget_text));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        descView = new TextView(context);
        descView.setGravity(Gravity.CENTER);
        descView.setTextColor(ContextCompat.getColor(context, R.color.widget_text_secondary));
        addView(descView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        retryButton = new Button(context);
        addView(retryButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setVisibility(GONE);
    }

    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        // The text and button are hidden, not cleared, so their last text stays set but unseen.
        titleView.setVisibility(GONE);
        descView.setVisibility(GONE);
        retryButton.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void showEmpty(String title, String desc, String retry, OnClickListener listener) {
        showMessage(TextUtils.isEmpty(title) ? getContext().getString(R.string.widget_empty_title) : title,
                desc, retry, listener);
    }

    public void showError(String title, String desc, String retry, OnClickListener listener) {
        showMessage(TextUtils.isEmpty(title) ? getContext().getString(R.string.widget_error_title) : title,
                desc, retry, listener);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void showMessage(String title, String desc, String retry, OnClickListener listener) {
        progressBar.setVisibility(GONE);
        // title is never empty here, because both callers substitute a default string.
        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
        descView.setText(desc);
        // desc has no default, so a null or empty value hides the line.
        descView.setVisibility(TextUtils.isEmpty(desc) ? GONE : VISIBLE);
        // An empty retry label falls back to widget_retry, but the button still shows only when a
        // listener is given, so a label alone does nothing.
        retryButton.setText(TextUtils.isEmpty(retry) ? getContext().getString(R.string.widget_retry) : retry);
        // Replaces the listener set by any earlier call.
        retryButton.setOnClickListener(listener);
        retryButton.setVisibility(listener == null ? GONE : VISIBLE);
        setVisibility(VISIBLE);
    }
}
