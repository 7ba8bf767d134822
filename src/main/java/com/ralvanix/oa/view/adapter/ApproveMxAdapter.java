/*
 * Lists the detail groups of an approval form, one ApproveMxInfo per row. Each row shows the
 * group's title with its 1-based index, and holds a nested ApproveDtlAdapter filled with the
 * group's own entries. The nested adapter shares this adapter's detail view model.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ApproveDtlMxBinding;
import com.ralvanix.oa.model.bean.ApproveMxInfo;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;

import java.util.List;

/**
 * description: 审批流程“明细”部分的Adapter
 */
public class ApproveMxAdapter extends BaseBindingAdapter {

    private ApproveDetailViewModel viewModel;

    public ApproveMxAdapter(ApproveDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ApproveDtlMxBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_mx, parent, false);
        return new ItemViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ApproveDtlMxBinding binding = DataBindingUtil.bind(holder.itemView);
        ((ApproveMxAdapter.ItemViewHolder) holder).bind(binding, position);
    }

    /**
     * 内部类，ViewHolder
     */
    public class ItemViewHolder extends BaseBindingViewHolder<ApproveDtlMxBinding> {
        /**
         * Replaced with a new adapter on every bind, so it always belongs to the item last bound
         * to this holder.
         */
        private ApproveDtlAdapter detailAdapter;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlMxBinding binding) {

        }

        @Override
        public void bind(ApproveDtlMxBinding binding, int posotion) {
            super.bind(binding, posotion);
            final ApproveMxInfo info = (ApproveMxInfo) getItem(posotion);
            binding.setMxInfo(info);
            // The row's position is given to the layout as its mx type.
            binding.setMxType(posotion);
            // The title has its colons removed and gets a 1-based index in full-width parentheses.
            // For example, "Expense:" at position 0 becomes "Expense（1）". A null title throws
            // NullPointerException.
            binding.titleView.setText(info.getControlItemTitle().replaceAll(":", "") + "（" + (posotion + 1) + "）");
            // A fresh ApproveDtlAdapter is attached before its items are set, so a recycled row
            // shows only this group's entries.
            binding.recyclerView.setAdapter(detailAdapter = new ApproveDtlAdapter(viewModel));
            detailAdapter.setItems((List) info.getList());
        }
    }
}
