/*
 * Lists the groups of forms a user can submit, each group a collapsible section whose body is a
 * four-column grid of ApproveCommitItemAdapter cells. Whether a section is open is stored on its
 * ApproveCommitInfo, so the state outlives scrolling: each bind restores it and each header tap
 * flips it.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgApproveCommitItemBinding;
import com.ralvanix.oa.model.bean.ApproveCommitInfo;
import com.ralvanix.oa.model.vm.ApproveViewModel;

import java.util.List;

public class ApproveCommitAdapter extends BaseBindingAdapter {
    private ApproveViewModel viewModel;
    /**
     * Holds only the nested adapter of the most recently bound row; each bind replaces it.
     */
    private ApproveCommitItemAdapter itemAdapter;

    public ApproveCommitAdapter(ApproveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Changes the views directly and writes the new state back to the item; without that
     * write-back the row would revert to its old state on its next bind. For an open section, a
     * tap sets the grid to GONE, disables the arrow and stores false.
     */
    private static void toggleList(ApproveCommitInfo item, FrgApproveCommitItemBinding binding, View view) {
        if (item.isShowList()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.arrowText.setEnabled(false);
            item.setShowList(false);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.arrowText.setEnabled(true);
            item.setShowList(true);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrgApproveCommitItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.frg_approve_commit_item, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ApproveCommitInfo commitInfo = (ApproveCommitInfo) getItem(position);
        FrgApproveCommitItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setCommitInfo(commitInfo);
        // A new layout manager and nested adapter are built on every bind, so a recycled holder
        // always shows the current group's forms.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
        binding.recyclerView.setAdapter(itemAdapter = new ApproveCommitItemAdapter(viewModel));

        // The raw List cast lets the group's form list be passed to the generic setItems.
        itemAdapter.setItems((List) commitInfo.getFormList());

        // Grid visibility is restored from isShowList on every bind and then changed by taps.
        binding.recyclerView.setVisibility(commitInfo.isShowList() ? View.VISIBLE : View.GONE);
        binding.arrowText.setEnabled(commitInfo.isShowList());
        binding.titleLayout.setOnClickListener(v -> toggleList(commitInfo, binding, v));
    }
}
