package com.ralvanix.oa.model.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.vm.BaseRefreshViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.jh.widget.dialog.ConfirmDialog;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.api.ISignService;
import com.ralvanix.oa.model.bean.AttendanceDetail;
import com.ralvanix.oa.model.bean.AttendancePlace;
import com.ralvanix.oa.model.bean.AttendanceWifi;
import com.ralvanix.oa.model.bean.SignAdminSettingInfo;
import com.ralvanix.oa.model.bean.SignRuleInfo;
import com.ralvanix.oa.model.bean.SignWorkAttendanceInfo;
import com.ralvanix.oa.model.event.SignGroupUserEvent;
import com.ralvanix.oa.model.request.SignGroupUserByGroupIdRequest;
import com.ralvanix.oa.model.request.SignGroupUserRequest;
import com.ralvanix.oa.model.request.SignGroupUserResponse;
import com.ralvanix.oa.model.request.SignGroupUserSaveResponse;
import com.ralvanix.oa.model.response.SignWorkGroupResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads attendance rule details, group users and admin settings, and publishes the results through
 * SingleLiveEvents. Each event is delivered to one observer at a time.
 */
public class SignRuleViewModel extends BaseRefreshViewModel {

    private SingleLiveEvent<SignRuleInfo> ruleInfoSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DataTemplate<SignWorkAttendanceInfo>> signWorkAttendanceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DataTemplate<SignAdminSettingInfo>> signAdminSettingInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DataTemplate<Long>> singleLiveEvent = new SingleLiveEvent<>();
    /**
     * Must be set through setContext before modifyGroupUser succeeds or closeAty runs. The dialog
     * and finish() use it, and closeAty casts it to Activity.
     */
    Context context;
    public int groupPosition = -1;

    public SignRuleViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<DataTemplate<Long>> getSingleLiveEvent() {
        return singleLiveEvent;
    }

    public SingleLiveEvent<SignRuleInfo> getRuleInfoSingleLiveEvent() {
        return ruleInfoSingleLiveEvent;
    }

    public SingleLiveEvent<DataTemplate<SignWorkAttendanceInfo>> getSignWorkAttendanceEvent() {
        return signWorkAttendanceEvent;
    }

