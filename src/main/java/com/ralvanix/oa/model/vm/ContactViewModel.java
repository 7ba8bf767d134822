/*
 * Backs the contact screens: it loads a tree of departments and users, caches it in a local
 * database and publishes results through LiveData events for the view to render. contactList
 * checks the network first; online it asks the server for the contact-book version, offline it
 * reads the cache through searchDBToView. The fetched version is only published; compare and
 * insertNetToDB are separate public steps that decide whether the cache is stale and refill it.
 * Search, user detail lookup, department removal confirmation and navigation to search or preview
 * screens are thin request-and-publish wrappers around the same state.
 */
package com.ralvanix.oa.model.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.fileuploader.log.Logger;
import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.model.vm.BaseRefreshViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.jh.tool.NetTool;
import com.jh.widget.dialog.ConfirmDialog;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.api.ICommomService;
import com.ralvanix.oa.model.api.IContactService;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.ContactsUserInfo;
import com.ralvanix.oa.model.bean.VersionsInfo;
import com.ralvanix.oa.model.entity.Contacts;
import com.ralvanix.oa.model.entity.Versions;
import com.ralvanix.oa.model.request.ContactGetUserInfoRequest;
import com.ralvanix.oa.model.request.ContactRequest;
import com.ralvanix.oa.model.request.SearchContactsRequest;
import com.ralvanix.oa.model.request.VersionRequest;
import com.ralvanix.oa.model.response.ContactResponse;
import com.ralvanix.oa.model.response.ContactsUserInfoResponse;
import com.ralvanix.oa.model.response.SearchContactsResponse;
import com.ralvanix.oa.model.response.VersionResponse;
import com.ralvanix.oa.setting.ContactsDaoUtils;
import com.ralvanix.oa.setting.VersionsDaoUtils;
import com.ralvanix.oa.view.adapter.ContactsSelectedHeadImgAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人视图对象
 **/

public class ContactViewModel extends BaseRefreshViewModel {
    /**
     * Must be set through setContext before contactList or deleteDept, since the network check and
     * the confirmation dialog both take it.
     */
    private Context context;
    /**
     * Shared by the cache path and the network path, so the view gets one list stream whichever
     * source answered.
     */
    MutableLiveData<BaseEmptyViewModel.DataTemplate<ContactsInfo>> dataTemplateMutableLiveData = new MutableLiveData<>();
    private SingleLiveEvent<ContactsInfo> contactsInfoSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Declared as MutableLiveData but holds a SingleLiveEvent; search results are posted here,
     * apart from the main list.
     */
    MutableLiveData<BaseEmptyViewModel.DataTemplate<ContactsInfo>> searchContactsInfoSingleLiveEvent = new SingleLiveEvent<>();
    public ObservableField<String> keyWord = new ObservableField<>();
    private SingleLiveEvent<ContactsInfo> deleteDept = new SingleLiveEvent<>();
    /**
     * Sent with every contact-list request alongside code.
     */
    public String type = "1";
    /**
     * Query key for both the server request and the cache lookups; set by the contactList
     * overloads that take a code.
     */
    public String code;
    /**
     * Accumulator that getContacts appends to; insertNetToDB replaces it with a fresh list before
     * each flatten so rows from earlier runs are not saved twice.
     */
    List<Contacts> contactsList = new ArrayList<>();
    ContactsDaoUtils contactsDaoUtils;
    /**
     * Current title node: replaced by searchDBToView or insertNetToDB, read by getUpdateTitleObj
     * and published by updateTitle.
     */
    ContactsInfo contactsInfo = new ContactsInfo();

    public ObservableField<Boolean> selectedUser = new ObservableField<>(false);
    public ObservableField<Integer> userCount = new ObservableField<>();
    public ObservableField<Boolean> selectedDept = new ObservableField<>(false);
    public ObservableField<Integer> deptCount = new ObservableField<>();
    public ObservableField<Boolean> multipleDept = new ObservableField<>(false);

    private RecyclerView recyclerViewHead;

