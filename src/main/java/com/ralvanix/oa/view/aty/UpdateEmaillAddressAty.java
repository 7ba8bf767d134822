/*
 * Edits the user's email address. initToolbarView binds the PersonInfoViewModel and, when
 * LoginHelper has stored user info, the current User so the layout can show the existing values.
 * The toolbar's right text saves by passing the email field's text to updateEmailAddress. Back and
 * close both just finish the screen.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.setting.LoginHelper;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyUpdateEmailaddressBinding;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public class UpdateEmaillAddressAty extends BaseBindingActivity {
    private LoginHelper loginHelper;//用户登录助手
    private User currentUser;

    protected PersonInfoViewModel createPersonInfoViewModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();

        ARouter.getInstance().inject(this);
        //初始化性绑定data
        ((AtyUpdateEmailaddressBinding) binding).setPersonInfoViewModel((PersonInfoViewModel) viewModel);

        loginHelper = OaApplication.getInstance().getLoginHelper();
        // loadUserInfo is read twice. With no stored user, the binding gets no User and
        // currentUser stays null.
        if (loginHelper.loadUserInfo() != null) {
            // The stored info is cast to the app's User type, so it must be a User instance.
            currentUser = (User) loginHelper.loadUserInfo();
            ((AtyUpdateEmailaddressBinding) binding).setUser(currentUser);

        }

        ((AtyUpdateEmailaddressBinding) binding).toolbar.closeButton.setOnClickListener(this::onCloseClick);
        ((AtyUpdateEmailaddressBinding) binding).toolbar.backButton.setOnClickListener(this::onBackClick);
        ((AtyUpdateEmailaddressBinding) binding).toolbar.titleText.setText(R.string.emailadress);
        ((AtyUpdateEmailaddressBinding) binding).toolbar.rightText.setOnClickListener(this::onSaveClick);

    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createPersonInfoViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_update_emailaddress;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * No check is made here, so empty text is passed on as is.
     */
    private void onSaveClick(View view) {
        ((PersonInfoViewModel) viewModel).updateEmailAddress(((AtyUpdateEmailaddressBinding) binding).emailEdit.getText().toString());
    }
}
