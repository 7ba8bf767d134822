/*
 * Bottom confirmation sheet with a save label and a cancel label. Its content is built in the
 * constructor, so getSaveView returns a usable view at once and the caller attaches the save
 * action. Cancel, an outside tap or Back only dismiss the sheet.
 */
package com.ralvanix.oa.view.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.ralvanix.oa.model.vm.ApproveViewModel;

public class ApplySaveDialog extends Dialog {

    private Context context;
    private ApproveViewModel viewModel;
    private TextView saveView, cancelView;

    public ApplySaveDialog(@NonNull Context context, ApproveViewModel viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        initViews();
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    private void initViews() {
        // A window feature must be requested before any content is set, otherwise Android throws,
        // so this comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(context, R.layout.apply_save_dialog, null);
        setContentView(contentView);
        saveView = findViewById(R.id.tvSave);
        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(view -> onCancelClick(view));
    }


    /**
     * The dialog puts no click listener on this view, so saving does nothing unless the caller
     * adds one.
     */
    public TextView getSaveView() {
        return saveView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);//点击外围可取消
        setCancelable(true);
    }


    @Override
    public void show() {
        super.show();
        // Transparent background, dimmed backdrop and full width at the bottom, with decor padding
        // removed so the layout reaches the screen edges.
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
