/*
 * Backs the report screens: it builds paged list requests for sent and received reports from the
 * filter state, runs a keyword search, loads one report's detail and submits a new report. The
 * filter fields (startTime, endTime, timeList, stateList, selectUser, isRead) are set by the UI
 * and reset by initFilterData. filterReport and filterCommitReport read them when they build a
 * request, and those two calls and search all share currentPage. Results go out through
 * SingleLiveEvents that the views observe, while the loading, empty and error views come from the
 * base class. Submission results set the result-page flags, and other screens learn of changes
 * through EventBus.
 */
package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.response.BaseResponse;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.model.vm.BaseRefreshViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.jh.tool.DataTool;
import com.ralvanix.oa.model.api.IReportService;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.IdAndNameInfo;
import com.ralvanix.oa.model.bean.ReportDtlInfo;
import com.ralvanix.oa.model.bean.ReportFileInfo;
import com.ralvanix.oa.model.bean.ReportGroupInfo;
import com.ralvanix.oa.model.bean.ReportUserInfo;
import com.ralvanix.oa.model.bean.RequestFileInfo;
import com.ralvanix.oa.model.bean.RequestReportUser;
import com.ralvanix.oa.model.event.ReportListRefreshEvent;
import com.ralvanix.oa.model.event.ReportSubmitSuccessEvent;
import com.ralvanix.oa.model.request.ReportCommitRequest;
import com.ralvanix.oa.model.request.ReportIdRequest;
import com.ralvanix.oa.model.request.ReportLookRequest;
import com.ralvanix.oa.model.request.ReportRequest;
import com.ralvanix.oa.model.response.ReportDtlResponse;
import com.ralvanix.oa.model.response.ReportListResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 日志处理模块的
 */
public class ReportViewModel extends BaseRefreshViewModel {
    public ObservableField<String> title = new ObservableField<>();//提交的时候标题内容
    public ObservableField<String> content = new ObservableField<>();//提交的时候日志内容
    public ObservableField<String> keyWord = new ObservableField<>("");//搜索的时候关键词
    public ArrayList<ContactsInfo> ccUserList = new ArrayList<>();//抄送人员
    public ArrayList<RequestFileInfo> fjList = new ArrayList<>();  //添加的附件
    public ObservableField<Boolean> isUpdateView = new ObservableField<>(false);//是否显示最后的提交页面 成功或者失败的页面
    public ObservableField<Boolean> isShowSuccessView = new ObservableField<>(false);//是否显示成功的页面
    public ObservableField<Boolean> isShowSuccessBtn = new ObservableField<>(false);//是否显示成功页面对应的按钮
    public ObservableField<Boolean> isShowFailBtn = new ObservableField<>(false);//是否显示失败页面对应的按钮


    private SingleLiveEvent<Boolean> booleanSingleLiveEvent = new SingleLiveEvent<>();//注册日志提交后获取到的成功or失败的监听
    SingleLiveEvent<DataTemplate<ReportGroupInfo>> reportGroupInfoSingleLiveEvent = new SingleLiveEvent<>();//筛选过后的日志列表的信息的监听
    SingleLiveEvent<ArrayList<ReportGroupInfo>> arrayListSingleLiveEvent = new SingleLiveEvent<>();//在搜索中的时候信息监听
    private SingleLiveEvent<ReportDtlInfo> reportDtlInfoSingleLiveEvent = new SingleLiveEvent<>();//或的日志详下页面信息

    /**
     * Only toastCenter reads this, so setContext has to run before the first submitReport
     * validation can show a message.
     */
    private Context context;//上下文
    //以下为筛选页面需要的字段
    public int currentPage = 1;
    public String startTime = "";//开始时间
    public String endTime = "";//结束时间
    public int isRead = 2;//是否已读
    public ArrayList<ContactsInfo> selectUser = new ArrayList<>();//选中的人的信息
    public ArrayList<IdAndNameInfo> timeList = new ArrayList<>();//显示在最上面的时间的信息  夹心数据
    public ArrayList<IdAndNameInfo> stateList = new ArrayList<>();//已读未读的信息  夹心数据
    public boolean isInit = true; //初始化筛选页面 岂是数据和界面是否一致
    /** Type of searchDetil: a report opened as received (from the look list or the search) or as sent. */
    public static final String TYPE_LOOK = "1";
    public static final String TYPE_COMMIT = "2";


