/*
 * Shows one contact's details and lets the user phone them. initToolbarView injects userId through
 * ARouter, asks ContactViewModel for that user, and binds the delivered ContactsUserInfo to the
 * layout. The call button requests CALL_PHONE; once it is granted, the number displayed in
 * telephoneText is dialled.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.tool.DeviceTool;
import com.jh.tool.PermissionHelper;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyContactUserinfoBinding;
import com.ralvanix.oa.model.bean.ContactsUserInfo;
import com.ralvanix.oa.model.vm.ContactViewModel;

/**
 * 通讯录用户信息
 */
@Route(path = "/act/contactUserInfo")
public class ContactsUserInfoAty extends BaseBindingActivity<ContactViewModel, AtyContactUserinfoBinding> {
    /**
     * Filled in by the ARouter injector, which assigns it directly; 0 when the launcher passed no
     * "userId".
     */
    protected long userId;

    /**
     * The dial call is made once the permission is granted (onPermissionsGranted).
     */
    private void onCallClick(View view) {
        requestCallPermission();
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] perms) {
        // Dials the number currently shown on screen, so it depends on the user info already being
        // bound.
        DeviceTool.callPhone(this,binding.telephoneText.getText().toString());
    }

    private void showUserInfo(ContactsUserInfo userInfo) {
        binding.setUserInfo(userInfo);
    }
    private void onBackClick(View view) {
        finish();
    }
    private void onCloseClick(View view) {
        finish();
    }
    protected ContactViewModel provideViewModel() {
        return ViewModelProviders.of(this).get(ContactViewModel.class);
    }
    public void requestCallPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        // Below Android M the permission is granted at install, so the granted handler is called
        // directly with request code 0. From M on, permission is requested at runtime with the same code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onPermissionsGranted(0, perms);
        } else {
            // The runtime request uses request code 0, the same code passed directly on older
            // versions.
            PermissionHelper.requestPermissions(this,  0, perms);
        }
    }
    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        // Injection must happen before getContactUserInfo, otherwise the request would use the
        // default userId of 0.
        ARouter.getInstance().inject(this);
        binding.toolbarBinding.titleText.setText(R.string.userinfo_title);
        binding.setViewModel(viewModel);
        binding.toolbarBinding.closeButton.setOnClickListener(this::onCloseClick);
        binding.toolbarBinding.backButton.setOnClickListener(this::onBackClick);
        binding.callButton.setOnClickListener(this::onCallClick);
        viewModel.getContactUserInfo(userId);
        viewModel.getContactsUserInfoSingleLiveEvent().observe(this, this::showUserInfo);
    }
    @Override
    protected BaseEmptyViewModel createViewModel() {
        return provideViewModel();
    }
    @Override
    public int getLayoutId() {
        return R.layout.aty_contact_userinfo;
    }
    @Override
    protected void onDestroy() {
        // Observers on the close event are removed for this owner before the base class tears
        // down.
        viewModel.getCloseEvent().removeObservers(this);
        super.onDestroy();
    }
}
