/*
 * A dialog pinned to the bottom of the screen, as wide as the screen and as tall as its content,
 * holding a titled list. The layout is inflated in onCreate, which the first show() triggers, so
 * getRecyclerView returns null until then; the caller fills the list through it. Touching outside
 * the dialog or tapping its title dismisses it.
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

/**
 * Single-choice bottom sheet (bottom_apply_single); the caller fills the list and closes the sheet
 * on a pick. Like ApplyMoreDialog, the views exist only after the first show().
 */
public class ApplySingelDialog extends Dialog {

    private RecyclerView recyclerView;
    private TextView titleView;

    public ApplySingelDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.swipe_target);
        titleView = findViewById(R.id.title);
        // tapping the title closes the sheet without a choice
        titleView.setOnClickListener(view -> dismiss());
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_apply_single);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // These window settings are applied on every show(), after super.show() has created the
        // content. The fully transparent background leaves the layout's own drawing visible, and
        // the dim flag darkens the screen behind.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        View view = getWindow().getDecorView();
        // Clearing the decor view's padding lets the MATCH_PARENT width reach both edges of the
        // screen.
        view.setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }
}
