/*
 * Shows the signed-in user's page, with links to the user info, account safety, message notice and
 * version check screens, a cache size entry that clears the cache, and a logout dialog.
 * onViewReady loads the user from the application's LoginHelper, and each UserinfoUpdateEvent
 * reloads and rebinds it. obtainViewModel creates PersonInfoViewModel beside MeViewModel and hands
 * it to the logout dialog.
 */
package com.ralvanix.oa.view.frg;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.setting.LoginHelper;
import com.jh.support.view.frg.BaseBindingFragment;
import com.jh.tool.DeviceTool;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgMeBinding;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.event.UserinfoUpdateEvent;
import com.ralvanix.oa.model.vm.MeViewModel;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;
import com.ralvanix.oa.setting.utils.DataCleanManager;
import com.ralvanix.oa.view.aty.AccountSafeAty;
import com.ralvanix.oa.view.aty.CheckVersionAty;
import com.ralvanix.oa.view.aty.MessageNoticeAty;
import com.ralvanix.oa.view.aty.PerUserinfoActivity;
import com.ralvanix.oa.view.dialog.LogoutPhoneDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseBindingFragment<BaseEmptyViewModel, FrgMeBinding> {

    private LoginHelper loginHelper;
    private User currentUser;
    private LogoutPhoneDialog logoutDialog;
    private PersonInfoViewModel personInfoViewModel;
    /**
     * Clears the cache and then sets the text to " 0 KB" directly instead of measuring again.
     */
    private void onClearCacheClick(View view) {
        DataCleanManager.clearAllCache(getContext());
        showTipQuick("清除缓存成功");
        binding.cacheSizeText.setText(" 0 KB");
    }

    private void onCheckVersionClick(View view) {
        Intent intent = new Intent(getContext(), CheckVersionAty.class);
        getContext().startActivity(intent);
    }

    private void onLogoutClick(View view) {
        // The dialog is built once and reused, and shown only when it is not already showing.
        if (logoutDialog == null) logoutDialog = new LogoutPhoneDialog(getContext(), personInfoViewModel, false);
        if (!logoutDialog.isShowing()) logoutDialog.show();

    }

    private void onMessageNoticeClick(View view) {
        Intent intent = new Intent(getContext(), MessageNoticeAty.class);
        getContext().startActivity(intent);
    }

    private void onAccountSafeClick(View view) {
        Intent intent = new Intent(getContext(), AccountSafeAty.class);
        getContext().startActivity(intent);
    }

    private void onUserInfoClick(View view) {
        Intent intent = new Intent(getContext(), PerUserinfoActivity.class);
        getContext().startActivity(intent);
    }

    protected MeViewModel obtainViewModel() {
        // Assigned during createViewModel, so it exists before onViewReady attaches the logout
        // click.
        personInfoViewModel = ViewModelProviders.of(this).get(PersonInfoViewModel.class);
        return ViewModelProviders.of(this).get(MeViewModel.class);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        loginHelper = OaApplication.getInstance().getLoginHelper();
        // The loaded user is cast to User and bound to the layout.
        this.currentUser = (User) loginHelper.loadUserInfo();
        binding.setUser(currentUser);
        // Registered once per fragment; it is balanced by the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.userInfoLayout.setOnClickListener(this::onUserInfoClick);
        binding.accountSafeLayout.setOnClickListener(this::onAccountSafeClick);
        binding.messageNoticeLayout.setOnClickListener(this::onMessageNoticeClick);
        binding.logoutLayout.setOnClickListener(this::onLogoutClick);
        binding.checkVersionLayout.setOnClickListener(this::onCheckVersionClick);
        // If reading the cache size throws, the text keeps its layout value and the clear-cache
        // click is not attached.
        try {
            binding.cacheSizeText.setText(DataCleanManager.getTotalCacheSize(getActivity().getApplicationContext()));
            binding.cacheSizeText.setOnClickListener(this::onClearCacheClick);
        } catch (Exception ignored) {
        }
        // Fills version_name with the app's version name.
        binding.versionText.setText(getString(R.string.version_name, DeviceTool.getVersionName(getActivity())));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_me;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserInfoChangedEvent(UserinfoUpdateEvent event) {
        // Re-reads the user from LoginHelper instead of using the event's fields.
        currentUser = (User) loginHelper.loadUserInfo();
        binding.setUser(currentUser);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the guarded register in onViewReady.
        EventBus.getDefault().unregister(this);
    }
}
