/*
 * Approval application screen that loads a form, lets the user fill it, and submits it or saves it
 * as a draft. initToolbarView reads launch flags from a "bundle" extra and either has
 * ApproveViewModel query the form detail or rebuild it from saved JSON. ApplyAdapter is then
 * filled from the view model's floor-info event, and the copier list is built from its default cc
 * users event. Contact, department and associated-form pickers report back through EventBus, and
 * each handler writes the picks into the control addressed by position fields held in the view
 * model. Submit and the save dialog both pass the adapter items and copiers to submitFormInstance,
 * as a final submission or as a draft.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.decoration.HorizontalDecoration;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ActApplyBinding;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.ControlItemCharacterListBean;
import com.ralvanix.oa.model.bean.DefaultCcUsersBean;
import com.ralvanix.oa.model.bean.FormAssoicateBean;
import com.ralvanix.oa.model.bean.FormDetail;
import com.ralvanix.oa.model.event.ChooseFormAssoicateEvent;
import com.ralvanix.oa.model.event.ContactSelectedDeptEvent;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.adapter.AddCopierAdapter;
import com.ralvanix.oa.view.adapter.ApplyAdapter;
import com.ralvanix.oa.view.dialog.ApplySaveDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请页
 *
 */
@Route(path = "/approve/commit/act")
public class ApplyAty extends BaseImageChooseActivity {

    /**
     * Filled by the ARouter injector before super.onCreate. It is only used when the screen is
     * neither a draft nor flagged valid, and is not a resubmission without a bundle form id.
     */
    protected String formId;


    /**
     * Launch values read from the "bundle" extra in initToolbarView. With no bundle they keep null
     * strings and false flags, which sends setup to a query for formId.
     */
    private String bundleFormId;
    private String formInstanceId;
    private boolean draft;
    private boolean valid;
    private ApplyAdapter applyAdapter;
    private AddCopierAdapter copierAdapter;
    private String formDetailJson;
    private boolean reSubmit;
    /**
     * Copy recipients saved with a draft. The bundle read replaces this empty list and leaves null
     * when the key is missing, which bindCcUsers checks for.
     */
    private ArrayList<ApproveGridLayoutInfo> ccList = new ArrayList<>();

    /**
     * Passed unchanged to submitFormInstance on final submit; a draft save sends empty strings
     * instead.
     */
    private String originalFormInstanceId;
    private String originalFormInstanceStatus;
    /**
     * Built on first use in showSaveDialog and reused on later opens.
     */
    private ApplySaveDialog saveDialog;

    /**
     * Activity-scoped, so every call returns the same ApproveViewModel; createViewModel supplies
     * it as the viewModel that the rest of this class casts.
     */
    protected ApproveViewModel obtainApproveViewModel() {
        return ViewModelProviders.of(this).get(ApproveViewModel.class);
    }

