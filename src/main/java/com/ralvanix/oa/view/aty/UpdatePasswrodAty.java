/*
 * Changes the password. The toolbar's right text is relabelled 完成, and tapping it calls updatePwd
 * with no arguments, so the view model takes its input from the fields bound to it. Registering on
 * the default EventBus in initToolbarView and unregistering in onDestroy lets any
 * LoginStatusChangedEvent close the screen on the main thread.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.event.LoginStatusChangedEvent;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyUpdatePasswordBinding;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdatePasswrodAty extends BaseBindingActivity {


    protected PersonInfoViewModel createPersonInfoViewModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);


    }
    /**
     * Any login status change finishes the page, not only a logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogout(LoginStatusChangedEvent event){
        finish();
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ARouter.getInstance().inject(this);
        // Pairs with the unregister in onDestroy. Registering the same subscriber twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
        //初始化性绑定data
        ((AtyUpdatePasswordBinding) binding).setViewModel((PersonInfoViewModel) viewModel);

        ((AtyUpdatePasswordBinding) binding).toolbar.closeButton.setOnClickListener(this::onCloseClick);
        ((AtyUpdatePasswordBinding) binding).toolbar.backButton.setOnClickListener(this::onBackClick);
        ((AtyUpdatePasswordBinding) binding).toolbar.titleText.setText(R.string.update_password);
        ((AtyUpdatePasswordBinding) binding).toolbar.rightText.setText("完成");
        ((AtyUpdatePasswordBinding) binding).toolbar.rightText.setOnClickListener(this::onSaveClick);

    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createPersonInfoViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_update_password;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Takes no arguments here, so whatever the view model holds from the bound fields is what gets
     * sent.
     */
    private void onSaveClick(View view) {
        ((PersonInfoViewModel) viewModel).updatePwd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the finished activity and keep calling
        // handleLogout.
        EventBus.getDefault().unregister(this);
    }
}
