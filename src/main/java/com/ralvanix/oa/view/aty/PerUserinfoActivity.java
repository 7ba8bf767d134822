/*
 * Top-level personal info screen: shows the logged-in user from LoginHelper and opens editing
 * screens for phone, email and home phone, plus the detail screen. It registers on EventBus in
 * initToolbarView and unregisters in onDestroy. While registered, a UserinfoUpdateEvent reloads
 * and rebinds the user so edits show on return, and any LoginStatusChangedEvent closes the screen.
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
import com.ralvanix.oa.databinding.AtyPeruserinfoBinding;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.event.UserinfoUpdateEvent;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerUserinfoActivity extends BaseBindingActivity {

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    protected PersonInfoViewModel obtainViewModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_peruserinfo;
    }

    /**
     * Each editor is started plainly; its saved result comes back only as a UserinfoUpdateEvent.
     */
    private void onHomePhoneClick(View v) {
        Intent intent = new Intent(this, UpdateHomePhoneAty.class);
        startActivity(intent);
    }

    private void onEmailClick(View v) {
        Intent intent = new Intent(this, UpdateEmaillAddressAty.class);
        startActivity(intent);
    }

    private void onPhoneClick(View v) {
        Intent intent = new Intent(this, UpdatePhoneAty.class);
        startActivity(intent);
    }

    /**
     * Opens PerUserInfoDetailActivity, which listens for the same update event on its own.
     */
    private void onDetailClick(View v) {
        Intent intent = new Intent(this, PerUserInfoDetailActivity.class);
        startActivity(intent);
    }

    /**
     * Obtained in initToolbarView and reused by the update handler to reload the user.
     */
    private LoginHelper loginHelper;
    /**
     * Stays null when no user info is stored at setup.
     */
    private User user;

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ARouter.getInstance().inject(PerUserinfoActivity.this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ((AtyPeruserinfoBinding) binding).setViewModel((PersonInfoViewModel) viewModel);

        loginHelper = OaApplication.getInstance().getLoginHelper();

        // Binds the user only when one is stored; otherwise the layout shows no user.
        if (loginHelper.loadUserInfo() != null) {
            user = (User) loginHelper.loadUserInfo();
            ((AtyPeruserinfoBinding) binding).setUser(user);
        }


        ((AtyPeruserinfoBinding) binding).includedToolbar.closeButton.setOnClickListener(this::onCloseClick);
        ((AtyPeruserinfoBinding) binding).includedToolbar.backButton.setOnClickListener(this::onBackClick);
        ((AtyPeruserinfoBinding) binding).includedToolbar.titleText.setText(R.string.userinfo);
        ((AtyPeruserinfoBinding) binding).detailItem.setOnClickListener(this::onDetailClick);
        ((AtyPeruserinfoBinding) binding).phoneItem.setOnClickListener(this::onPhoneClick);
        ((AtyPeruserinfoBinding) binding).emailItem.setOnClickListener(this::onEmailClick);
        ((AtyPeruserinfoBinding) binding).homePhoneItem.setOnClickListener(this::onHomePhoneClick);

    }


    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogout(LoginStatusChangedEvent e) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserInfoChangedEvent(UserinfoUpdateEvent event) {
        // Reads the user again from LoginHelper rather than from the event, then rebinds on the
        // main thread.
        user = (User) loginHelper.loadUserInfo();
        ((AtyPeruserinfoBinding) binding).setUser(user);
    }
}
