/*
 * Shows the phone-and-password login form bound to the login view model and gives that view model
 * this activity as its context. It also links the forgot-password text to ForgetPasswordAty and
 * shows a quick tip when the launching intent carries a toast message.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.text.TextUtils;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyLoginBinding;
import com.ralvanix.oa.model.vm.LoginViewModel;

/**
 * 登录页：手机号和密码登录，成功后进入首页（路由 /user/login）
 */
@Route(path = "/user/login")
public class LoginAty extends BaseBindingActivity<LoginViewModel, AtyLoginBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.aty_login;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        binding.setViewModel(viewModel);
        viewModel.setContext(this);
        binding.forgetPassText.setOnClickListener(v -> startActivity(new Intent(this, ForgetPasswordAty.class)));
        // 被挤下线等情况带来的提示
        String message = getIntent().getStringExtra("toastmessage");
        // An absent or empty extra shows nothing.
        if (!TextUtils.isEmpty(message)) {
            showTipQuick(message);
        }
    }
}
