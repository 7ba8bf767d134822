/*
 * Two-button message dialog. The message and both button texts are bound into
 * modify_workbench_dlg, and the dialog itself is bound as the click handler. Any click closes the
 * dialog, then tells the listener whether the right button was pressed.
 */
package com.ralvanix.oa.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.jh.widget.dialog.BaseDialog;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ModifyWorkbenchDlgBinding;

public class ModifyAdminDialog extends BaseDialog implements View.OnClickListener {

    private SureDialog.OnSureListener sureListener;
    private ModifyWorkbenchDlgBinding binding;

    public ModifyAdminDialog(Context context, String msg, final String cancel, final String sure, SureDialog.OnSureListener listener) {
        super(context);
        sureListener = listener;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.modify_workbench_dlg, null, false);
        setContentView(binding.getRoot());
        binding.setClickListener(this);
        binding.setCancelText(cancel);
        binding.setSureText(sure);
        binding.setMessage(msg);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // True only for btnRight, so any other view routed here, such as the other button, reports
        // false. With a null listener the click only closes the dialog.
        if (sureListener != null) {
            sureListener.onSure(view.getId() == R.id.btnRight);
        }
    }
}
