/*
 * Shows a fixed-size centered prompt with two buttons. Confirming dismisses it and hands the
 * context to AppTool.openSettings, and cancelling only dismisses it. The layout and listeners are
 * built in the constructor, and show() restyles the window each time the dialog is shown.
 */
package com.ralvanix.oa.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jh.tool.AppTool;
import com.jh.tool.DisplayHelper;
import com.ralvanix.oa.R;

public class NoticeOpenDialog extends Dialog {
    private Context context;
    private TextView okButton;
    private TextView cancelButton;

    public NoticeOpenDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * requestWindowFeature must run before setContentView, so both calls happen here, in the
     * constructor path, before the window is ever shown.
     */
    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(View.inflate(context, R.layout.dlg_notice_open, null));
        cancelButton = findViewById(R.id.cancel);
        okButton = findViewById(R.id.ok);
        cancelButton.setOnClickListener(this::onCancelClick);
        okButton.setOnClickListener(this::onOkClick);
    }

    /**
     * Dismisses first, so the prompt is gone before the settings screen is opened.
     */
    private void onOkClick(View view) {
        dismiss();
        AppTool.openSettings(context);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCanceledOnTouchOutside(true) also marks the dialog cancelable, so
        // setCancelable(false) has to come after it for the back key to be ignored.
        setCanceledOnTouchOutside(true);
        setCancelable(false);

    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), and setAttributes at the end
        // applies them. The size is 270 by 180 dp, passed through DisplayHelper.dp2px.
        super.show();
        //去除background边框
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置容器内容在容器的位置
        params.gravity = Gravity.CENTER;

        //设置对话框宽高
        params.width = DisplayHelper.dp2px(context, 270);
        params.height = DisplayHelper.dp2px(context, 180);

        //去除窗口内边距
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(params);


    }
}