    private MutableLiveData<VersionsInfo> versionsInfoMutableLiveData = new MutableLiveData<>();
    private SingleLiveEvent<ContactsUserInfo> contactsUserInfoSingleLiveEvent = new SingleLiveEvent<>();

    private VersionsDaoUtils versionsDaoUtils;

    public ContactViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Copies the nine scalar fields of a cached row into the interface bean, mapping the row id to
     * aid; children are not rebuilt, so each row yields a flat item.
     */
    private ContactsInfo dbTableToInterfaceData(Contacts contacts) {
        ContactsInfo contactsInfo = new ContactsInfo();
        contactsInfo.setAid(contacts.getId());
        contactsInfo.setUnid(contacts.getUnid());
        contactsInfo.setAcode(contacts.getAcode());
        contactsInfo.setPcode(contacts.getPcode());
        contactsInfo.setName(contacts.getName());
        contactsInfo.setType(contacts.getType());
        contactsInfo.setUserCount(contacts.getUserCount());
        contactsInfo.setLogo(contacts.getLogo());
        contactsInfo.setOrgSort(contacts.getOrgSort());
        return contactsInfo;
    }

    /**
     * Flattens the tree level by level: each call appends every node of the current level, gathers
     * all their children, then recurses once on that next level. Example: called with [A, B] where
     * A has child A1, contactsList gains A, B, then A1. Recursion depth equals tree depth; a level
     * with no children stops it.
     */
    final void getContacts(ArrayList<ContactsInfo> contactsInfos) {
        ArrayList<ContactsInfo> tempContactsInfos = new ArrayList<>();
        for (ContactsInfo contactsInfo : contactsInfos) {
            contactsList.add(interfaceDataToDBTable(contactsInfo));
            if (contactsInfo.getChildren() != null && contactsInfo.getChildren().size() > 0) {
                tempContactsInfos.addAll(contactsInfo.getChildren());
            }
        }
        if (tempContactsInfos.size() > 0) getContacts(tempContactsInfos);
    }

    /**
     * Inverse of dbTableToInterfaceData over the same nine fields, aid becoming the row id;
     * children are dropped, which is why getContacts walks them separately.
     */
    final Contacts interfaceDataToDBTable(ContactsInfo contactsInfo) {
        Contacts contacts = new Contacts();
        contacts.setId(contactsInfo.getAid());
        contacts.setUnid(contactsInfo.getUnid());
        contacts.setAcode(contactsInfo.getAcode());
        contacts.setPcode(contactsInfo.getPcode());
        contacts.setName(contactsInfo.getName());
        contacts.setType(contactsInfo.getType());
        contacts.setUserCount(contactsInfo.getUserCount());
        contacts.setLogo(contactsInfo.getLogo());
        contacts.setOrgSort(contactsInfo.getOrgSort());
        return contacts;
    }


    /**
     * Offline and error fallback: shows the cached rows for the current code and, when a row
     * matches the code itself, makes it the title node. If the code matches no row, the previous
     * title node is kept.
     */
    final void searchDBToView() {
        contactsDaoUtils = new ContactsDaoUtils();
        ArrayList<ContactsInfo> contactsInfos = new ArrayList<>();
        // Local list, distinct from the contactsList field used for saving.
        List<Contacts> contactsList = contactsDaoUtils.queryByAccount(code);
        // Runs the code query twice, once to test for a match and once to take the first row.
        if (contactsDaoUtils.queryByCode(code).size() > 0)
            contactsInfo = dbTableToInterfaceData(contactsDaoUtils.queryByCode(code).get(0));
        for (Contacts contacts : contactsList) {
            ContactsInfo contactsInfo = dbTableToInterfaceData(contacts);
            contactsInfos.add(contactsInfo);
        }
        DataTemplate<ContactsInfo> dataTemplate = new DataTemplate<>(contactsInfos);
        dataTemplateMutableLiveData.setValue(dataTemplate);

    }

