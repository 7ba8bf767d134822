/*
 * Shows the logged-in user's detail profile, with avatar, name and sex rows that each open their
 * own editing screen. The user comes from the application's LoginHelper when the toolbar is set
 * up. The activity registers on EventBus there and unregisters in onDestroy; while registered,
 * each UserinfoUpdateEvent reloads the user and binds it again, so changes saved in the editing
 * screens appear here on return.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.setting.LoginHelper;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyPeruserinfoDetailsBinding;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.event.UserinfoUpdateEvent;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerUserInfoDetailActivity extends BaseBindingActivity {

    /**
     * Scoped to this activity through ViewModelProviders, so it lasts across configuration
     * changes.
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
        return R.layout.aty_peruserinfo_details;
    }

    /**
     * Opens the sex editor; the result returns only through a UserinfoUpdateEvent.
     */
    private void onSexClick(View v) {
        Intent intent = new Intent(this, UpdateSexAty.class);
        startActivity(intent);
    }

    private void onUserNameClick(View v) {
        Intent intent = new Intent(this, UpdateUserNameAty.class);
        startActivity(intent);
    }

    /**
     * Opens the avatar screen; as with the other editors, nothing is awaited here.
     */
    private void onHeadImageClick(View v) {
        Intent intent = new Intent(this, SetUserImageAty.class);
        startActivity(intent);
    }

    /**
     * Set in initToolbarView; handleUserInfoChangedEvent uses it, so events are only handled after
     * that setup.
     */
    private LoginHelper loginHelper;
    /**
     * Last user bound to the layout; stays null while no user info is stored.
     */
    private User user;

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ARouter.getInstance().inject(PerUserInfoDetailActivity.this);
        // Registered here and unregistered in onDestroy, so update events reach this screen for
        // its whole lifetime.
        EventBus.getDefault().register(this);
        ((AtyPeruserinfoDetailsBinding) binding).setViewModel((PersonInfoViewModel) viewModel);

        loginHelper = OaApplication.getInstance().getLoginHelper();

        // With no stored user, no user is bound and the fields stay empty until an update event
        // arrives.
        if (loginHelper.loadUserInfo() != null) {
            user = (User) loginHelper.loadUserInfo();
            ((AtyPeruserinfoDetailsBinding) binding).setUser(user);
        }

        ((AtyPeruserinfoDetailsBinding) binding).includedToolbar.closeButton.setOnClickListener(this::onCloseClick);
        ((AtyPeruserinfoDetailsBinding) binding).includedToolbar.backButton.setOnClickListener(this::onBackClick);
        ((AtyPeruserinfoDetailsBinding) binding).includedToolbar.titleText.setText(R.string.userinfo);
        ((AtyPeruserinfoDetailsBinding) binding).avatarLabel.setOnClickListener(this::onHeadImageClick);
        ((AtyPeruserinfoDetailsBinding) binding).nameLabel.setOnClickListener(this::onUserNameClick);
        ((AtyPeruserinfoDetailsBinding) binding).sexLabel.setOnClickListener(this::onSexClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserInfoChangedEvent(UserinfoUpdateEvent event) {
        // Runs on the main thread because binding updates touch views; reloads from LoginHelper
        // instead of reading data from the event.
        user = (User) loginHelper.loadUserInfo();
        ((AtyPeruserinfoDetailsBinding) binding).setUser(user);
    }
}
