/*
 * Sets a new password using the SMS code and phone number passed as extras, then signs in. The
 * commit button calls resetPwd, and when the view model's password update event fires, the view
 * model logs in with the same phone number.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyResetpasswordBinding;
import com.ralvanix.oa.model.vm.UpdatePassWordViewModel;

/**
 * 重置密码：新密码与确认（extras smscode、phone 来自验证码校验），成功后以新密码登录
 */
@Route(path = "/user/resetpassword")
public class ResetPasswordAty extends BaseBindingActivity<UpdatePassWordViewModel, AtyResetpasswordBinding> {

    private String smsCode;
    private String phone;

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        smsCode = getIntent().getStringExtra("smscode");
        phone = getIntent().getStringExtra("phone");
        binding.setViewModel(viewModel);
        binding.toolbar.setNavigationIcon(R.drawable.shell_ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.commitButton.setOnClickListener(v -> viewModel.resetPwd(smsCode, phone));
        // Login runs on any value from the update event; the value itself is not checked.
        viewModel.getPwdUpdate().observe(this, updated -> viewModel.login(phone));
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(UpdatePassWordViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_resetpassword;
    }

    private void onBackClick(View view) {
        // Closes only this screen, the same as the toolbar's back icon.
        finish();
    }
}