    public void closeYm(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * Decides whether the cached contact book is stale. With no stored row for this version id it
     * inserts one and returns true. Otherwise it returns true only when the stored number is
     * lower; e.g. stored 3 and incoming 5 updates the row, wipes every cached contact and returns
     * true, while stored 5 and incoming 5 writes nothing and returns false. Insert and update
     * failures are only logged and do not change the result.
     */
    public boolean compare(VersionsInfo versionsInfo) {
        versionsDaoUtils = new VersionsDaoUtils();
        boolean needUpdate;
        Versions temp = versionsDaoUtils.loadVersion(versionsInfo.getVersionId());
        Versions versions = new Versions();
        versions.setId(versionsInfo.getVersionId());
        versions.setStatus(versionsInfo.getStatus());
        versions.setType(versionsInfo.getType());
        versions.setVersion(versionsInfo.getVersion());
        if (temp == null) {
            needUpdate = true;
            if (versionsDaoUtils.insertVersion(versions))
                Logger.log("ContactViewModel", "插入通讯录版本 成功");
            else Logger.log("ContactViewModel", "插入通讯录版本 失败");
        } else {
            needUpdate = temp.getVersion() < versionsInfo.getVersion();
            if (needUpdate) {
                if (versionsDaoUtils.updateVersion(versions))
                    Logger.log("ContactViewModel", "更新通讯录版本 成功");
                else Logger.log("ContactViewModel", "更新通讯录版本 失败");
                // Clearing the cache here leaves it empty until insertNetToDB(true) refills it.
                contactsDaoUtils = new ContactsDaoUtils();
                contactsDaoUtils.deleteAllContacts();
            }
        }
        return needUpdate;
    }

    /**
     * Reuses the code already stored; until one is set it is null.
     */
    public void contactList() {
        // 网络可用
        if (NetTool.isNetworkAvailable(context)) {
            getVersion();
        } // 网络不可用，取本地数据
        else searchDBToView();
    }

    public void contactList(String code) {
        this.code = code;
        // 网络可用
        if (NetTool.isNetworkAvailable(context)) {
            getVersion();
        } // 网络不可用，取本地数据
        else searchDBToView();
    }

    /**
     * Skips the network check and the version step and fetches directly with isUpdateUser false,
     * so the result is shown but never written to the cache; isContinue is not read.
     */
    public void contactList(String code, boolean isContinue) {
        this.code = code;
        insertNetToDB(false);
    }

    // 删除部门
    public void deleteDept(ContactsInfo contactsInfo) {
        // Nothing is deleted here: on confirm the item is only posted to deleteDept for an
        // observer to act on, and cancel posts nothing.
        new ConfirmDialog(context, isConfirm -> {
            if (!isConfirm) return;
            deleteDept.setValue(contactsInfo);
        }, R.string.delete_all, R.string.cancel, R.string.sure).show();
    }

    public void getContactUserInfo(long uid) {
        showLoading();
        // Passes the literal "1" along with the user id in the request.
        request(mOkHttp.create(IContactService.class).searchUserInfo(new ContactGetUserInfoRequest("1", uid)))
                .subscribe(new BaseObserver<ContactsUserInfoResponse>() {
                    @Override
                    protected void error(Throwable e) {
                        hide();
                        super.error(e);
                        toast(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(ContactsUserInfoResponse response) {
                        hide();
                        // A null payload ends with the spinner hidden and no event posted.
                        if (response.getData() == null || response.getData() == null)
                            return;
                        contactsUserInfoSingleLiveEvent.setValue(response.getData());
                    }
                });
    }

    public SingleLiveEvent<ContactsInfo> getContactsInfoSingleLiveEvent() {
        return contactsInfoSingleLiveEvent;
    }

    public SingleLiveEvent<ContactsUserInfo> getContactsUserInfoSingleLiveEvent() {
        return contactsUserInfoSingleLiveEvent;
    }

    public MutableLiveData<DataTemplate<ContactsInfo>> getDataTemplateMutableLiveData() {
        return dataTemplateMutableLiveData;
    }

    public SingleLiveEvent<ContactsInfo> getDeleteDept() {
        return deleteDept;
    }

    public MutableLiveData<DataTemplate<ContactsInfo>> getSearchContactsInfoSingleLiveEvent() {
        return searchContactsInfoSingleLiveEvent;
    }


    /**
     * Returns the title node as last set, which is the empty default bean before any load.
     */
    public ContactsInfo getUpdateTitleObj() {
        return contactsInfo;
    }

    public void getVersion() {

        // Asks only for version type "1".
        ArrayList<String> types = new ArrayList<>();
        types.add("1");
        showLoading();//显示进度条
        request(mOkHttp.create(ICommomService.class).getVersion(new VersionRequest(types)))
                .subscribe(new BaseObserver<VersionResponse>() {

                    @Override
                    protected void error(Throwable e) {
                        hide();
                        super.error(e);
                        toast(e.getMessage());
                        // Network failure falls back to the cache so the screen still shows
                        // something.
                        searchDBToView();
                    }

                    @Override
                    protected void onSuccess(VersionResponse response) {
                        hide();
                        // Only the first version is published.
                        if (response.getData() == null || response.getData().isEmpty()) {
                            // Unlike the error path, an empty version list does not fall back to
                            // the cache; the list stays as it was.
                            toast("版本获取失败");
                            return;
                        }
                        versionsInfoMutableLiveData.setValue(response.getData().get(0));
                    }
                });
    }

    public MutableLiveData<VersionsInfo> getVersionsInfoMutableLiveData() {
        return versionsInfoMutableLiveData;
    }

    public void gotoSearchContactSelectView() {
        ARouter.getInstance()
                .build("/act/contactSelectSearch")
                .navigation();
    }

    public void gotoSearchContactView() {
        ARouter.getInstance()
                .build("/act/contactSearch")
                .navigation();
    }

    /**
     * The list must actually be an ArrayList, because it is cast to one for the bundle; any other
     * List type throws ClassCastException.
     */
    public void gotoSearchMulipleContactSelectView(List<ContactsInfo> selectedContactsInfos) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selectedUser", (ArrayList<? extends Parcelable>) selectedContactsInfos);
        ARouter.getInstance()
                .build("/act/contactMultipleSelectSearch")
                .withBundle("bundle", bundle)
                .navigation();
    }

    /**
     * 查看大图
     */
    public boolean headImagePreview(String path) {
        // A null path skips navigation, but true is returned either way.
        if (path != null) {
            ARouter.getInstance()
                    .build("/image/preview")
                    .withString("path", path)
                    .navigation();
        }
        return true;
    }

    // 从网络拉取数据插入数据库
    public void insertNetToDB(boolean isUpdateUser) {
        // Loading is not shown here, though both callbacks hide it and stop the refresh, so an
        // indicator started by an earlier step such as getVersion is cleared when this request
        // ends.
        request(mOkHttp.create(IContactService.class).contactList(new ContactRequest(code, type)))
                .subscribe(new BaseObserver<ContactResponse>() {

                    @Override
                    protected void error(Throwable e) {
                        hide();
                        super.error(e);
                        // On failure the cached data for the same code is shown instead.
                        searchDBToView();
                        stopRefersh();
                    }

                    @Override
                    protected void onSuccess(ContactResponse response) {
                        hide();
                        stopRefersh();
                        // A null root shows the empty view with a retry that reruns
                        // contactList(code), going through the version check again.
                        if (response.getData() == null || response.getData() == null) {
                            showEmpty(v -> contactList(code));
                            return;
                        }
                        // The view gets the root's children, not the root; the root itself becomes
                        // the title node.
                        DataTemplate<ContactsInfo> dataTemplate = new DataTemplate<>(isUpdateUser, response.getData().getChildren());
                        contactsInfo = response.getData();
                        dataTemplateMutableLiveData.setValue(dataTemplate);

                        if (isUpdateUser) {
                            Logger.log("ContactViewModel", "更新通讯录");
                            contactsDaoUtils = new ContactsDaoUtils();
                            // Fresh accumulator, then the root is added first and its descendants
                            // level by level, so saved rows run root, children, grandchildren.
                            // This runs after the list is already published, so a save failure is
                            // only logged.
                            contactsList = new ArrayList<>();
                            contactsList.add(interfaceDataToDBTable(response.getData()));
                            if (response.getData().getChildren() != null)
                                getContacts(response.getData().getChildren());
                            if (contactsDaoUtils.saveAllContacts(contactsList)) {
                                Logger.log("ContactViewModel", "插入通讯录 成功,多少条" + contactsList.size());
                            } else {
                                Logger.log("ContactViewModel", "插入通讯录 失败");
                            }
                        }
                    }
                });
    }

    public void scrollToPosition(ContactsSelectedHeadImgAdapter adapter) {
        // Only scrolls once there are more than six selected heads, jumping to the last index;
        // e.g. seven items scroll to position 6. With no RecyclerView set it does nothing.
        if (recyclerViewHead != null && adapter.getItemCount() > 6)
            recyclerViewHead.scrollToPosition(adapter.getItemCount() - 1);
    }

    // 搜索通讯录
    public void search(String key, List<ContactsInfo> selectedContactsInfo) {

        //显示进度条
        showLoading();
        request(mOkHttp.create(IContactService.class).searchContacts(new SearchContactsRequest(key)))
                .subscribe(new BaseObserver<SearchContactsResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        hide();
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(SearchContactsResponse response) {
                        hide();
                        // Null data, null groups or an empty list show the empty view with a retry
                        // of the same search.
                        if (response.getData() == null || response.getData() == null || response.getData().getOrgsCommon() == null || response.getData().getOrgsCommon().size() <= 0) {
                            showEmpty(v -> search(key, selectedContactsInfo));
                            return;
                        }
                        ArrayList<ContactsInfo> orgs = response.getData().getOrgsCommon();
                        // Each result is marked selected when its acode equals that of any already
                        // selected item, and every result gets showNext set. Example: selected
                        // acodes {A, C} and results A, B, C leave A and C selected and all three
                        // with showNext. Cost grows with results times selections.
                        for (int i = 0; i < orgs.size(); i++) {
                            for (int j = 0; j < selectedContactsInfo.size(); j++) {
                                if (selectedContactsInfo.get(j).getAcode().equals(orgs.get(i).getAcode()))
                                    orgs.get(i).setSelected(true);
                            }
                            orgs.get(i).setShowNext(true);
                        }

                        DataTemplate<ContactsInfo> dataTemplate = new DataTemplate<>(orgs);
                        searchContactsInfoSingleLiveEvent.setValue(dataTemplate);
                    }
                });
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setRecyclerViewHead(RecyclerView recyclerViewHead) {
        this.recyclerViewHead = recyclerViewHead;
    }

    /**
     * Updates only the first cached row for this user id; with no row the call does nothing. The
     * DAO is created lazily because no load may have created it yet.
     */
    public void updateHeadImg(String logo, long uid) {
        if (contactsDaoUtils == null) contactsDaoUtils = new ContactsDaoUtils();
        if (contactsDaoUtils.queryByUserId(uid).size() > 0) {
            Contacts contacts = contactsDaoUtils.queryByUserId(uid).get(0);
            contacts.setLogo(logo);
            if (contactsDaoUtils.updateContact(contacts))
                Logger.log("ContactViewModel", "更新通讯录头像 成功---");
            else Logger.log("ContactViewModel", "更新通讯录头像 失败---");
        }
    }

    /**
     * Same lookup as updateHeadImg, changing the name instead of the logo; the log text is shared
     * with that method.
     */
    public void updateRealName(String realName, long uid) {
        if (contactsDaoUtils == null) contactsDaoUtils = new ContactsDaoUtils();
        if (contactsDaoUtils.queryByUserId(uid).size() > 0) {
            Contacts contacts = contactsDaoUtils.queryByUserId(uid).get(0);
            contacts.setName(realName);
            if (contactsDaoUtils.updateContact(contacts))
                Logger.log("ContactViewModel", "更新通讯录头像 成功---");
            else Logger.log("ContactViewModel", "更新通讯录头像 失败---");
        }
    }

    /**
     * Republishes the current title node on demand; its value depends on which load ran last.
     */
    public void updateTitle() {
        contactsInfoSingleLiveEvent.setValue(contactsInfo);
    }

}