    /**
     * 点击输入框以外的区域时清除焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press start is checked, and only when an EditText has focus. Raw screen
        // coordinates are compared with the field's global visible rect, so a field spanning y
        // 100–200 loses focus on a touch at y 500. The event is always passed on, so the touched
        // view still handles it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && v instanceof EditText) {
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Turns each picked associated form into a grid item with logo, applicant name, id, instance
     * name and approval number. The result replaces the target control's whole value list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleChooseFormAssEvent(ChooseFormAssoicateEvent event) {
        ArrayList<FormAssoicateBean> list = event.getList();
        ArrayList<ApproveGridLayoutInfo> arr = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ApproveGridLayoutInfo itemGrid = new ApproveGridLayoutInfo();
            itemGrid.setLogo(list.get(i).getLogo());
            itemGrid.setApplicantName(list.get(i).getApplicantName());
            itemGrid.setId(list.get(i).getId());
            itemGrid.setInstanceName(list.get(i).getInstanceName());
            itemGrid.setApprovalNumber(list.get(i).getApprovalNumber());
            arr.add(itemGrid);
        }
        // An outClickPosition of -1 means the pick started from a control inside a detail group.
        // outDetailsPosition selects the adapter item, detailsListClickPosition the row of the
        // group and detailsClickPosition the control in that row, so 3, 1, 0 reaches item 3, row
        // 1, control 0. The whole list is redrawn because that nested control has no adapter
        // position of its own.
        if (((ApproveViewModel) viewModel).outClickPosition.get() == -1) {
            //明细中的控件
            ApproveItemInfo approveItemInfo = applyAdapter.getItems().get(((ApproveViewModel) viewModel).outDetailsPosition.get());
            ArrayList<ArrayList<ApproveItemInfo>> controlItemValueArrBeanArr = approveItemInfo.getControlItemDetailValueArr();
            ArrayList<ApproveItemInfo> detailValueArr = controlItemValueArrBeanArr.get(((ApproveViewModel) viewModel).detailsListClickPosition.get());
            ApproveItemInfo info = detailValueArr.get(((ApproveViewModel) viewModel).detailsClickPosition.get());
            info.setControlItemValueArr(arr);
            applyAdapter.notifyDataSetChanged();
        } else {
            // A top-level control sits at outClickPosition, so only that one adapter row is
            // refreshed.
            ApproveItemInfo approveItemInfo = applyAdapter.getItem(((ApproveViewModel) viewModel).outClickPosition.get());
            approveItemInfo.setControlItemValueArr(arr);
            applyAdapter.notifyItemChanged(((ApproveViewModel) viewModel).outClickPosition.get());
        }
    }

    /**
     * With isClickAddCopy set, the picked users become the whole copier list. Otherwise they
     * replace the value list of the control addressed as in handleChooseFormAssEvent, each user
     * keeping pcode, aid as a string, name and logo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSelectUserEvent(ContactSelectedUserEvent event) {
        if (((ApproveViewModel) viewModel).isClickAddCopy.get()) {
            //抄送人
            ArrayList<ContactsInfo> list = new ArrayList<>(event.getList());
            // The copier adapter exists by then: the add cell that starts this pick is part of its
            // list.
            copierAdapter.setItems(list);
        } else {
            if (((ApproveViewModel) viewModel).outClickPosition.get() == -1) {
                //明细中的控件
                ArrayList<ArrayList<ApproveGridLayoutInfo>> controlItemValueArrBeanArr = new ArrayList<>();
                ArrayList<ApproveGridLayoutInfo> itemArr = new ArrayList<>();
                List<ContactsInfo> resultUsers = event.getList();
                for (int i = 0; i < resultUsers.size(); i++) {
                    ApproveGridLayoutInfo itemInfo = new ApproveGridLayoutInfo();
                    itemInfo.setPcode(resultUsers.get(i).getPcode());
                    itemInfo.setAid(String.valueOf(resultUsers.get(i).getAid()));
                    itemInfo.setName(resultUsers.get(i).getName());
                    itemInfo.setLogo(resultUsers.get(i).getLogo());
                    itemArr.add(itemInfo);
                }
                ApproveItemInfo approveItemInfo = applyAdapter.getItems().get(((ApproveViewModel) viewModel).outDetailsPosition.get());
                ArrayList<ArrayList<ApproveItemInfo>> controlItemDetailValueArr = approveItemInfo.getControlItemDetailValueArr();
                ArrayList<ApproveItemInfo> detailValueArr = controlItemDetailValueArr.get(((ApproveViewModel) viewModel).detailsListClickPosition.get());
                ApproveItemInfo detailItem = detailValueArr.get(((ApproveViewModel) viewModel).detailsClickPosition.get());
                // The new picks replace any earlier ones on this control rather than being
                // appended.
                detailItem.setControlItemValueArr(itemArr);
                applyAdapter.notifyDataSetChanged();
            } else {
                ArrayList<ArrayList<ApproveGridLayoutInfo>> controlItemValueArrBeanArr = new ArrayList<>();
                ArrayList<ApproveGridLayoutInfo> itemArr = new ArrayList<>();
                List<ContactsInfo> resultUsers = event.getList();
                for (int i = 0; i < resultUsers.size(); i++) {
                    ApproveGridLayoutInfo itemInfo = new ApproveGridLayoutInfo();
                    itemInfo.setPcode(resultUsers.get(i).getPcode());
                    itemInfo.setAid(String.valueOf(resultUsers.get(i).getAid()));
                    itemInfo.setName(resultUsers.get(i).getName());
                    itemInfo.setLogo(resultUsers.get(i).getLogo());
                    itemArr.add(itemInfo);
                }
                ApproveItemInfo approveItemInfo = applyAdapter.getItem(((ApproveViewModel) viewModel).outClickPosition.get());
                approveItemInfo.setControlItemValueArr(itemArr);
                applyAdapter.notifyItemChanged(((ApproveViewModel) viewModel).outClickPosition.get());
            }
        }
    }

    /**
     * Department picks use the same -1 detail addressing as user picks but never go to the copier
     * list. Each entry keeps pcode, acode, name, unid and aid, without a logo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSelectedDeptEvent(ContactSelectedDeptEvent event) {
        if (((ApproveViewModel) viewModel).outClickPosition.get() == -1) {
            //明细中的控件
            ArrayList<ArrayList<ApproveGridLayoutInfo>> controlItemValueArrBeanArr = new ArrayList<>();
            ArrayList<ApproveGridLayoutInfo> itemArr = new ArrayList<>();
            List<ContactsInfo> resultUsers = event.getList();
            for (int i = 0; i < resultUsers.size(); i++) {
                ApproveGridLayoutInfo itemInfo = new ApproveGridLayoutInfo();
                itemInfo.setPcode(resultUsers.get(i).getPcode());
                itemInfo.setAcode(resultUsers.get(i).getAcode());
                itemInfo.setName(resultUsers.get(i).getName());
                itemInfo.setUnid(resultUsers.get(i).getUnid());
                itemInfo.setAid(String.valueOf(resultUsers.get(i).getAid()));
                itemArr.add(itemInfo);
            }
            ApproveItemInfo approveItemInfo = applyAdapter.getItems().get(((ApproveViewModel) viewModel).outDetailsPosition.get());
            ArrayList<ArrayList<ApproveItemInfo>> controlItemDetailValueArr = approveItemInfo.getControlItemDetailValueArr();
            ArrayList<ApproveItemInfo> detailValueArr = controlItemDetailValueArr.get(((ApproveViewModel) viewModel).detailsListClickPosition.get());
            ApproveItemInfo detailItem = detailValueArr.get(((ApproveViewModel) viewModel).detailsClickPosition.get());
            detailItem.setControlItemValueArr(itemArr);
            applyAdapter.notifyDataSetChanged();
        } else {
            ArrayList<ArrayList<ApproveGridLayoutInfo>> controlItemValueArrBeanArr = new ArrayList<>();
            ArrayList<ApproveGridLayoutInfo> itemArr = new ArrayList<>();
            List<ContactsInfo> resultUsers = event.getList();
            for (int i = 0; i < resultUsers.size(); i++) {
                ApproveGridLayoutInfo itemInfo = new ApproveGridLayoutInfo();
                itemInfo.setPcode(resultUsers.get(i).getPcode());
                itemInfo.setAcode(resultUsers.get(i).getAcode());
                itemInfo.setName(resultUsers.get(i).getName());
                itemInfo.setUnid(resultUsers.get(i).getUnid());
                itemInfo.setAid(String.valueOf(resultUsers.get(i).getAid()));
                itemArr.add(itemInfo);
            }
            ApproveItemInfo approveItemInfo = applyAdapter.getItem(((ApproveViewModel) viewModel).outClickPosition.get());
            approveItemInfo.setControlItemValueArr(itemArr);
            applyAdapter.notifyItemChanged(((ApproveViewModel) viewModel).outClickPosition.get());
        }
    }


    /**
     * 配置
     */
    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        // Lets the picker events reach the handlers above; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        ((ActApplyBinding) binding).setViewModel((ApproveViewModel) viewModel);
        Intent in = getIntent();
        // The extras class loader is set before anything is read from the intent, so parcelable
        // entries in the bundle such as ccList can be unpacked.
        in.setExtrasClassLoader(ControlItemCharacterListBean.class.getClassLoader());
        in.setExtrasClassLoader(ApproveItemInfo.class.getClassLoader());

