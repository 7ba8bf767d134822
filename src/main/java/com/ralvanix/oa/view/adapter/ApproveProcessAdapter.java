/*
 * Draws the approval process as a timeline, one ProcessNodesInfo per row. Each row sets first and
 * last flags from its position, colours for the connectors above and below, and selected and
 * in-progress states from the node's progress. Each row also holds a nested
 * ApproveProcessItemAdapter for the node's entries. isFirstStartSp tells callers whether the first
 * node is a start node.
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
import com.ralvanix.oa.databinding.ApproveDtlApprovalProcessItemBinding;
import com.ralvanix.oa.model.bean.ProcessNodesInfo;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;

/**
 * description:审批流程信息的Adapter
 */
public class ApproveProcessAdapter extends BaseBindingAdapter {

    private ApproveDetailViewModel viewModel;

    public ApproveProcessAdapter(ApproveDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ApproveDtlApprovalProcessItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_approval_process_item, parent, false);
        return new ItemViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ApproveDtlApprovalProcessItemBinding binding = DataBindingUtil.bind(holder.itemView);
        ((ItemViewHolder) holder).bind(binding, position);

    }

    /**
     * 内部类，ViewHolder
     */
    public class ItemViewHolder extends BaseBindingViewHolder<ApproveDtlApprovalProcessItemBinding> {
        /**
         * Replaced on every bind, so it always belongs to the node last bound to this holder.
         */
        private ApproveProcessItemAdapter nodeAdapter;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlApprovalProcessItemBinding binding) {

        }

        @Override
        public void bind(ApproveDtlApprovalProcessItemBinding binding, int position) {
            super.bind(binding, position);
            final ProcessNodesInfo info = (ProcessNodesInfo) getItem(position);
            // The nested adapter is attached before its items are set, so the node list never
            // shows a previous row's entries.
            binding.recyclerView.setAdapter(nodeAdapter = new ApproveProcessItemAdapter(viewModel));
            binding.setNodesInfo(info);
            // last is true only on the last node, and first only on the first node.
            binding.setLast(getItemCount() - 1 == position);
            // With a single node, position 0 is both first and last.
            binding.setFirst(position == 0);
            // The connector above is coloured only when the node has not started.
            binding.setUpColor(info.isUnStart());
            // The down colour is set unless the node is finished with no rejection. This is the
            // same as !isFinishSp() || isExistBh().
            binding.setDownColor(info.isFinishSp() && !info.isExistBh() ? false : true);
            // The selected state follows whether the node is finished; in-progress follows
            // isSping.
            binding.setSelected(info.isFinishSp());
            binding.setInProgress(info.isSping());
            // The nested adapter gets the node list of this row's node.
            nodeAdapter.setItems(info.getNodeList());
        }


    }

    /**
     * An empty list returns false; otherwise the result is the first node's isStartSp. For
     * example, a timeline whose first node reports isStartSp true returns true.
     */
    public boolean isFirstStartSp() {
        if (getItemCount() == 0) {
            return false;
        }
        return ((ProcessNodesInfo) getItem(0)).isStartSp();
    }
}
