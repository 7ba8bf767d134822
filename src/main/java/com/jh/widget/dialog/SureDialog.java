/*
 * Shows a tip text with one button, built from either string resource IDs or plain strings. The
 * constructors store the values, and onCreate inflates dlg_sure and applies them to the views.
 * Tapping the button notifies the listener, if one is set, and then dismisses the dialog.
 */
package com.jh.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.R;

/**
 * 单个按钮的（无EditText)
 */

public class SureDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvTip;
    private TextView tvRight;

    private String tip;
    private String rightStr;
    private OnConfirmClickListener listener;

    /**
     * Passes an empty button label, so the button keeps the text defined in the layout.
     */
    public SureDialog(@NonNull Context context, OnConfirmClickListener listener, int tip) {
        this(context, listener, context.getString(tip), "");
    }

    public SureDialog(@NonNull Context context, OnConfirmClickListener listener, int tip, int rightStr) {
        this(context, listener, context.getString(tip), context.getString(rightStr));
    }

    public SureDialog(@NonNull Context context, OnConfirmClickListener listener, String tip) {
        this(context, listener, tip, "");
    }

    /**
     * The texts stay in fields until onCreate looks up the views.
     */
    public SureDialog(@NonNull Context context, OnConfirmClickListener listener, String tip, String rightStr) {
        super(context);
        this.tip = tip;
        this.rightStr = rightStr;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick();
        }
        // Dismisses even when no listener is set.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_sure);
        tvTip = (TextView) findViewById(R.id.tvTip);
        tvTip.setText(tip);

        tvRight = (TextView) findViewById(R.id.tvRight);
        // A null or empty label leaves the layout's button text unchanged.
        if (!TextUtils.isEmpty(rightStr)) {
            tvRight.setText(rightStr);
        }

        tvRight.setOnClickListener(this);
    }


    public interface OnConfirmClickListener {
        void onClick();
    }


    /**
     * Replaces the constructor's listener; onClick reads the field on each tap, so the change
     * applies from the next click.
     */
    public void setListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }
}
