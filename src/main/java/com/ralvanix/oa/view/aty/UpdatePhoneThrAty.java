/*
 * The step where the code sent to a new phone number is checked. The number comes from the "phone"
 * extra and is shown on screen. The right-hand toolbar text submits it through
 * PersonInfoViewModel.checkphonecode. The activity is registered with EventBus from
 * initToolbarView until onDestroy, and while registered any LoginStatusChangedEvent closes it.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.jh.support.model.event.LoginStatusChangedEvent;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyUpdatePhoneThrBinding;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更换手机号第三步：输入发到新号码（extra phone）的验证码，校验后改号并退出登录
 */
@Route(path = "/user/updatephonethr")
public class UpdatePhoneThrAty extends BaseBindingActivity {

    /**
     * Read from the "phone" extra in initToolbarView, and null if that extra is missing.
     */
    private String phone;

    /**
     * Scoped to this activity, so createViewModel's instance survives configuration changes.
     */
    protected PersonInfoViewModel createPersonInfoViewModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);
    }

    /**
     * Any login status change closes the screen, whatever the event holds, and the handler runs on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogout(LoginStatusChangedEvent event) {
        finish();
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        // Registration here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        phone = getIntent().getStringExtra("phone");
        ((AtyUpdatePhoneThrBinding) binding).setViewModel((PersonInfoViewModel) viewModel);
        ((AtyUpdatePhoneThrBinding) binding).phoneNumberView.setText(phone);
        ((AtyUpdatePhoneThrBinding) binding).toolbarBinding.closeButton.setOnClickListener(this::onCloseClick);
        ((AtyUpdatePhoneThrBinding) binding).toolbarBinding.backButton.setOnClickListener(this::onCloseClick);
        ((AtyUpdatePhoneThrBinding) binding).toolbarBinding.titleText.setText(R.string.update_phone);
        ((AtyUpdatePhoneThrBinding) binding).toolbarBinding.rightText.setText(R.string.shell_finish);
        ((AtyUpdatePhoneThrBinding) binding).toolbarBinding.rightText.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createPersonInfoViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_update_phone_thr;
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The number passed is the one from the extra, not the text shown on screen.
     */
    private void onSubmitClick(View view) {
        ((PersonInfoViewModel) viewModel).checkphonecode(phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initToolbarView.
        EventBus.getDefault().unregister(this);
    }
}
