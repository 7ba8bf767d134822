/*
 * Shows one approval form instance and the actions the current user may take on it.
 * initToolbarView reads the routing fields, fills the ApproveDetailViewModel, starts the detail
 * load and subscribes the handlers to five view-model events. showApproveDetail, showProcessInfo
 * and showCopiers then fill the adapters; showApproveDetail also decides which bottom action bars
 * are visible. The button handlers copy attachments and copiers into the view model before calling
 * its submit methods. EventBus registration in initToolbarView is paired with unregistration in
 * onDestroy, and the three back paths (back view, close view, back key) all post the list position
 * and finish.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.event.LoginStatusChangedEvent;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ApproveDtlScrollBinding;
import com.ralvanix.oa.model.bean.ApproveDetailInfo;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;
import com.ralvanix.oa.model.bean.ApproveProcessInfo;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.ProcessNodesInfo;
import com.ralvanix.oa.model.bean.RequestFileInfo;
import com.ralvanix.oa.model.event.ApproveCopyReadPosEvent;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.model.request.ApproveOriginateRequest;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.adapter.AddCopierAdapter;
import com.ralvanix.oa.view.adapter.AddPhotoAdapter;
import com.ralvanix.oa.view.adapter.ApproveDtlAdapter;
import com.ralvanix.oa.view.adapter.ApproveGridLayoutAdapter;
import com.ralvanix.oa.view.adapter.ApproveMxAdapter;
import com.ralvanix.oa.view.adapter.ApproveProcessAdapter;
import com.ralvanix.oa.view.dialog.ApproveDtlDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the "/approve/dtl" route. ARouter's inject(this) runs in initToolbarView before
 * detailRole and id are checked.
 */
@Route(path = "/approve/dtl")
public class ApproveDtlAty extends BaseImageChooseActivity {

    /**
     * A null value stops setup after a tip. "approveWithdraw" shows a finishing message. Any value
     * is handed to the view model through setDetailRole.
     */
    protected String detailRole;
    /**
     * Becomes the view model's formInstId. When it is null, setup stops before anything is loaded.
     */
    protected String id;
    /**
     * pageNum, status, formType and title go into the ApproveOriginateRequest built in
     * initToolbarView, with null strings replaced by "".
     */
    protected int pageNum;
    protected String status;
    protected String formType;
    protected String title;
    /**
     * When true, each back path also navigates to "/home/main" before this screen finishes.
     */
    protected boolean isBackHome;
    protected String requestId;
    /**
     * Copied into the view model; when true, it also keeps AGAINSUBMIT out of the more-menu codes
     * in showApproveDetail.
     */
    protected boolean isDraft = false;
    /**
     * When true, showApproveDetail leaves every action bar hidden, whatever the role or status.
     */
    protected boolean isOnlyLook = false;
    /**
     * Row of the copy list this form was opened from; without the "pos" extra it stays -1 and
     * back/close posts no ApproveCopyReadPosEvent.
     */
    protected int pos = -1;

    /**
     * These adapters are created in initToolbarView, except copierAdapter. It stays null until
     * showProcessInfo or showCopiers builds it, which is why resetAdapters checks it.
     */
    private ApproveDtlAdapter dtlAdapter;
    private ApproveMxAdapter mxAdapter;
    private ApproveProcessAdapter processAdapter;
    private ApproveGridLayoutAdapter gridLayoutAdapter;
    private AddCopierAdapter copierAdapter;
    private AddPhotoAdapter photoAdapter;
    /**
     * Set by showApproveDetail. resubmit, confirmSubmit and sendApprove read it, so they rely on a
     * detail having arrived.
     */
    private ApproveDetailInfo detailInfo;
    /**
     * A second view model scoped to this activity, used only as the argument for each new
     * AddCopierAdapter.
     */
    private ApproveViewModel approveViewModel;

    /**
     * Built on the first click of the more text and reused afterwards, so it keeps the codes and
     * detail from that first click.
     */
    private ApproveDtlDialog approveDialog;

    /**
     * Copied into the view model; when true, it also keeps AGAINSUBMIT out of the more-menu codes.
     */
    protected boolean isApproveOneFlag = false;

