/*
 * View model for an approval-form detail screen. It loads one form instance from the approval
 * service and hands its parts to the screen through single-fire live events. It also runs the
 * actions on that form: pass, reject, withdraw, urge, delete draft, and edit-and-resubmit. Actions
 * build requests from shared public state (opinion, fjList, ccUserList, approveOriginateRequest,
 * formInstId and the flags), send them through the base class's request and mOkHttp, then post an
 * ApproveListEvent and either reload, reopen or close the screen. Attachments are downloaded into
 * Config.getFileDir() and opened in an external viewer chosen by file extension. setContext must
 * be called before any dialog, toast or close, because every one of them reads the context field.
 */
package com.ralvanix.oa.model.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jh.support.dependencies.http.helper.DownloadHelper;
import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.response.BaseResponse;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.jh.support.setting.Config;
import com.jh.widget.dialog.ConfirmDialog;
import com.jh.widget.dialog.SureDialog;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.api.IApproveService;
import com.ralvanix.oa.model.bean.ApproveDetailInfo;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ApproveProcessInfo;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.FormDetail;
import com.ralvanix.oa.model.bean.ProcessNodesInfo;
import com.ralvanix.oa.model.bean.RequestFileInfo;
import com.ralvanix.oa.model.event.ApproveListEvent;
import com.ralvanix.oa.model.request.ApproveFormIdCXRequest;
import com.ralvanix.oa.model.request.ApproveFormIdCXTJRequest;
import com.ralvanix.oa.model.request.ApproveFormIdRequest;
import com.ralvanix.oa.model.request.ApproveOriginateRequest;
import com.ralvanix.oa.model.request.ApproveRequest;
import com.ralvanix.oa.model.request.IdFormInstanceIdRequest;
import com.ralvanix.oa.model.request.IdOnlyRequest;
import com.ralvanix.oa.model.request.IdRequest;
import com.ralvanix.oa.model.response.ApproveDetailResponse;
import com.ralvanix.oa.model.response.BooleanResponse;
import com.ralvanix.oa.model.response.FormIdCheckResponse;
import com.ralvanix.oa.model.response.FormIdResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 审批详情
 */

public class ApproveDetailViewModel extends BaseEmptyViewModel {
    /**
     * Role values that setDetailRole stores; getSendDetailRole, getsendCopyDetailRole,
     * getApproveStartDetailRole and getApproveEndDetailRole each compare detailRole to one of
     * these.
     */
    public static final String SEND = "send";//发件箱
    public static final String SENDCOPY = "sendCopy";//抄送
    public static final String APPROVESTATRT = "approveStart";//审批单未结束
    public static final String APPROVEEND = "approveEnd";//审批单结束
    public static final String APPROVE_CAOGAO = "approveEdit";//审批草稿
    public static final String APPROVE_WITHDRAW = "approveWithdraw";//撤回

    /**
     * Set to false when a download is refused because its target resolves outside the file
     * directory, or when the download fails; a SingleLiveEvent hands each value to an observer
     * once.
     */
    private SingleLiveEvent<Boolean> booleanSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Filled by a successful getApproveDtl: the floor event gets the form control items, the
     * process info event the first process node, the grid event the default CC list (only when
     * there is no process), and the detail event the whole response data.
     */
    private SingleLiveEvent<DataTemplate<ApproveItemInfo>> approveFloorSingleLiveEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<DataTemplate<ProcessNodesInfo>> approveProcessSingleLiveEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<ApproveProcessInfo> approveProcessInfoSingleLiveEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<ApproveDetailInfo> approveDetailInfoSingleLiveEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<ArrayList<ApproveGridLayoutInfo>> approveGridLayoutInfoSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Compared by the role getters and forwarded unchanged when getApproveDtl reopens the detail
     * route.
     */
    private String detailRole;
    /**
     * Sent as applyListDTO with every pass or reject request; its pageNum, status, title and
     * formType are also forwarded when getApproveDtl reopens the detail screen.
     */
    public ApproveOriginateRequest approveOriginateRequest = new ApproveOriginateRequest(1, "", "", "", "");
    public ObservableField<String> opinion = new ObservableField<>();
    /**
     * Overwritten by every getApproveDtl call, then read by cancleApprove, deleteApprove, the
     * resubmit bundle, attachment save names and the history routes.
     */
    public String formInstId = "";
    /**
     * Read only when isApproveOneFlag is true, as the first argument of the detail IdRequest.
     */
    public String requestId = "";
    /**
     * Decides whether getApproveDtl with flag true reloads in place (0) or reopens the route (any
     * other value). detailShowLogic sets it from the server's amount; cx and a load with flag
     * false set it to -1.
     */
    public int approveCount = 0;
    /**
     * When true, pass, reject and withdraw close the screen instead of refreshing it, and the
     * detail request carries requestId.
     */
    public boolean isApproveOneFlag = false;
    /**
     * Chooses getDetailDraft over getDetail when loading, and decides whether the resubmit bundle
     * carries ccList.
     */
    public boolean isDraft = false;
    public ArrayList<ApproveGridLayoutInfo> defaultCCLists = new ArrayList<>();
    /**
     * Posted unchanged in an ApproveListEvent after every successful load.
     */
    public int status = -1;
    /**
     * Only the value "REJECT", together with isResubmit, makes the resubmit bundle carry the
     * original-instance keys.
     */
    public String ApproveStatus = "";
    public ArrayList<ContactsInfo> ccUserList = new ArrayList<>();
    public ArrayList<RequestFileInfo> fjList = new ArrayList<>();

