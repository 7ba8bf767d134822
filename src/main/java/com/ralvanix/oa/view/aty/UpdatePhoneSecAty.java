/*
 * Second step of changing the phone number. It binds PersonInfoViewModel to its own header and
 * button views rather than to a toolbar include. The next button is labelled next_step but calls
 * sendCode, so the view model reads any number from the bound fields. Any LoginStatusChangedEvent
 * finishes the screen while it is registered on the default EventBus.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.event.LoginStatusChangedEvent;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyUpdatePhoneSecBinding;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdatePhoneSecAty extends BaseBindingActivity {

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
        // Must pair with the unregister in onDestroy. Registering the same object twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
        //初始化性绑定data
        ((AtyUpdatePhoneSecBinding) binding).setViewModel((PersonInfoViewModel) viewModel);
        ((AtyUpdatePhoneSecBinding) binding).closeText.setOnClickListener(this::onCloseClick);
        ((AtyUpdatePhoneSecBinding) binding).backImage.setOnClickListener(this::onBackClick);
        ((AtyUpdatePhoneSecBinding) binding).titleText.setText(R.string.update_phone);
        ((AtyUpdatePhoneSecBinding) binding).nextButton.setText(R.string.next_step);
        ((AtyUpdatePhoneSecBinding) binding).nextButton.setOnClickListener(this::onSendCodeClick);

    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createPersonInfoViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_update_phone_sec;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * No input is passed here. sendCode works only from what the bound fields put into the view
     * model.
     */
    private void onSendCodeClick(View view) {
        ((PersonInfoViewModel) viewModel).sendCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription, so a later login status event no longer reaches this destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