        Bundle bundle = in.getBundleExtra("bundle");
        // Without a bundle every launch field keeps its default.
        if (bundle != null) {
            bundleFormId = bundle.getString("formid");
            reSubmit = bundle.getBoolean("isReSubmit");
            formDetailJson = bundle.getString("formDetail");
            formInstanceId = bundle.getString("formInstId");
            draft = bundle.getBoolean("isDraft");
            valid = bundle.getBoolean("isValids");
            ccList = bundle.getParcelableArrayList("ccList");
            originalFormInstanceId = bundle.getString("originalFormInstanceId");
            originalFormInstanceStatus = bundle.getString("originalFormInstanceStatus");
        }
        // Not a draft and valid queries bundleFormId with formInstanceId as the third argument.
        // Not a draft, not valid, a resubmission and no bundle form id rebuilds the form from
        // formDetailJson with no copiers. Any other non-draft case queries the routed formId. A
        // draft stores its instance id as draftId, then either queries with it as the second
        // argument (valid) or rebuilds from the JSON with the saved ccList.
        if (!draft) {
            if (valid) {
                ((ApproveViewModel) viewModel).queryAvailableDetail(bundleFormId, "", formInstanceId);
            } else {
                if (TextUtils.isEmpty(bundleFormId) && reSubmit) {
                    ((ApproveViewModel) viewModel).reSubmitDataEdit(draft, new Gson().fromJson(formDetailJson, FormDetail.class), new ArrayList<>());
                } else {
                    ((ApproveViewModel) viewModel).queryAvailableDetail(formId, "", formInstanceId);
                }
            }

        } else {
            //草稿箱
            ((ApproveViewModel) viewModel).draftId.set(formInstanceId);
            if (valid) {
                ((ApproveViewModel) viewModel).queryAvailableDetail(bundleFormId, formInstanceId, "");
            } else {
                ((ApproveViewModel) viewModel).reSubmitDataEdit(draft, new Gson().fromJson(formDetailJson, FormDetail.class), ccList);
            }
        }

