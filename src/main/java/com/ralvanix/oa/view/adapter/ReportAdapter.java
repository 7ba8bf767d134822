/*
 * Shows reports grouped by time, with each group row holding its own nested list of reports. On
 * every bind the row gets a fresh child adapter: the commit variant when showCommit is set,
 * otherwise the item variant, which also receives the group's position. The view model, the
 * readOnly flag (passed on as the child's highlight switch) and the current keyword go to every
 * child. appendGroups merges a page of further groups into the existing list.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyReportRecyclerviewItemBinding;
import com.ralvanix.oa.model.bean.ReportGroupInfo;
import com.ralvanix.oa.model.vm.ReportViewModel;

import java.util.List;

/**
 * 报告分组适配器
 */
public class ReportAdapter extends BaseAdapter {
    private ReportViewModel viewModel;
    /**
     * Fixed at construction; the two-argument constructor leaves it false.
     */
    private boolean showCommit = false;
    private boolean readOnly;
    /**
     * Only read when a row is bound, so a new keyword shows up in rows bound after it is set.
     * setKeyword itself triggers no refresh.
     */
    private String keyword;

    public ReportAdapter(ReportViewModel viewModel, boolean readOnly) {
        this.viewModel = viewModel;
        this.readOnly = readOnly;
    }

    public ReportAdapter(ReportViewModel viewModel, boolean readOnly, boolean showCommit) {
        this.viewModel = viewModel;
        this.readOnly = readOnly;
        this.showCommit = showCommit;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.aty_report_recyclerview_item
                        , parent
                        , false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewBindingHolder, int position) {
        AtyReportRecyclerviewItemBinding binding = DataBindingUtil.getBinding(viewBindingHolder.itemView);
        binding.setViewModel(viewModel);
        ((ViewHolder) viewBindingHolder).bind(binding, position);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Needs at least one group already present, since last is items.size() - 1 and is read at
     * once. last is computed only once, so every new group is compared with the group that was
     * last before the call. For example, with existing [t1, t2] and new [t2, t3], the t2 reports
     * are added to the existing t2 group and t3 is appended as a new group. The whole list is then
     * refreshed.
     */
    public void appendGroups(List<ReportGroupInfo> newItems) {
        int last = this.items.size() - 1;
        for (int i = 0; i < newItems.size(); i++) {
            if (((ReportGroupInfo) this.items.get(last)).getGroupTime().equals(newItems.get(i).getGroupTime())) {
                ((ReportGroupInfo) this.items.get(last)).getReportInfos().addAll(newItems.get(i).getReportInfos());
            } else {
                items.add(newItems.get(i));
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseBindingViewHolder<AtyReportRecyclerviewItemBinding> {
        private ReportItemAdapter itemAdapter;
        private ReportCommitItemAdapter commitAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(AtyReportRecyclerviewItemBinding datable) {

        }

        @Override
        public void bind(AtyReportRecyclerviewItemBinding datable, int position) {
            super.bind(datable, position);
            ReportGroupInfo groupInfo = (ReportGroupInfo) getItem(position);
            datable.setGroupInfo(groupInfo);
            // A new child adapter is created on each bind rather than reused, so it always starts
            // from this group's reports and the current keyword.
            if (showCommit) {
                datable.recyclerView.setAdapter(commitAdapter = new ReportCommitItemAdapter(viewModel, readOnly));
                commitAdapter.setKeyword(keyword);
                commitAdapter.setItems(groupInfo.getReportInfos());
            } else {
                // The group's position is passed so each report row can send it along when the
                // report is opened.
                datable.recyclerView.setAdapter(itemAdapter = new ReportItemAdapter(viewModel, readOnly, position));
                itemAdapter.setKeyword(keyword);
                itemAdapter.setItems(groupInfo.getReportInfos());
            }
        }
    }

}
