/*
 * Lets the user edit their name. The screen binds a PersonInfoViewModel and, when one is stored,
 * the logged-in user into its layout. The toolbar's close and back buttons finish the screen, and
 * its right-hand text saves. Saving passes the edit box's current text to updateNickname.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.setting.LoginHelper;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyUpdateuserNameBinding;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

/**
 * 修改姓名：标题栏右侧保存（PersonInfoViewModel.updateNickname），成功后关闭
 */
public class UpdateUserNameAty extends BaseBindingActivity {

    /**
     * ViewModelProviders scopes this instance to the activity, so the same PersonInfoViewModel
     * comes back when the activity is recreated during its life.
     */
    protected PersonInfoViewModel createPersonInfoViewModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ((AtyUpdateuserNameBinding) binding).setViewModel((PersonInfoViewModel) viewModel);
        LoginHelper loginHelper = OaApplication.getInstance().getLoginHelper();
        // When loadUserInfo returns null, the binding's user variable is left unset.
        if (loginHelper.loadUserInfo() != null) {
            ((AtyUpdateuserNameBinding) binding).setUser((User) loginHelper.loadUserInfo());
        }
        ((AtyUpdateuserNameBinding) binding).toolbarBinding.closeButton.setOnClickListener(this::onCloseClick);
        ((AtyUpdateuserNameBinding) binding).toolbarBinding.backButton.setOnClickListener(this::onCloseClick);
        ((AtyUpdateuserNameBinding) binding).toolbarBinding.titleText.setText(R.string.shell_name);
        ((AtyUpdateuserNameBinding) binding).toolbarBinding.rightText.setOnClickListener(this::onSaveClick);
    }

    /**
     * The text is read at tap time, so an empty edit box sends an empty string.
     */
    private void onSaveClick(View view) {
        ((PersonInfoViewModel) viewModel).updateNickname(((AtyUpdateuserNameBinding) binding).nameEdit.getText().toString());
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The casts of viewModel to PersonInfoViewModel in this screen depend on this method returning
     * that type.
     */
    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createPersonInfoViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_updateuser_name;
    }
}