    /**
     * Cleared by cxtjCheckForm once the commit screen is opened, so a later resubmit adds the
     * original-instance keys only if this is set again.
     */
    public boolean isResubmit = false;

    public ApproveDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public static void openFile(String filePath, Context myContext) {
        File file = new File(filePath);
        if (!file.exists()) {
            Toast.makeText(myContext, "\u6253\u5f00\u5931\u8d25\uff0c\u539f\u56e0\uff1a\u6587\u4ef6\u5df2\u7ecf\u88ab\u79fb\u52a8\u6216\u8005\u5220\u9664", Toast.LENGTH_SHORT).show();
            /* 如果文件不存在 */
            return;
        }
        /* 取得扩展名 */
        String end = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase(Locale.getDefault());
        /* 依扩展名的类型决定MimeType */
        Intent intent = null;
        String type = null;
        if (end.equals("m4a") || end.equals("mp3") || end.equals("mid") || end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
            type = DATA_TYPE_AUDIO;
            // Audio and video intents get FLAG_ACTIVITY_CLEAR_TOP and two extra ints; they do not
            // get the new-task flag that generateCommonIntent adds.
            intent = generateVideoAudioIntent(filePath, type, myContext);
        } else if (end.equals("3gp") || end.equals("mp4")) {
            type = DATA_TYPE_VIDEO;
            intent = generateVideoAudioIntent(filePath, type, myContext);
        } else if (end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp")) {
            type = DATA_TYPE_IMAGE;
            intent = generateCommonIntent(filePath, type, myContext);
        } else if (end.equals("apk")) {
            type = DATA_TYPE_APK;
            intent = generateCommonIntent(filePath, type, myContext);
        } else if (end.equals("html") || end.equals("htm")) {
            type = DATA_TYPE_HTML;
            intent = generateCommonIntent(filePath, type, myContext);
        } else if (end.equals("ppt")) {
            type = DATA_TYPE_PPT;
            intent = generateCommonIntent(filePath, type, myContext);
        } else if (end.equals("xls") || end.equals("xlsx")) {
            type = DATA_TYPE_EXCEL;
            intent = generateCommonIntent(filePath, type, myContext);
        } else if (end.equals("doc")) {
            type = DATA_TYPE_WORD;
            intent = generateCommonIntent(filePath, type, myContext);
        } else if (end.equals("pdf")) {
            type = DATA_TYPE_PDF;
            intent = generateCommonIntent(filePath, type, myContext);
        } else if (end.equals("chm")) {
            type = DATA_TYPE_CHM;
            intent = generateCommonIntent(filePath, type, myContext);
        } else if (end.equals("txt")) {
            type = DATA_TYPE_TXT;
            intent = generateCommonIntent(filePath, type, myContext);
        } else {
            type = DATA_TYPE_ALL;
            intent = generateCommonIntent(filePath, type, myContext);
        }

        // The intent already carries a URI built by getUri, which on newer Android adds the
        // read-permission grant the receiving app needs.
        myContext.startActivity(intent);
    }

