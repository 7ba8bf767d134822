/*
 * Shows download progress for an app update, bound to a VersionInfo. updateProgress turns bytes
 * into a whole percent and posts it as message 100 to a Handler, which updates the bar, the label
 * text and the label position. The progress bar's width is captured once, after its first layout,
 * and used to slide the label along the bar. The dialog cannot be cancelled; the view bound to the
 * click listener dismisses it and reports false.
 */
package com.ralvanix.oa.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jh.fileuploader.log.Logger;
import com.jh.tool.DisplayHelper;
import com.jh.widget.dialog.BaseDialog;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.DlgUpdateProgressBinding;
import com.ralvanix.oa.model.bean.VersionInfo;

public class UpdateProgressDialog extends BaseDialog implements View.OnClickListener {
    private OnUpdateListener listener;
    private VersionInfo versionInfo;
    private DlgUpdateProgressBinding binding;
    private int contentWidth;
    private float progressOffset;
    /**
     * The no-argument Handler attaches to the looper of the thread that creates the dialog, so the
     * view updates in handleMessage run on that thread whichever thread calls updateProgress.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                int progress = msg.arg1;
                // Example: progress 25 with contentWidth 800 px gives progressOffset 200. If the
                // label is 100 px wide, 300 ≤ 800, so the label moves to 200 px minus 15 dp. Near
                // the end the label would run past the bar, so it keeps its last position.
                progressOffset = progress * 1f / 100 * contentWidth;
                float leftOffset = progressOffset + binding.progressText.getWidth();
                if (leftOffset <= contentWidth) {
                    float offset = progressOffset - DisplayHelper.dp2px(15);
                    binding.progressText.setTranslationX(offset);
                }
                binding.progressBar.setProgress(progress);
                String text = getContext().getResources().getString(R.string.update_progress, progress);
                binding.progressText.setText(text);
                Logger.log("ssssssssssssssssssssssssupdate", text);
            }
        }
    };

    public interface OnUpdateListener {
        void onUpdate(boolean isUpdate);
    }

    public UpdateProgressDialog(Context context, VersionInfo versionInfo, OnUpdateListener listener) {
        super(context);
        this.listener = listener;
        this.versionInfo = versionInfo;
    }

    public void updateProgress(long now, long total) {
        int progress = 0;
        if (total != 0) {
            // Example: now 512 and total 2048 give 51200 / 2048 = 25. A zero total leaves progress
            // at 0 instead of dividing by zero.
            progress = (int) ((100 * now) / total);
        }
        Message msg = handler.obtainMessage(100);
        msg.arg1 = progress;
        handler.sendMessage(msg);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onUpdate(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only after onCreate, so progress messages are handled once the dialog
        // has been shown.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dlg_update_progress,
                null, false);
        setContentView(binding.getRoot());
        binding.setVersionInfo(versionInfo);
        binding.setClickListener(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentWidth = binding.progressBar.getWidth();
                int sdkInt = Build.VERSION.SDK_INT;
                // Removed after the first callback, so contentWidth is measured only once.
                binding.progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
