/*
 * Shows a confirm dialog whose message and two button labels are bound into the layout in the
 * constructor. Views wired to the shared click listener dismiss the dialog and then report true
 * only for btnRight, so every other button reads as a refusal.
 */
package com.ralvanix.oa.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.jh.widget.dialog.BaseDialog;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.MarDlgSureBinding;

public class SureDialog extends BaseDialog implements View.OnClickListener {
    private OnSureListener listener;
    private MarDlgSureBinding binding;

    public interface OnSureListener {
        void onSure(boolean isSure);
    }

    public SureDialog(Context context, String message,
                      String cancelText, String sureText, OnSureListener listener) {
        super(context);
        this.listener = listener;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.mar_dlg_sure, null, false);
        setContentView(binding.getRoot());
        binding.setClickListener(this);
        binding.setCancelText(cancelText);
        binding.setSureText(sureText);
        binding.setMessage(message);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // A null listener is allowed; the dialog still closes.
        if (listener != null) {
            listener.onSure(v.getId() == R.id.btnRight);
        }
    }
}
