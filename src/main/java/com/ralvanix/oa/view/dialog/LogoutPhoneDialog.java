/*
 * Bottom logout confirmation with two modes chosen by computerLogin. In computer mode it replaces
 * the prompt with is_com_exit_sure, and the logout tap calls computerLoginOut. Otherwise the
 * layout's own prompt stays, and the tap calls doLogout. In both modes the dialog closes after the
 * call. Cancel, an outside tap or Back close it without any call. Content is built in the
 * constructor, before show().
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
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public class LogoutPhoneDialog extends Dialog {

    private Context context;
    private TextView logoutView, cancelView, tipsView;
    private PersonInfoViewModel viewModel;
    /**
     * Fixed at construction, this flag selects both the prompt text and which view model call
     * runs.
     */
    private boolean computerLogin;

    public LogoutPhoneDialog(@NonNull Context context, PersonInfoViewModel viewModel, boolean computerLogin) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.computerLogin = computerLogin;
        initViews();
    }

    private void initViews() {
        // Requested before setContentView, because Android rejects feature requests once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(context, R.layout.logout_phone_dialog, null);
        setContentView(contentView);
        logoutView = findViewById(R.id.logout);
        cancelView = findViewById(R.id.cancel);
        tipsView = findViewById(R.id.tips);
        if(computerLogin) {
            tipsView.setText(R.string.is_com_exit_sure);
        }
        logoutView.setOnClickListener(view -> onLogoutClick(view));
        cancelView.setOnClickListener(view -> onCancelClick(view));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onLogoutClick(View view) {
        // The view model call runs before dismiss, so the logout starts even though the dialog
        // goes away.
        if(computerLogin) {
            viewModel.computerLoginOut();
        } else {
            viewModel.doLogout();
        }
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
        // Transparent, dimmed, full-width bottom window, with decor padding cleared so the layout
        // fills the width.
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
