package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.vm.BaseRefreshViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.jh.support.setting.LoginHelper;
import com.jh.tool.NetTool;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.model.api.IWorkService;
import com.ralvanix.oa.model.bean.NoticeInfo;
import com.ralvanix.oa.model.bean.NoticeTypeInfo;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.request.MessageStatusRequest;
import com.ralvanix.oa.model.request.NoticeResultRequest;
import com.ralvanix.oa.model.response.MessageStatusResponse;
import com.ralvanix.oa.model.response.NoticeTypeResponse;
import com.ralvanix.oa.model.response.NoticesResultResponse;
import com.ralvanix.oa.model.response.UnReadCountResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Notices: the paged bulletin list (optionally by type and read state), the bulletin types, the
 * unread count, the top / do-not-disturb flags of the bulletin conversation, and a per-user cache
 * of the last lists that the screens show when the network fails (readListSingleLiveEvent).
 */
public class NoticeViewModel extends BaseRefreshViewModel {
    /**
     * Read-state filter meaning "all notices"; "1" is read and "0" unread (NoticeInfo.READED /
     * UN_READ).
     */
    public static final String ALL = "all";
    private static final String NOTICE_CONFIG = "notice_config";

    /**
     * The read-state filter picked in NoticeSelectDialog (ALL, "1", "0" or "Cancel").
     */
    public MutableLiveData<String> read = new MutableLiveData<>();
    /**
     * Number of unread notices, shown in the list title.
     */
    public ObservableField<Integer> total = new ObservableField<>(0);

    private SingleLiveEvent<DataTemplate<NoticeInfo>> noticesListSingleLiveEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<DataTemplate<NoticeTypeInfo>> noticeTypeListSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Fires when a list could not be loaded, so the screen shows its cached copy instead.
     */
    private SingleLiveEvent<Boolean> readListSingleLiveEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> disturbSingleLiveEvent = new SingleLiveEvent<>();
    private MutableLiveData<Boolean> topMutableLiveData = new MutableLiveData<>();
    private LoginHelper helper;
    /**
     * Last page loaded; 0 before the first, so a first load-more asks for page 1.
     */
    private int pageIndex = 0;

    public NoticeViewModel(@NonNull Application application) {
        super(application);
        helper = OaApplication.getInstance().getLoginHelper();
    }

    /**
     * 公告列表
     *
     * @param isRefresh true loads page 1 again, false the next page
     * @param hasItems  whether the list already shows rows (then no loading view)
     * @param typeId    bulletin type, null for all types
     * @param readed    read-state filter, null or ALL for all
     */
    public void noticesList(boolean isRefresh, boolean hasItems, Long typeId, String readed) {
        if (!NetTool.isNetworkConnected(getApplication())) {
            hide();
            stopRefersh();
            readListSingleLiveEvent.setValue(true);
            return;
        }
        pageIndex = isRefresh ? 1 : pageIndex + 1;
        if (!hasItems) {
            showLoading();
        }
        NoticeResultRequest request = new NoticeResultRequest(pageIndex, typeId, ALL.equals(readed) ? null : readed);
        request(mOkHttp.create(IWorkService.class).noticesList(request))
                .subscribe(new BaseObserver<NoticesResultResponse>() {
                    @Override
                    protected void error(Throwable e) {
                        super.error(e);
                        if (!isRefresh) pageIndex--;
                        hide();
                        stopRefersh();
                        toast(e.getMessage());
                        readListSingleLiveEvent.setValue(true);
                    }

                    @Override
                    protected void onSuccess(NoticesResultResponse response) {
                        hide();
                        stopRefersh();
                        ArrayList<NoticeInfo> list = response.getData() == null || response.getData().getList() == null
                                ? new ArrayList<>() : response.getData().getList();
                        noticesListSingleLiveEvent.setValue(new DataTemplate<>(isRefresh, list));
                    }
                });
    }

    /**
     * 按类型查询公告
     *
     * @param loadMore true loads the next page, false page 1 again
     */
    public void noticesListByType(boolean loadMore, boolean hasItems, Long typeId, String select) {
        noticesList(!loadMore, hasItems, typeId, select);
    }

