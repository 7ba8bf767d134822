/*
 * Lists the reports of one group in the regular layout. Each row binds the report and the view
 * model, hides the divider under the last row, shows the read count view only for reports flagged
 * as read, and can highlight the keyword in both name and title. A tap routes to the report detail
 * screen with the report id, isLookReport=true, the group's position in the parent list and the
 * row's position in this list.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyReportRecyclerviewItemSubBinding;
import com.ralvanix.oa.model.bean.ReportInfo;
import com.ralvanix.oa.model.vm.ReportViewModel;
import com.ralvanix.oa.setting.utils.ContactsUtils;

/**
 * 报告适配器
 */
public class ReportItemAdapter extends BaseAdapter {
    private ReportViewModel viewModel;
    private boolean highlight;
    private String keyword;
    /**
     * Set by the constructor to the group's position in ReportAdapter; -1 is only the field's
     * default before that assignment.
     */
    private int parentPos = -1; //在父列表中的位置

    public ReportItemAdapter(ReportViewModel viewModel, boolean highlight, int parentPos) {
        this.viewModel = viewModel;
        this.highlight = highlight;
        this.parentPos = parentPos;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.aty_report_recyclerview_item_sub
                        , parent
                        , false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewBindingHolder, int position) {
        AtyReportRecyclerviewItemSubBinding binding = DataBindingUtil.getBinding(viewBindingHolder.itemView);
        binding.setViewModel(viewModel);
        ((ViewHolder) viewBindingHolder).bind(binding, position);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public class ViewHolder extends BaseBindingViewHolder<AtyReportRecyclerviewItemSubBinding> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * parentPOS and pos carry the group index and the row index. For example, the third report
         * of the second group sends parentPOS 1 and pos 2.
         */
        private void openDetail(ReportInfo info, int position, View view) {
            Bundle bundle = new Bundle();
            bundle.putLong("reportId", info.getReportId());
            bundle.putBoolean("isLookReport", true);
            bundle.putInt("parentPOS", parentPos);
            bundle.putInt("pos", position);
            ARouter.getInstance().build("/report/detail").withBundle("bundle", bundle).navigation();
        }

        @Override
        public void onBind(AtyReportRecyclerviewItemSubBinding datable) {
        }

        @Override
        public void bind(AtyReportRecyclerviewItemSubBinding datable, int position) {
            super.bind(datable, position);
            ReportInfo info = (ReportInfo) getItem(position);
            datable.setReportInfo(info);
            datable.setHideLine(getItems().size() - 1 == position);
            // Uses GONE rather than INVISIBLE, so the read count takes no space when the report is
            // not marked as read.
            datable.readCountView.setVisibility(info.isRead() ? View.VISIBLE : View.GONE);

            // Name and title are both highlighted with the same color and keyword. With highlight
            // off, plain text is set instead, which replaces any highlighted text from an earlier
            // bind of a recycled row.
            if (highlight) {
                datable.nameView.setText(ContactsUtils.highlightKeyword(itemView.getContext(), R.color.c9f, info.getName(), keyword));
                datable.titleView.setText(ContactsUtils.highlightKeyword(itemView.getContext(), R.color.c9f, info.getTitle(), keyword));
            } else {
                datable.nameView.setText(info.getName());
                datable.titleView.setText(info.getTitle());
            }
            datable.setClickListener(view -> openDetail(info, position, view));
        }
    }
}
