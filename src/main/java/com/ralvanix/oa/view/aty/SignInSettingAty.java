/*
 * Shows the do-not-disturb and pin switches for one item, starting from the "DISTURB" and "TOP"
 * extras. A tap does not flip a switch locally. It sends the opposite request through
 * HomeViewModel.upDown with the item id. Each answer from the view model updates the field and the
 * switch, then sets the activity result with both current states.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtySignInSettingBinding;
import com.ralvanix.oa.model.vm.HomeViewModel;

/**
 * The clock reminders' settings: do not disturb and pin for the home tab's clock row ("id" its itemUserId, "TOP"
 * and "DISTURB" its states), and the way into the clock-in screen. The changed states are its result.
 */
public class SignInSettingAty extends BaseBindingActivity {
    /**
     * These hold the last confirmed states. They decide the value the next tap sends, and both go
     * into every result.
     */
    private boolean top;
    private boolean disturb;

    @Override
    public int getLayoutId() {
        return R.layout.aty_sign_in_setting;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    protected int getTitleRes() {
        return R.string.setting;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        AtySignInSettingBinding settingBinding = (AtySignInSettingBinding) binding;
        HomeViewModel homeViewModel = (HomeViewModel) viewModel;
        settingBinding.setHomeViewModel(homeViewModel);
        settingBinding.toolbarBinding.ivBack.setOnClickListener(v -> finish());
        settingBinding.toolbarBinding.tvBack.setOnClickListener(v -> finish());
        // A missing "id" is sent as 0.
        long floorId = getIntent().getLongExtra("id", 0);
        top = getIntent().getBooleanExtra("TOP", false);
        disturb = getIntent().getBooleanExtra("DISTURB", false);
        settingBinding.disturbSwitch.setChecked(disturb);
        settingBinding.topSwitch.setChecked(top);
        // the switches show what the server answered
        settingBinding.disturbSwitch.setOnClickListener(v -> homeViewModel.upDown(floorId, "DISTURB", disturb ? "X" : "Y"));
        settingBinding.topSwitch.setOnClickListener(v -> homeViewModel.upDown(floorId, "TOP", top ? "X" : "Y"));
        homeViewModel.getDisturbSingleLiveEvent().observe(this, on -> {
            // The assignment inside setChecked updates the field first, so the next tap and the
            // result use the answered state.
            settingBinding.disturbSwitch.setChecked(disturb = on);
            // Both states go into every result, and each setResult replaces the last one. The
            // caller therefore gets the latest pair even when only one state changed.
            setResult(RESULT_OK, new Intent().putExtra("TOP", top).putExtra("DISTURB", disturb));
        });
        homeViewModel.getTopMutableLiveData().observe(this, on -> {
            settingBinding.topSwitch.setChecked(top = on);
            setResult(RESULT_OK, new Intent().putExtra("TOP", top).putExtra("DISTURB", disturb));
        });
        // Opens the clock-in screen with no "SELECTTIME", so it starts on the server's today.
        settingBinding.jumpToAppText.setOnClickListener(v -> ARouter.getInstance().build("/sign/details").navigation());
    }
}
