/*
 * Shows a full-width bottom sheet with camera, choose-photo and cancel entries. Only cancel is
 * wired here, and it dismisses the sheet. The camera and choose-photo views are handed out through
 * getters so the caller can attach their actions. Views are found in the constructor, so the
 * getters return them even before the dialog is first shown.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralvanix.oa.R;

public class PhotoSelectDialog extends Dialog {
    private Context context;
    private TextView cameraView;
    private TextView selectPhotoView;
    private TextView cancelView;

    public PhotoSelectDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(View.inflate(context, R.layout.select_photo_dialog, null));
        cameraView = findViewById(R.id.camera);
        cancelView = findViewById(R.id.cancel);
        selectPhotoView = findViewById(R.id.select_photo);
        // Only the cancel entry gets a listener here; the other two entries do nothing when tapped
        // unless the caller adds listeners.
        cancelView.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    public TextView getCameraView() {
        return cameraView;
    }

    public TextView getSelectPhotoView() {
        return selectPhotoView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        // Both the back key and a tap outside dismiss this sheet.
        setCancelable(true);

    }

    @Override
    public void show() {
        // Gravity BOTTOM with MATCH_PARENT width and zero decor padding makes the window span the
        // bottom of the screen edge to edge.
        super.show();
        //去除background边框
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置容器内容在容器的位置
        params.gravity = Gravity.BOTTOM;

        //设置对话框宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        //去除窗口内边距
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(params);
    }
}
