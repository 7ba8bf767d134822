/*
 * Edits the user's landline number. initToolbarView binds the PersonInfoViewModel and, when
 * LoginHelper has stored user info, the current User for the layout's existing values. The
 * toolbar's right text saves by passing the phone field's text to updateLineTel. Back and close
 * both only finish the screen.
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
import com.ralvanix.oa.databinding.AtyUpdateHomePhoneBinding;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public class UpdateHomePhoneAty extends BaseBindingActivity {
    private LoginHelper loginHelper;//用户登录助手
    private User currentUser;

    protected PersonInfoViewModel createPersonInfoViewModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();

        // Runs before the bindings are set up, so any injected values are in place first.
        ARouter.getInstance().inject(this);

        //初始化性绑定data
        ((AtyUpdateHomePhoneBinding) binding).setViewModel((PersonInfoViewModel) viewModel);

        loginHelper = OaApplication.getInstance().getLoginHelper();
        // Without stored user info the binding gets no User, and currentUser stays null.
        if (loginHelper.loadUserInfo() != null) {
            // The stored info is cast to User, so it must be that type.
            currentUser = (User) loginHelper.loadUserInfo();
            ((AtyUpdateHomePhoneBinding) binding).setUser(currentUser);

        }

        ((AtyUpdateHomePhoneBinding) binding).toolbar.closeButton.setOnClickListener(this::onCloseClick);
        ((AtyUpdateHomePhoneBinding) binding).toolbar.backButton.setOnClickListener(this::onBackClick);
        ((AtyUpdateHomePhoneBinding) binding).toolbar.titleText.setText(R.string.homephone);
        ((AtyUpdateHomePhoneBinding) binding).toolbar.rightText.setOnClickListener(this::onSaveClick);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createPersonInfoViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_update_home_phone;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The field text goes unchecked to updateLineTel, empty text included.
     */
    private void onSaveClick(View view) {
        ((PersonInfoViewModel) viewModel).updateLineTel(((AtyUpdateHomePhoneBinding) binding).phoneEdit.getText().toString());
    }
}
