/*
 * Shows each step of an approval process as a data-bound row with an avatar that opens the user's
 * details and two nested grids, one for attached files and one for copied-to users. The adapter
 * inflates the row layout, and onBindViewHolder hands the row's binding to ItemViewHolder.bind,
 * which fills the row from the ApproveProcessInfo at that position. The constructor's view model
 * is shared by every row and by both nested grid adapters.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ApproveDtlApprovalProcessItemItemBinding;
import com.ralvanix.oa.model.bean.ApproveProcessInfo;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;

public class ApproveProcessItemAdapter extends BaseBindingAdapter {

    /**
     * Receives avatar clicks and is passed on to every nested ApproveGridLayoutAdapter.
     */
    private ApproveDetailViewModel viewModel;

    public ApproveProcessItemAdapter(ApproveDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = (DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_approval_process_item_item, parent, false));
        return new ItemViewHolder(viewDataBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ApproveDtlApprovalProcessItemItemBinding viewDataBinding = (DataBindingUtil.bind(holder.itemView));
        ((ItemViewHolder) holder).bind(viewDataBinding, position);
    }

    public class ItemViewHolder extends BaseBindingViewHolder<ApproveDtlApprovalProcessItemItemBinding> {

        private ApproveGridLayoutAdapter picAdapter;
        private ApproveGridLayoutAdapter ccAdapter;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlApprovalProcessItemItemBinding binder) {

        }

        /**
         * An empty or null user id shows a short toast and does not call the view model. A
         * non-empty id is parsed as a decimal long before lookUserInfo, so it must be numeric.
         */
        private void showUserInfo(ApproveProcessInfo info, View v) {
            if (!TextUtils.isEmpty(info.getUserId())) {
                viewModel.lookUserInfo(Long.parseLong(info.getUserId()));
            } else {
                Toast.makeText(itemView.getContext(), "用户ID获取失败，请重新刷新页面", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void bind(ApproveDtlApprovalProcessItemItemBinding binding, int pos) {
            super.bind(binding, pos);
            final ApproveProcessInfo info = (ApproveProcessInfo) getItem(pos);
            binding.setProcessInfo(info);

            binding.avatarImage.setOnClickListener(v -> showUserInfo(info, v));

            // New grid adapters are built on every bind, so a recycled row never shows the
            // previous step's files or copied users. picAdapter gets both getAllPic() and the file
            // list; ccAdapter gets only the cc list.
            picAdapter = new ApproveGridLayoutAdapter("fj", viewModel, info.getAllPic());
            binding.picRecycler.setAdapter(picAdapter);
            picAdapter.setItems(info.getFileList());

            // The cc grid always lays out five users per row, while picRecycler keeps whatever
            // layout manager it already has.
            binding.ccRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
            ccAdapter = new ApproveGridLayoutAdapter("pcc", viewModel);
            binding.ccRecycler.setAdapter(ccAdapter);
            ccAdapter.setItems(info.getCcList());
        }
    }
}
