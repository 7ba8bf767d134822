/*
 * Lists the options for a single-choice field and reports the chosen option's label and value to
 * an ItemChooseListener. The chosen row is remembered by its position in selectedPosition, and
 * each bind rewrites the item's selected flag from that value.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ItemApplySingleDetailsBinding;
import com.ralvanix.oa.model.bean.ApplySingleChooseInfo;
import com.ralvanix.oa.model.vm.ApproveViewModel;

public class ApplySingeChooseAdapter extends BaseBindingAdapter {
    /**
     * -1 means nothing is chosen yet, so no row matches in onBindViewHolder.
     */
    private int selectedPosition = -1;
    private ApproveViewModel viewModel;
    private ItemChooseListener listener;

    public ApplySingeChooseAdapter(ApproveViewModel viewModel, ItemChooseListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }
    /**
     * Marks the tapped item and records its position; a value of 7 is reported as the string "7".
     * The other items' flags are rewritten only when those items are next bound.
     */
    private void onItemClick(ApplySingleChooseInfo item, int position, View v) {
        item.setSelected(true);
        selectedPosition = position;
        listener.onItemChoose(item.getLabel(), String.valueOf(item.getValue()));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemApplySingleDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_apply_single_details, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ApplySingleChooseInfo item = (ApplySingleChooseInfo) getItem(position);
        ItemApplySingleDetailsBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setChooseInfo(item);
        // Overwrites whatever selected flag the item carried, so after a rebind only the row at
        // selectedPosition shows as chosen.
        item.setSelected(selectedPosition == position);
        binding.setClickListener(v -> onItemClick(item, position, v));
    }

    public interface ItemChooseListener {
        void onItemChoose(String label, String value);
    }
}
