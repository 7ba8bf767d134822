/*
 * Shows a tip text with a left and a right button, built from either string resource IDs or plain
 * strings. The constructors only store the texts and the listener. onCreate inflates dlg_confirm
 * and applies those texts to the views. A tap on either button tells the listener whether it was
 * the right one and then dismisses the dialog.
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
 * 确认Dlg(无EditText)
 */

public class ConfirmDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvTip;

    private TextView tvLeft;
    private TextView tvRight;

    private String tip;
    private String leftStr;
    private String rightStr;
    private OnConfirmClickListener listener;

    /**
     * Resolves only the tip resource; the empty labels leave both buttons with the text defined in
     * the layout.
     */
    public ConfirmDialog(@NonNull Context context, OnConfirmClickListener listener, int tip) {
        this(context, listener, context.getString(tip), "", "");
    }

    public ConfirmDialog(@NonNull Context context, OnConfirmClickListener listener, int tip, int leftStr, int rightStr) {
        this(context, listener, context.getString(tip), context.getString(leftStr), context.getString(rightStr));
    }

    public ConfirmDialog(@NonNull Context context, OnConfirmClickListener listener, String tip) {
        this(context, listener, tip, "", "");
    }

    /**
     * No views exist yet at this point, so the texts are kept in fields until onCreate can apply
     * them.
     */
    public ConfirmDialog(@NonNull Context context, OnConfirmClickListener listener, String tip, String leftStr, String rightStr) {
        super(context);
        this.tip = tip;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Passes true only when the clicked view is tvRight; a tap on tvLeft passes false.
            listener.onClick(view.getId() == R.id.tvRight);
        }
        // Runs whether or not a listener is set, so either button always closes the dialog.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_confirm);
        tvTip = (TextView) findViewById(R.id.tvTip);
        tvTip.setText(tip);

        tvLeft = (TextView) findViewById(R.id.tvLeft);
        // A null or empty label leaves the button with its layout text.
        if (!TextUtils.isEmpty(leftStr)) {
            tvLeft.setText(leftStr);
        }
        tvRight = (TextView) findViewById(R.id.tvRight);
        if (!TextUtils.isEmpty(rightStr)) {
            tvRight.setText(rightStr);
        }


        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }


    public interface OnConfirmClickListener {
        void onClick(boolean isRightBtn);
    }


    /**
     * onClick reads the field on each tap, so a replacement listener applies from the next click
     * onward.
     */
    public void setListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }
}
