/*
 * Lists the files attached to a report. A tap on a PNG file opens the image preview route with
 * that file's path and the full path list set through setFilePaths. Any other file type goes to
 * the view model's downFile, with a name built from pathPrefix and the file name. Both setters
 * must be called before a tap if the preview is to get the list and the name is to carry the
 * intended prefix.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyReportDtlFileItemBinding;
import com.ralvanix.oa.model.bean.ReportFileInfo;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;

import java.util.ArrayList;

/**
 * 报告详情附件适配器
 */
public class ReportDetailItemAdapter extends BaseAdapter {
    /**
     * This is an int, so pathPrefix + info.getFileName() is string concatenation: prefix 3 and
     * "plan.doc" give "3plan.doc", and the default 0 gives "0plan.doc".
     */
    private int pathPrefix = 0; //文件名前缀
    private ApproveDetailViewModel viewModel;
    /**
     * Passed unchanged to the preview as "paths"; it stays null unless setFilePaths is called.
     */
    private ArrayList<String> filePaths;

    public ReportDetailItemAdapter(ApproveDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.aty_report_dtl_file_item
                        , parent
                        , false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewBindingHolder, int position) {
        AtyReportDtlFileItemBinding binding = DataBindingUtil.getBinding(viewBindingHolder.itemView);
        ((ViewHolder) viewBindingHolder).bind(binding, position);
    }

    public void setPathPrefix(int pathPrefix) {
        this.pathPrefix = pathPrefix;
    }

    public void setFilePaths(ArrayList<String> filePaths) {
        this.filePaths = filePaths;
    }

    public class ViewHolder extends BaseBindingViewHolder<AtyReportDtlFileItemBinding> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        private void openFile(ReportFileInfo info, View view) {
            // The match is exact and case-sensitive, so only a type of exactly "PNG" goes to the
            // preview. Every other value, including null, takes the download branch.
            if ("PNG".equals(info.getFileType())) {

                ARouter.getInstance()
                        .build("/image/preview")
                        .withString("path", info.getFilePath())
                        .withStringArrayList("paths", filePaths)
                        .navigation();

            } else {
                viewModel.downFile(info.getFilePath(), pathPrefix + info.getFileName(), false);
            }
        }

        @Override
        public void onBind(AtyReportDtlFileItemBinding binding) {

        }

        @Override
        public void bind(AtyReportDtlFileItemBinding binding, int position) {
            super.bind(binding, position);
            ReportFileInfo info = (ReportFileInfo) getItem(position);
            binding.setFileInfo(info);
            binding.setClickListener(view -> openFile(info, view));
        }
    }
}