    public ReportViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 根据id设置对应的时间的 结束时间
     *
     * @return
     */
    private String returnEndTime() {
        // Starts empty so that, with no chip selected, the empty string falls through every branch
        // and is returned, which the callers read as "no end bound".
        String timeId = "";
        for (IdAndNameInfo item : timeList) {
            if (item.isSelected()) {
                timeId = item.getId();
                break;
            }
        }
        // Ids match those built in getInitTime. Any other id is returned unchanged as the date
        // text.
        if (timeId.equals("1")) {
            return DataTool.getToday();
        } else if (timeId.equals("2")) {
            return DataTool.getYesterday();
        } else if (timeId.equals("3")) {
            return DataTool.getWeekEnd();
        } else if (timeId.equals("4")) {
            return DataTool.getLastWeekEnd();
        } else if (timeId.equals("5")) {
            return DataTool.getMonthEnd();
        }
        return timeId;
    }

    /**
     * 根据id设置对应的时间的 开始时间
     *
     * @return
     */
    private String returnStartTime() {
        // Mirrors returnEndTime but picks the start of each range. For id "3" this gives
        // DataTool.getWeekStart(), and returnEndTime gives getWeekEnd().
        String timeId = "";
        for (IdAndNameInfo item : timeList) {
            if (item.isSelected()) {
                timeId = item.getId();
                break;
            }
        }
        if (timeId.equals("1")) {
            return DataTool.getToday();
        } else if (timeId.equals("2")) {
            return DataTool.getYesterday();
        } else if (timeId.equals("3")) {
            return DataTool.getWeekStart();
        } else if (timeId.equals("4")) {
            return DataTool.getLastWeekStart();
        } else if (timeId.equals("5")) {
            return DataTool.getMonthStart();
        }
        return timeId;
    }

    /**
     * 获取发出的搜索
     *
     * @param isRefresh
     * @param isUpdate
     */
    public void filterCommitReport(boolean isRefresh, boolean isUpdate) {
        // A refresh restarts at page 1. Otherwise the next page is requested, and error() rolls
        // the counter back if that request fails.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        showLoading();
        ReportCommitRequest request;
        // Locals shadow the fields. An explicitly chosen range is used only when endTime is set.
        // With endTime empty, both bounds come from the selected time chip, even if startTime was
        // set.
        String startTime = this.startTime;
        String endTime = this.endTime;
        if ("".equals(this.endTime)) {
            startTime = returnStartTime();
            endTime = returnEndTime();
        }
        // Each bound is padded to cover whole days. A start of D becomes "D 00:00:00" and an end
        // of D becomes "D 23:59:59", and an empty bound stays empty. The keyword is empty and the
        // page size is 50.
        request = new ReportCommitRequest("", "".equals(endTime) ? "" : endTime + " 23:59:59", "".equals(startTime) ? "" : startTime + " 00:00:00", currentPage, 50);
        request(mOkHttp.create(IReportService.class).getCommitReportList(request)).subscribe(new BaseObserver<ReportListResponse>() {
            @Override
            protected void error(Throwable ex) {
                hide();
                // Undoes the increment made before the request, so the retry or the next scroll
                // asks for the same page again.
                currentPage--;
                stopRefersh();
                super.error(ex);
                // The empty view's retry calls this method again with the same flags, so it
                // repeats the refresh or the page load that failed.
                showEmpty(view -> filterCommitReport(isRefresh, isUpdate));
            }

            @Override
            protected void onSuccess(ReportListResponse resultResponse) {
                hide();
                stopRefersh();
                // Null data, null results and an empty list are treated the same way. An empty
                // template carrying isRefresh is still published so the observer can clear rows on
                // a refresh. The empty view is shown only on a refresh, so a load-more that
                // returns nothing keeps the rows already on screen.
                if (resultResponse.getData() == null || (resultResponse.getData() != null && resultResponse.getData().getResults() == null) || (resultResponse.getData() != null && resultResponse.getData().getResults() != null && resultResponse.getData().getResults().size() <= 0)) {
                    DataTemplate<ReportGroupInfo> dataTemplate = new DataTemplate<>(isRefresh, new ArrayList<>());
                    reportGroupInfoSingleLiveEvent.setValue(dataTemplate);
                    if (isRefresh) {
                        showEmpty(view -> filterCommitReport(isRefresh, isUpdate));
                    }
                    return;
                }
                DataTemplate<ReportGroupInfo> dataTemplate = new DataTemplate<>(isRefresh, resultResponse.getData().getResults());
                // Publishes only when DataTemplate reports data, and shows the retryable empty
                // view otherwise.
                if (dataTemplate.hasData()) {
                    reportGroupInfoSingleLiveEvent.setValue(dataTemplate);
                } else {
                    showEmpty(view -> filterCommitReport(isRefresh, isUpdate));
                }
            }
        });
    }

