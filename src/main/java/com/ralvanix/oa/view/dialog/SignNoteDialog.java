/*
 * Shows a bottom sheet with the details of one clock-in record: the trimmed time, the remark, the
 * location and an optional photo. Tapping the photo routes to the image preview page with the
 * photo path. The submit view hands the record and context to SignViewModel.normalClock, and the
 * close view dismisses the sheet. All views are set up in onCreate, so the getters return null
 * until the dialog has first been shown.
 */
package com.ralvanix.oa.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.glide.GlideApp;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.SignDetailInfo;
import com.ralvanix.oa.model.vm.SignViewModel;
import com.ralvanix.oa.view.aty.BaseImageChooseActivity;

public class SignNoteDialog extends Dialog {
    private SignViewModel viewModel;
    private SignDetailInfo detailInfo;
    private TextView sureTextView;
    private TextView submitButton;
    private ImageView closeButton;
    private ImageView imageView;
    private SignNoteDialog dialog;
    private TextView signTimeView;
    private TextView noteView;
    private TextView locationView;

    /**
     * This constructor supplies the record and view model that initView and the submit handler
     * read. onCreate dereferences detailInfo, so it must be non-null by the first show.
     */
    public SignNoteDialog(@NonNull BaseImageChooseActivity context, @StyleRes int themeResId,
                          SignDetailInfo detailInfo, SignViewModel viewModel) {
        super(context, themeResId);
        this.detailInfo = detailInfo;
        this.viewModel = viewModel;
    }

    public SignNoteDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Reachable only while the image view is visible, which initView allows only for a non-empty
     * clock image path.
     */
    private void onImageClick(View v) {
        ARouter.getInstance()
                .build("/image/preview")
                .withString("path", detailInfo.getClockImage())
                .navigation();
    }

    private void onSubmitClick(View v) {
        // Nothing here dismisses the dialog after submitting.
        viewModel.normalClock(detailInfo, getContext());
    }

    private void initView() {
        sureTextView = findViewById(R.id.sure_txt);
        submitButton = findViewById(R.id.submit);
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this::onCloseClick);
        submitButton.setOnClickListener(this::onSubmitClick);
        signTimeView = findViewById(R.id.sign_time_txt);
        imageView = findViewById(R.id.img_item);
        noteView = findViewById(R.id.sign_note_tv);
        locationView = findViewById(R.id.sign_loca_tv);
        // The time is trimmed only when present; a null time leaves the layout's own text in
        // place.
        if (detailInfo.getDakaTime() != null) {
            signTimeView.setText(detailInfo.getDakaTime().trim());
        }
        noteView.setText(detailInfo.getClockRemark());
        locationView.setText(detailInfo.getLoaction());
        // With no image path, the image view is removed from the layout with GONE rather than left
        // empty.
        if (!TextUtils.isEmpty(detailInfo.getClockImage())) {
            GlideApp
                    .with(getContext())
                    .load(detailInfo.getClockImage())
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(this::onImageClick);
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    /**
     * Both getters serve callers that restyle or rewire these views after the first show.
     */
    public TextView getSureTextView() {
        return sureTextView;
    }

    public TextView getSubmitButton() {
        return submitButton;
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_note_dlg);
        dialog = this;
        // Outside taps dismiss the dialog. Cancelable is left at the Dialog default, so the back
        // key dismisses it too.
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    public void show() {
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
