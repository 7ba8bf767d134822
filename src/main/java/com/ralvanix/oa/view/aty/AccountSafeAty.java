/*
 * Account-security screen that shows the logged-in user through a PersonInfoViewModel binding and
 * opens the password or phone update screens from their rows. initToolbarView registers with the
 * default EventBus, binds the view model and the stored user, and wires both toolbar buttons to
 * finish. Any login status change also closes the screen. onDestroy undoes the EventBus
 * registration.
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
import com.ralvanix.oa.databinding.AtyAccountSafetyBinding;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号安全页
 *
 */
public class AccountSafeAty extends BaseBindingActivity {

    /**
     * Stays null when loadUserInfo returns null, and the layout is then bound with a null user.
     */
    private User user;

    private LoginHelper loginHelper;


    /**
     * The provider is scoped to this activity, so repeated calls return the same
     * PersonInfoViewModel; createViewModel hands it to the base class as viewModel.
     */
    protected PersonInfoViewModel obtainPersonInfoViewModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);
    }


    /**
     * Every LoginStatusChangedEvent closes the screen, whatever it carries, and it is delivered on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogout(LoginStatusChangedEvent event) {
        finish();
    }

    private void openUpdatePassword(View v) {
        Intent updatePassword = new Intent(this, UpdatePasswrodAty.class);
        startActivity(updatePassword);
    }

    private void openUpdatePhone(View v) {
        Intent updatePhone = new Intent(this, UpdatePhoneAty.class);
        startActivity(updatePhone);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initToolbarView, so the bus stops holding and calling
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        ((AtyAccountSafetyBinding) binding).setViewModel((PersonInfoViewModel) viewModel);
        loginHelper = OaApplication.getContext().getLoginHelper();
        // The stored object is cast to User, so it must be a User whenever it is non-null.
        if (loginHelper.loadUserInfo() != null){
            user = (User) loginHelper.loadUserInfo();
        }
        ((AtyAccountSafetyBinding) binding).setUser(user);

        //返回
        ((AtyAccountSafetyBinding) binding).toolbarBinding.leftView.setOnClickListener(this::onCloseClicked);
        ((AtyAccountSafetyBinding) binding).toolbarBinding.rightView.setOnClickListener(this::onBackClicked);
        //设置标题
        ((AtyAccountSafetyBinding) binding).toolbarBinding.titleView.setText(R.string.account_safe);
        ((AtyAccountSafetyBinding) binding).telephoneView.setOnClickListener(this::openUpdatePhone);
        ((AtyAccountSafetyBinding) binding).updatePasswordView.setOnClickListener(this::openUpdatePassword);
    }


    @Override
    protected BaseEmptyViewModel createViewModel() {
        // initToolbarView casts this result to PersonInfoViewModel, so it must keep returning that
        // type.
        return obtainPersonInfoViewModel();
    }


    private void onBackClicked(View view) {
        finish();
    }

    private void onCloseClicked(View view) {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.aty_account_safety;
    }
}
