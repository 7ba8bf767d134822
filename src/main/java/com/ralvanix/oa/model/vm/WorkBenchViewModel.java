/*
 * Backs the workbench screen and its frequent-forms editor. It fetches the background image, the
 * entry buttons to show, the frequent forms and all forms by group, and publishes each result
 * through its own SingleLiveEvent. Two lists hold the editing state: the frequent forms, and the
 * groups with those forms taken out. updateOftenForm moves one form between them and announces it
 * with a FormOftenEvent on EventBus. Because seachAllForm strips frequent forms through initForm,
 * the frequent list should be loaded first. setContext must receive an Activity before toastCenter
 * runs or a save succeeds.
 */
package com.ralvanix.oa.model.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.response.BaseResponse;
import com.jh.support.model.vm.BaseRefreshViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.jh.tool.TimeTool;
import com.ralvanix.oa.model.api.ISignService;
import com.ralvanix.oa.model.api.IWorkBenchService;
import com.ralvanix.oa.model.bean.FormSaveBean;
import com.ralvanix.oa.model.bean.WorkBenchFormInfo;
import com.ralvanix.oa.model.bean.WorkBenchGroupInfo;
import com.ralvanix.oa.model.event.FormOftenEvent;
import com.ralvanix.oa.model.request.AllFormListResponse;
import com.ralvanix.oa.model.request.DateRequest;
import com.ralvanix.oa.model.request.FormSaveOftenRequest;
import com.ralvanix.oa.model.response.FormBGResponse;
import com.ralvanix.oa.model.response.FormOftenResponse;
import com.ralvanix.oa.model.response.isShowSignResponse;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class WorkBenchViewModel extends BaseRefreshViewModel {
    /**
     * Set through setContext and used for centered toasts. It is cast to Activity when a save
     * succeeds, so it must be an Activity by then.
     */
    private Context context;

    /**
     * 常用表单集合
     */
    private ArrayList<WorkBenchFormInfo> workBenchFormInfoArrayList = new ArrayList<>();

    /**
     * 表单分组集合，其中不含已设为常用的表单
     */
    private ArrayList<WorkBenchGroupInfo> workBenchGroupInfoArrayList = new ArrayList<>();
    /**
     * Keys of the default entry buttons, sent to the view through defaultList when the server list
     * cannot be used.
     */
    public static final String BULLETIN = "bulletin";
    public static final String BULLETIN_STRING = "公告";
    public static final String APPROVAL = "approval";
    public static final String APPROVAL_STRING = "审批";
    public static final String CLOCK = "clock";
    public static final String CLOCK_STRING = "打卡";
    /**
     * Filled once by isShowSignBtn, and the same instance is emitted on every fallback.
     */
    private ArrayList<String> defaultList = new ArrayList<>();

    public WorkBenchViewModel(@NonNull Application application) {
        super(application);

    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Carries the button keys, either from the server or from defaultList.
     */
    private SingleLiveEvent<ArrayList<String>> isShowSignBtnObservable = new SingleLiveEvent<>();
    private SingleLiveEvent<ArrayList<WorkBenchFormInfo>> WorkBenchFormInfoSingleLiveEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<ArrayList<WorkBenchGroupInfo>> WorkBenchGroupInfoSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Carries the first background image path, or an empty string when there is none or the query
     * failed.
     */
    private SingleLiveEvent<String> bgObservable = new SingleLiveEvent<>();

    public SingleLiveEvent<String> getBgObservable() {
        return bgObservable;
    }

    public SingleLiveEvent<ArrayList<String>> getIsShowSignBtnObservable() {
        return isShowSignBtnObservable;
    }

    /**
     * Returns the live list itself, so changes the caller makes alter this view model's state.
     */
    public ArrayList<WorkBenchFormInfo> getWorkBenchFormInfoArrayList() {
        return workBenchFormInfoArrayList;
    }

    public SingleLiveEvent<ArrayList<WorkBenchFormInfo>> getWorkBenchFormInfoSingleLiveEvent() {
        return WorkBenchFormInfoSingleLiveEvent;
    }

    public ArrayList<WorkBenchGroupInfo> getWorkBenchGroupInfoArrayList() {
        return workBenchGroupInfoArrayList;
    }

    public SingleLiveEvent<ArrayList<WorkBenchGroupInfo>> getWorkBenchGroupInfoSingleLiveEvent() {
        return WorkBenchGroupInfoSingleLiveEvent;
    }

    /**
     * Replaces the list that initForm, updateOftenForm and saveOftenForm work on.
     */
    public void setWorkBenchFormInfoArrayList(ArrayList<WorkBenchFormInfo> workBenchFormInfoArrayList) {
        this.workBenchFormInfoArrayList = workBenchFormInfoArrayList;
    }

    public void setWorkBenchGroupInfoArrayList(ArrayList<WorkBenchGroupInfo> workBenchGroupInfoArrayList) {
        this.workBenchGroupInfoArrayList = workBenchGroupInfoArrayList;
    }

    /**
     * 查询背景图片
     * The refresh header stays open: the form query the banner starts (seachOftenForm) closes it.
     */
    public void isShowBg() {

        showLoading();
        // The current time from TimeTool is sent as the date the background is requested for.
        request(mOkHttp.create(IWorkBenchService.class).workbentchBG(new DateRequest(TimeTool.getCurrentTime()))).subscribe(new BaseObserver<FormBGResponse>() {
            @Override
            protected void error(Throwable e) {
                super.error(e);
                WorkBenchViewModel.this.hide();
                bgObservable.setValue("");
                WorkBenchViewModel.this.toast(e.getMessage());
            }

            @Override
            protected void onSuccess(FormBGResponse isShowBGResponse) {
                WorkBenchViewModel.this.hide();
                // Null data and an empty image list both fall back to the empty string. Otherwise
                // only the first image is used.
                if (null != isShowBGResponse.getData() && isShowBGResponse.getData().getImagePathList().size() > 0) {
                    bgObservable.setValue(isShowBGResponse.getData().getImagePathList().get(0).getImagePath());
                } else {
                    bgObservable.setValue("");
                }
            }
        });
    }

    /**
     * 查询要显示的按钮，失败时使用默认按钮
     */
    public void isShowSignBtn() {

        // Guarded so repeated calls keep exactly three keys instead of appending them again.
        if (defaultList.size() == 0) {
            defaultList.add(BULLETIN);
            defaultList.add(APPROVAL);
            defaultList.add(CLOCK);
        }
        request(mOkHttp.create(ISignService.class).isShowSign()).subscribe(new BaseObserver<isShowSignResponse>() {
            @Override
            protected void error(Throwable e) {
                super.error(e);
                WorkBenchViewModel.this.hide();
                stopRefersh();
                WorkBenchViewModel.this.toast(e.getMessage());
                isShowSignBtnObservable.setValue(defaultList);
            }

            @Override
            protected void onSuccess(isShowSignResponse isShowSignBtnResponse) {
                WorkBenchViewModel.this.hide();
                stopRefersh();
                // A response that arrives but reports failure is treated like an error and gets
                // the default keys, but without the toast.
                if (isShowSignBtnResponse.isSuccess()) {
                    isShowSignBtnObservable.setValue(isShowSignBtnResponse.getData());
                } else {
                    isShowSignBtnObservable.setValue(defaultList);
                }
            }
        });
    }

    /**
     * 从分组集合中移除已是常用的表单
     */
    public void initForm() {
        // For each frequent form, finds the first group with the same group id and deletes the
        // first entry with the same form id. It removes through the iterator so removal during the
        // loop does not throw ConcurrentModificationException. For example, frequent form A in
        // group g1 turns g1's [A, B] into [B]. A form whose group id matches no group changes
        // nothing, and while the frequent list is empty the groups keep every form.
        for (WorkBenchFormInfo form : workBenchFormInfoArrayList) {
            for (int i = 0; i < workBenchGroupInfoArrayList.size(); i++) {
                WorkBenchGroupInfo group = workBenchGroupInfoArrayList.get(i);
                if (form.getGroupId().equals(group.getGroupId())) {
                    Iterator<WorkBenchFormInfo> it = group.getFormList().iterator();
                    while (it.hasNext()) {
                        WorkBenchFormInfo formInfo = it.next();
                        if (form.getFormId().equals(formInfo.getFormId())) {
                            it.remove();
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * 添加移除常用表单
     */
    public void updateOftenForm(boolean isAdd, WorkBenchFormInfo form, String addFormGroupId) {
        // posi is the index of the group touched and posiFormId the index in the frequent list.
        // Either stays -1 when no match is found, and both are sent out in the event.
        int posi = -1, posiFormId = -1;
        // More than six means seven are already present, so the limit is seven. With seven
        // frequent forms an add is refused with a toast and no event is posted; removal is never
        // blocked.
        if (workBenchFormInfoArrayList.size() > 6 && isAdd) {
            toastCenter("最多可添加7个常用表单");
            return;
        }
        if (isAdd) {
            // The form takes the id of the group it came from, so a later removal puts it back
            // into that group.
            form.setGroupId(addFormGroupId);
            workBenchFormInfoArrayList.add(form);
            // The new form is last, so after three existing forms it sits at index 3.
            posiFormId = workBenchFormInfoArrayList.size() - 1;
            for (int i = 0; i < workBenchGroupInfoArrayList.size(); i++) {
                WorkBenchGroupInfo group = workBenchGroupInfoArrayList.get(i);
                if (form.getGroupId().equals(group.getGroupId())) {
                    Iterator<WorkBenchFormInfo> it = group.getFormList().iterator();
                    while (it.hasNext()) {
                        WorkBenchFormInfo formInfo = it.next();
                        if (form.getFormId().equals(formInfo.getFormId())) {
                            it.remove();
                            break;
                        }
                    }
                    // This is set once the group matches, even if the form was not found in its
                    // list.
                    posi = i;
                    break;
                }
            }
        } else {
            // The index must be found before the removal below, which shifts later entries.
            for (int i = 0; i < workBenchFormInfoArrayList.size(); i++) {
                if (form.getFormId().equals(workBenchFormInfoArrayList.get(i).getFormId())) {
                    posiFormId = i;
                    break;
                }
            }
            // Removes by equals, whereas the search above compares form ids.
            workBenchFormInfoArrayList.remove(form);
            for (int j = 0; j < workBenchGroupInfoArrayList.size(); j++) {
                WorkBenchGroupInfo group = workBenchGroupInfoArrayList.get(j);
                if (form.getGroupId().equals(group.getGroupId())) {
                    if (group.getFormList().size() == 0) {
                        group.getFormList().add(0, form);
                    } else {
                        boolean isAdd2List = false;
                        // Inserts before the first form with a smaller sortIndex, which keeps a
                        // list in descending sortIndex order. With [9, 5, 2], a form of 6 goes in
                        // at index 1, giving [9, 6, 5, 2]. A form of 1 finds no smaller value and
                        // is appended by the branch below.
                        for (int k = 0; k < group.getFormList().size(); k++) {
                            if (group.getFormList().get(k).getSortIndex() < form.getSortIndex()) {
                                group.getFormList().add(k, form);
                                isAdd2List = true;
                                break;
                            }
                        }
                        if (!isAdd2List) {
                            group.getFormList().add(group.getFormList().size(), form);
                        }
                    }
                    posi = j;
                    break;
                }
            }
        }
        // The event carries the frequent list itself rather than a copy, plus both indexes.
        FormOftenEvent event = new FormOftenEvent(workBenchFormInfoArrayList, posi, posiFormId);
        EventBus.getDefault().post(event);
    }

    /**
     * 查询常用表单列表
     */
    public void seachOftenForm() {
        showLoading();
        // On success with data, the frequent list is replaced by the server's list and published.
        // Null data keeps the old list and publishes nothing, and errors only toast and end the
        // loading states.
        request(mOkHttp.create(IWorkBenchService.class).getFormOftenList()).subscribe(new BaseObserver<FormOftenResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WorkBenchViewModel.this.hide();
                stopRefersh();
                WorkBenchViewModel.this.toast(e.getMessage());
            }

            @Override
            protected void onSuccess(FormOftenResponse formListResponse) {
                WorkBenchViewModel.this.hide();
                stopRefersh();
                if (formListResponse.getData() != null) {
                    ArrayList<WorkBenchFormInfo> lists = formListResponse.getData();
                    workBenchFormInfoArrayList = lists;
                    WorkBenchFormInfoSingleLiveEvent.setValue(workBenchFormInfoArrayList);
                }
            }
        });
    }

    /**
     * 查询全部表单列表
     */
    public void seachAllForm() {
        showLoading();
        // Unlike the other queries, neither callback here calls stopRefersh.
        request(mOkHttp.create(IWorkBenchService.class).getFormList()).subscribe(new BaseObserver<AllFormListResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WorkBenchViewModel.this.hide();
                WorkBenchViewModel.this.toast(e.getMessage());
            }

            @Override
            protected void onSuccess(AllFormListResponse formGroupResponse) {
                WorkBenchViewModel.this.hide();
                if (formGroupResponse.getData() != null) {
                    ArrayList<WorkBenchGroupInfo> lists = formGroupResponse.getData().getGroupedFormList();
                    workBenchGroupInfoArrayList = lists;
                    // Frequent forms are taken out of the fresh groups before they are published,
                    // using whatever frequent list is held at that moment.
                    initForm();
                    WorkBenchGroupInfoSingleLiveEvent.setValue(workBenchGroupInfoArrayList);
                }
            }
        });
    }

    /**
     * 保存编辑过的常用表单列表
     */
    public void saveOftenForm() {
        showLoading();
        // The request keeps only the id and name of each frequent form, in the list's current
        // order, so the order built by updateOftenForm is what gets saved.
        FormSaveOftenRequest saveOftenRequest = new FormSaveOftenRequest();
        ArrayList<FormSaveBean> tempList = new ArrayList<>();
        for (WorkBenchFormInfo form : workBenchFormInfoArrayList) {
            FormSaveBean formSaveBean = new FormSaveBean();
            formSaveBean.setFormId(form.getFormId());
            formSaveBean.setFormName(form.getFormName());
            tempList.add(formSaveBean);
        }
        saveOftenRequest.setFormIdAndNameVOs(tempList);
        request(mOkHttp.create(IWorkBenchService.class).saveFormOftenList(saveOftenRequest)).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WorkBenchViewModel.this.hide();
                WorkBenchViewModel.this.toast(e.getMessage());
            }

            @Override
            protected void onSuccess(BaseResponse formListResponse) {
                WorkBenchViewModel.this.hide();
                if (formListResponse.isSuccess()) {
                    // Only a successful save posts the event and leaves the page. A failed one
                    // just hides the loading view and stays.
                    EventBus.getDefault().post(new FormOftenEvent(workBenchFormInfoArrayList, false, true));
                    closeAty();
                }
            }
        });
    }

    /**
     * 关闭当前页面
     */
    private void closeAty() {
        // A null context, or one that is not an Activity, throws here.
        Activity activity = (Activity) context;
        activity.finish();
    }

    /**
     * 跳转到签到页面
     *
     * @return true
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean gotoSign() {
        // Opens the route through ARouter. This method and the other goto methods return true
        // regardless.
        ARouter.getInstance().build("/sign/details").navigation();
        return true;
    }

    /**
     * 跳转到新建表单页面
     *
     * @return true
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean gotoEditFormPage() {
        ARouter.getInstance().build("/approve/addform").navigation();
        return true;
    }

    /**
     * 跳转到审批页面
     *
     * @return true
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean gotoApprove() {
        ARouter.getInstance().build("/approve/main").navigation();
        return true;
    }

    /**
     * 跳转到汇报页面
     *
     * @return true
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean gotoReport() {
        ARouter.getInstance().build("/report/main").navigation();
        return true;
    }

    /**
     * 跳转到公告页面
     *
     * @return true
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean gotoNotice() {
        ARouter.getInstance().build("/notice/typelist").navigation();
        return true;
    }

    /**
     * 跳转到文件库主页
     *
     * @return true
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean gotoLibrary() {
        ARouter.getInstance().build("/file/liabrary").navigation();
        return true;
    }

    /**
     * Shows a long toast centered on screen using the stored context, which must be set first.
     */
    public void toastCenter(String msg) {
        Toast mToast;
        mToast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
