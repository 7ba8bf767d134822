/*
 * Drives the approval screens. It fetches paged approval lists, form catalogs, form templates,
 * default copy recipients and task counts from the approval service, and each kind of result goes
 * out on its own live event for the view to observe. Every paged query shares the single
 * currentIndex counter: a refresh sets it to 1, any other call moves it one page on, and a failed
 * load-more steps it back, so each paged call continues from wherever the last one left it. Form
 * filling runs in order: queryAvailableDetail or reSubmitDataEdit stores the form detail and posts
 * its items, default copy recipients follow, and submitFormInstance checks required fields and
 * sends the applicant, items and copy list using the stored detail and draftId. The home list can
 * be cached per user in SharedPreferences as Gson JSON, and successful submits and task counts are
 * broadcast on the default EventBus.
 */
package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.vm.BaseRefreshViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.jh.support.setting.LoginHelper;
import com.jh.tool.NetTool;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.model.api.IApproveService;
import com.ralvanix.oa.model.bean.Applicant;
import com.ralvanix.oa.model.bean.ApproveCommitInfo;
import com.ralvanix.oa.model.bean.ApproveFormBean;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;
import com.ralvanix.oa.model.bean.ApproveInfo;
import com.ralvanix.oa.model.bean.ApproveItemBean;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.CcUsersBean;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.DefaultCcUsersBean;
import com.ralvanix.oa.model.bean.FormAssoicateBean;
import com.ralvanix.oa.model.bean.FormDetail;
import com.ralvanix.oa.model.bean.SubmitApplyInfo;
import com.ralvanix.oa.model.bean.SubmitFormInstanceBean;
import com.ralvanix.oa.model.bean.TaskAmountBean;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.event.ApproveListEvent;
import com.ralvanix.oa.model.event.TaskAmountChangeEvent;
import com.ralvanix.oa.model.request.AppApprovalListRequest;
import com.ralvanix.oa.model.request.ApplyAvailableDetailRequest;
import com.ralvanix.oa.model.request.ApplyDefaultCcUsersRequest;
import com.ralvanix.oa.model.request.ApproveOriginateAddReadRequest;
import com.ralvanix.oa.model.request.ApproveOriginateRequest;
import com.ralvanix.oa.model.request.FormAssociatedFormRequest;
import com.ralvanix.oa.model.request.HistoryQueryRequest;
import com.ralvanix.oa.model.request.SubmitFormInstanceRequest;
import com.ralvanix.oa.model.response.AppApprovalResponse;
import com.ralvanix.oa.model.response.ApplyFormResponse;
import com.ralvanix.oa.model.response.ApproveOriginateResponse;
import com.ralvanix.oa.model.response.DefaultCcUsersResponse;
import com.ralvanix.oa.model.response.FormAssociatedFormResponse;
import com.ralvanix.oa.model.response.FormGroupListResponse;
import com.ralvanix.oa.model.response.OaFlowFormListResponse;
import com.ralvanix.oa.model.response.ProductCodeResponse;
import com.ralvanix.oa.model.response.SubmitFormResponse;
import com.ralvanix.oa.model.response.TaskAmountResponse;
import com.ralvanix.oa.setting.utils.AbstractBeanCloneUtil;
import com.ralvanix.oa.view.dialog.ApplyProductCodeDialog;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Inherits the request wrapper, the mOkHttp client and the loading, empty, error, toast, refresh
 * and close helpers from BaseRefreshViewModel. The fields below hold the shared page counter, the
 * logged-in user read once when the model is built, and one event per kind of result.
 */
public class ApproveViewModel extends BaseRefreshViewModel {

    /**
     * 当前页码
     */
    int currentIndex = 1;

    /**
     * 登录信息
     */
    private LoginHelper helper = OaApplication.getInstance().getLoginHelper();
    public static final String APPROVE_LIST = "approvelist";
    public static final String APPROVE_TITLES = "approve_titles";
    /**
     * Prefix of the per-user SharedPreferences file used by getApproveList and putNoticeList. The
     * user id is appended, so user 42 reads and writes the file approve_config42.
     */
    public static final String APPROVE_CONFIG = "approve_config";
    /**
     * 审批请求参数
     */
    public ApproveOriginateRequest approveOriginateRequest = new ApproveOriginateRequest(1, "", "", "", "");
    /**
     * 用户
     */
    public User userInfo = (User) helper.loadUserInfo();

    //草稿id
    public ObservableField<String> draftId = new ObservableField<>();

    public ObservableField<String> taskAmount = new ObservableField<>();

    public ObservableField<Integer> outClickPosition = new ObservableField<>();
    public ObservableField<Integer> outDetailsPosition = new ObservableField<>();


    public ObservableField<Integer> detailsListClickPosition = new ObservableField<>();

    public ObservableField<Integer> detailsClickPosition = new ObservableField<>();

    public ObservableField<Boolean> isClickAddCopy = new ObservableField<>();

    /**
     * 关键字
     */
    public ObservableField<String> keyWord = new ObservableField<>();
    /**
     * Set by the view and only read here. When true, an empty first page of the copy, mine or
     * originated lists shows the filter-specific empty title instead of the plain one.
     */
    public boolean isClickFilter = false;
    /**
     * 搜索标题是否有数据
     */
    public ObservableField<Boolean> hasSeachTitle = new ObservableField<>(false);
    /**
     * 审批条目总数
     */
    public ObservableField<Integer> total = new ObservableField<>(0);
    /**
     * 应用审批数据事件
     */
    private SingleLiveEvent<DataTemplate<ApproveItemBean>> approveItemEvent = new SingleLiveEvent<>();

    /**
     * 事件,表单
     */
    private SingleLiveEvent<DataTemplate<ApproveFormBean>> formGroupEvent = new SingleLiveEvent<>();