        //返回
        ((ActApplyBinding) binding).toolbar.closeView.setOnClickListener(this::onCloseClicked);
        ((ActApplyBinding) binding).toolbar.backView.setOnClickListener(this::onBackClicked);
        ((ActApplyBinding) binding).toolbar.titleView.setText("申请");
        ((ActApplyBinding) binding).toolbar.rightView.setText("更多");
        ((ActApplyBinding) binding).toolbar.rightView.setOnClickListener(this::showSaveDialog);

        ((ActApplyBinding) binding).swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        ((ActApplyBinding) binding).swipeTarget.addItemDecoration(new HorizontalDecoration(1));
        // Built only once, so a repeated call keeps the items already loaded.
        if (applyAdapter == null) {
            applyAdapter = new ApplyAdapter(this, (ApproveViewModel) viewModel);
            ((ActApplyBinding) binding).swipeTarget.setAdapter(applyAdapter);
        }

        ((ActApplyBinding) binding).addGuideRecycle.setLayoutManager(new GridLayoutManager(this, 5));
        ((ApproveViewModel) viewModel).getApplyFloorInfoEvent().observe(this, this::applyFloorInfo);
        ((ApproveViewModel) viewModel).getDefaultCcUsersBeanSingleLiveEvent().observe(this, this::bindCcUsers);


