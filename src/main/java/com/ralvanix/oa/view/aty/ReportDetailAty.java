package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyReportDtlScrollBinding;
import com.ralvanix.oa.model.bean.ReportDtlInfo;
import com.ralvanix.oa.model.bean.ReportFileInfo;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;
import com.ralvanix.oa.model.vm.ReportViewModel;
import com.ralvanix.oa.view.adapter.ReportDetailItemAdapter;

import java.util.ArrayList;

/**
 * 汇报详情 (route /report/detail): one report's topic, author, time, receivers, content and
 * attachments (pictures open in /image/preview, other files are downloaded and opened), with the
 * previous and next report of the list it was opened from. The bundle holds reportId,
 * isLookReport (a received report, read once opened) and, from the look list, parentPOS and pos.
 */
@Route(path = "/report/detail")
public class ReportDetailAty extends BaseBindingActivity<ReportViewModel, AtyReportDtlScrollBinding> {
    private String type;
    private int parentPos;
    private int pos;
    private ReportDtlInfo info;
    private ReportDetailItemAdapter fileAdapter;

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ReportViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_report_dtl_scroll;
    }

    @Override
    protected int getTitleRes() {
        return R.string.report_detail;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getBoolean("isLookReport") ? ReportViewModel.TYPE_LOOK : ReportViewModel.TYPE_COMMIT;
        parentPos = bundle.getInt("parentPOS", -1);
        pos = bundle.getInt("pos", -1);
        binding.toolbar.ivBack.setOnClickListener(view -> closeActivity());
        binding.toolbar.tvBackLabel.setOnClickListener(view -> closeActivity());
        binding.toolbar.btnAction.setOnClickListener(view -> load(info.getPreReportId()));
        binding.toolbar.tvAction.setOnClickListener(view -> load(info.getNextReportId()));
        binding.toolbar.setBtnActionEnabled(false);
        binding.toolbar.setTvActionEnabled(false);

        // downFile needs a context to open the downloaded file with
        ApproveDetailViewModel fileViewModel = ViewModelProviders.of(this).get(ApproveDetailViewModel.class);
        fileViewModel.setContext(this);
        fileViewModel.getTipStrEvent().observe(this, this::showTipQuick);
        fileViewModel.getBooleanSingleLiveEvent().observe(this, ok -> showTipQuick(R.string.down_fail));
        binding.reportDtl.fileRecyclerView.setAdapter(fileAdapter = new ReportDetailItemAdapter(fileViewModel));

        viewModel.getReportDtlInfoSingleLiveEvent().observe(this, this::showInfo);
        load(bundle.getLong("reportId"));
    }

    private void load(long reportId) {
        viewModel.searchDetil(reportId, type, parentPos, pos);
    }

    private void showInfo(ReportDtlInfo info) {
        this.info = info;
        binding.reportDtl.setInfo(info);
        ArrayList<String> pictures = new ArrayList<>();
        ArrayList<ReportFileInfo> files = new ArrayList<>();
        if (info.getFileList() != null) {
            for (ReportFileInfo file : info.getFileList()) {
                if (ReportFileInfo.PNG.equals(file.getFileType(file.getFilePath()))) {
                    pictures.add(file.getFilePath());
                }
                files.add(file);
            }
        }
        fileAdapter.setFilePaths(pictures);
        // downloads of different reports with the same file name are kept apart
        fileAdapter.setPathPrefix(info.getReportId());
        fileAdapter.setItems(files);
        binding.toolbar.setBtnActionEnabled(info.isHasUp());
        binding.toolbar.setTvActionEnabled(info.isHasDown());
        binding.scrollView.scrollTo(0, 0);
    }
}
