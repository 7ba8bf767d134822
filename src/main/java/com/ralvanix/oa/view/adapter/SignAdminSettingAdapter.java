/*
 * Shows SignAdminSettingInfo rows through data binding and opens an edit page for a chosen row.
 * Escaped line breaks in each row's text are turned into real ones. Tapping the modify view
 * records the row position in the shared SignRuleViewModel, then routes to the edit page with the
 * item in a bundle.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ItemSignAdminSettingBinding;
import com.ralvanix.oa.model.bean.SignAdminSettingInfo;
import com.ralvanix.oa.model.vm.SignRuleViewModel;

public class SignAdminSettingAdapter extends BaseBindingAdapter {
    private SignRuleViewModel viewModel;


    public SignAdminSettingAdapter(SignRuleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder createBindingViewHolder(ViewGroup viewGroup, int i) {
        ItemSignAdminSettingBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_sign_admin_setting, viewGroup, false);
        return new BaseViewHolder(itemBinding.getRoot());
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemSignAdminSettingBinding binding = DataBindingUtil.getBinding(holder.itemView);
        SignAdminSettingInfo item = (SignAdminSettingInfo) getItem(position);
        binding.setSignAdminSetting(item);
        //根据约定\n换行
        binding.contentText.setText(item.getLocalString().replace("\\n", "\n"));
        binding.modifyView.setOnClickListener(v -> openModifyPage(position, item, v));
    }

    private void openModifyPage(int position, SignAdminSettingInfo item, View v) {
        // The position is stored before navigating, so code sharing this view model knows which
        // row is being edited.
        viewModel.groupPosition = position;
        Bundle bundle = new Bundle();
        // The receiving page must read the Parcelable under key item inside the bundle stored
        // under key bundle.
        bundle.putParcelable("item", item);
        ARouter.getInstance().build("/sign/modify/workpeople").withBundle("bundle", bundle).navigation();
    }
}
