package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtySetLolaAndAddressBinding;
import com.ralvanix.oa.model.vm.SetLoLaAndAddressViewModel;

/**
 * Sets the clock-in position by hand (SetLoLaAndAddressViewModel): longitude and latitude, the address found for
 * them, and clocking in from there once it is in range. No screen opens this one.
 */
public class SetLoLaAndAddressAty extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return R.layout.aty_set_lola_and_address;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SetLoLaAndAddressViewModel.class);
    }

    @Override
    protected int getTitleRes() {
        return R.string.sign_set_location;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        AtySetLolaAndAddressBinding locationBinding = (AtySetLolaAndAddressBinding) binding;
        locationBinding.setViewModel((SetLoLaAndAddressViewModel) viewModel);
        locationBinding.toolbarBinding.ivBack.setOnClickListener(v -> finish());
        locationBinding.toolbarBinding.tvBack.setOnClickListener(v -> finish());
    }
}
