/*
 * Announces a new version with its version code in the title and scrollable upgrade notes below.
 * Neither the back key nor an outside tap closes it. The update button dismisses the dialog and
 * reports true, and the close button, which is hidden for forced updates, dismisses it and reports
 * false; each passes the VersionInfo to the listener.
 */
package com.ralvanix.oa.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.dialog.BaseDialog;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.VersionInfo;

/**
 * 版本更新对话框
 */
public class VersionUpdateDialog extends BaseDialog implements View.OnClickListener {
    private VersionUpdateListener listener;
    private VersionInfo versionInfo;
    private TextView titleView;
    private TextView contentView;
    private ImageView closeButton;

    public interface VersionUpdateListener {
        void onUpdate(VersionInfo versionInfo, boolean isUpdate);
    }

    public VersionUpdateDialog(Context context, VersionInfo versionInfo, VersionUpdateListener listener) {
        super(context);
        this.listener = listener;
        this.versionInfo = versionInfo;
    }

    private void initView() {
        contentView = findViewById(R.id.tvContent);
        // ScrollingMovementMethod lets long upgrade notes scroll inside the text view instead of
        // being cut off.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setText(versionInfo.getUpgradeInfo());
        titleView = findViewById(R.id.tvTitle);
        titleView.setText(getContext().getString(R.string.version_update, String.valueOf(versionInfo.getVersionCode())));
        closeButton = findViewById(R.id.ivClose);
        closeButton.setOnClickListener(this::onCloseClick);
        // A forced update hides the close button, and cancelling is disabled, so the update button
        // is then the only way to close the dialog.
        closeButton.setVisibility(versionInfo.isForceUpdate()?View.GONE:View.VISIBLE);
        findViewById(R.id.btnUpdate).setOnClickListener(this::onUpdateClick);
    }

    private void onUpdateClick(View view) {
        dismiss();
        if (listener == null) {
            return;
        }
        // Only btnUpdate is wired to this handler, so isUpdate is true whenever it runs.
        listener.onUpdate(versionInfo, view.getId() == R.id.btnUpdate);
    }

    private void onCloseClick(View view) {
        dismiss();
        if (listener == null) {
            return;
        }
        listener.onUpdate(versionInfo, false);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_version_update);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // initView reads versionInfo, which therefore must be non-null by the first show.
        initView();
    }
}