    /**
     * 筛选查看的日志列表
     *
     * @param isRefresh
     * @param isUpdate
     */
    public void filterReport(boolean isRefresh, boolean isUpdate) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        showLoading();
        ReportLookRequest lookRequest;
        // The first selected read-state chip sets isRead ("1" or "0" from getInitReadTime). With
        // none selected, isRead keeps its earlier value, which is 2 after initFilterData.
        for (IdAndNameInfo item : stateList) {
            if (item.isSelected()) {
                isRead = Integer.parseInt(item.getId());
                break;
            }
        }
        // Each chosen contact becomes a receiver entry tagged with type "1", keyed by the
        // contact's aid.
        ArrayList<RequestReportUser> requestReportUserList = new ArrayList<>();
        for (ContactsInfo item : selectUser) {
            RequestReportUser requestReportUser = new RequestReportUser();
            requestReportUser.setReceiverId(item.getAid());
            requestReportUser.setType("1");
            requestReportUserList.add(requestReportUser);
        }
        String startTime = this.startTime;
        String endTime = this.endTime;
        // Same bound rule as filterCommitReport: the chip range replaces both bounds whenever
        // endTime is empty.
        if ("".equals(this.endTime)) {
            startTime = returnStartTime();
            endTime = returnEndTime();
        }
        // Unlike the sent list, this request also carries isRead and the receiver list. Paging and
        // the padded bounds work the same way.
        lookRequest = new ReportLookRequest("", "".equals(endTime) ? "" : endTime + " 23:59:59", "".equals(startTime) ? "" : startTime + " 00:00:00", isRead, currentPage, 50, requestReportUserList);
        request(mOkHttp.create(IReportService.class).getLookReportList(lookRequest)).subscribe(new BaseObserver<ReportListResponse>() {
            @Override
            protected void error(Throwable ex) {
                hide();
                // Rolls back the page increment so a retry reloads the same page.
                currentPage--;
                stopRefersh();
                super.error(ex);
                showEmpty(view -> filterReport(isRefresh, isUpdate));
            }

            @Override
            protected void onSuccess(ReportListResponse resultResponse) {
                hide();
                stopRefersh();
                // Empty handling matches filterCommitReport: an empty template is always
                // published, and the empty view appears only on a refresh.
                if (resultResponse.getData() == null || (resultResponse.getData() != null && resultResponse.getData().getResults() == null) || (resultResponse.getData() != null && resultResponse.getData().getResults() != null && resultResponse.getData().getResults().size() <= 0)) {
                    DataTemplate<ReportGroupInfo> dataTemplate = new DataTemplate<>(isRefresh, new ArrayList<>());
                    reportGroupInfoSingleLiveEvent.setValue(dataTemplate);
                    if (isRefresh) {
                        showEmpty(view -> filterReport(isRefresh, isUpdate));
                    }
                    return;
                }
                DataTemplate<ReportGroupInfo> dataTemplate = new DataTemplate<>(isRefresh, resultResponse.getData().getResults());
                if (dataTemplate.hasData()) {
                    reportGroupInfoSingleLiveEvent.setValue(dataTemplate);
                } else {
                    showEmpty(view -> filterReport(isRefresh, isUpdate));
                }
            }
        });
    }

    public SingleLiveEvent<ArrayList<ReportGroupInfo>> getArrayListSingleLiveEvent() {
        return arrayListSingleLiveEvent;
    }

    public SingleLiveEvent<Boolean> getBooleanSingleLiveEvent() {
        return booleanSingleLiveEvent;
    }

    /**
     * 获取是否的夹心数据
     *
     * @return
     */
    public ArrayList<IdAndNameInfo> getInitReadTime() {
        // Every call replaces the list with fresh unselected items, so any earlier read-state
        // selection is dropped and filterReport then keeps the previous isRead.
        stateList = new ArrayList<>();
        stateList.add(new IdAndNameInfo("1", "已读", false));
        stateList.add(new IdAndNameInfo("0", "未读", false));
        return stateList;
    }

    /**
     * 获取时间的夹心数据
     *
     * @return
     */
    public ArrayList<IdAndNameInfo> getInitTime() {
        // The ids "1" to "5" are the keys that returnStartTime and returnEndTime map to date
        // ranges, so the two must change together. A new list is made each call, which clears the
        // selection.
        timeList = new ArrayList<>();
        timeList.add(new IdAndNameInfo("1", "今天", false));
        timeList.add(new IdAndNameInfo("2", "昨天", false));
        timeList.add(new IdAndNameInfo("3", "本周", false));
        timeList.add(new IdAndNameInfo("4", "上周", false));
        timeList.add(new IdAndNameInfo("5", "本月", false));
        return timeList;
    }

    public SingleLiveEvent<ReportDtlInfo> getReportDtlInfoSingleLiveEvent() {
        return reportDtlInfoSingleLiveEvent;
    }

    public SingleLiveEvent<DataTemplate<ReportGroupInfo>> getReportGroupInfoSingleLiveEvent() {
        return reportGroupInfoSingleLiveEvent;
    }

    /**
     * 初始化筛选页面数据
     */
    public void initFilterData() {
        // Clears every filter input. With endTime empty again, the next filter call derives its
        // range from the newly unselected timeList, which gives no range.
        startTime = "";
        endTime = "";
        isRead = 2;
        selectUser = new ArrayList<>();
        timeList = new ArrayList<>();
        timeList = getInitTime();
        stateList = new ArrayList<>();
        stateList = getInitReadTime();
    }

    /**
     * 初始化时间筛选的数据
     */
    public void initFilterReportTime() {
        // Resets only the time chips and leaves the explicit start/end, read state and chosen
        // users as they are.
        timeList = new ArrayList<>();
        timeList = getInitTime();
    }

    /**
     * 根据关键字搜索
     *
     * @param keyWord
     */
    public void search(String keyWord) {
        showLoading();
        ReportLookRequest searchRequest;
        // Reads startTime and endTime straight from the fields, with no chip lookup. It also
        // leaves currentPage unchanged, so it requests whatever page the last list call left
        // there. The receiver list is always empty.
        searchRequest = new ReportLookRequest(keyWord, "".equals(endTime) ? "" : endTime + " 23:59:59", "".equals(startTime) ? "" : startTime + " 00:00:00", isRead, currentPage, 50, new ArrayList<>());
        request(mOkHttp.create(IReportService.class).getLookReportList(searchRequest)).subscribe(new BaseObserver<ReportListResponse>() {
            @Override
            protected void error(Throwable ex) {
                hide();
                stopRefersh();
                super.error(ex);
                // currentPage is not touched here, so no rollback is needed before the retry.
                showEmpty(view -> search(keyWord));
            }

            @Override
            protected void onSuccess(ReportListResponse data) {
                hide();
                stopRefersh();
                if (data.getData() == null || (data.getData() != null && data.getData().getResults() == null) || (data.getData() != null && data.getData().getResults() != null && data.getData().getResults().size() <= 0)) {
                    // As in the filters: the earlier search's rows go before the empty view shows.
                    arrayListSingleLiveEvent.setValue(new ArrayList<>());
                    showEmpty(view -> search(keyWord));
                    return;
                }
                arrayListSingleLiveEvent.setValue(data.getData().getResults());
            }
        });

    }

    /**
     * 进入搜索的界面
     *
     * @return
     */
    public boolean searchAty() {
        // Opens the search screen through the ARouter path "/report/search". The return value is
        // always true.
        ARouter.getInstance().build("/report/search").navigation();
        return true;
    }

    /**
     * 根据id 获取日志详细的内容
     *
     * @param id
     */
    public void searchDetil(long id, String reportStatus, int itemType, int childPos) {
        // reportStatus goes into the request and also decides whether the look list is told about
        // the read. itemType and childPos are only passed on in that event.
        showLoading();
        ReportIdRequest idRequest = new ReportIdRequest(id, reportStatus);
        request(mOkHttp.create(IReportService.class).serchReportListById(idRequest)).subscribe(new BaseObserver<ReportDtlResponse>() {
            @Override
            protected void error(Throwable ex) {
                hide();
                super.error(ex);
                // On failure, the exception message is shown as a toast in addition to the base
                // error handling, and no detail is published.
                toast(ex.getMessage());
            }

            @Override
            protected void onSuccess(ReportDtlResponse reportDtlResponse) {
                hide();
                // Null data hides the loader and publishes nothing, so the detail observer never
                // fires and no refresh event is posted.
                if (reportDtlResponse.getData() == null) {
                    return;
                }
                reportDtlInfoSingleLiveEvent.setValue(reportDtlResponse.getData());
                // A received report is read now; the look list marks its row (a sent one is not in it).
                if (TYPE_LOOK.equals(reportStatus)) {
                    EventBus.getDefault().post(new ReportListRefreshEvent(itemType, childPos, id));
                }
            }
        });
    }

    /**
     * 设置上下文对象
     *
     * @param context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 提交日志
     */
    public void submitReport() {
        // Checks run in order and stop at the first failure, so only one centered message shows:
        // first the title, then the content, then the recipients. Attachments may be empty.
        if (TextUtils.isEmpty(title.get())) {
            toastCenter("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(content.get())) {
            toastCenter("内容不能为空");
            return;
        }
        if (ccUserList.size() == 0) {
            toastCenter("接收人不能为空");
            return;
        }
        showLoading();
        ReportRequest reportRequest = new ReportRequest();
        reportRequest.content = content.get();
        reportRequest.topic = title.get();
        reportRequest.users = new ArrayList<>();
        // Each recipient is sent with its aid and display name.
        for (ContactsInfo item : ccUserList) {
            ReportUserInfo userInfo = new ReportUserInfo();
            userInfo.setUserId(item.getAid());
            userInfo.setUserName(item.getName());
            reportRequest.users.add(userInfo);
        }
        reportRequest.fileList = new ArrayList<>();
        // Attachment name, url and size are copied from the uploaded-file list into the request.
        for (RequestFileInfo t : fjList) {
            ReportFileInfo reportFileInfo = new ReportFileInfo();
            reportFileInfo.setFileName(t.getName());
            reportFileInfo.setFilePath(t.getUrl());
            reportFileInfo.setFileSize(t.getSize());
            reportRequest.fileList.add(reportFileInfo);
        }
        request(mOkHttp.create(IReportService.class).submitReport(reportRequest)).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                hide();
                // The result page is shown whatever the server says. booleanSingleLiveEvent and
                // isShowSuccessView both take isSuccess(), and the button flags follow from them.
                isUpdateView.set(true);
                booleanSingleLiveEvent.setValue(baseResponse.isSuccess());
                isShowSuccessView.set(baseResponse.isSuccess());
                // The button flags are complements, so exactly one of the success and failure
                // buttons is visible.
                isShowSuccessBtn.set(true && isShowSuccessView.get());
                isShowFailBtn.set(true && !isShowSuccessView.get());
                // Posted on every server reply, including one where isSuccess() is false.
                EventBus.getDefault().post(new ReportSubmitSuccessEvent());
            }

            @Override
            protected void error(Throwable ex) {
                hide();
                super.error(ex);
                toast(ex.getMessage());
                // A transport error shows the result page in its failure state, so the success
                // view is hidden and only the fail button is shown.
                isUpdateView.set(true);
                booleanSingleLiveEvent.setValue(false);
                isShowSuccessView.set(false);
                isShowSuccessBtn.set(true && isShowSuccessView.get());
                isShowFailBtn.set(true && !isShowSuccessView.get());
            }
        });
    }

    /**
     * 居中显示
     *
     * @param msg
     */
    public void toastCenter(String msg) {
        // Uses the context given to setContext. The toast is long and centered on screen.
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