    /**
     * Both view models are scoped to this activity. The detail model is returned so
     * createViewModel installs it as the base class's viewModel, while the approve model is kept
     * in approveViewModel.
     */
    protected ApproveDetailViewModel initViewModels() {
        approveViewModel = ViewModelProviders.of(this).get(ApproveViewModel.class);
        return ViewModelProviders.of(this).get(ApproveDetailViewModel.class);
    }

    /**
     * 根据操作权限编码过滤出指定编码
     */
    public String buildActionCode(ArrayList<String> codeList) {
        // Maps each code to a group tag: AGREE and REJECT append "SH,", RESUBMIT, URGE and CANCEL
        // append "SQ,", and other codes are skipped. For example [AGREE, URGE, SAVE] gives
        // "SH,SQ,". An empty list gives "". Callers only test whether each tag occurs.
        StringBuilder sb = new StringBuilder();
        for (String s : codeList) {
            if ("AGREE".equals(s) || "REJECT".equals(s)) {
                // 审核
                sb.append("SH,");
            } else if ("RESUBMIT".equals(s) || "URGE".equals(s) || "CANCEL".equals(s)) {
                // 申请
                sb.append("SQ,");
            }
        }
        return sb.toString();
    }

    @Override
    public int getLayoutId() {
        // Inflated as ApproveDtlScrollBinding; every binding cast in this class assumes that
        // layout.
        return R.layout.approve_dtl_scroll;
    }

    // 收集附件信息
    public ArrayList<RequestFileInfo> collectFileInfos() {
        // Copies url, name, size, base and type from each photo item, in adapter order. The cast
        // assumes every item is an ApproveGridLayoutInfo. An empty adapter gives an empty list.
        ArrayList<RequestFileInfo> fjListNew = new ArrayList<>();
        for (ApproveGridLayoutInfo item : (List<ApproveGridLayoutInfo>) photoAdapter.getItems()) {
            RequestFileInfo fileInfo = new RequestFileInfo();
            fileInfo.setUrl(item.getUrl());
            fileInfo.setName(item.getName());
            fileInfo.setSize(item.getSize());
            fileInfo.setBase(item.getBase());
            fileInfo.setType(item.getType());
            fjListNew.add(fileInfo);
        }
        return fjListNew;
    }

