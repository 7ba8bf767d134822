/*
 * First step of changing the phone number. It shows the current number of the stored user and
 * moves on to UpdatePhoneSecAty when Next is tapped. Like the second step, it registers on the
 * default EventBus while alive, so any LoginStatusChangedEvent finishes it on the main thread.
 * Back and close only finish the screen.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.event.LoginStatusChangedEvent;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.setting.LoginHelper;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyUpdatePhoneBinding;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdatePhoneAty extends BaseBindingActivity {
    private LoginHelper loginHelper;//用户登录助手

    protected PersonInfoViewModel createPersonInfoViewModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogout(LoginStatusChangedEvent event){
        finish();
    }
    @Override
    protected void initToolbarView() {
        super.initToolbarView();

        ARouter.getInstance().inject(this);
        // Registered in initToolbarView and removed in onDestroy. A second registration of the
        // same object makes EventBus throw.
        EventBus.getDefault().register(this);
        loginHelper = OaApplication.getInstance().getLoginHelper();
        // The view model is bound only when stored user info exists. Without it, currentPhone
        // keeps its layout text and the layout gets no view model.
        if (loginHelper.loadUserInfo() != null) {
            User user = (User) loginHelper.loadUserInfo();
            //初始化性绑定data
            ((AtyUpdatePhoneBinding) binding).setViewModel((PersonInfoViewModel) viewModel);
            ((AtyUpdatePhoneBinding) binding).currentPhone.setText(String.format(getResources().getString(R.string.current_phone), String.valueOf(user.getTelephone())));
        }
        ((AtyUpdatePhoneBinding) binding).toolbar.closeButton.setOnClickListener(this::onCloseClick);
        ((AtyUpdatePhoneBinding) binding).toolbar.backButton.setOnClickListener(this::onBackClick);
        ((AtyUpdatePhoneBinding) binding).toolbar.titleText.setText(R.string.update_phone);
         ((AtyUpdatePhoneBinding) binding).nextButton.setOnClickListener(this::onNextClick);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createPersonInfoViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_update_phone;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        // Opened by an explicit Intent, not an ARouter path, so this page stays underneath. Both
        // pages close on a login status change.
        startActivity(new Intent(UpdatePhoneAty.this, UpdatePhoneSecAty.class));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
