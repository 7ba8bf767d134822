/*
 * Lets the user replace their avatar with a photo taken by camera or picked from the gallery,
 * through the base activity's chooseImage. After the upload, the first returned URL goes to
 * PersonInfoViewModel.updateUserLogo. The layout is bound to that view model and to the stored
 * user, when one is saved, so the current avatar shows. Both toolbar buttons only close the
 * screen.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.jh.support.model.bean.FileUploadBean;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.setting.LoginHelper;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtySetUserimageBinding;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

/**
 * 设置头像：拍照或从相册选择，上传后保存为头像（PersonInfoViewModel.updateUserLogo），成功后关闭
 */
public class SetUserImageAty extends BaseImageChooseActivity {

    /**
     * ViewModelProviders scopes the instance to this activity, so the same view model survives
     * configuration changes; createViewModel hands it to the base class as viewModel.
     */
    protected PersonInfoViewModel createPersonInfoViewModel() {
        return ViewModelProviders.of(this).get(PersonInfoViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ((AtySetUserimageBinding) binding).setViewModel((PersonInfoViewModel) viewModel);
        LoginHelper loginHelper = OaApplication.getInstance().getLoginHelper();
        // With no stored user the binding's user is left unset, and the null result is never cast.
        if (loginHelper.loadUserInfo() != null) {
            ((AtySetUserimageBinding) binding).setUser((User) loginHelper.loadUserInfo());
        }
        ((AtySetUserimageBinding) binding).toolbarBinding.closeButton.setOnClickListener(this::onCloseClick);
        ((AtySetUserimageBinding) binding).toolbarBinding.backButton.setOnClickListener(this::onCloseClick);
        ((AtySetUserimageBinding) binding).toolbarBinding.titleText.setText(R.string.shell_head_image);
        // 1: camera, 3: gallery (the modes AddPhotoAdapter uses)
        ((AtySetUserimageBinding) binding).cameraTextView.setOnClickListener(v -> chooseImage(this::onImageUploaded, 1, false));
        ((AtySetUserimageBinding) binding).photoTextView.setOnClickListener(v -> chooseImage(this::onImageUploaded, 3, false));
    }

    /**
     * Only the first URL is used. A null bean, a null URL list or an empty list leaves the avatar
     * as it is. The URL is passed exactly as getUrl returns it, with no base prefix.
     */
    private void onImageUploaded(FileUploadBean bean) {
        if (bean != null && bean.getUrls() != null && bean.getUrls().size() > 0) {
            ((PersonInfoViewModel) viewModel).updateUserLogo(bean.getUrls().get(0).getUrl());
        }
    }

    /**
     * The close and back buttons both end here.
     */
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The base class gets the PersonInfoViewModel, which initToolbarView later casts back from
     * viewModel.
     */
    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createPersonInfoViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_set_userimage;
    }
}
