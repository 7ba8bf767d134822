/*
 * Lists the reports inside one group in the commit layout. Each row binds its report, hides the
 * divider under the last row, and can highlight the keyword in the title. A tap routes to the
 * report detail screen with the report id and isLookReport set to false. The highlight flag and
 * keyword are supplied by the owning group adapter.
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
import com.ralvanix.oa.databinding.AtyReportRecyclerviewCommitItemBinding;
import com.ralvanix.oa.model.bean.ReportInfo;
import com.ralvanix.oa.model.vm.ReportViewModel;
import com.ralvanix.oa.setting.utils.ContactsUtils;

/**
 * 报告适配器
 */
public class ReportCommitItemAdapter extends BaseAdapter {
    private ReportViewModel viewModel;
    /**
     * When true, titles go through ContactsUtils.highlightKeyword with the c9f color and the
     * current keyword; when false, the plain title is shown.
     */
    private boolean highlight;
    private String keyword;

    public ReportCommitItemAdapter(ReportViewModel viewModel, boolean highlight) {
        this.viewModel = viewModel;
        this.highlight = highlight;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.aty_report_recyclerview_commit_item
                        , parent
                        , false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewBindingHolder, int position) {
        AtyReportRecyclerviewCommitItemBinding binding = DataBindingUtil.getBinding(viewBindingHolder.itemView);
        ((ViewHolder) viewBindingHolder).bind(binding, position);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public class ViewHolder extends BaseBindingViewHolder<AtyReportRecyclerviewCommitItemBinding> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Packs reportId and isLookReport=false into a Bundle sent under the key "bundle". Unlike
         * the item variant, it sends no group or row positions.
         */
        private void openDetail(ReportInfo info, View view) {
            Bundle bundle = new Bundle();
            bundle.putLong("reportId", info.getReportId());
            bundle.putBoolean("isLookReport", false);
            ARouter.getInstance().build("/report/detail").withBundle("bundle", bundle).navigation();
        }

        @Override
        public void onBind(AtyReportRecyclerviewCommitItemBinding datable) {

        }

        @Override
        public void bind(AtyReportRecyclerviewCommitItemBinding datable, int position) {
            super.bind(datable, position);
            ReportInfo info = (ReportInfo) getItem(position);
            datable.setReportInfo(info);
            // True only for the last row, for example position 4 in a list of five.
            datable.setHideLine(getItems().size() - 1 == position);

            if (highlight) {
                datable.titleText.setText(ContactsUtils.highlightKeyword(itemView.getContext(), R.color.c9f, info.getTitle(), keyword));
            } else {
                datable.titleText.setText(info.getTitle());
            }
            // The lambda captures this row's info, so a tap opens the report that was bound to the
            // row.
            datable.setClickListener(view -> openDetail(info, view));
        }
    }
}
