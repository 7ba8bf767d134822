/*
 * Drives the report-writing form: title and content are bound to a fragment-scoped
 * ReportViewModel, with a four-column attachment grid and a CC list. Submitting copies attachments
 * and CC users into the view model and calls submitReport. The result arrives as a Boolean on the
 * view model's event and goes to setLoading, which posts ReportTabEvent and shows a result
 * picture. A ReportTabResultEvent then resets the form (0), only the view state (2), or nothing
 * (1), and a ContactSelectedUserEvent fills the CC list while this tab is visible.
 */
package com.ralvanix.oa.view.frg;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.frg.BaseBindingFragment;
import com.jh.tool.BarHelper;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyReportSubmitBinding;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.RequestFileInfo;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.model.event.ReportTabEvent;
import com.ralvanix.oa.model.event.ReportTabResultEvent;
import com.ralvanix.oa.model.vm.ReportViewModel;
import com.ralvanix.oa.view.adapter.AddCopierAdapter;
import com.ralvanix.oa.view.adapter.AddPhotoAdapter;
import com.ralvanix.oa.view.aty.ReportAty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 撰写报告
 */
public class ReportWriteFragment extends BaseBindingFragment {
    /**
     * Holds ApproveGridLayoutInfo attachments; getFileList reads it, so it has to exist, which it
     * does from onViewReady on, before a submit.
     */
    private AddPhotoAdapter photoAdapter;
    /**
     * CC list, filled by handleSelectUserEvent and cast to ArrayList<ContactsInfo> on each submit.
     */
    private AddCopierAdapter copierAdapter;

    /**
     * Wired to resubmitText. It does the same as onSubmitButtonClick: it copies attachments and CC
     * users into the view model before submitting.
     */
    private void onSubmitClick(View view) {
        ((ReportViewModel) viewModel).fjList = getFileList();
        ((ReportViewModel) viewModel).ccUserList = (ArrayList<ContactsInfo>) copierAdapter.getItems();
        ((ReportViewModel) viewModel).submitReport();
    }

    /**
     * Receives the submit result from the view model's Boolean event; a true value counts as
     * success.
     */
    private void setLoading(Boolean success) {
        if (success) {
            // Tab event 0 means success and 1 means failure; the resultImage picture is set to match.
            EventBus.getDefault().post(new ReportTabEvent(0));
            GlideApp.with(getContext())
                    .load(R.mipmap.ic_report_success)
                    .centerCrop()
                    .into(((AtyReportSubmitBinding) binding).resultImage);
        } else {
            EventBus.getDefault().post(new ReportTabEvent(1));
            GlideApp.with(getContext())
                    .load(R.mipmap.ic_report_fail)
                    .centerCrop()
                    .into(((AtyReportSubmitBinding) binding).resultImage);
        }

    }

    /**
     * 刷新按钮
     */
    private void onResetClick(View view) {
        ((AtyReportSubmitBinding) binding).scrollView.scrollTo(0, 0);
        ((ReportViewModel) viewModel).isUpdateView.set(false);
        ((ReportViewModel) viewModel).isShowSuccessBtn.set(false);
        ((ReportViewModel) viewModel).isShowFailBtn.set(false);
    }

    /**
     * 清空按钮
     */
    private void onClearClick(View view) {
        // Clears attachments, CC users and both text fields as well as the result view state.
        resetForm();
    }

    /**
     * 提交按钮
     */
    private void onSubmitButtonClick(View view) {
        ((ReportViewModel) viewModel).fjList = getFileList();
        ((ReportViewModel) viewModel).ccUserList = (ArrayList<ContactsInfo>) copierAdapter.getItems();
        ((ReportViewModel) viewModel).submitReport();
    }

    /**
     * 返回按钮
     */
    private void onBackButtonClick(View view) {
        getActivity().finish();
    }

    /**
     * 关闭按钮
     */
    private void onCloseButtonClick(View view) {
        getActivity().finish();
    }

    /**
     * Runs clearAdapters plus the same view reset as resetViewState; used by the clear button and
     * for result 0.
     */
    private void resetForm() {
        clearAdapters();
        ((AtyReportSubmitBinding) binding).scrollView.scrollTo(0, 0);
        ((ReportViewModel) viewModel).isUpdateView.set(false);
        ((ReportViewModel) viewModel).isShowSuccessBtn.set(false);
        ((ReportViewModel) viewModel).isShowFailBtn.set(false);
    }

    /**
     * Scrolls to the top and clears the isUpdateView, isShowSuccessBtn and isShowFailBtn flags,
     * leaving text and lists in place; used for result 2.
     */
    private void resetViewState() {
        ((AtyReportSubmitBinding) binding).scrollView.scrollTo(0, 0);
        ((ReportViewModel) viewModel).isUpdateView.set(false);
        ((ReportViewModel) viewModel).isShowSuccessBtn.set(false);
        ((ReportViewModel) viewModel).isShowFailBtn.set(false);
    }

