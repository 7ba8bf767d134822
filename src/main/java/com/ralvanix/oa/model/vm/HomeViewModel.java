/*
 * Drives the home screen: homeList fetches the floor entries, drops zero-count entries the current
 * user has flagged as deleted, sums the remaining message counts and publishes both the list and
 * the total, the total also on EventBus. The deletion flags live per user in a shared-preference
 * list of User records keyed by telephone. insertIsDeleteData writes those flags and
 * queryUserInfoPreference reads them, both matching against the user loaded at construction. Other
 * methods ask whether a web or client session is active, register the push device token, and set
 * or read a message's top and disturb states. Results reach the screen through the LiveData fields
 * returned by the getters.
 */
package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.response.BaseResponse;
import com.jh.support.model.response.DataResponse;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.jh.support.setting.LoginHelper;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.model.api.ICommomService;
import com.ralvanix.oa.model.api.IUseService;
import com.ralvanix.oa.model.api.IWorkService;
import com.ralvanix.oa.model.bean.FloorInfo;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.event.MessNumTotalEvent;
import com.ralvanix.oa.model.request.ComputerLoginStatusRequest;
import com.ralvanix.oa.model.request.DeviceTokenRequest;
import com.ralvanix.oa.model.request.MessageStatusRequest;
import com.ralvanix.oa.model.request.UpdownRequest;
import com.ralvanix.oa.model.response.ComputerLoginSizeResponse;
import com.ralvanix.oa.model.response.HomeResponse;
import com.ralvanix.oa.model.response.MessageStatusResponse;
import com.ralvanix.oa.setting.utils.SharePreferenceUtils;

