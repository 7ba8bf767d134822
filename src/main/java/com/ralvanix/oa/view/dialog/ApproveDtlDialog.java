/*
 * Bottom action sheet for an approval detail. It shows only the save, resubmit and withdraw rows
 * that the given action codes allow. Each visible row calls one view model method and then closes
 * the sheet. Cancel, an outside tap or Back close it without a call. The content is built in the
 * constructor, so the rows are already set before show().
 */
package com.ralvanix.oa.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveDetailInfo;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;

import java.util.ArrayList;

public class ApproveDtlDialog extends Dialog {

    private Context context;
    private TextView saveView, cancelView, cancelApproveView, againView;

    private ArrayList<String> actions;
    private ApproveDetailInfo detailInfo;
    private ApproveDetailViewModel viewModel;
    private Group saveGroup;
    private Group cancelGroup;
    private Group againGroup;

    public ApproveDtlDialog(@NonNull Context context, ApproveDetailViewModel viewModel, ArrayList<String> actions, ApproveDetailInfo detailInfo) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.actions = actions;
        this.detailInfo = detailInfo;
        initViews();
    }


    private void initViews() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(context, R.layout.approve_dtl_dialog, null);
        setContentView(contentView);

        saveGroup = findViewById(R.id.saveGroup);
        againGroup = findViewById(R.id.againGroup);
        cancelGroup = findViewById(R.id.cancleGroup);

        saveView = findViewById(R.id.tvSave);
        againView = findViewById(R.id.tvAgain);
        cancelApproveView = findViewById(R.id.tvCancleApprove);
        cancelView = findViewById(R.id.cancel);

        // Code matching: "AGAINSUBMIT" shows the resubmit group, "SAVE" shows the save group and
        // "WITHDRAW" shows the withdraw group. Unknown codes are ignored, duplicates change
        // nothing, and a null list hides all three. Example: ["SAVE", "WITHDRAW", "SAVE"] shows
        // save and withdraw and hides resubmit.
        boolean hasAgain = false;
        boolean hasSave = false;
        boolean hasCancel = false;
        if (actions != null) {
            for (String s : actions) {
                if ("AGAINSUBMIT".equals(s)) {
                    hasAgain = true;
                } else if ("SAVE".equals(s)) {
                    hasSave = true;
                } else if ("WITHDRAW".equals(s)) {
                    hasCancel = true;
                }
            }
        }
        if (hasAgain) {
            againGroup.setVisibility(View.VISIBLE);
        } else {
            againGroup.setVisibility(View.GONE);
        }
        if (hasSave) {
            saveGroup.setVisibility(View.VISIBLE);
        } else {
            saveGroup.setVisibility(View.GONE);
        }
        if (hasCancel) {
            cancelGroup.setVisibility(View.VISIBLE);
        } else {
            cancelGroup.setVisibility(View.GONE);
        }
        // Listeners are attached even to views whose group is hidden, but a GONE view cannot be
        // tapped.
        saveView.setOnClickListener(view -> onSaveClick(view));
        againView.setOnClickListener(view -> onAgainSubmitClick(view));
        cancelApproveView.setOnClickListener(view -> onCancelApproveClick(view));
        cancelView.setOnClickListener(view -> onCancelClick(view));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCancelApproveClick(View view) {
        // The withdraw request goes to the view model before the sheet closes. Any result or error
        // handling happens there.
        viewModel.cancleApprove();
        dismiss();
    }

    private void onAgainSubmitClick(View view) {
        // detailInfo and its form instance must be non-null when this is tapped. The form version
        // is sent as its decimal string, so version 3 becomes "3".
        viewModel.cxtjCheckForm(detailInfo.formId(), String.valueOf(detailInfo.getFormInstance().getFormVersion()), detailInfo.getFormInstance());
        dismiss();
    }

    private void onSaveClick(View view) {
        // The view model call runs before dismiss, so the request is started even though the sheet
        // then disappears.
        viewModel.momentSave();
        dismiss();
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
        // Window styling that turns the dialog into a full-width sheet at the bottom of the screen
        // with the content behind dimmed.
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