    /**
     * 事件,默认抄送人员
     */
    public SingleLiveEvent<DefaultCcUsersBean> defaultCcUsersBeanSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * 事件,获取审批码 审批表单
     */
    private SingleLiveEvent<DataTemplate<ApproveCommitInfo>> templateSingleLiveEvent = new SingleLiveEvent<>();


    /**
     * 事件,我的待办
     */
    SingleLiveEvent<DataTemplate<ApproveItemBean>> templeteAproveMineEvent = new SingleLiveEvent<>();


    /**
     * 事件 我发起的
     */
    SingleLiveEvent<DataTemplate<ApproveItemBean>> templeteOriginateEvent = new SingleLiveEvent<>();

    /**
     * 事件 抄送
     */
    SingleLiveEvent<DataTemplate<ApproveItemBean>> templeteCopyEvent = new SingleLiveEvent<>();

    /**
     * 事件 历史
     */
    SingleLiveEvent<DataTemplate<ApproveItemBean>> templeteHistoryEvent = new SingleLiveEvent<>();

    /**
     * 申请表单详情
     */
    public ObservableField<FormDetail> formDetailObservableField = new ObservableField<>();

    /**
     * 事件 申请格式
     */
    public SingleLiveEvent<DataTemplate<ApproveItemInfo>> applyFloorInfoEvent = new SingleLiveEvent<>();

    /**
     * 首页审批消息数据
     */
    public SingleLiveEvent<DataTemplate<ApproveInfo>> approveInfoEvent = new SingleLiveEvent<>();


    /**
     * 表单实例 关联表单
     */
    public SingleLiveEvent<DataTemplate<FormAssoicateBean>> formAssoicateInstanceEvnet = new SingleLiveEvent<>();

    /**
     * 审批数量
     */
    public SingleLiveEvent<TaskAmountBean> taskAmountBeanSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * 无网络或请求失败时通知
     */
    SingleLiveEvent<Boolean> readListSingleLiveEvent = new SingleLiveEvent<>();