    /**
     * Rejects the form after the user confirms a dialog whose text is R.string.bh formatted with
     * name. On success with data, detailShowLogic gets the BH option, the next instance id and the
     * remaining amount. If the data is null, the loading state is only hidden.
     */
    public void bh(String formInstId, final String name) {
        new ConfirmDialog(context, aBoolean -> {
            if (!aBoolean) {
                return;
            }
            showLoading();
            ApproveRequest request = new ApproveRequest();
            request.comment = opinion.get();
            request.attachments = fjList;
            request.ccUsers = new ArrayList<>();
            // The CC list is rebuilt on every call from each contact's aid turned into a String;
            // an empty ccUserList sends an empty list.
            for (ContactsInfo info : ccUserList) {
                request.ccUsers.add(String.valueOf(info.getAid()));
            }
            request.formInstId = formInstId;
            request.applyListDTO = approveOriginateRequest;
            request(mOkHttp.create(IApproveService.class).bh(request)).subscribe(new BaseObserver<FormIdResponse>() {
                @Override
                protected void error(Throwable e) {
                    hide();
                    super.error(e);
                    toast(e.getMessage());
                }

                @Override
                protected void onSuccess(FormIdResponse response) {
                    hide();
                    if (response.getData() != null) {
                        detailShowLogic(formInstId, BH, response.getData().getFormInstanceId(), response.getData().getAmount());
                    }
                }
            });
        }, String.format(context.getString(R.string.bh), name), String.format(context.getString(R.string.cancel)),
                String.format(context.getString(R.string.sure_d))).show();
    }

    /**
     * Withdraws the instance held in formInstId after confirmation. On success it posts
     * ApproveListEvent(0) so the list refreshes, then finishes the screen. A response that is not
     * a success only hides the loading state.
     */
    public void cancleApprove() {
        new ConfirmDialog(context, aBoolean -> {
            if (!aBoolean) {
                return;
            }
            request(mOkHttp.create(IApproveService.class).cancleApprove(new IdFormInstanceIdRequest(formInstId))).subscribe(new BaseObserver<BaseResponse>() {
                @Override
                protected void error(Throwable e) {
                    hide();
                    super.error(e);
                    toast(e.getMessage());
                }

                @Override
                protected void onSuccess(BaseResponse response) {
                    hide();
                    if (response.isSuccess()) {
                        toastCenter("\u64a4\u56de\u6210\u529f!");
                        EventBus.getDefault().post(new ApproveListEvent(0));
                        closeAty();
                    }
                }
            });
        }, "\u60a8\u786e\u5b9a\u8981\u64a4\u56de\u8be5\u5ba1\u6279\u5355\u5417\uff1f", String.format(context.getString(R.string.cancel)),
                String.format(context.getString(R.string.sure_d))).show();
    }

    /**
     * Sends an urge request for the given instance. A true data flag shows cb_success; false shows
     * look_wait.
     */
    public void cb(String formInstId) {
        showLoading();
        request(mOkHttp.create(IApproveService.class).cb(new ApproveFormIdRequest(formInstId))).subscribe(new BaseObserver<BooleanResponse>() {
            @Override
            protected void error(Throwable e) {
                hide();
                super.error(e);
                toast(e.getMessage());
            }

            @Override
            protected void onSuccess(BooleanResponse response) {
                hide();
                if (response.getData()) {
                    toastCenter(context.getString(R.string.cb_success));
                } else {
                    toastCenter(context.getString(R.string.look_wait));
                }
            }
        });
    }

    /**
     * Returns the result of File.renameTo, which is false when the rename does not happen, and
     * prints that result to standard output.
     */
    private boolean renameToNewFile(String oldFileName, String newFileName) {
        File oleFile = new File(oldFileName);
        File newFile = new File(newFileName);
        boolean flag = oleFile.renameTo(newFile);
        System.out.println("renameToNewFile is OK ? :" + flag);
        return flag;
    }

    /**
     * 关闭详情
     */
    public void closeAty() {
        ((Activity) context).finish();
    }

