/*
 * Binds the layout to PersonInfoViewModel and marks the stored user's sex through its jedgeSex
 * field. A tap on either option sets jedgeSex, true for the gentleman view and false for the lady
 * view, and then calls updateSex. Both toolbar buttons only close the screen.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.setting.LoginHelper;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyUpdatesexBinding;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

/**
 * 修改性别：点选男或女即保存（PersonInfoViewModel.updateSex），成功后关闭
 */
public class UpdateSexAty extends BaseBindingActivity {

    /**
     * Scoped to this activity, so the same instance survives configuration changes and becomes
     * viewModel.
     */
    protected PersonInfoViewModel createPersonInfoViewModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ((AtyUpdatesexBinding) binding).setViewModel((PersonInfoViewModel) viewModel);
        LoginHelper loginHelper = OaApplication.getInstance().getLoginHelper();
        // With no stored user, jedgeSex keeps the view model's own starting value.
        if (loginHelper.loadUserInfo() != null) {
            User user = (User) loginHelper.loadUserInfo();
            ((AtyUpdatesexBinding) binding).setUser(user);
            // the tick shows the current sex
            ((PersonInfoViewModel) viewModel).jedgeSex.set(user.getJudgeSex());
        }
        ((AtyUpdatesexBinding) binding).toolbarBinding.closeButton.setOnClickListener(this::onCloseClick);
        ((AtyUpdatesexBinding) binding).toolbarBinding.backButton.setOnClickListener(this::onCloseClick);
        ((AtyUpdatesexBinding) binding).toolbarBinding.titleText.setText(R.string.shell_sex);
        ((AtyUpdatesexBinding) binding).gentleView.setOnClickListener(v -> onSexClick(true));
        ((AtyUpdatesexBinding) binding).ladyView.setOnClickListener(v -> onSexClick(false));
    }

    /**
     * The flag is set before updateSex is called, so the save happens after jedgeSex holds the
     * tapped choice.
     */
    private void onSexClick(boolean gentle) {
        ((PersonInfoViewModel) viewModel).jedgeSex.set(gentle);
        ((PersonInfoViewModel) viewModel).updateSex();
    }

    /**
     * The close and back buttons both end here without saving.
     */
    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createPersonInfoViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_updatesex;
    }
}