import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class HomeViewModel extends BaseEmptyViewModel {

    /**
     * Set to true when the login-status query returns at least one entry and to false when it
     * returns none; nothing is published when the request fails.
     */
    private SingleLiveEvent<Boolean> tokenStatus = new SingleLiveEvent<>();

    /**
     * These four type strings are compared with FloorInfo.getType() and select which per-user
     * deletion flag is read or written; any other type has no flag.
     */
    public static final String NOTICE = "bulletin";// 公告
    public static final String SIGN = "clock"; // 签到
    public static final String APPROVE = "approval";// 审批
    public static final String WAIT_BANLI = "todocenter";   // 待办事宜

    /**
     * Last list received by homeList, after flagged zero-count entries were removed from it.
     */
    ArrayList<FloorInfo> floorInfoArrayList;
    SingleLiveEvent<DataTemplate<FloorInfo>> floorList = new SingleLiveEvent<>();

    /**
     * Sum of getMesNum over the kept entries; reset to zero at the start of each successful
     * homeList so repeated refreshes don't accumulate.
     */
    int mesnumCount;
    private SharePreferenceUtils sharePreferenceUtils;
    /**
     * Logged-in user loaded once at construction; its telephone is the key for the preference
     * lookups, and when it is null the preference and device-token methods return without doing
     * anything.
     */
    private User useinfo;
    private LoginHelper helper;
    /**
     * Disturb state of a message, set by upDown and by getStatus.
     */
    private SingleLiveEvent<Boolean> disturbSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Top state of a message, set by upDown and by getStatus.
     */
    private MutableLiveData<Boolean> topMutableLiveData = new MutableLiveData<>();
    public ObservableField<Integer> mesnumCountObservield = new ObservableField<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
        helper = ((OaApplication) application).getLoginHelper();
        useinfo = (User) helper.loadUserInfo();
    }

    /**
     * 查询电脑端是否登录
     */
    public void computerLoginSatusQuery() {
        // The request names both session kinds; only the size of the returned data list decides
        // the result.
        ArrayList<String> data = new ArrayList<>();
        String client = "WEB";
        String web = "CLIENT";

        data.add(client);
        data.add(web);

        ComputerLoginStatusRequest computerLoginStatusRequest = new ComputerLoginStatusRequest(data);
        request(mOkHttp.create(IUseService.class).getComputerLoginStatus(computerLoginStatusRequest))
                .subscribe(new DefaultObserver<ComputerLoginSizeResponse>() {
                    @Override
                    public void onNext(ComputerLoginSizeResponse response) {
                        // The loading indicator is hidden before either branch, so it is cleared
                        // even when the response reports failure.
                        hide();
                        if (response.isSuccess()) {
                            // 说明登录了
                            if (response.getData().size() > 0) {
                                tokenStatus.setValue(true);
                            } else {
                                tokenStatus.setValue(false);
                            }
                        } else {
                            // A failed response is routed to onError, which only hides the
                            // indicator, so tokenStatus keeps its previous value.
                            onError(response.getException());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hide();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void homeList() {
        request(mOkHttp
                .create(ICommomService.class).homeList())
                .subscribe(new BaseObserver<HomeResponse>() {
                    @Override
                    protected void onSuccess(HomeResponse response) {
                        hide();
                        mesnumCount = 0;

                        if (response.getData() != null) {
                            // The response data is cast to ArrayList, and that same list object is
                            // then filtered in place.
                            ArrayList<FloorInfo> floorInfoArrayList1 = (ArrayList<FloorInfo>) response.getData();
                            floorInfoArrayList = floorInfoArrayList1;


                            // Iterator.remove lets entries be dropped during the walk without a
                            // ConcurrentModificationException. An entry with zero messages is
                            // removed only if its stored flag is true. An entry with messages
                            // resets its flag to false, so it shows again later even at zero.
                            // Example: approval with 3 and bulletin with 0 already flagged leaves
                            // only approval, with its flag reset.
                            Iterator<FloorInfo> iterator = floorInfoArrayList.iterator();
                            while (iterator.hasNext()) {
                                FloorInfo floorInfo = iterator.next();
                                if (floorInfo.getMesNum() == 0) {
                                    if (queryUserInfoPreference(floorInfo.getType())) {
                                        iterator.remove();
                                    }
                                } else {
                                    //存到sharepreferens中
                                    insertIsDeleteData(getApplication().getBaseContext(), floorInfo.getType(), false);
                                }
                            }

                            // Counts are summed after filtering, so removed entries never add to
                            // the total; in the example above the total is 3.
                            for (int i = 0; i < floorInfoArrayList.size(); i++) {
                                mesnumCount += floorInfoArrayList.get(i).getMesNum();
                            }

                            DataTemplate<FloorInfo> template = new DataTemplate<>(floorInfoArrayList);
                            floorList.setValue(template);
                            // The total is set on the bound field and then posted on EventBus from
                            // that field, so both carry the same value.
                            mesnumCountObservield.set(mesnumCount);
                            // 通过eventbus 发送消息总数
                            EventBus.getDefault().post(new MessNumTotalEvent(mesnumCountObservield.get()));
                        } else {
                            // When there is no data, the empty state is shown; its click handler
                            // calls homeList again to retry.
                            showEmpty(view -> {
                                homeList();
                            });
                        }
                    }

                    @Override
                    protected void error(Throwable e) {
                        super.error(e);
                    }
                });
    }

    /**
     * 跳转公告
     */
    public void jumpToNoticeList() {
        ARouter.getInstance().build("/notice/typelist").navigation();
    }

    /**
     * 将首页列表中的消息删掉的标志存到sharepreference中
     */
    public void insertIsDeleteData(Context context, String type, boolean isDelete) {
        // Each call rereads the whole stored user list and writes it back, so the homeList loop
        // does one read and one write for every entry that has messages.
        sharePreferenceUtils = new SharePreferenceUtils(context, "MineUserInfoSharePre");
        ArrayList<User> list = sharePreferenceUtils.getUserList("ShareUserinfoPre");
        // Without a logged-in user nothing is written, not even the list just read.
        if (useinfo == null) return;
        // the user gets an entry the first time a flag is stored
        boolean known = false;
        // known becomes true if any stored entry has the same non-empty telephone. The user is
        // appended only when absent and when it has a telephone, so with an empty telephone no
        // entry is ever created or updated.
        for (User user : list) known |= !TextUtils.isEmpty(useinfo.getTelephone()) && useinfo.getTelephone().equals(user.getTelephone());
        if (!known && !TextUtils.isEmpty(useinfo.getTelephone())) list.add(useinfo);
        // Every entry with a matching telephone gets the flag. An unrecognised type changes no
        // flag, but the list is still saved, including any newly appended user.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(useinfo.getTelephone()) && !TextUtils.isEmpty(list.get(i).getTelephone())
                    && list.get(i).getTelephone().equals(useinfo.getTelephone())) {
                if (APPROVE.equals(type)) {
                    list.get(i).setApproveDelete(isDelete);
                } else if (NOTICE.equals(type)) {
                    list.get(i).setNoticeDelete(isDelete);
                } else if (SIGN.equals(type)) {
                    list.get(i).setSignListDelete(isDelete);
                } else if (WAIT_BANLI.equals(type)) {
                    list.get(i).setWaitDealDelete(isDelete);
                }
            }
        }
        sharePreferenceUtils.saveUserList("ShareUserinfoPre", list);
    }

    /**
     * 查询用户的信息
     *
     * @param type
     */
    public boolean queryUserInfoPreference(String type) {
        // Reads the same preference file and key that insertIsDeleteData writes.
        sharePreferenceUtils = new SharePreferenceUtils(getApplication().getBaseContext(), "MineUserInfoSharePre");
        ArrayList<User> list = sharePreferenceUtils.getUserList("ShareUserinfoPre");
        // Returns false, meaning not deleted, when there is no user, no matching entry, an empty
        // telephone or an unrecognised type.
        if (useinfo == null) return false;
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(useinfo.getTelephone())) {
                // For a known type, the first entry whose telephone matches decides the answer;
                // for an unknown type the loop just moves on.
                if (list.get(i).getTelephone().equals(useinfo.getTelephone())) {
                    if (type.equals(APPROVE)) {
                        return list.get(i).isApproveDelete();
                    } else if (type.equals(NOTICE)) {
                        return list.get(i).isNoticeDelete();
                    } else if (type.equals(SIGN)) {
                        return list.get(i).isSignListDelete();
                    } else if (type.equals(WAIT_BANLI)) {
                        return list.get(i).isWaitDealDelete();
                    }
                }
            }
        }
        return false;
    }

    /**
     * 将deviceToken 设置给服务器
     */
    public void setDeviceToken(String deviceToken, int deviceType) {
        if (useinfo == null) return;
        // The token is sent paired with the logged-in user's id, which is why the method returns
        // early when there is no user.
        DeviceTokenRequest deviceTokenRequest = new DeviceTokenRequest(deviceToken, useinfo.getUserId());
        request(mOkHttp.create(IUseService.class).setDeviceToken(deviceTokenRequest))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        hide();
                    }

                    @Override
                    protected void error(Throwable e) {
                        super.error(e);
                        // After the base error handling, a toast asks the user to log in again.
                        toast("deviceToken 获取失败，请重新登录。");
                    }
                });
    }

    /**
     * @param target   需要更改状态的消息的id
     * @param flagName FLAG类型
     * @param flag     X取消 或者 Y打开
     */
    public void upDown(long target, String flagName, String flag) {
        // flag is passed before flagName, in the order the request constructor takes them.
        UpdownRequest upDownRequest = new UpdownRequest(target, flag, flagName);
        request(mOkHttp.create(IWorkService.class)
                .upDown(upDownRequest))
                .subscribe(new BaseObserver<DataResponse>() {
                    @Override
                    protected void onSuccess(DataResponse response) {
                        // Only the flagName and flag passed in decide what is published; the
                        // response body is not read. TOP with X or Y publishes false or true on
                        // topMutableLiveData. DISTURB does the same on disturbSingleLiveEvent, and
                        // any other pair publishes nothing.
                        if ("TOP".equals(flagName) && flag.equals("X")) {

                            topMutableLiveData.setValue(false);
                        } else if ("TOP".equals(flagName) && flag.equals("Y")) {

                            topMutableLiveData.setValue(true);
                        } else if ("DISTURB".equals(flagName) && flag.equals("X")) {

                            disturbSingleLiveEvent.setValue(false);
                        } else if ("DISTURB".equals(flagName) && flag.equals("Y")) {

                            disturbSingleLiveEvent.setValue(true);
                        } else if ("TOP".equals(flagName) && flag.equals("X")) {

                            topMutableLiveData.setValue(false);
                        } else if ("TOP".equals(flagName) && flag.equals("Y")) {

                            topMutableLiveData.setValue(true);
                        } else if ("DISTURB".equals(flagName) && flag.equals("X")) {

                            disturbSingleLiveEvent.setValue(false);
                        } else if ("DISTURB".equals(flagName) && flag.equals("Y")) {

                            disturbSingleLiveEvent.setValue(true);
                        } else if ("TOP".equals(flagName) && flag.equals("X")) {

                            topMutableLiveData.setValue(false);
                        } else if ("TOP".equals(flagName) && flag.equals("Y")) {

                            topMutableLiveData.setValue(true);
                        } else if ("DISTURB".equals(flagName) && flag.equals("X")) {

                            disturbSingleLiveEvent.setValue(false);
                        } else if ("DISTURB".equals(flagName) && flag.equals("Y")) {

                            disturbSingleLiveEvent.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base handling, the throwable's message is shown as a toast.
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 查询置顶，勿扰的状态
     *
     * @param target
     */
    public void getStatus(long target) {
        MessageStatusRequest statusRequest = new MessageStatusRequest(target);
        request(mOkHttp.create(IWorkService.class).getStatus(statusRequest))
                .subscribe(new BaseObserver<MessageStatusResponse>() {
                    @Override
                    protected void onSuccess(MessageStatusResponse response) {
                        // Both states come from one response, so observers of top and disturb
                        // receive values from the same query.
                        topMutableLiveData.setValue(response.getData().isTop());
                        disturbSingleLiveEvent.setValue(response.getData().isMesStatus());
                    }

                    @Override
                    protected void error(Throwable e) {
                        super.error(e);
                    }
                });
    }


    public SingleLiveEvent<Boolean> getTokenStatusEvnet() {
        return tokenStatus;
    }


    public SingleLiveEvent<DataTemplate<FloorInfo>> getFloorList() {
        return floorList;
    }


    public SingleLiveEvent<Boolean> getDisturbSingleLiveEvent() {
        return disturbSingleLiveEvent;
    }


    public MutableLiveData<Boolean> getTopMutableLiveData() {
        return topMutableLiveData;
    }
}
