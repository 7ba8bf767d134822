/*
 * Fills one group's grid with form cells, each showing the form's icon and bound info. A tap opens
 * the form-submission screen through ARouter with the form's id. No state is kept beyond the view
 * model it is given.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgApproveCommitItemSecBinding;
import com.ralvanix.oa.model.bean.ApproveCommitItemInfo;
import com.ralvanix.oa.model.vm.ApproveViewModel;

public class ApproveCommitItemAdapter extends BaseBindingAdapter {
    private ApproveViewModel viewModel;

    public ApproveCommitItemAdapter(ApproveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only the form id is sent to the screen, as the "formid" extra.
     */
    private static void openCommitForm(ApproveCommitItemInfo itemInfo, View view) {
        ARouter.getInstance().build("/approve/commit/act").withString("formid", itemInfo.getFormId()).navigation();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrgApproveCommitItemSecBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.frg_approve_commit_item_sec,
                parent,
                false
        );

        return new BaseViewHolder(binding.getRoot()) ;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ApproveCommitItemInfo itemInfo = (ApproveCommitItemInfo) getItem(position);
        FrgApproveCommitItemSecBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setItemInfo(itemInfo);

        // Shows ic_def_headport while the icon loads and R.mipmap.formbc if loading fails, so a
        // missing or bad formIcon still leaves a picture in the cell.
        GlideApp.with(holder.itemView.getContext())
                .load(itemInfo.formIcon)
                .placeholder(R.mipmap.ic_def_headport)
                .error(R.mipmap.formbc)
                .into(binding.picImage);

        // The handler captures this row's item, so each rebind replaces it with one for the newly
        // shown form.
        binding.setClickListener(view -> openCommitForm(itemInfo, view));
    }
}