    public SingleLiveEvent<DataTemplate<SignAdminSettingInfo>> getSignAdminSettingInfoEvent() {
        return signAdminSettingInfoEvent;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * A missing attendance group shows the empty view, and its retry repeats this same call. The
     * place and wifi lists are iterated without null checks, so they must be non-null whenever a
     * group is present.
     */
    public void querySignRuleInfo(AttendanceDetail attendanceDetail) {
        if (attendanceDetail.getAttendanceGroup() == null) {
            showEmpty(v -> querySignRuleInfo(attendanceDetail));
        } else {
            SignRuleInfo signRuleInfo = new SignRuleInfo();
            ArrayList<String> signTimeList = new ArrayList<>();
            // Only one time description is put in the list.
            signTimeList.add(attendanceDetail.getAttendanceGroup().getWorkTimeDesc());
            ArrayList<String> signLocalList = new ArrayList<>();
            for (AttendancePlace place : attendanceDetail.getAttendancePlaceList()) {
                signLocalList.add(place.getPlaceAddr());
            }
            ArrayList<String> signWifiList = new ArrayList<>();
            for (AttendanceWifi wifi : attendanceDetail.getAttendanceWifiList()) {
                signWifiList.add(wifi.getWifiName());
            }
            signRuleInfo.setSignLocalList(signLocalList);
            signRuleInfo.setSignTimeList(signTimeList);
            signRuleInfo.setSignWifiList(signWifiList);
            ruleInfoSingleLiveEvent.setValue(signRuleInfo);
        }
    }

    public void queryModifyAdminPeople(long attendanceGroupId) {
        showLoading();
        request(mOkHttp
                .create(ISignService.class)
                .getGroupUser(new SignGroupUserByGroupIdRequest(attendanceGroupId)))
                .subscribe(new BaseObserver<SignGroupUserResponse>() {
                    @Override
                    protected void error(Throwable t) {
                        hide();
                        super.error(t);
                        showEmpty(v -> {
                            queryModifyAdminPeople(attendanceGroupId);
                        });
                    }

                    @Override
                    protected void onSuccess(SignGroupUserResponse response) {
                        hide();
                        // A null or empty user list is treated as empty data, and retry re-runs
                        // the query.
                        if (response.getData() == null || response.getData() == null || response.getData().size() <= 0) {
                            showEmpty(v -> {
                                queryModifyAdminPeople(attendanceGroupId);
                            });
                            return;
                        }
                        // Raw DataTemplate plus a cast, which assumes the response list is an
                        // ArrayList at runtime.
                        DataTemplate dataTemplate = new DataTemplate<>((ArrayList<SignWorkAttendanceInfo>) response.getData());
                        signWorkAttendanceEvent.setValue(dataTemplate);
                    }
                });
    }

    public void querySignAdminSetting() {
        showLoading();
        request(mOkHttp
                .create(ISignService.class)
                .workAttendanceGroup()
        ).subscribe(new BaseObserver<SignWorkGroupResponse>() {

            // Unlike the other queries, a failure here shows no empty view with a retry. Only the
            // loading indicator is hidden.
            @Override
            public void onError(Throwable t) {
                hide();
                super.onError(t);
            }

            @Override
            protected void onSuccess(SignWorkGroupResponse response) {
                hide();
                if (response.getData() == null || response.getData() == null || response.getData().size() <= 0) {
                    showEmpty(v -> {
                        querySignAdminSetting();
                    });
                    return;
                }
                DataTemplate dataTemplate = new DataTemplate<>((ArrayList<SignAdminSettingInfo>) response.getData());
                signAdminSettingInfoEvent.setValue(dataTemplate);
            }
        });
    }

    /**
     * isCancelDel is sent to the server as given. When the server returns conflicting ids, the
     * confirm path re-sends the same users with "Y" and those ids. That cycle repeats as long as
     * the server keeps returning ids.
     */
    public void modifyGroupUser(long attendanceGroupId, List<SignWorkAttendanceInfo> signWorkAttendanceInfos, String isCancelDel, ArrayList<Long> mIds) {
        showLoading();
        ArrayList<Long> userIds = new ArrayList<>();
        for (SignWorkAttendanceInfo info : signWorkAttendanceInfos) {
            userIds.add(info.getUserId());
        }
        SignGroupUserRequest request = new SignGroupUserRequest(attendanceGroupId, isCancelDel,userIds);
        request(mOkHttp
                .create(ISignService.class)
                .modityGroupUser(request)
        ).subscribe(new BaseObserver<SignGroupUserSaveResponse>() {
            @Override
            protected void error(Throwable t) {
                hide();
                super.error(t);
                toast(t.getMessage());
            }

            @Override
            protected void onSuccess(SignGroupUserSaveResponse response) {
                hide();
                if (response.isSuccess()) {
                    // Non-null ids mean the server needs confirmation. Cancel publishes the ids
                    // through singleLiveEvent instead of saving.
                    if (response.getData().getIds() != null) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(context, isCall -> {
                            if (isCall) {
                                // The ids from this response become mIds for the retry, and later
                                // go into SignGroupUserEvent.
                                modifyGroupUser(attendanceGroupId, signWorkAttendanceInfos, "Y", response.getData().getIds());
                            } else {
                                DataTemplate dataTemplate = new DataTemplate<>(response.getData().getIds());
                                singleLiveEvent.setValue(dataTemplate);
                            }
                        }, response.getData().getMessage(),
                                String.format(context.getString(R.string.cancel)),
                                String.format(context.getString(R.string.sure_d)));

                        confirmDialog.show();
                    } else {
                        toast("修改成功");
                        // A null mIds is replaced by an empty list, so subscribers always get a
                        // non-null id list.
                        EventBus.getDefault().post(new SignGroupUserEvent((ArrayList<SignWorkAttendanceInfo>) signWorkAttendanceInfos, mIds == null ? new ArrayList<Long>() : mIds));
                        closeAty();
                    }
                }
            }
        });
    }

    public void closeAty() {
        ((Activity) context).finish();
    }
}
