/*
 * Shows the bottom_apply_more layout as a full-width sheet at the bottom of the screen, and hands
 * its list and confirm label to the caller through getters. onCreate inflates the layout and then
 * looks up the views. The getters therefore return null until the dialog has been created, which
 * Dialog does on the first show() or create(). Tapping the title closes the dialog, but outside
 * taps do not.
 */
package com.ralvanix.oa.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralvanix.oa.R;

public class ApplyMoreDialog extends Dialog {

    private RecyclerView recyclerView;
    public TextView sureView;
    public TextView titleView;
    private ApplyMoreDialog selfDialog;

    public ApplyMoreDialog(@NonNull Context context) {
        super(context);

    }

    public ApplyMoreDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }


    private void onCancelClick(View view) {
        dismiss();
    }


    private void initViews() {
        recyclerView = findViewById(R.id.swipe_target);
        titleView = findViewById(R.id.title);
        titleView.setOnClickListener(view -> onCancelClick(view));
        sureView = findViewById(R.id.sure);
    }

    /**
     * Null until onCreate has run, so callers should fill the list only after show() or create().
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getSureView() {
        return sureView;
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_apply_more);
        selfDialog = this;
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, because findViewById searches the content that was just set.
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // A transparent window background, a dim flag, bottom gravity, full width and zero decor
        // padding together make the layout sit edge to edge at the bottom. This is applied on
        // every show.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        View view = getWindow().getDecorView();
        view.setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }
}