        // throttleFirst lets the first tap through and drops taps for the next two seconds, so
        // taps at 0 s, 1 s and 2.5 s submit at 0 s and 2.5 s only.
        addDisposable(RxView.clicks(((ActApplyBinding) binding).submit)
                //过滤，2秒内只有一个可点击
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(this::submitForm));
        ((ActApplyBinding) binding).swipeTarget.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        });
        ((ActApplyBinding) binding).addGuideRecycle.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        });
        ((ActApplyBinding) binding).swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The input method service is taken from the application context. When no view has
                // focus nothing is done, otherwise the keyboard is hidden and focus cleared on
                // every scroll state change.
                InputMethodManager imm = (InputMethodManager) ApplyAty.this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    getCurrentFocus().clearFocus();
                }
            }
        });
    }

    /**
     * Runs when the default cc users arrive and is the only place copierAdapter is assigned, so
     * submit and draft save do nothing before it runs. Defaults are converted through
     * ccUserListToContactList with the ccModify value. For an editable draft, the saved recipients
     * then replace them, mapping userId to aid and realName to name and keeping the logo.
     */
    private void bindCcUsers(DefaultCcUsersBean defaultCcUsersBean) {
        // A ccModify of "0" locks the copier list; with no default cc users the section is hidden
        // and the (empty) copier list is still there for submit.
        if ("0".equals(defaultCcUsersBean.getCcModify())) {
            //0不可编辑
            if (defaultCcUsersBean.getCcUsers() != null && defaultCcUsersBean.getCcUsers().size() > 0) {
                copierAdapter = new AddCopierAdapter((ApproveViewModel) viewModel, false, new ArrayList<>());
                ((ActApplyBinding) binding).addGuideRecycle.setAdapter(copierAdapter);
            } else {
                copierAdapter = new AddCopierAdapter((ApproveViewModel) viewModel, false, new ArrayList<>());
                ((ActApplyBinding) binding).addGuideCons.setVisibility(View.GONE);
            }
        } else {
            //非0可编辑
            copierAdapter = new AddCopierAdapter((ApproveViewModel) viewModel, true, new ArrayList<>());
            ((ActApplyBinding) binding).addGuideRecycle.setAdapter(copierAdapter);
        }
        // Runs for every ccModify value, so a locked list with defaults shows them as well.
        if (defaultCcUsersBean.getCcUsers() != null && defaultCcUsersBean.getCcUsers().size() > 0) {
            copierAdapter.setItems(((ApproveViewModel) viewModel).ccUserListToContactList(defaultCcUsersBean.getCcUsers(), defaultCcUsersBean.getCcModify()));
        }
        // a draft comes back with the copy recipients it was saved with, where they may be changed
        if (draft && !"0".equals(defaultCcUsersBean.getCcModify()) && ccList != null
                && ccList.size() > 0) {
            ArrayList<ContactsInfo> saved = new ArrayList<>();
            for (ApproveGridLayoutInfo info : ccList) {
                ContactsInfo contact = new ContactsInfo();
                contact.setAid(info.getUserId());
                contact.setName(info.getRealName());
                contact.setLogo(info.getLogo());
                saved.add(contact);
            }
            copierAdapter.setItems(saved);
        }

    }

    /**
     * Replaces every form item at once with the event's list, which is cast unchecked to the
     * adapter's item type.
     */
    private void applyFloorInfo(BaseEmptyViewModel.DataTemplate list) {
        applyAdapter.setItems((List) list.list);
    }

    /**
     * The Unit argument is the RxView click emission and is not read. A final submission sends the
     * draft flag false plus the original instance id and status. Nothing is sent while
     * copierAdapter is null or either adapter returns a null items list.
     */
    private void submitForm(Unit o) throws Exception {
        if (copierAdapter != null && copierAdapter.getItems() != null && applyAdapter.getItems() != null) {
            List<ApproveItemInfo> approveItemInfos = applyAdapter.getItems();
            List<ContactsInfo> list = copierAdapter.getItems();
            ((ApproveViewModel) viewModel).submitFormInstance(originalFormInstanceId,originalFormInstanceStatus,false, approveItemInfos, list);
        }
    }


    private void showSaveDialog(View v) {
        // The dialog is shown only if not already visible, and the save view's listener is set
        // again on every open, replacing the previous one.
        if (saveDialog == null) {
            saveDialog = new ApplySaveDialog(this, (ApproveViewModel) viewModel);
        }
        if (!saveDialog.isShowing()) {
            saveDialog.show();
        }
        saveDialog.getSaveView().setOnClickListener(this::submitDraftAndDismiss);
    }

    private void submitDraftAndDismiss(View v) {
        // Saves as a draft with empty original-instance values. The dialog is dismissed only when
        // the save was sent, so it stays open while the copier adapter is missing.
        if (copierAdapter != null && copierAdapter.getItems() != null && applyAdapter.getItems() != null) {
            List<ApproveItemInfo> approveItemInfos = applyAdapter.getItems();
            List<ContactsInfo> list = copierAdapter.getItems();
            ((ApproveViewModel) viewModel).submitFormInstance("","",true, approveItemInfos, list);
            saveDialog.dismiss();
        }
    }


    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainApproveViewModel();
    }

    /**
     * Back only finishes this screen, while close goes through the base class's closeActivity.
     */
    private void onBackClicked(View view) {
        finish();
    }

    private void onCloseClicked(View view) {
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_apply;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so formId is already read from the intent when
        // base-class creation starts.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initToolbarView, so no picker event reaches this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