    /**
     * 公告类型列表
     */
    public void noticeTypeList() {
        if (!NetTool.isNetworkConnected(getApplication())) {
            readListSingleLiveEvent.setValue(true);
            return;
        }
        showLoading();
        request(mOkHttp.create(IWorkService.class).noticesTypeList())
                .subscribe(new BaseObserver<NoticeTypeResponse>() {
                    @Override
                    protected void error(Throwable e) {
                        super.error(e);
                        hide();
                        toast(e.getMessage());
                        readListSingleLiveEvent.setValue(true);
                    }

                    @Override
                    protected void onSuccess(NoticeTypeResponse response) {
                        hide();
                        ArrayList<NoticeTypeInfo> list = response.getData() == null ? new ArrayList<>() : response.getData();
                        noticeTypeListSingleLiveEvent.setValue(new DataTemplate<>(list));
                    }
                });
    }

    /**
     * 查询未读公告数，结果写入 total
     */
    public void unRead() {
        request(mOkHttp.create(IWorkService.class).unReadcount())
                .subscribe(new BaseObserver<UnReadCountResponse>() {
                    @Override
                    protected void onSuccess(UnReadCountResponse response) {
                        if (response.getData() != null) total.set(response.getData());
                    }
                });
    }

    /**
     * 统计列表中的未读公告数
     */
    public Integer unRead(ArrayList<NoticeInfo> list) {
        int count = 0;
        for (NoticeInfo info : list) {
            if (NoticeInfo.UN_READ.equals(info.getReaded())) count++;
        }
        return count;
    }

    /**
     * 查询置顶，勿扰的状态
     */
    public void getStatus(long target) {
        request(mOkHttp.create(IWorkService.class).getStatus(new MessageStatusRequest(target)))
                .subscribe(new BaseObserver<MessageStatusResponse>() {
                    @Override
                    protected void onSuccess(MessageStatusResponse response) {
                        if (response.getData() == null) return;
                        topMutableLiveData.setValue(response.getData().isTop());
                        disturbSingleLiveEvent.setValue(response.getData().isMesStatus());
                    }
                });
    }

    public void putNoticeList(Context ctx, ArrayList<NoticeInfo> list, String key) {
        put(ctx, key, list);
    }

    public ArrayList<NoticeInfo> getNoticeList(Context ctx, String key) {
        ArrayList<NoticeInfo> list = get(ctx, key, new TypeToken<ArrayList<NoticeInfo>>() {
        });
        return list == null ? new ArrayList<>() : list;
    }

    public void putNoticeTypeList(Context ctx, ArrayList<NoticeTypeInfo> list, String key) {
        put(ctx, key, list);
    }

    public List<NoticeTypeInfo> getNoticeTypeList(Context ctx, String key) {
        ArrayList<NoticeTypeInfo> list = get(ctx, key, new TypeToken<ArrayList<NoticeTypeInfo>>() {
        });
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The cache lives in one preferences file per user, so lists never mix between accounts; with
     * no user there is no file.
     */
    private SharedPreferences preferences(Context ctx) {
        User user = (User) helper.loadUserInfo();
        return user == null ? null : ctx.getSharedPreferences(NOTICE_CONFIG + user.getUserId(), Context.MODE_PRIVATE);
    }

    private void put(Context ctx, String key, Object list) {
        SharedPreferences sp = preferences(ctx);
        if (sp != null) sp.edit().putString(key, new Gson().toJson(list)).apply();
    }

    private <T> T get(Context ctx, String key, TypeToken<T> type) {
        SharedPreferences sp = preferences(ctx);
        String json = sp == null ? null : sp.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type.getType());
    }

    public SingleLiveEvent<DataTemplate<NoticeInfo>> getNoticesListSingleLiveEvent() {
        return noticesListSingleLiveEvent;
    }

    public SingleLiveEvent<DataTemplate<NoticeTypeInfo>> getNoticeTypeListSingleLiveEvent() {
        return noticeTypeListSingleLiveEvent;
    }

    public LiveData<Boolean> getReadListSingleLiveEvent() {
        return readListSingleLiveEvent;
    }

    public LiveData<Boolean> getDisturbSingleLiveEvent() {
        return disturbSingleLiveEvent;
    }

    public MutableLiveData<Boolean> getTopMutableLiveData() {
        return topMutableLiveData;
    }
}
