/*
 * A single-choice list adapter for a dialog: each row binds one ApproveFormBean, and tapping a
 * row's name marks it as the only selected one. The selection lives in selectedPosition, and each
 * bind recomputes the item's selected flag from it. selectItem updates that index and rebinds
 * every row, so the old row's flag is cleared on its next bind.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ApproveDialogItemBinding;
import com.ralvanix.oa.model.bean.ApproveFormBean;
import com.ralvanix.oa.model.vm.ApproveViewModel;

public class  ApproveDialogAdapter extends BaseBindingAdapter {

    private ApproveViewModel viewModel;

    /**
     * Adapter index of the chosen row, starting at the first row; rows compare against it on each
     * bind, so only one item reports selected at a time.
     */
    public int selectedPosition = 0;

    public ApproveDialogAdapter(ApproveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        ApproveDialogItemBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.approve_dialog_item, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        ApproveFormBean item = (ApproveFormBean) getItem(position);
        ApproveDialogItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setItem(item);
        // Setting the flag on every bind, not only on tap, clears the previous selection. Example:
        // with row 0 selected, tapping row 2 sets selectedPosition to 2, and the rebind turns row
        // 0's flag false and row 2's true.
        item.setSelected(selectedPosition == position);
        binding.nameView.setOnClickListener(v -> {
            selectItem(item, position, v);
        });
    }

    /**
     * Marks the item at once, then stores its position and refreshes all rows so every other row
     * is rebound as unselected.
     */
    private void selectItem(ApproveFormBean item, int position, View view) {
        item.setSelected(true);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }
}