    /**
     * Each adapter is null-checked before being emptied; the title and content fields are cleared
     * through the binding directly.
     */
    private void clearAdapters() {
        if (photoAdapter != null) {
            // New empty lists replace the items rather than clearing the adapter's existing list.
            photoAdapter.setItems(new ArrayList<>());
        }
        if (copierAdapter != null) {
            copierAdapter.setItems(new ArrayList<>());
        }
        ((AtyReportSubmitBinding) binding).scrollBinding.contentEditText.setText("");
        ((AtyReportSubmitBinding) binding).scrollBinding.titleEditText.setText("");
    }


    protected ReportViewModel getReportViewModel() {
        return ViewModelProviders.of(this).get(ReportViewModel.class);
    }

    /**
     * Copies url, name, size, base and type of each attachment into a new RequestFileInfo list in
     * grid order; an empty grid yields an empty list.
     */
    public ArrayList<RequestFileInfo> getFileList() {
        ArrayList<RequestFileInfo> requestFileInfos = new ArrayList<>();
        for (ApproveGridLayoutInfo addPhotoActionVM : (List<ApproveGridLayoutInfo>) photoAdapter.getItems()) {
            RequestFileInfo requestFileInfo = new RequestFileInfo();
            requestFileInfo.setUrl(addPhotoActionVM.getUrl());
            requestFileInfo.setName(addPhotoActionVM.getName());
            requestFileInfo.setSize(addPhotoActionVM.getSize());
            requestFileInfo.setBase(addPhotoActionVM.getBase());
            requestFileInfo.setType(addPhotoActionVM.getType());
            requestFileInfos.add(requestFileInfo);
        }
        return requestFileInfos;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        // Fragment-scoped, so form state is kept apart from the other report tabs.
        return getReportViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Guarded so that a view rebuilt in the same fragment does not register twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((AtyReportSubmitBinding) binding).setViewModel((ReportViewModel) viewModel);
        ((AtyReportSubmitBinding) binding).scrollBinding.setViewModel((ReportViewModel) viewModel);

        ((AtyReportSubmitBinding) binding).navBar.getLayoutParams().height = BarHelper.getStatusBarHeight(getContext());
        // 标题设置
        ((AtyReportSubmitBinding) binding).toolbarBinding.titleView.setText(R.string.write_report);

        ((ReportViewModel) viewModel).setContext(getContext());

        // 关闭按钮
        ((AtyReportSubmitBinding) binding).toolbarBinding.leftButton.setOnClickListener(this::onCloseButtonClick);
        // 返回按钮
        ((AtyReportSubmitBinding) binding).toolbarBinding.rightButton.setOnClickListener(this::onBackButtonClick);

        ((AtyReportSubmitBinding) binding).scrollBinding.upLoadRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The cast requires the host activity to be a ReportAty.
        photoAdapter = new AddPhotoAdapter(false, ((ReportAty) getActivity()).getActivity());
        ((AtyReportSubmitBinding) binding).scrollBinding.upLoadRecyclerView.setAdapter(photoAdapter);

        ((AtyReportSubmitBinding) binding).scrollBinding.addCsrRecyclerView.setAdapter(copierAdapter = new AddCopierAdapter(null, true, null));

        ((AtyReportSubmitBinding) binding).scrollBinding.tvTj.setOnClickListener(this::onSubmitButtonClick);
        ((AtyReportSubmitBinding) binding).writeAgainButton.setOnClickListener(this::onClearClick);
        ((AtyReportSubmitBinding) binding).backToEditText.setOnClickListener(this::onResetClick);
        ((AtyReportSubmitBinding) binding).resubmitText.setOnClickListener(this::onSubmitClick);
        ((ReportViewModel) viewModel).getBooleanSingleLiveEvent().observe(this, this::setLoading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_report_submit;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSelectUserEvent(ContactSelectedUserEvent event) {
        // The picker is also opened by the filter of the other tabs; only the shown tab's picks are receivers.
        if (!getUserVisibleHint()) {
            return;
        }
        List<ContactsInfo> list = event.getList();
        // Removal goes through the iterator because removing from the list inside a for-each loop
        // throws ConcurrentModificationException; for example, five picks with two cancelled leave
        // three. This changes the event's own list.
        for (Iterator<ContactsInfo> iterator = list.iterator(); iterator.hasNext(); ) {
            ContactsInfo next = iterator.next();
            // 删除取消员工
            if (next.isCancle()) {
                iterator.remove();
            }
        }
        // The filtered list replaces the previous CC list rather than adding to it.
        copierAdapter.setItems(list);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Result 0 resets the whole form, 1 changes nothing, 2 resets only the view state, and any
     * other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ReportTabResultEvent event) {
        // 刷新
        if (event.getIsSuccess() == 0) {
            resetForm();
        } else if (event.getIsSuccess() == 1) {

        } else if (event.getIsSuccess() == 2) {
            resetViewState();
        }
    }

}