    public ArrayList<String> filterSubmitActions(ArrayList<String> codeList) {
        // Keeps only AGAINSUBMIT, SAVE and WITHDRAW, in their original order and with duplicates.
        // For example [AGREE, SAVE, WITHDRAW] gives [SAVE, WITHDRAW].
        ArrayList<String> filterCodeList = new ArrayList<>();
        for (String s : codeList) {
            if ("AGAINSUBMIT".equals(s) || "SAVE".equals(s) || "WITHDRAW".equals(s)) {
                filterCodeList.add(s);
            }
        }
        return filterCodeList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogout(LoginStatusChangedEvent event) {
        // Reloads the same form instance when the event reports a login; events with isLogin false
        // are ignored.
        if (event.isLogin) {
            ((ApproveDetailViewModel) viewModel).getApproveDtl(((ApproveDetailViewModel) viewModel).formInstId, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSelectUserEvent(ContactSelectedUserEvent event) {
        // Removes the contacts flagged by isCancle from the event's own list, in place through the
        // iterator, before that same list becomes the copier adapter's data.
        List<ContactsInfo> list = event.getList();
        Iterator<ContactsInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            ContactsInfo cInfo = iterator.next();
            if (cInfo.isCancle()) {
                iterator.remove();
            }
        }
        copierAdapter.setItems(list);
    }

    @Override
    protected void initToolbarView() {
        // Injection and EventBus registration happen before the role and id checks, so the early
        // returns still leave a registration for onDestroy to remove.
        super.initToolbarView();
        ARouter.getInstance().inject(this);
        // 绑定事件总线
        EventBus.getDefault().register(this);

        ((ApproveDtlScrollBinding) binding).setViewModel((ApproveDetailViewModel) viewModel);
        ((ApproveDetailViewModel) viewModel).setContext(this);
        ((ApproveDtlScrollBinding) binding).closeView.setOnClickListener(this::onCloseClick);
        ((ApproveDtlScrollBinding) binding).backView.setOnClickListener(this::onBackClick);

        // Returning here leaves the adapters unset and the view-model events unobserved, so only
        // the toolbar, close and back views work.
        if (detailRole == null) {
            showTipQuick(R.string.approve_no_role);
            return;
        }

        // The withdrawn message does not return; setup goes on and the form is still loaded.
        if ("approveWithdraw".equals(detailRole)) {
            ((ApproveDetailViewModel) viewModel).showMessageFinish("该表单已被撤回");
        }

        // Once id is present, the view model gets formInstId, requestId, role, draft flag and
        // one-flag before getApproveDtl starts the load. Adapters, layout managers, observers and
        // button listeners are attached after that call in the same pass.
        if (id == null) {
            showTipQuick(R.string.approve_sp_id);
            return;
        }
        ((ApproveDetailViewModel) viewModel).formInstId = id;
        ((ApproveDetailViewModel) viewModel).requestId = requestId;
        ((ApproveDetailViewModel) viewModel).setDetailRole(detailRole);
        ((ApproveDetailViewModel) viewModel).isDraft = isDraft;
        ((ApproveDetailViewModel) viewModel).isApproveOneFlag = isApproveOneFlag;

        ((ApproveDetailViewModel) viewModel).getApproveDtl(((ApproveDetailViewModel) viewModel).formInstId, false);
        ((ApproveDtlScrollBinding) binding).setFormInstId(((ApproveDetailViewModel) viewModel).formInstId);
        ((ApproveDtlScrollBinding) binding).content.setViewModel((ApproveDetailViewModel) viewModel);
        // 给发起请求对象赋值
        ApproveOriginateRequest oRequest = new ApproveOriginateRequest(pageNum, status == null ? "" : status, formType == null ? "" : formType,
                title == null ? "" : title, "");
        ((ApproveDetailViewModel) viewModel).approveOriginateRequest = oRequest;
        ((ApproveDtlScrollBinding) binding).content.detailList.setAdapter(dtlAdapter = new ApproveDtlAdapter((ApproveDetailViewModel) viewModel));
        ((ApproveDtlScrollBinding) binding).content.mxList.setAdapter(mxAdapter = new ApproveMxAdapter((ApproveDetailViewModel) viewModel));
        ((ApproveDtlScrollBinding) binding).content.ccList.setAdapter(gridLayoutAdapter = new ApproveGridLayoutAdapter("cc", (ApproveDetailViewModel) viewModel));
        ((ApproveDtlScrollBinding) binding).content.processList.setAdapter(processAdapter = new ApproveProcessAdapter((ApproveDetailViewModel) viewModel));
        ((ApproveDtlScrollBinding) binding).content.photoList.setLayoutManager(new GridLayoutManager(this, 5));
        ((ApproveDtlScrollBinding) binding).content.photoList.setAdapter(photoAdapter = new AddPhotoAdapter(false, this));
        ((ApproveDtlScrollBinding) binding).content.setPhotoAdapter(photoAdapter);
        ((ApproveDtlScrollBinding) binding).content.detailList.setLayoutManager(new LinearLayoutManager(this) {
            // Returning false stops this list from scrolling on its own; the same override is
            // repeated for the mx, cc, process and photo lists.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ((ApproveDtlScrollBinding) binding).content.mxList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ((ApproveDtlScrollBinding) binding).content.ccList.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ((ApproveDtlScrollBinding) binding).content.processList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ((ApproveDtlScrollBinding) binding).content.photoList.setLayoutManager(new GridLayoutManager(this, 5) {
            // This 5-column manager replaces the photo list's earlier one, so only this
            // non-scrolling manager stays in effect.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ((ApproveDetailViewModel) viewModel).getApproveFloorSingleLiveEvent().observe(this, this::showFloorData);
        ((ApproveDetailViewModel) viewModel).getApproveDetailInfoSingleLiveEvent().observe(this, this::showApproveDetail);
        ((ApproveDetailViewModel) viewModel).getBooleanSingleLiveEvent().observe(this, this::handleLoading);
        ((ApproveDetailViewModel) viewModel).getApproveProcessInfoSingleLiveEvent().observe(this, this::showProcessInfo);
        ((ApproveDetailViewModel) viewModel).getApproveGridLayoutInfoSingleLiveEvent().observe(this, this::showCopiers);

        // 添加按钮点击事件
        ((ApproveDtlScrollBinding) binding).agreeButton.setOnClickListener(this::saveApprove);
        ((ApproveDtlScrollBinding) binding).rejectButton.setOnClickListener(this::sendApprove);
        ((ApproveDtlScrollBinding) binding).cxButton.setOnClickListener(this::confirmSubmit);
        ((ApproveDtlScrollBinding) binding).resubmitButton.setOnClickListener(this::resubmit);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        // The base class gets the detail view model here; approveViewModel is set as a side effect
        // of the same call.
        return initViewModels();
    }


    /**
     * Sets isResubmit before calling cxtjCheckForm, with the form version turned into a string;
     * detailInfo must already be loaded.
     */
    private void resubmit(View view) {
        ((ApproveDetailViewModel) viewModel).isResubmit = true;
        ((ApproveDetailViewModel) viewModel).cxtjCheckForm(detailInfo.formId(),
                String.valueOf(detailInfo.getFormInstance().getFormVersion()), detailInfo.getFormInstance());
    }

    private void showFloorData(BaseEmptyViewModel.DataTemplate dataTemplate) {
        // Replaces the detail rows with the list carried by the floor event.
        dtlAdapter.setItems(dataTemplate.list);
    }

    private void showApproveDetail(ApproveDetailInfo chatInfo) {
        // 获取流程 nodes
        this.detailInfo = chatInfo;
        ((ApproveDtlScrollBinding) binding).content.setDetailInfo(chatInfo);
        ((ApproveDtlScrollBinding) binding).setDetailInfo(chatInfo);
        // Clears photos, copiers and the opinion text, so a reload such as the one after login
        // does not keep earlier input.
        resetAdapters();
        // Processed nodes are followed by the unprocessed ones. A null process object gives an
        // empty list, which hides the process title.
        List<ProcessNodesInfo> allList;
        if (chatInfo.getProcessVO() != null) {
            allList = chatInfo.getProcessVO().getProcessNodes();
            allList.addAll(chatInfo.getProcessVO().getUnProcessNodes());
        } else {
            allList = new ArrayList<>();
        }
        ((ApproveDtlScrollBinding) binding).content.applicantLayout.setOnClickListener((v) -> lookApplicantInfo(chatInfo, v));
        // The first node is never shown. For example 4 nodes give 3 rows, and a single node leaves
        // the list empty and hides the title.
        if (allList.size() > 0) {
            allList.remove(0);
        }
        ((ApproveDtlScrollBinding) binding).content.processTitle.setVisibility(allList.size() == 0 ? View.GONE : View.VISIBLE);
        processAdapter.setItems(allList);
        // Read after setItems, so it reflects the node list just installed. The value is negated
        // before going into the binding and the withdraw checks below.
        boolean isFirstStart = !processAdapter.isFirstStartSp();
        ((ApproveDtlScrollBinding) binding).setIsFirstStart(isFirstStart);
        // Shows the process message centred when the first node was auto-cancelled.
        if (chatInfo.getProcessVO() != null && chatInfo.getProcessVO().isFirstAutoCanceled()) {
            ((ApproveDetailViewModel) viewModel).toastCenter(chatInfo.getProcessVO().getMessage());
        }

        //处理界面显示
        int withdrawUrgeVis = View.GONE;
        // Each bar starts GONE and is only switched to VISIBLE by the branches below, so an
        // unmatched role or status shows no action.
        int sendAgainVis = View.GONE;
        int rejectAgreeVis = View.GONE;
        int approveVis = View.GONE;
        int deleteEditVis = View.GONE;

        // The raw status string drives the status badge colour through showBgColor.
        // Color.parseColor throws IllegalArgumentException if that string is not a colour it can
        // parse.
        String applyFormInstanceStatus = chatInfo.getFormInstance().getFormInstanceStatus();
        ((ApproveDtlScrollBinding) binding).content.tvStatus.setBackground(new ColorDrawable(Color.parseColor(((ApproveDetailViewModel) viewModel).showBgColor(applyFormInstanceStatus))));
        // Priority: view-only shows nothing, then a draft shows the delete/edit bar, then the role
        // checks, which only run when approveCount is non-zero.
        if (isOnlyLook) {
            //仅查看时不显示任何操作
        } else if ("草稿".equals(chatInfo.getStatusText())) {
            //是否为草稿
            deleteEditVis = View.VISIBLE;
        } else {
            // 处理交互界面模块开始
            // 判断哪个操作模块需要显示，哪些隐藏，哪些可以有几个模块
            if (((ApproveDetailViewModel) viewModel).approveCount != 0) {
                // Sender role: REJECT, CANCEL or SYSTEM_CANCEL shows the send-again bar. APPROVAL
                // shows the withdraw/urge bar, with cxButton disabled and recoloured when
                // isFirstStart is false.
                if (((ApproveDetailViewModel) viewModel).getSendDetailRole()) {
                    if ("REJECT".equals(applyFormInstanceStatus) || "CANCEL".equals(applyFormInstanceStatus) || "SYSTEM_CANCEL".equals(applyFormInstanceStatus)) {
                        sendAgainVis = View.VISIBLE;
                    } else if ("APPROVAL".equals(applyFormInstanceStatus)) {
                        withdrawUrgeVis = View.VISIBLE;
                        if (!isFirstStart) {
                            ((ApproveDtlScrollBinding) binding).cxButton.setEnabled(false);
                            ((ApproveDtlScrollBinding) binding).cxButton.setTextColor(Color.parseColor("#999999"));
                        }
                    }
                } else if (((ApproveDetailViewModel) viewModel).getApproveStartDetailRole()) {
                    // Start-approval role shows the reject/agree bar together with the approval
                    // input layout.
                    rejectAgreeVis = View.VISIBLE;
                    approveVis = View.VISIBLE;
                } else if (((ApproveDetailViewModel) viewModel).getApproveEndDetailRole()) {
                    //审批已结束，不显示操作
                } else if (((ApproveDetailViewModel) viewModel).getsendCopyDetailRole()) {
                    // Copy role decides from the form's action codes. [AGREE, URGE] gives "SH,SQ,"
                    // and shows reject/agree. [RESUBMIT] gives "SQ," and follows the sender status
                    // rules. [REJECT] gives "SH," and shows reject/agree. No matching code shows
                    // nothing.
                    String actionCode = buildActionCode((ArrayList<String>) chatInfo.caoZuoLists());
                    if (actionCode.indexOf("SQ") > -1 && actionCode.indexOf("SH") > -1) {
                        rejectAgreeVis = View.VISIBLE;
                        approveVis = View.VISIBLE;
                    } else if (actionCode.indexOf("SQ") > -1) {
                        //申请
                        if ("REJECT".equals(applyFormInstanceStatus) || "CANCEL".equals(applyFormInstanceStatus) || "SYSTEM_CANCEL".equals(applyFormInstanceStatus)) {
                            sendAgainVis = View.VISIBLE;
                        } else if ("APPROVAL".equals(applyFormInstanceStatus)) {
                            withdrawUrgeVis = View.VISIBLE;
                            if (!isFirstStart) {
                                ((ApproveDtlScrollBinding) binding).cxButton.setEnabled(false);
                                ((ApproveDtlScrollBinding) binding).cxButton.setTextColor(Color.parseColor("#999999"));
                            }
                        }
                    } else if (actionCode.indexOf("SH") > -1) {
                        //审批
                        rejectAgreeVis = View.VISIBLE;
                        approveVis = View.VISIBLE;
                    }
                }
            }
        }

        ((ApproveDtlScrollBinding) binding).withdrawUrgeLayout.setVisibility(withdrawUrgeVis);
        ((ApproveDtlScrollBinding) binding).sendAgainLayout.setVisibility(sendAgainVis);
        ((ApproveDtlScrollBinding) binding).rejectAgreeLayout.setVisibility(rejectAgreeVis);
        ((ApproveDtlScrollBinding) binding).content.approveLayout.setVisibility(approveVis);
        ((ApproveDtlScrollBinding) binding).deleteEditLayout.setVisibility(deleteEditVis);
        // approveLayout lives inside the content area, so only the four bottom bars decide whether
        // the bottom container is shown.
        if (withdrawUrgeVis != View.VISIBLE && sendAgainVis != View.VISIBLE && rejectAgreeVis != View.VISIBLE && deleteEditVis != View.VISIBLE) {
            ((ApproveDtlScrollBinding) binding).bottomLayout.setVisibility(View.GONE);
        } else {
            ((ApproveDtlScrollBinding) binding).bottomLayout.setVisibility(View.VISIBLE);
        }
        // Codes for the more menu. setShowMore hides the menu when the list ends up empty.
        ArrayList<String> filterCodes = filterSubmitActions((ArrayList<String>) chatInfo.caoZuoLists());
        // Outside drafts and the one-flag mode, AGAINSUBMIT is appended unless this user is the
        // sender and the send-again bar is already showing. It can therefore appear twice if the
        // form already listed it.
        if (!isDraft && !isApproveOneFlag) {
            if (sendAgainVis != View.VISIBLE || !((ApproveDetailViewModel) viewModel).getSendDetailRole()) {
                filterCodes.add("AGAINSUBMIT");
            }
        }
        ((ApproveDetailViewModel) viewModel).ApproveStatus = applyFormInstanceStatus;
        ((ApproveDtlScrollBinding) binding).setShowMore(filterCodes.size() > 0);
        // 审批有更多的时候才显示
        ((ApproveDtlScrollBinding) binding).moreText.setOnClickListener(v -> showApproveDialog(filterCodes, chatInfo, v));
        ((ApproveDtlScrollBinding) binding).content.setShowResubmit(detailInfo.getFormInstance().isBHAgainSubmit() && approveVis == View.VISIBLE);
        // 动态显示处理结束
    }

    private void lookApplicantInfo(ApproveDetailInfo chatInfo, View v) {
        // Uses the applicant's user id from the loaded form instance, so the click only works once
        // a detail has been shown.
        long id = chatInfo.getFormInstance().getApplicant().getUserId();
        ((ApproveDetailViewModel) viewModel).lookUserInfo(id);
    }

    private void showProcessInfo(ApproveProcessInfo processInfo) {
        // The grid gets the raw cc list, even when it is null. A null list still produces an empty
        // copier adapter.
        gridLayoutAdapter.setItems(processInfo.getCcList());
        ArrayList<ContactsInfo> data = new ArrayList<>();
        if (processInfo.getCcList() != null) {
            for (int i = 0; i < processInfo.getCcList().size(); i++) {
                ApproveGridLayoutInfo gInfo = processInfo.getCcList().get(i);
                ContactsInfo conInfo = new ContactsInfo();
                conInfo.setAid(gInfo.getUserId());
                conInfo.setName(gInfo.getRealName());
                conInfo.setLogo(gInfo.getLogo());
                // Every preset copier gets type "2" and isCancle true.
                conInfo.setType("2");
                conInfo.setCancle(true);
                data.add(conInfo);
            }
        }
        // A new adapter replaces any previous one, so copiers added earlier are dropped whenever
        // process info arrives again.
        copierAdapter = new AddCopierAdapter(approveViewModel, data);
        ((ApproveDtlScrollBinding) binding).content.copierList.setAdapter(copierAdapter);
    }

    private void handleLoading(Boolean isLoading) {
        ((ApproveDetailViewModel) viewModel).toastCenter(isLoading ? getString(R.string.down_success) : getString(R.string.down_fail));
    }

    private void showApproveDialog(ArrayList<String> codes, ApproveDetailInfo chatInfo, View v) {
        // Only the first click's codes and detail reach the dialog; after a reload the existing
        // dialog is shown unchanged.
        if (approveDialog == null) {
            approveDialog = new ApproveDtlDialog(this, (ApproveDetailViewModel) viewModel, codes, chatInfo);
        }
        if (!approveDialog.isShowing()) {
            approveDialog.show();
        }
    }

    private void confirmSubmit(View v) {
        ((ApproveDetailViewModel) viewModel).cx(String.valueOf(((ApproveDetailViewModel) viewModel).formInstId), detailInfo.submitFormInstanceName());
    }

    private void sendApprove(View v) {
        ((ApproveDetailViewModel) viewModel).status = 0;
        ((ApproveDetailViewModel) viewModel).fjList = collectFileInfos();
        ((ApproveDetailViewModel) viewModel).ccUserList = (ArrayList<ContactsInfo>) copierAdapter.getItems();
        ((ApproveDetailViewModel) viewModel).bh(((ApproveDetailViewModel) viewModel).formInstId, detailInfo.submitUserName() + getString(R.string.de) + detailInfo.submitFormInstanceName());
    }

    private void showCopiers(ArrayList<ApproveGridLayoutInfo> infos) {
        // Besides filling the grid, stores the list as the view model's defaultCCLists. It then
        // rebuilds the copier adapter the same way showProcessInfo does.
        gridLayoutAdapter.setItems(infos);
        ((ApproveDetailViewModel) viewModel).defaultCCLists = infos;
        ArrayList<ContactsInfo> data = new ArrayList<>();
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                ApproveGridLayoutInfo gInfo = infos.get(i);
                ContactsInfo conInfo = new ContactsInfo();
                conInfo.setAid(gInfo.getUserId());
                conInfo.setName(gInfo.getRealName());
                conInfo.setLogo(gInfo.getLogo());
                conInfo.setType("2");
                conInfo.setCancle(true);
                data.add(conInfo);
            }
        }
        // Replaces the copier adapter, so any selection made through handleSelectUserEvent is lost
        // when this event fires again.
        copierAdapter = new AddCopierAdapter(approveViewModel, data);
        ((ApproveDtlScrollBinding) binding).content.copierList.setAdapter(copierAdapter);
    }

    private void saveApprove(View v) {
        ((ApproveDetailViewModel) viewModel).status = 0;
        ((ApproveDetailViewModel) viewModel).fjList = collectFileInfos();
        ((ApproveDetailViewModel) viewModel).ccUserList = (ArrayList<ContactsInfo>) copierAdapter.getItems();
        ((ApproveDetailViewModel) viewModel).ty(((ApproveDetailViewModel) viewModel).formInstId);
    }

    private void onBackClick(View v) {
        // The home route is opened in addition to finishing, not instead of it.
        if (isBackHome) {
            // 返回主页
            ARouter.getInstance().build("/home/main").navigation();
        }
        // Posting the row position before finishing lets the list that opened this form react to
        // it; with pos at -1 nothing is posted.
        if (pos > -1) {
            EventBus.getDefault().post(new ApproveCopyReadPosEvent(pos));
        }
        finish();
    }

    private void onCloseClick(View v) {
        // Same sequence as onBackClick, so changes to one back path should be made in all three.
        if (isBackHome) {
            // 返回主页
            ARouter.getInstance().build("/home/main").navigation();
        }
        if (pos > -1) {
            EventBus.getDefault().post(new ApproveCopyReadPosEvent(pos));
        }
        finish();
    }

    private void resetAdapters() {
        // Empties the photo and copier adapters before new detail data fills the screen.
        photoAdapter.setItems(new ArrayList<>());
        if (copierAdapter != null) {
            copierAdapter.setItems(new ArrayList<>());
        }
        ((ApproveDtlScrollBinding) binding).content.opinionEdit.setText("");
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscription made in initToolbarView; that registration happens on every
        // launch, even when setup returns early.
        super.onDestroy();
        // 解注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same home, post and finish steps. It returns false instead of
        // passing the key to super; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBackHome) {
                // 返回主页
                ARouter.getInstance().build("/home/main").navigation();
            }
            if (pos > -1) {
                EventBus.getDefault().post(new ApproveCopyReadPosEvent(pos));
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
