/*
 * Handles the /user/computerlogin route, which either confirms a login for a url or offers a
 * logout, depending on isComputerLogin. ARouter injection fills url and isComputerLogin from the
 * launch extras before the main button is wired. When the flag is set, the button text changes and
 * a tap opens LogoutPhoneDialog. Otherwise a tap sends the url with "Y" to
 * PersonInfoViewModel.computerLoginFirst. Both toolbar controls simply finish the page.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyComputerLoginBinding;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;
import com.ralvanix.oa.view.dialog.LogoutPhoneDialog;

@Route(path = "/user/computerlogin")
public class ComputerLoginAty extends BaseBindingActivity {

    /**
     * Created on the first tap and reused afterwards; together with the isShowing check, this
     * keeps repeated taps from stacking dialogs.
     */
    private LogoutPhoneDialog logoutDialog;

    protected boolean isComputerLogin;

    protected String url;

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        // Injection must come before the isComputerLogin check below. Before it runs, the flag is
        // false and url is null.
        ARouter.getInstance().inject(this);
        ((AtyComputerLoginBinding) binding).setViewModel((PersonInfoViewModel) viewModel);

        ((AtyComputerLoginBinding) binding).toolbar.back.setOnClickListener(v -> onCloseClick(v));
        ((AtyComputerLoginBinding) binding).toolbar.backLabel.setOnClickListener(v -> onCancelClick(v));
        ((AtyComputerLoginBinding) binding).toolbar.titleText.setText(R.string.com_login_sure);

        if (isComputerLogin) {
            ((AtyComputerLoginBinding) binding).computerLogin.setText(R.string.com_exit_sure);
            ((AtyComputerLoginBinding) binding).computerLogin.setOnClickListener(v -> showLogoutDialog(v));
        } else {
            ((AtyComputerLoginBinding) binding).computerLogin.setOnClickListener(v -> onLoginConfirm(v));
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onCancelClick(View v) {
        finish();
    }


    /**
     * 单点登出
     * LogoutPhoneDialog
     *
     * @param view View
     */
    private void showLogoutDialog(View view) {
        if (logoutDialog == null) {
            logoutDialog = new LogoutPhoneDialog(ComputerLoginAty.this, (PersonInfoViewModel) viewModel, true);
        }
        if (!(logoutDialog.isShowing())) {
            logoutDialog.show();
        }
    }


    @Override
    protected PersonInfoViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_computer_login;
    }

    /**
     * Sends the injected url, which is null if the launch carried no url extra.
     */
    private void onLoginConfirm(View view) {
        ((PersonInfoViewModel) viewModel).computerLoginFirst(url, "Y");
    }
}
