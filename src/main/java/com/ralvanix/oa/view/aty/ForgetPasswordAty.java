package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.jh.support.model.event.LoginStatusChangedEvent;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyFogetpasswordBinding;
import com.ralvanix.oa.model.vm.UpdatePassWordViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 忘记密码：输入手机号，获取并校验短信验证码，然后去重置密码（/user/resetpassword）
 */
public class ForgetPasswordAty extends BaseBindingActivity<UpdatePassWordViewModel, AtyFogetpasswordBinding> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogin(LoginStatusChangedEvent event) {
        finish();
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        EventBus.getDefault().register(this);
        binding.setViewModel(viewModel);
        binding.toolbar.setNavigationIcon(R.drawable.shell_ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.codeTimer.setOnClickListener(v -> viewModel.sendCode());
        binding.nextStepButton.setOnClickListener(v -> viewModel.checkphonecode());
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(UpdatePassWordViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_fogetpassword;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