    public ApproveViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 首页审批列表
     */
    public void appApprovalList(boolean isRefersh, boolean isHasList) {

        // When offline no request is made: readListSingleLiveEvent receives true so the view
        // learns the live list is unavailable, and any loading view or pull-to-refresh indicator
        // is ended.
        if (!NetTool.isNetworkConnected(getApplication())) {
            readListSingleLiveEvent.setValue(true);
            hide();
            stopRefersh();
            // With no rows the screen shows its cached list: the counter goes to 0, so the next
            // non-refresh call fetches the first page in its place once the network returns. Rows
            // already loaded keep their page count.
            if (!isHasList) currentIndex = 0;
            return;
        }

        // Picks the page for this call: a refresh restarts at 1, otherwise the next page is taken.
        // For example, after pages 1 and 2 are shown, a load-more asks for page 3.
        if (isRefersh) currentIndex = 1;
        else currentIndex++;
        // The full-screen loading view appears only when nothing is listed yet; with rows on
        // screen, the refresh indicator is the only feedback.
        if (!isHasList) {
            showLoading();
        }
        // The request below needs the logged-in user's id, so with no user nothing is sent; the
        // counter has already been moved by this point.
        if (userInfo == null) {
            return;
        }
        request(mOkHttp.create(IApproveService.class).getAppApprovalList(new AppApprovalListRequest(currentIndex, userInfo.getUserId())))
                .subscribe(new BaseObserver<AppApprovalResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the other paged queries, this steps back even on a refresh. A
                        // failed refresh goes from 1 to 0, so the next load-more asks for page 1
                        // again; a failed load-more from page 3 returns to 2.
                        currentIndex--;
                        hide();
                        stopRefersh();
                        toast(e.getMessage());
                        // As in the offline branch, this tells the view the live list could not be
                        // loaded, after the error message is toasted.
                        readListSingleLiveEvent.setValue(true);
                    }

                    @Override
                    protected void onSuccess(AppApprovalResponse response) {
                        stopRefersh();
                        hide();
                        // Only a non-empty list is posted, carrying isRefersh along with the rows.
                        // Null data or zero rows shows the empty state instead, and its retry
                        // repeats this call with the same flags.
                        if (response.getData() != null && response.getData().getList().size() > 0) {
                            DataTemplate<ApproveInfo> template = new DataTemplate<>(isRefersh, response.getData().getList());
                            approveInfoEvent.setValue(template);
                        } else {
                            showEmpty(view -> appApprovalList(isRefersh, isHasList));
                        }
                    }
                });

    }

    public void back() {
        this.close();
    }

    /**
     * 抄送人列表
     *
     * @param ccUsersBeanArrayList
     * @return
     */
    public ArrayList<ContactsInfo> ccUserListToContactList(ArrayList<CcUsersBean> ccUsersBeanArrayList, String CcModify) {
        // Converts copy recipients to contact rows one for one, keeping their order; real name,
        // logo and user id map to name, logo and aid. The cancel flag is set only when CcModify is
        // exactly "0", so "1" or null leave it false, as with the list reSubmitDataEdit posts.
        ArrayList<ContactsInfo> contactsInfoArrayList = new ArrayList<>();
        for (int i = 0; i < ccUsersBeanArrayList.size(); i++) {
            ContactsInfo contactsInfo = new ContactsInfo();
            contactsInfo.setName(ccUsersBeanArrayList.get(i).getRealName());
            contactsInfo.setLogo(ccUsersBeanArrayList.get(i).getLogo());
            contactsInfo.setAid(ccUsersBeanArrayList.get(i).getUserId());
            contactsInfo.setCancle("0".equals(CcModify));
            contactsInfoArrayList.add(contactsInfo);
        }
        return contactsInfoArrayList;
    }

    /**
     * 是否输入字段
     *
     * @param itemInfos
     * @return
     */
    public boolean examinedIsMustPrint(List<ApproveItemInfo> itemInfos) {
        // Walks the items in order and stops at the first required field left empty: it toasts
        // that field's prompt words followed by its title and returns false. An empty list, or one
        // with no such field, returns true. submitFormInstance runs this before any non-draft
        // submit.
        int i = 0;
        while (i < itemInfos.size()) {
            // A text-like control counts as empty when its value string is null or empty. Each
            // item's control type must be non-null, because equals is called on it. Types not
            // named in this chain are never checked.
            if (itemInfos.get(i).getControlItemType().equals("singleLineText") && itemInfos.get(i).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemValue())) {
                toast(itemInfos.get(i).getControlItemMarketWords() + itemInfos.get(i).getControlItemTitle());
                return false;
            } else if (itemInfos.get(i).getControlItemType().equals("text") && itemInfos.get(i).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemValue())) {
                toast(itemInfos.get(i).getControlItemMarketWords() + itemInfos.get(i).getControlItemTitle());
                return false;
            } else if (itemInfos.get(i).getControlItemType().equals("amountInput") && itemInfos.get(i).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemValue())) {
                toast(itemInfos.get(i).getControlItemMarketWords() + itemInfos.get(i).getControlItemTitle());
                return false;
            } else if (itemInfos.get(i).getControlItemType().equals("numberInput") && itemInfos.get(i).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemValue())) {
                toast(itemInfos.get(i).getControlItemMarketWords() + itemInfos.get(i).getControlItemTitle());
                return false;
            } else if (itemInfos.get(i).getControlItemType().equals("date") && itemInfos.get(i).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemValue())) {
                toast(itemInfos.get(i).getControlItemMarketWords() + itemInfos.get(i).getControlItemTitle());
                return false;
            } else if (itemInfos.get(i).getControlItemType().equals("dateRange") && itemInfos.get(i).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemDateAutoValue())) {
                toast(itemInfos.get(i).getControlItemMarketWords() + itemInfos.get(i).getControlItemDateAutoTitle());
                return false;
            } else if (itemInfos.get(i).getControlItemType().equals("optional") && itemInfos.get(i).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemValue())) {
                toast(itemInfos.get(i).getControlItemMarketWords() + itemInfos.get(i).getControlItemTitle());
                return false;
            } else if (itemInfos.get(i).getControlItemType().equals("user") && itemInfos.get(i).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemValue())) {
                toast(itemInfos.get(i).getControlItemMarketWords() + itemInfos.get(i).getControlItemTitle());
                return false;
            } else if (itemInfos.get(i).getControlItemType().equals("department") && itemInfos.get(i).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemValue())) {
                toast(itemInfos.get(i).getControlItemMarketWords() + itemInfos.get(i).getControlItemTitle());
                return false;
            } else if (itemInfos.get(i).getControlItemType().equals("computationalFormuler") && itemInfos.get(i).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemValue())) {
                toast(itemInfos.get(i).getControlItemMarketWords() + itemInfos.get(i).getControlItemTitle());
                return false;
            } else if (itemInfos.get(i).getControlItemType().equals("accessory") && itemInfos.get(i).getControlItemCharacterList().isRequired() && itemInfos.get(i).getControlItemValueArr().size() < 1) {
                toast(itemInfos.get(i).getControlItemMarketWords() + itemInfos.get(i).getControlItemTitle());
                return false;
            } else if (itemInfos.get(i).getControlItemType().equals("detail")) {
                for (int j = 0; j < itemInfos.get(i).getControlItemDetailValueArr().size(); j++) {
                    for (int h = 0; h < itemInfos.get(i).getControlItemDetailValueArr().get(j).size(); h++) {
                        if (itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemType().equals("singleLineText") && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemValue())) {
                            toast(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemMarketWords() + itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemTitle());
                            return false;
                        } else if (itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemType().equals("text") && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemValue())) {
                            toast(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemMarketWords() + itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemTitle());
                            return false;
                        } else if (itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemType().equals("amountInput") && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemValue())) {
                            toast(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemMarketWords() + itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemTitle());
                            return false;
                        } else if (itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemType().equals("numberInput") && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemValue())) {
                            toast(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemMarketWords() + itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemTitle());
                            return false;
                        } else if (itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemType().equals("date") && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemValue())) {
                            toast(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemMarketWords() + itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemTitle());
                            return false;
                        } else if (itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemType().equals("dateRange") && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemDateAutoValue())) {
                            toast(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemMarketWords() + itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemDateAutoTitle());
                            return false;
                        } else if (itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemType().equals("optional") && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemValue())) {
                            toast(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemMarketWords() + itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemTitle());
                            return false;
                        } else if (itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemType().equals("user") && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemValue())) {
                            toast(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemMarketWords() + itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemTitle());
                            return false;
                        } else if (itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemType().equals("department") && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemValue())) {
                            toast(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemMarketWords() + itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemTitle());
                            return false;
                        } else if (itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemType().equals("computationalFormuler") && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemCharacterList().isRequired() && TextUtils.isEmpty(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemValue())) {
                            toast(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemMarketWords() + itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemTitle());
                            return false;
                        } else if (itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemType().equals("accessory") && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemCharacterList().isRequired() && itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemValueArr().size() < 1) {
                            toast(itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemMarketWords() + itemInfos.get(i).getControlItemDetailValueArr().get(j).get(h).getControlItemTitle());
                            return false;
                        }
                    }
                }
            }
            i++;
        }
        return true;
    }

    /**
     * 查询表单类型列表
     */
    public void formGroupList() {
        // Fetches the form groups and posts them on formGroupEvent only when data is non-null. A
        // failure hides the loader and toasts the error message, with no retry view.
        request(mOkHttp.create(IApproveService.class).getFormGroupList())
                .subscribe(new BaseObserver<FormGroupListResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hide();
                        toast(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(FormGroupListResponse response) {
                        hide();
                        if (response.getData() != null){
                            DataTemplate<ApproveFormBean> template = new DataTemplate<>(response.getData());
                            formGroupEvent.setValue(template);
                        }
                    }
                });
    }

    public SingleLiveEvent<DataTemplate<ApproveItemInfo>> getApplyFloorInfoEvent() {
        return applyFloorInfoEvent;
    }

    public SingleLiveEvent<DataTemplate<ApproveInfo>> getApproveInfoEvent() {
        return approveInfoEvent;
    }

    public SingleLiveEvent<DataTemplate<ApproveItemBean>> getApproveItemEvent() {
        return approveItemEvent;
    }

    /**
     * 获取本地数据列表
     *
     * @param context
     * @param key
     * @return
     */
    public ArrayList<ApproveInfo> getApproveList(Context context, String key) {
        // The preferences file is per user, named APPROVE_CONFIG plus the user id. With no
        // logged-in user there is no file, json stays null, and the method ends with the empty
        // list.
        SharedPreferences sp = helper.loadUserInfo() == null ? null : context.getSharedPreferences(APPROVE_CONFIG + ((User) helper.loadUserInfo()).getUserId(), Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp == null ? null : sp.getString(key, null);
        // The TypeToken keeps the generic element type, so Gson builds ApproveInfo objects rather
        // than maps. Gson returns null for a null JSON string, and that case becomes a new empty
        // list below, so callers never receive null.
        Type type = new TypeToken<List<ApproveInfo>>() {
        }.getType();
        ArrayList<ApproveInfo> infoArrayList = gson.fromJson(json, type);
        if (infoArrayList == null) return new ArrayList<>();
        else return infoArrayList;
    }
    /**
     * 表单实例,关联表单
     */
    public void getAssociateFormInstance(boolean isRefersh, boolean isHasList,String formInstanceId, ArrayList<ApproveGridLayoutInfo>  formList) {
        // Shares currentIndex with the other paged queries. Here only a failed load-more steps it
        // back; a failed refresh leaves it at 1.
        if (isRefersh) currentIndex = 1;
        else currentIndex++;
        if (!isHasList){
            showLoading();
        }
        // The request names the associated forms by id only, gathered from formList in list order;
        // an empty formList sends an empty id list.
        ArrayList<String> formIdList = new ArrayList<>();
        for (int i=0; i <formList.size();i++){
            formIdList.add(formList.get(i).getFormId());
        }
        request(mOkHttp.create(IApproveService.class).getListAssoicatedForm(new FormAssociatedFormRequest(currentIndex,formInstanceId,formIdList)))
                .subscribe(new BaseObserver<FormAssociatedFormResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isRefersh) {
                            currentIndex--;
                        }
                        stopRefersh();
                        hide();
                        showError(e, view -> getAssociateFormInstance(isRefersh,isHasList,formInstanceId,formList));
                    }

                    @Override
                    protected void onSuccess(FormAssociatedFormResponse response) {
                        stopRefersh();
                        hide();
                        // The template is posted even when empty, so the observer still receives a
                        // refresh with no rows. The empty state, with a retry of this exact call,
                        // appears only for an empty first page; an empty later page is posted
                        // without it.
                        DataTemplate<FormAssoicateBean> template = new DataTemplate<>(isRefersh, response.getData().getList());
                        if (!template.hasData() && isRefersh){
                            showEmpty(view -> getAssociateFormInstance(isRefersh,isHasList,formInstanceId,formList));
                        }
                        formAssoicateInstanceEvnet.setValue(template);
                    }
                });
    }

    /**
     * 请求默认抄送用户
     *
     * @param processId
     */
    public void getDefaultCcUsers(String processId) {
        // Asks the server for the process's default copy recipients and posts them on
        // defaultCcUsersBeanSingleLiveEvent, the same event reSubmitDataEdit fills locally; null
        // data posts nothing. queryAvailableDetail and reSubmitDataEdit call this when the form
        // has a process id.
        request(mOkHttp.create(IApproveService.class).getDefaultCcUsers(new ApplyDefaultCcUsersRequest(processId)))
                .subscribe(new BaseObserver<DefaultCcUsersResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hide();
                        toast(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(DefaultCcUsersResponse response) {
                        hide();
                        if (response.getData() != null) {
                            defaultCcUsersBeanSingleLiveEvent.setValue(response.getData());
                        }
                    }
                });
    }

    public SingleLiveEvent<DefaultCcUsersBean> getDefaultCcUsersBeanSingleLiveEvent() {
        return defaultCcUsersBeanSingleLiveEvent;
    }

    public SingleLiveEvent<DataTemplate<FormAssoicateBean>> getFormAssoicateInstanceEvnet() {
        return formAssoicateInstanceEvnet;
    }

    public SingleLiveEvent<DataTemplate<ApproveFormBean>> getFormGroupEvent() {
        return formGroupEvent;
    }

    public SingleLiveEvent<Boolean> getReadListSingleLiveEvent() {
        return readListSingleLiveEvent;
    }

    public SingleLiveEvent<TaskAmountBean> getTaskAmountBeanSingleLiveEvent() {
        return taskAmountBeanSingleLiveEvent;
    }

    public SingleLiveEvent<DataTemplate<ApproveCommitInfo>> getTemplateSingleLiveEvent() {
        return templateSingleLiveEvent;
    }

    public SingleLiveEvent<DataTemplate<ApproveItemBean>> getTempleteAproveMineEvent() {
        return templeteAproveMineEvent;
    }

    public SingleLiveEvent<DataTemplate<ApproveItemBean>> getTempleteCopyEvent() {
        return templeteCopyEvent;
    }

    public SingleLiveEvent<DataTemplate<ApproveItemBean>> getTempleteHistoryEvent() {
        return templeteHistoryEvent;
    }

    public SingleLiveEvent<DataTemplate<ApproveItemBean>> getTempleteOriginateEvent() {
        return templeteOriginateEvent;
    }

    /**
     * 产品代码
     */
    public void productCode(ApplyProductCodeDialog.ProductCodeListener listener) {
        // Unlike the other loaders, this hands the result straight to the given listener rather
        // than to an event. On failure, the error view's retry repeats the call with the same
        // listener.
        showLoading();
        request(mOkHttp.create(IApproveService.class).productCode())
                .subscribe(new BaseObserver<ProductCodeResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hide();
                        showError(view -> productCode(listener));
                    }

                    @Override
                    protected void onSuccess(ProductCodeResponse response) {
                        hide();
                        listener.onListener(response.getData());
                    }
                });
    }

    /**
     * 添加本地消息列表数据
     *
     * @param context
     * @param lists
     * @param key
     */
    public void putNoticeList(Context context, ArrayList<ApproveInfo> lists, String key) {
        // A logged-out user has no per-user file, so nothing is saved.
        if (helper.loadUserInfo() == null) return;
        // Uses the same file name and key scheme as getApproveList, so a list saved here under a
        // key comes back from it as the same ApproveInfo list. apply queues the write and returns
        // without waiting for it to finish.
        SharedPreferences.Editor editor = context.getSharedPreferences(APPROVE_CONFIG + ((User) helper.loadUserInfo()).getUserId(), Context.MODE_PRIVATE).edit();
        String userList = new Gson().toJson(lists);
        editor.putString(key, userList);
        editor.apply();
    }

    /**
     * 抄送,查询
     */
    public void queryApproveCopyList(boolean isSearch,
                                     boolean isRefersh,
                                     boolean isHasList,
                                     String search,
                                     String formGroupId,
                                     String type,
                                     String status
    ) {
        if (isRefersh) currentIndex = 1;
        else currentIndex++;
        if (!isHasList) {
            showLoading();
        }
        // Records the latest page, group, type and search in the public approveOriginateRequest.
        // The copy list itself is fetched with the add-read request, which also carries status.
        approveOriginateRequest = new ApproveOriginateRequest(currentIndex, formGroupId, type, search, "");
        request(mOkHttp.create(IApproveService.class).getCopyApproveList(new ApproveOriginateAddReadRequest(currentIndex, formGroupId, type, search, "",status)))
                .subscribe(new BaseObserver<ApproveOriginateResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failed load-more gives the page back. If page 3 fails, the
                        // counter returns to 2 and the next load-more asks for 3 again; a refresh
                        // stays at 1.
                        if (!isRefersh) {
                            currentIndex--;
                        }
                        stopRefersh();
                        hide();
                        // Both branches build the same retry, with isSearch passed through
                        // unchanged, so the retry repeats the call exactly.
                        showError(e, !isSearch ? view -> queryApproveCopyList(false, isRefersh, isHasList,  search,  formGroupId,  type, status) : view -> queryApproveCopyList(true, isRefersh, isHasList,  search,  formGroupId,  type, status));
                    }

                    @Override
                    protected void onSuccess(ApproveOriginateResponse response) {
                        stopRefersh();
                        hide();
                        DataTemplate<ApproveItemBean> template = new DataTemplate<>(isRefersh, response.getData().getList());
                        // Only an empty first page gets an empty state. Outside search the title
                        // depends on isClickFilter; in search mode the default empty view is used.
                        // Either way the template is still posted below.
                        if (!template.hasData() && isRefersh) {
                            if (!isSearch) {
                                String title = "";
                                if (isClickFilter) {
                                    title = "没有符合筛选条件的审批单";
                                } else {
                                    title = "没有审批单";
                                }
                                showEmpty(title, "", "", view -> queryApproveCopyList(false, isRefersh, isHasList, search, formGroupId, type,status));
                            } else {
                                showEmpty(view -> queryApproveCopyList(true, isRefersh, isHasList, search, formGroupId, type, status));
                            }
                        }
                        templeteCopyEvent.setValue(template);
                    }
                });
    }

    /**
     * 获取审批码 ,源数据
     */
    public void queryApproveInfo() {
        // Loads the forms that can be started and posts their grouped list on
        // templateSingleLiveEvent; null data posts nothing.
        showLoading();
        request(mOkHttp.create(IApproveService.class).getFormList())
                .subscribe(new BaseObserver<OaFlowFormListResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hide();
                        toast(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(OaFlowFormListResponse response) {
                        hide();
                        if (response.getData() != null) {
                            DataTemplate<ApproveCommitInfo> template = new DataTemplate<>(response.getData().getGroupedFormList());
                            templateSingleLiveEvent.setValue(template);
                        }
                    }
                });
    }

    /**
     * 我的待办,已办,我的申请,草稿
     */
    public void queryApproveMineList(boolean isSearch,
                                     int typeApproveName,
                                     boolean isRefersh,
                                     boolean isHasList,
                                     String search,
                                     String formGroupId,
                                     String type
    ) {
        if (isRefersh) currentIndex = 1;
        else currentIndex++;
        if (!isHasList) {
            showLoading();
        }
        // Keeps approveOriginateRequest in step with the page and filters of this query before the
        // request is built.
        approveOriginateRequest = new ApproveOriginateRequest(currentIndex, formGroupId, type, search, "");
        Observable<ApproveOriginateResponse> observable = null;
        // typeApproveName picks the endpoint: 1 is getTasklist, 2 getApprovedlist, 3
        // getmyApplyList and 4 searchDraft. All four share the page, group and type. For drafts
        // the search text moves to the fifth argument and the fourth is left empty.
        if (typeApproveName == 1) {
            observable = mOkHttp.create(IApproveService.class).getTasklist(new ApproveOriginateRequest(currentIndex, formGroupId, type, search, ""));
        } else if (typeApproveName == 2) {
            observable = mOkHttp.create(IApproveService.class).getApprovedlist(new ApproveOriginateRequest(currentIndex, formGroupId, type, search, ""));
        } else if (typeApproveName == 3) {
            observable = mOkHttp.create(IApproveService.class).getmyApplyList(new ApproveOriginateRequest(currentIndex, formGroupId, type, search, ""));
        } else if (typeApproveName == 4) {
            observable = mOkHttp.create(IApproveService.class).searchDraft(new ApproveOriginateRequest(currentIndex, formGroupId, type, "", search));
        }

        request(observable).subscribe(new BaseObserver<ApproveOriginateResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isRefersh) {
                    currentIndex--;
                }
                stopRefersh();
                hide();
                showError(e, !isSearch ? view -> queryApproveMineList(false, typeApproveName, isRefersh, isHasList, search, formGroupId, type) : view -> queryApproveMineList(true, typeApproveName, isRefersh, isHasList, search, formGroupId, type));
            }

            @Override
            protected void onSuccess(ApproveOriginateResponse response) {
                stopRefersh();
                hide();
                DataTemplate<ApproveItemBean> template = new DataTemplate<>(isRefersh, response.getData().getList());
                // For drafts (type 4) the empty title speaks of drafts, and for types 1 to 3 of
                // approval forms. Each title also switches on isClickFilter, and every retry
                // repeats the call with the same type and filters.
                if (!template.hasData() && isRefersh) {
                    if (!isSearch) {
                        String title = "";
                        View.OnClickListener listener = null;
                        if (typeApproveName == 4) {
                            if (isClickFilter) {
                                title = "没有符合筛选条件的草稿";
                            } else {
                                title = "暂无草稿";
                            }
                            listener = view -> queryApproveMineList(false, typeApproveName, isRefersh, isHasList, search, formGroupId, type);
                        } else {
                            if (isClickFilter) {
                                title = "没有符合筛选条件的审批单";
                            } else {
                                title = "没有审批单";
                            }
                            listener = view -> queryApproveMineList(false, typeApproveName, isRefersh, isHasList, search, formGroupId, type);
                        }
                        showEmpty(title, "", "", listener);
                    } else {
                        showEmpty(view -> queryApproveMineList(true, typeApproveName, isRefersh, isHasList, search, formGroupId, type));
                    }
                }
                templeteAproveMineEvent.setValue(template);
            }
        });
    }

    /**
     * 我发起的
     */
    public void queryApproveOriginateList(boolean isRefersh,
                                          boolean isHasList,
                                          String search,
                                          String formGroupId,
                                          String type
    ) {
        // Pages the same way as the other list queries. It always calls getmyApplyList, the
        // endpoint queryApproveMineList uses for type 3, but posts to templeteOriginateEvent
        // instead.
        if (isRefersh) currentIndex = 1;
        else currentIndex++;
        if (!isHasList) {
            showLoading();
        }
        approveOriginateRequest = new ApproveOriginateRequest(currentIndex, formGroupId, type, search, "");
        request(mOkHttp.create(IApproveService.class).getmyApplyList(new ApproveOriginateRequest(currentIndex, formGroupId, type, search, "")))
                .subscribe(new BaseObserver<ApproveOriginateResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isRefersh) {
                            currentIndex--;
                        }
                        stopRefersh();
                        hide();
                        showError(e,  view -> queryApproveOriginateList(isRefersh, isHasList, search, formGroupId, type));
                    }

                    @Override
                    protected void onSuccess(ApproveOriginateResponse response) {
                        stopRefersh();
                        hide();
                        DataTemplate<ApproveItemBean> template = new DataTemplate<>(isRefersh, response.getData().getList());
                        // There is no search mode here: an empty first page always gets the titled
                        // empty state, with the title chosen by isClickFilter.
                        if (!template.hasData() && isRefersh) {
                            String title = "";
                                if (isClickFilter) {
                                    title = "没有符合筛选条件的审批单";
                                } else {
                                    title = "没有审批单";
                                }
                                showEmpty(title, "", "", view -> queryApproveOriginateList(isRefersh, isHasList, search, formGroupId, type));


                        }
                        templeteOriginateEvent.setValue(template);
                    }
                });
    }


    public void queryAvailableDetail(String processKey, String originator, String historyProcessInstanceId) {
        // Loads the form to fill in, identified by process key, originator and a history instance
        // id, and prepares its items for the editor.
        request(mOkHttp.create(IApproveService.class).getAvailableDetail(new ApplyAvailableDetailRequest(processKey, originator, historyProcessInstanceId)))
                .subscribe(new BaseObserver<ApplyFormResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hide();
                        toast(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(ApplyFormResponse response) {
                        hide();
                        if (response.getData() != null) {
                            // The detail is stored before the items are walked, so it is set even
                            // if the template check below stops early. submitFormInstance later
                            // reads its process id, name, version and form id.
                            FormDetail formDetail = response.getData().getFormDetail();
                            formDetailObservableField.set(formDetail);

                            ArrayList<ApproveItemInfo> approveItemInfoArrayList = formDetail.getFormControlItemList();

                            for (int i = 0; i < approveItemInfoArrayList.size(); i++) {
                                if (approveItemInfoArrayList.get(i).getControlItemType().equals("detail")) {
                                    // A detail control needs both its saved rows and its row
                                    // template. If either is null, the form is rejected with a
                                    // toast, and neither the items nor the default copy request
                                    // are sent.
                                    if (approveItemInfoArrayList.get(i).getControlItemDetailValueArr() == null || approveItemInfoArrayList.get(i).getControlItemDetailArr() == null) {
                                        toast("模板有误");
                                        return;
                                    }
                                    // Both lists go through AbstractBeanCloneUtil.deepCopy, and
                                    // the copied template is appended as one more row. A detail
                                    // with 2 saved rows ends with 3, the last built from the
                                    // template's cells, and the copied list replaces the item's
                                    // value rows.
                                    ArrayList<ArrayList<ApproveItemInfo>> arrayList = AbstractBeanCloneUtil.deepCopy(approveItemInfoArrayList.get(i).getControlItemDetailValueArr());
                                    ArrayList<ApproveItemInfo> approveDetailItemInfoArrayList = AbstractBeanCloneUtil.deepCopy(approveItemInfoArrayList.get(i).getControlItemDetailArr());
                                    arrayList.add(approveDetailItemInfoArrayList);
                                    approveItemInfoArrayList.get(i).setControlItemDetailValueArr(arrayList);
                                }
                            }
                            // Posts the whole item list, detail rows included, before default copy
                            // recipients are requested. The items therefore reach the observer
                            // ahead of the recipients, which arrive in a later callback.
                            DataTemplate<ApproveItemInfo> template = new DataTemplate<>(approveItemInfoArrayList);
                            applyFloorInfoEvent.setValue(template);
                            if (!TextUtils.isEmpty(formDetail.getProcessId())) {
                                getDefaultCcUsers(formDetail.getProcessId());
                            }
                        }
                    }
                });
    }

    /**
     * 查询历史信息或者重新提交记录
     */
    public void queryHistory(boolean isBohuiDetail, boolean isRefersh, boolean isHasList, int applicantId, String formId, String formInstanceId) {
        // Same paging rule: a refresh restarts at 1, and a load-more takes the next page and gives
        // it back on failure.
        if (isRefersh) currentIndex = 1;
        else currentIndex++;
        if (!isHasList) {
            showLoading();
        }
        Observable<ApproveOriginateResponse> observable = null;
        // isBohuiDetail picks the source. When false, history is listed by applicant, form and
        // instance; when true, resubmit records are listed for the instance alone.
        if (!isBohuiDetail) {
            observable = mOkHttp.create(IApproveService.class).getHistorList(new HistoryQueryRequest(currentIndex, applicantId, formId, formInstanceId));
        } else {
            observable = mOkHttp.create(IApproveService.class).getListResubmitRecord(new HistoryQueryRequest(currentIndex, formInstanceId));
        }
        request(observable).subscribe(new BaseObserver<ApproveOriginateResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isRefersh) {
                    currentIndex--;
                }
                stopRefersh();
                hide();
                // This retry view is built without the throwable, unlike the list queries that
                // pass it.
                showError(view -> queryHistory(isBohuiDetail, isRefersh, isHasList, applicantId, formId, formInstanceId));
            }

            @Override
            protected void onSuccess(ApproveOriginateResponse response) {
                stopRefersh();
                hide();
                DataTemplate<ApproveItemBean> template = new DataTemplate<>(isRefersh, response.getData().getList());
                // Only an empty first page shows the empty state with a retry of this call; the
                // template is posted in every case.
                if (!template.hasData() && isRefersh) {
                    showEmpty(view -> queryHistory(isBohuiDetail, isRefersh, isHasList, applicantId, formId, formInstanceId));
                }
                templeteHistoryEvent.setValue(template);
            }
        });
    }

    /**
     * 查询任务数量
     */
    public void queryTaskamount() {
        // Fetches the pending task count. On success the bean goes to observers of this model, and
        // the amount is also broadcast on the default EventBus as a TaskAmountChangeEvent, so
        // screens without this model receive it too.
        request(mOkHttp.create(IApproveService.class).getTaskAmount())
                .subscribe(new BaseObserver<TaskAmountResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hide();
                        toast(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(TaskAmountResponse response) {
                        hide();
                        if (response.getData() != null){
                            taskAmountBeanSingleLiveEvent.setValue(response.getData());
                            EventBus.getDefault().post(new TaskAmountChangeEvent(response.getData().getAmount()));

                        }
                    }
                });
    }

    public void reSubmitDataEdit(boolean isContainsCc, FormDetail formDetail, ArrayList<ApproveGridLayoutInfo> ccUsersArraylist) {
        formDetail.setVersion(formDetail.getVersion());
        formDetail.setFormInstanceName( formDetail.getFormInstanceName());
        // Restores a form detail already in hand without a network call. The detail is stored for
        // submitFormInstance and its items are posted as they are, with no extra detail row added,
        // unlike in queryAvailableDetail.
        formDetailObservableField.set(formDetail);
        ArrayList<ApproveItemInfo> approveItemInfoArrayList = formDetail.getFormControlItemList();
        DataTemplate<ApproveItemInfo> template = new DataTemplate<>(approveItemInfoArrayList);
        applyFloorInfoEvent.setValue(template);

        // Recipients supplied by the caller take priority over server defaults. A non-empty list
        // is converted to CcUsersBean entries and posted with ccModify "1", which
        // ccUserListToContactList reads as not cancellable. Otherwise the server defaults are
        // fetched when the form has a process id; with neither, no recipients are posted.
        if (isContainsCc && ccUsersArraylist!=null && ccUsersArraylist.size()>0) {
            DefaultCcUsersBean defaultCcUsersBean = new DefaultCcUsersBean();
            defaultCcUsersBean.setCcModify("1");
            ArrayList<CcUsersBean> ccUsersBeanArrayList = new ArrayList<>();
            for (int i = 0 ; i<ccUsersArraylist.size() ; i++){
                CcUsersBean ccUsersBean = new CcUsersBean();
                ccUsersBean.setDuties(ccUsersArraylist.get(i).getDuties());
                ccUsersBean.setLogo(ccUsersArraylist.get(i).getLogo());
                ccUsersBean.setRealName(ccUsersArraylist.get(i).getRealName());
                // The cast narrows the id to int, so an id must fit in int range to come through
                // unchanged.
                ccUsersBean.setUserId((int) ccUsersArraylist.get(i).getUserId());
                ccUsersBeanArrayList.add(ccUsersBean);
            }
            defaultCcUsersBean.setCcUsers(ccUsersBeanArrayList);
            defaultCcUsersBeanSingleLiveEvent.setValue(defaultCcUsersBean);
        }else {
            if (!TextUtils.isEmpty(formDetail.getProcessId())){
                getDefaultCcUsers(formDetail.getProcessId());
            }
        }

    }
    /**
     * 提交表单信息,original是原始表单id和状态
     */
    public void submitFormInstance(String originalFormInstanceId, String originalFormInstanceStatus, boolean isDraft, List<ApproveItemInfo> approveItemInfos, List<ContactsInfo> copyList) {

        // Required fields are enforced only for a real submit, so a draft may be saved half
        // filled. When the check fails it has already toasted the missing field, and nothing is
        // sent.
        if (!isDraft) {
            if (!examinedIsMustPrint(approveItemInfos)) return;
        }

        // The applicant block needs the logged-in user; without one the call ends before any
        // loading view is shown.
        if (userInfo == null) return;

        showLoading();
        SubmitApplyInfo submitApplyInfo = new SubmitApplyInfo();

        // Copy recipients are sent as their aid values in string form, in list order.
        ArrayList<String> copy = new ArrayList<>();
        for (int i = 0; i < copyList.size(); i++) {
            copy.add(String.valueOf(copyList.get(i).getAid()));
        }
        submitApplyInfo.setCcUsers(copy);

        SubmitFormInstanceBean submitFormInstanceBean = new SubmitFormInstanceBean();
        Applicant applicant = new Applicant();
        if (!TextUtils.isEmpty(userInfo.getRealName())) {
            applicant.setName(userInfo.getRealName());
        }
        // Name and department are left unset when empty. The logo falls back to an empty string,
        // and the user id is always sent.
        applicant.setLogoUrl(TextUtils.isEmpty(userInfo.getLogo()) ? "" : userInfo.getLogo());
        applicant.setUserId(String.valueOf(userInfo.getUserId()));
        if (!TextUtils.isEmpty(userInfo.getDeptString())) {
            applicant.setOrgName(userInfo.getDeptString());
        }
        submitFormInstanceBean.setApplicant(applicant);

        // Precondition: formDetailObservableField must already hold a detail from
        // queryAvailableDetail or reSubmitDataEdit, because get() returning null here would throw.
        submitFormInstanceBean.setProcessId(formDetailObservableField.get().getProcessId());
        // The form name is preferred, and the instance name is used only when the form name is
        // null. The version is taken when it is non-zero, else the form version: version 0 with
        // formVersion 3 sends 3, while version 5 sends 5.
        submitFormInstanceBean.setFormInstanceName(formDetailObservableField.get().getFormName() == null ? formDetailObservableField.get().getFormInstanceName() : formDetailObservableField.get().getFormName());
        submitFormInstanceBean.setFormVersion(0 == (formDetailObservableField.get().getVersion()) ? formDetailObservableField.get().getFormVersion() : formDetailObservableField.get().getVersion());
        submitFormInstanceBean.setFormId(formDetailObservableField.get().getFormId());
        // The original instance id and status are attached only when non-empty.
        if (!TextUtils.isEmpty(originalFormInstanceId)) {
            submitFormInstanceBean.setOriginalFormInstanceId(originalFormInstanceId);
        }
        if (!TextUtils.isEmpty(originalFormInstanceStatus)) {
            submitFormInstanceBean.setOriginalFormInstanceStatus(originalFormInstanceStatus);
        }
        // A draft save carries the id stored by an earlier save, so repeat saves of one form send
        // the same id.
        if (isDraft && !TextUtils.isEmpty(draftId.get())) {
            submitFormInstanceBean.setId(draftId.get());
        }

        submitFormInstanceBean.setFormControlItemList(approveItemInfos);
        Observable<SubmitFormResponse> observable = null;
        // Drafts go to saveForminstance. A submit goes to submitForminstance and also passes
        // draftId when one is held.
        if (isDraft){
            observable = mOkHttp.create(IApproveService.class).saveForminstance(new SubmitFormInstanceRequest(submitFormInstanceBean, submitApplyInfo));
        }else {
            if (!TextUtils.isEmpty(draftId.get())) {
                observable = mOkHttp.create(IApproveService.class).submitForminstance(new SubmitFormInstanceRequest(submitFormInstanceBean, submitApplyInfo, draftId.get()));
            } else {
                observable = mOkHttp.create(IApproveService.class).submitForminstance(new SubmitFormInstanceRequest(submitFormInstanceBean, submitApplyInfo));
            }
        }

        request(observable).subscribe(new BaseObserver<SubmitFormResponse>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hide();
                toast(e.getMessage());
            }

            @Override
            protected void onSuccess(SubmitFormResponse response) {
                // Success is announced with the server's message and with an ApproveListEvent(0)
                // on EventBus. A draft save stores the returned id in draftId and keeps the screen
                // open, while a submit closes it.
                toast(response.getMessage());
                EventBus.getDefault().post(new ApproveListEvent(0));
                if (isDraft){
                    draftId.set(response.getData().getId());
                }else {
                    close();
                }
                hide();
            }
        });
    }
}