    /**
     * Finishes the Activity that owns the clicked view, without using the context field.
     */
    public void closeAty(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * Withdraws the given instance after a confirm dialog built from R.string.cx and name. On
     * success it posts ApproveListEvent(1), then either closes or refreshes, depending on
     * isApproveOneFlag.
     */
    public void cx(final String formInstId, String name) {
        new ConfirmDialog(context, aBoolean -> {
            if (!aBoolean) {
                return;
            }
            showLoading();
            request(mOkHttp.create(IApproveService.class).cx(new ApproveFormIdCXRequest(formInstId))).subscribe(new BaseObserver<BooleanResponse>() {
                @Override
                protected void error(Throwable e) {
                    hide();
                    super.error(e);
                    toast(e.getMessage());
                }

                @Override
                protected void onSuccess(BooleanResponse response) {
                    hide();
                    if (response.isSuccess()) {
                        toastCenter(context.getString(R.string.cx_success));
                        // Setting -1 makes the getApproveDtl(..., true) call below see a nonzero
                        // count, so it opens a fresh detail route for this instance and finishes
                        // the current screen instead of reloading in place.
                        approveCount = -1;
                        EventBus.getDefault().post(new ApproveListEvent(1));
                        if (isApproveOneFlag) {
                            closeAty();
                        } else {
                            getApproveDtl(formInstId, true);
                        }
                    }
                }
            });
        }, String.format(context.getString(R.string.cx), name), String.format(context.getString(R.string.cancel)),
                String.format(context.getString(R.string.sure_d))).show();
    }

    /**
     * Checks the form template before editing or resubmitting. The version must parse as a long:
     * null shows version_kong, and text such as "1.2" shows version_error. Either way it returns
     * before any request. Any request error shows one fixed message. On success it fills a bundle,
     * opens the commit route and closes this screen.
     */
    public void cxtjCheckForm(String formId, String formVersion, final FormDetail formDetail) {
        if (formVersion == null) {
            toastCenter(context.getString(R.string.version_kong));
            return;
        }
        long version = 0;
        try {
            version = Long.parseLong(formVersion);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            toastCenter(context.getString(R.string.version_error));
            return;
        }
        request(mOkHttp.create(IApproveService.class).cxtjCheck(new ApproveFormIdCXTJRequest(formId, version))).subscribe(new BaseObserver<FormIdCheckResponse>() {
            @Override
            protected void error(Throwable e) {
                hide();
                super.error(e);
                toastCenter("\u8868\u5355\u6a21\u677f\u5df2\u88ab\u7ba1\u7406\u5458\u505c\u7528\uff0c\u4e0d\u80fd\u518d\u6b21\u63d0\u4ea4");
            }

            @Override
            protected void onSuccess(FormIdCheckResponse response) {
                hide();
                Bundle bundle = new Bundle();
                if (response.getData() != null) {
                    // When the message contains this fixed substring, it is shown as a toast and
                    // the form id is taken from the old formDetail instead of from the response.
                    if (response.getMessage().indexOf("\u6a21\u677f\u53d1\u751f\u4fee\u6539") > -1) {
                        toastCenter(response.getMessage());
                        bundle.putString("formid", formDetail.getFormId());
                    } else {
                        bundle.putString("formid", response.getData().getFormId());
                    }
                    bundle.putBoolean("isReSubmit", true);
                    bundle.putBoolean("isValids", true);
                    bundle.putString("formInstId", formInstId);
                    bundle.putBoolean("isDraft", isDraft);
                    // In this branch formInstId is always included, and only drafts carry ccList.
                    if (isDraft) {
                        bundle.putParcelableArrayList("ccList", defaultCCLists);
                    }
                    // The original-instance keys are added only when the status is "REJECT" and
                    // isResubmit is set; either one alone adds nothing.
                    if ("REJECT".equals(ApproveStatus) && isResubmit) {
                        bundle.putString("originalFormInstanceId", formInstId);
                        bundle.putString("originalFormInstanceStatus", ApproveStatus);
                    }
                } else {
                    bundle.putBoolean("isReSubmit", true);
                    bundle.putBoolean("isDraft", isDraft);
                    bundle.putBoolean("isValids", false);
                    // When the response has no data, the bundle marks isValids false and carries
                    // the whole old FormDetail as JSON; formInstId is added only for drafts.
                    if (isDraft) {
                        bundle.putParcelableArrayList("ccList", defaultCCLists);
                        bundle.putString("formInstId", formInstId);
                    }
                    if ("REJECT".equals(ApproveStatus) && isResubmit) {
                        bundle.putString("originalFormInstanceId", formInstId);
                        bundle.putString("originalFormInstanceStatus", ApproveStatus);
                    }
                    bundle.putString("formDetail", new Gson().toJson(formDetail));
                }
                isResubmit = false;
                ARouter.getInstance()
                        .build("/approve/commit/act")
                        .withBundle("bundle", bundle)
                        .navigation();
                closeAty();
            }
        });
    }

    /**
     * Deletes the draft identified by the formInstId field, after confirmation. It returns true
     * right away, before the dialog is answered or the request finishes. On success it posts
     * ApproveListEvent(0) and closes.
     */
    public boolean deleteApprove(final ApproveDetailInfo t) {
        new ConfirmDialog(context, aBoolean -> {
            if (!aBoolean) {
                return;
            }
            request(mOkHttp.create(IApproveService.class).deleteDraft(new IdOnlyRequest(formInstId))).subscribe(new BaseObserver<BaseResponse>() {
                @Override
                protected void error(Throwable e) {
                    hide();
                    super.error(e);
                    toast(e.getMessage());
                }

                @Override
                protected void onSuccess(BaseResponse response) {
                    hide();
                    if (response.isSuccess()) {
                        EventBus.getDefault().post(new ApproveListEvent(0));
                        closeAty();
                    }
                }
            });
        }, "\u786e\u5b9a\u5220\u9664\uff1f", String.format(context.getString(R.string.cancel)),
                String.format(context.getString(R.string.sure_d))).show();
        return true;
    }

    /**
     * Shows a one-button dialog with R.string.bh formatted with name; confirming only dismisses
     * it.
     */
    public void detailMessage(final String name) {
        new SureDialog(context, () -> {
        }, String.format(context.getString(R.string.bh), name), String.format(context.getString(R.string.sure_d))).show();
    }

    /**
     * Shared success path for ty and bh. With isApproveOneFlag set, the screen just closes.
     * Otherwise the amount is stored first, because getApproveDtl reads it. With amount 0, a TY
     * option toasts agree and any other option toasts ybh, then the current instance reloads in
     * place. With amount 3, for example, sp_count is formatted with 3, and getApproveDtl sees a
     * nonzero count, so it opens the route for the returned instance and closes this one.
     */
    public void detailShowLogic(String currentFormInstId, String option, String formInstId, int approveCount) {
        if (isApproveOneFlag) {
            //关闭
            closeAty();
        } else {
            this.approveCount = approveCount;
            EventBus.getDefault().post(new ApproveListEvent(0));
            if (approveCount == 0) {
                if (TY.equals(option)) {
                    toastCenter(context.getString(R.string.agree));
                } else {
                    toastCenter(context.getString(R.string.ybh));
                }
                getApproveDtl(currentFormInstId, true);
            } else {
                toastCenter(String.format(context.getString(R.string.sp_count), approveCount));
                getApproveDtl(formInstId, true);
            }
        }
    }

    /**
     * MIME types chosen by openFile from the extension; DATA_TYPE_ALL is the fallback for unlisted
     * extensions.
     */
    private static final String DATA_TYPE_ALL = "*/*";
    private static final String DATA_TYPE_APK = "application/vnd.android.package-archive";
    private static final String DATA_TYPE_VIDEO = "video/*";
    private static final String DATA_TYPE_AUDIO = "audio/*";
    private static final String DATA_TYPE_HTML = "text/html";
    private static final String DATA_TYPE_IMAGE = "image/*";
    private static final String DATA_TYPE_PPT = "application/vnd.ms-powerpoint";
    private static final String DATA_TYPE_EXCEL = "application/vnd.ms-excel";
    private static final String DATA_TYPE_WORD = "application/msword";
    private static final String DATA_TYPE_PDF = "application/pdf";
    private static final String DATA_TYPE_CHM = "application/x-chm";
    private static final String DATA_TYPE_TXT = "text/plain";

    /**
     * Replaced by DownloadHelper.getInstance(context) on each download that actually starts.
     */
    protected DownloadHelper downloadHelper;

    /**
     * 点击附件 处理
     */
    public void fileDeal(ApproveGridLayoutInfo info, ArrayList<String> paths) {
        // Handles a tap on an attachment. A type reported as "PNG" with a non-null url opens the
        // image preview with the full path list. Any other type is downloaded and opened. A null
        // base is treated as an empty prefix in both cases.
        if ("PNG".equals(info.getFileType(info.getUrl()))) {
            if (info.getUrl() != null) {
                ARouter
                        .getInstance()
                        .build("/image/preview")
                        .withString("path", (info.getBase() == null ? "" : info.getBase()) + info.getUrl())
                        .withStringArrayList("paths", paths)
                        .navigation();
            }
        } else {
            // The save name is formInstId followed by the file name, so files with the same name
            // in different instances get different local paths.
            downFile((info.getBase() == null ? "" : info.getBase()) + info.getUrl(), formInstId + info.getFileName(), false);
        }

    }

    /**
     * 下载附件
     */
    public void downFile(String url, String saveName, boolean isSaveToAlbum) {
        // The target is the file directory plus "/" plus saveName. A name such as "../x" resolves
        // outside that directory, so isInsideDir rejects it and false is posted before any
        // download.
        File dir1 = new File(Config.getFileDir().getPath() + "/" + saveName);
        if (!isInsideDir(Config.getFileDir(), dir1)) {
            booleanSingleLiveEvent.setValue(false);
            return;
        }
        // A file already at the target path is opened without downloading it again.
        if (!dir1.exists()) {
            final Toast toast = Toast.makeText(context, R.string.down_loading, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            downloadHelper = DownloadHelper.getInstance(context);
            // The progress callback is empty. The completion callback cancels the long
            // "downloading" toast before reporting the result, either a success toast and
            // openFile, or false on the boolean event.
            downloadHelper.download(url, (progress, total, done) -> {
            }, (isSucces, file) -> {
                if (isSucces) {
                    if (isSaveToAlbum) {
                        try {
                            // Adds the downloaded file to the media store under saveName and
                            // broadcasts a scan request; a FileNotFoundException is only printed,
                            // and the file is still opened afterwards.
                            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), saveName, null);
                            Uri uri = Uri.fromFile(file);
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    toast.cancel();
                    toast("\u4e0b\u8f7d\u6210\u529f\uff01");
                    openFile(Config.getFileDir().getPath() + "/" + saveName, context);
                } else {
                    toast.cancel();
                    booleanSingleLiveEvent.setValue(false);
                }
            }, Config.getFileDir().getPath(), saveName);
        } else {
            openFile(Config.getFileDir().getPath() + "/" + saveName, context);
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The base
     * gets a trailing separator, which stops "/files2/a" from matching the base "/files". The
     * directory itself does not count as inside, and an IOException gives false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            return file.getCanonicalPath().startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * On API 24 and above this returns a FileProvider URI with the authority packageName +
     * ".myprovider", and adds the read-grant flag to the given intent, so it must be passed the
     * same intent that is later started. Below API 24 it returns a plain file URI.
     */
    private static Uri getUri(Intent intent, File file, Context context) {
        Uri uri1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri1 = FileProvider.getUriForFile(context, context.getPackageName() + ".myprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri1 = Uri.fromFile(file);
        }
        return uri1;
    }

    /**
     * android获取一个用于打开HTML文件的intent
     */
    private static Intent generateHtmlFileIntent(String param) {
        // Builds a content URI with the authority com.android.htmlfileprovider and the given
        // string as its encoded path, typed as text/html.
        Uri uri = Uri.parse(param)
                .buildUpon()
                .encodedAuthority("com.android.htmlfileprovider")
                .scheme("content")
                .encodedPath(param)
                .build();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "text/html");
        return intent;
    }

    /**
     * android获取一个用于打开文件的intent
     */
    private static Intent generateCommonIntent(String param, String type21, Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this intent be started from a context that is not an
        // Activity.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri1 = getUri(intent, new File(param), context);
        intent.setDataAndType(uri1, type21);
        return intent;
    }

    /**
     * android获取一个用于打开音频或视频文件的intent
     */
    private static Intent generateVideoAudioIntent(String param, String types, Context context) {

        // Uses FLAG_ACTIVITY_CLEAR_TOP instead of the new-task flag, and adds the integer extras
        // "oneshot" and "configchange", both set to 0.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri11 = getUri(intent, new File(param), context);
        intent.setDataAndType(uri11, types);
        return intent;
    }

    /**
     * 编辑
     */
    public boolean edit(ApproveDetailInfo t) {
        // The form version is turned into a String here because cxtjCheckForm parses it back into
        // a long and rejects it if it does not parse.
        cxtjCheckForm(t.formId(), String.valueOf(t.getFormInstance().getFormVersion()), t.getFormInstance());
        return true;
    }

    /**
     * 查看审批历史
     */
    public void lookBhHistory(ApproveDetailInfo t) {
        // Opens the history route in reject mode (isBohui true, fixed title) for this applicant,
        // form and the current formInstId.
        ARouter.getInstance()
                .build("/approve/history")
                .withInt("applicantId", (int) t.getFormInstance().getApplicant().getUserId())
                .withString("formId", t.formId())
                .withString("formInstanceId", formInstId)
                .withString("title", "\u9a73\u56de")
                .withBoolean("isBohui", true)
                .navigation();
    }

    /**
     * 查询请假历史审批单
     */
    public void looktvLeaveList(ApproveDetailInfo t) {
        // Opens the same history route without the isBohui flag, titled with the submitted form
        // instance name.
        ARouter.getInstance()
                .build("/approve/history")
                .withInt("applicantId", (int) t.getFormInstance().getApplicant().getUserId())
                .withString("formId", t.formId())
                .withString("formInstanceId", formInstId)
                .withString("title", t.submitFormInstanceName())
                .navigation();
    }

    public void momentSave() {
    }

    /**
     * Opens the contact profile route for the given user id.
     */
    public void lookUserInfo(long applyUser) {
        ARouter.getInstance().build("/act/contactUserInfo").withLong("userId", applyUser).navigation();
    }

    /**
     * Like the other role getters, this returns false when detailRole was never set, because the
     * constant is the receiver of equals.
     */
    public boolean getSendDetailRole() {
        return SEND.equals(detailRole);
    }

    public boolean getsendCopyDetailRole() {
        return SENDCOPY.equals(detailRole);
    }

    public boolean getApproveStartDetailRole() {
        return APPROVESTATRT.equals(detailRole);
    }

    public boolean getApproveEndDetailRole() {
        return APPROVEEND.equals(detailRole);
    }

    /**
     * Set through setContext. It supplies dialogs, toasts and string resources, and closeAty casts
     * it to Activity.
     */
    Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDetailRole(String detailRole) {
        this.detailRole = detailRole;
    }

    public SingleLiveEvent<BaseEmptyViewModel.DataTemplate<ApproveItemInfo>> getApproveFloorSingleLiveEvent() {
        return approveFloorSingleLiveEvent;
    }

    public SingleLiveEvent<ApproveDetailInfo> getApproveDetailInfoSingleLiveEvent() {
        return approveDetailInfoSingleLiveEvent;
    }

    public SingleLiveEvent<BaseEmptyViewModel.DataTemplate<ProcessNodesInfo>> getApproveProcessSingleLiveEvent() {
        return approveProcessSingleLiveEvent;
    }

    public SingleLiveEvent<ApproveProcessInfo> getApproveProcessInfoSingleLiveEvent() {
        return approveProcessInfoSingleLiveEvent;
    }

    public SingleLiveEvent<ArrayList<ApproveGridLayoutInfo>> getApproveGridLayoutInfoSingleLiveEvent() {
        return approveGridLayoutInfoSingleLiveEvent;
    }

    public SingleLiveEvent<Boolean> getBooleanSingleLiveEvent() {
        return booleanSingleLiveEvent;
    }

    /**
     * Maps a status to a string resource. CANCEL, DRAFT, null and any unknown status all give
     * dtl_cx.
     */
    public String showBgColor(String status) {
        if ("APPROVAL".equals(status)) {
            return context.getString(R.string.dtl_sp);
        } else if ("CANCEL".equals(status)) {
            return context.getString(R.string.dtl_cx);
        } else if ("REJECT".equals(status)) {
            return context.getString(R.string.dtl_bh);
        } else if ("PASS".equals(status)) {
            return context.getString(R.string.dtl_tg);
        } else if ("DRAFT".equals(status)) {
            return context.getString(R.string.dtl_cx);
        } else {
            return context.getString(R.string.dtl_cx);
        }
    }

    /**
     * Stores formInstId first so later actions target this instance. With flag false, the count is
     * reset to -1 and the detail always loads here. With flag true and a count of 0, it also loads
     * here. With flag true and any other count, it opens the detail route with the current filters
     * and id, finishes this screen and returns without a request.
     */
    public void getApproveDtl(final String formInstId, boolean flag) {
        this.formInstId = formInstId;
        //关闭或者审批详情列表刷新
        if (!flag) {
            approveCount = -1;
        } else {
            if (approveCount != 0) {
                ARouter
                        .getInstance()
                        .build("/approve/dtl")
                        .withString("detailRole", detailRole)
                        .withInt("pageNum", approveOriginateRequest.pageNum)
                        .withString("status", approveOriginateRequest.getStatus())
                        .withString("title", approveOriginateRequest.getTitle())
                        .withString("formType", approveOriginateRequest.getFormType())
                        .withString("id", formInstId)
                        .navigation();
                closeAty();
                return;
            }
        }
        showLoading();
        IdRequest request1;
        // In single-approval mode the request pairs requestId with the instance id; otherwise it
        // sends the instance id with an empty second value.
        if (isApproveOneFlag) {
            request1 = new IdRequest(requestId, formInstId);
        } else {
            request1 = new IdRequest(formInstId, "");
        }
        request(isDraft ? mOkHttp.create(IApproveService.class).getDetailDraft(request1) : mOkHttp.create(IApproveService.class).getDetail(request1)).subscribe(new BaseObserver<ApproveDetailResponse>() {
            @Override
            protected void error(Throwable e) {
                hide();
                super.error(e);
                toast(e.getMessage());
                // A failed load also closes the screen.
                closeAty();
            }

            @Override
            protected void onSuccess(ApproveDetailResponse response) {
                hide();
                DataTemplate<ApproveItemInfo> itemTemplate = new DataTemplate<>(response.getData().getFormInstance().getFormControlItemList());
                approveFloorSingleLiveEvent.setValue(itemTemplate);

                if (response.getData().getProcessVO() != null) {
                    // When a process is present, the first node list entry of the first process
                    // node is published. The default CC list is published only when there is no
                    // process.
                    approveProcessInfoSingleLiveEvent.setValue(response.getData().getProcessVO().getProcessNodes().get(0).getNodeList().get(0));
                } else {
                    approveGridLayoutInfoSingleLiveEvent.setValue(response.getData().getDefaultCCList());
                }
                approveDetailInfoSingleLiveEvent.setValue(response.getData());
                // Posted after every event has its value, so list observers refresh after the
                // detail data is in place.
                EventBus.getDefault().post(new ApproveListEvent(status));
            }
        });

    }

    /**
     * 吐司loading中间.
     */
    public void toastCenter(String msg) {
        // Long toast centred on screen, using the context field.
        final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Passes the given instance. The request is built exactly as in bh, but there is no confirm
     * dialog and it goes to the pass endpoint. On success with data, detailShowLogic gets the TY
     * option.
     */
    public void ty(final String formInstId) {
        showLoading();
        ApproveRequest request = new ApproveRequest();
        request.comment = opinion.get();
        request.attachments = fjList;
        request.ccUsers = new ArrayList<>();
        for (ContactsInfo info : ccUserList) {
            request.ccUsers.add(String.valueOf(info.getAid()));
        }
        request.formInstId = formInstId;
        request.applyListDTO = approveOriginateRequest;
        request(mOkHttp.create(IApproveService.class).pass(request)).subscribe(new BaseObserver<FormIdResponse>() {
            @Override
            protected void error(Throwable e) {
                hide();
                super.error(e);
                toast(e.getMessage());
            }

            @Override
            protected void onSuccess(FormIdResponse response) {
                hide();
                if (response.getData() != null) {
                    detailShowLogic(formInstId, TY, response.getData().getFormInstanceId(), response.getData().getAmount());
                }
            }
        });
    }

    /**
     * 提示后关闭详情
     */
    public void showMessageFinish(String message) {
        // Confirming the dialog finishes the screen through closeAty.
        new SureDialog(context, () -> closeAty(), message, String.format(context.getString(R.string.sure_d))).show();
    }

    /**
     * Option tags for detailShowLogic, which checks only for TY; every other value gets the
     * rejected toast.
     */
    private static final String BH = "bh";
    private static final String TY = "ty";
}
