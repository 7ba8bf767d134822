/*
 * Lists the choices for a multi-select field, where each tap flips one ApplySingleChooseInfo's
 * selected flag without touching the others. The selection lives on the items themselves, so the
 * caller reads the result back from its list.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ItemApplyMoreDetailsBinding;
import com.ralvanix.oa.model.bean.ApplySingleChooseInfo;
import com.ralvanix.oa.model.vm.ApproveViewModel;

public class ApplyMoreChooseAdapter extends BaseBindingAdapter {
    private ApproveViewModel viewModel;

    public ApplyMoreChooseAdapter(ApproveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Flips the model flag and mirrors it in the text's enabled state directly, so the row changes
     * at once without a rebind. An unselected item becomes selected with its text enabled, and a
     * second tap reverts both.
     */
    private static void toggleSelected(ApplySingleChooseInfo item, ItemApplyMoreDetailsBinding binding, View v) {
        boolean selected = !item.isSelected();
        item.setSelected(selected);
        binding.selectableText.setEnabled(selected);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemApplyMoreDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_apply_more_details, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ApplySingleChooseInfo item = (ApplySingleChooseInfo) getItem(position);
        ItemApplyMoreDetailsBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setChooseInfo(item);
        // The handler captures this row's item and binding, so a recycled holder gets a new
        // handler for its new item.
        binding.setClickHandler(v -> toggleSelected(item, binding, v));
    }
}
