/*
 * Lets the user pick several contacts by walking a department tree one level at a time, keeping
 * the picks as a row of head images and sending them back on confirm. initToolbarView loads the
 * ROOT level and wires two LiveData streams: each loaded list goes to onDataLoaded, and each
 * reported contact goes to pushContact, which records its acode in acodeHistory. Going back
 * reloads the second-last acode with loadingChildren set, and onDataLoaded then reapplies the
 * selection and pops the last acode. Selection changes from the search screen arrive over
 * EventBus, so the activity registers in initToolbarView and unregisters in onDestroy. Confirming
 * posts the head-image list as a ContactSelectedUserEvent.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.widget.recycler.MaxLinearLayoutManager;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyContactMultipleSelectBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.VersionsInfo;
import com.ralvanix.oa.model.event.ContactAllSelectedBtnEvent;
import com.ralvanix.oa.model.event.ContactCloseEvent;
import com.ralvanix.oa.model.event.ContactMutipleSearchUserEvent;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.model.vm.ContactViewModel;
import com.ralvanix.oa.view.adapter.ContactMultipleSelectAdapter;
import com.ralvanix.oa.view.adapter.ContactsSelectedHeadImgAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed at /act/contactMultipleSelect; callers pass the preselected contacts as the
 * "selectedUser" list inside a "bundle" extra.
 */
@Route(path = "/act/contactMultipleSelect")
public class ContactsMultipleSelectAty extends BaseBindingActivity<ContactViewModel, AtyContactMultipleSelectBinding> {

    /**
     * 已选择联系人
     */
    private ArrayList<ContactsInfo> selectedUsers = new ArrayList<>();
    /**
     * acode历史
     */
    private ArrayList<String> acodeHistory = new ArrayList<>();

    /**
     * Set only by the two back handlers before they reload the parent level. onDataLoaded reads it
     * to tell a back-navigation result from a forward load, and clears it after popping
     * acodeHistory.
     */
    private boolean loadingChildren = false;
    /**
     * 子集树深度
     */
    private int upTreeDepth = 2;
    /**
     * Shows the chosen contacts as head images; contactAdapter is constructed with it, and its
     * items are what confirm and search pass on.
     */
    private ContactsSelectedHeadImgAdapter headImgAdapter;
    private ContactMultipleSelectAdapter contactAdapter;
    /**
     * 当前联系人
     */
    private ContactsInfo currentContact = new ContactsInfo();
    /**
     * Breadth-first list of every node in the last reloaded tree, handed to syncSelection after a
     * department click; flattenContacts only appends, so it is replaced with a new list before
     * each fill.
     */
    private List<ContactsInfo> flatContacts = new ArrayList<>();

    /**
     * Mirrors the cancel button: true when showTitle makes it visible, which pushContact does for
     * any acode other than ROOT. onKeyDown uses it to choose between going up a level and
     * finishing.
     */
    private boolean isTopLevel = false;

    /**
     * 设置头部文字
     */
    private void showTitle(int cancel, String title) {
        // cancel is a View visibility constant applied to the cancel button; isTopLevel is derived
        // from it, so any value other than VISIBLE clears the flag.
        viewBinding.toolbar.titleText.setText(title);
        viewBinding.toolbar.headerBackButton.setVisibility(View.VISIBLE);
        this.viewBinding.toolbar.backButton.setVisibility(View.VISIBLE);
        this.viewBinding.toolbar.cancelButton.setVisibility(cancel);
        if (cancel == View.VISIBLE) {
            isTopLevel = true;
        } else {
            isTopLevel = false;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.aty_contact_multiple_select;
    }

    /**
     * 赋值
     */
    private void onDataLoaded(BaseEmptyViewModel.DataTemplate<ContactsInfo> dataTemplate) {
        //判断部门, 回退之后部门的列表不存在选中状态的
        ArrayList<ContactsInfo> data = dataTemplate.list;
        //先看是回退到最好一级还是手动打开不用贴选中状态了
        if (!loadingChildren || acodeHistory.size() < upTreeDepth) {
            // Forward load, or back-navigation with fewer than two recorded acodes: if the
            // adapter's current entry is itself fully chosen, every loaded entry inherits the
            // selected and children-all-selected marks.
            if (contactAdapter.getCurrentInfo().isChildrenAllSelected()) {
                for (ContactsInfo datum : data) {
                    datum.setSelected(true);
                    datum.setChildrenAllSelected(true);
                }
            }
        } else {
            // Back-navigation branch: unless the level being left was fully chosen, the contact
            // stored by pushContact is dropped from the adapter's selection. Each remaining
            // selected contact is then matched to the reloaded list by unid and re-marked.
            if (!contactAdapter.isAllSelected()) {
                contactAdapter.removeSelected(currentContact);
            }
            List<ContactsInfo> clickList = contactAdapter.getSelectedContacts();
            for (ContactsInfo contactsInfo : clickList) {
                for (ContactsInfo datum : data) {
                    if (contactsInfo.getUnid().equals(datum.getUnid())) {
                        datum.setSelected(true);
                        datum.setChildrenAllSelected(true);
                        break;
                    }
                }
            }
            // Pops the acode of the level being left; for example, history [ROOT, A, B] with back
            // reloads A, and this leaves [ROOT, A]. The flag is cleared so the next load counts as
            // forward again.
            acodeHistory.remove(acodeHistory.size() - 1);
            loadingChildren = false;
        }
        // A normal load replaces the list and rebinds select-all; only at ROOT are the groups
        // walked to mark those whose users are all already chosen.
        if (!contactAdapter.isDeptClicked()) {
            viewModel.updateTitle();
            contactAdapter.setItems(data);
            bindSelectAll(data);
            if ("ROOT".equals(viewModel.code)) {
                expandGroups(true);
            }
        } else {
            // After a department click the shown list is not replaced: the tree is flattened into
            // a fresh list, the view is refreshed, and syncSelection gets every node together with
            // the current entry's children-all-selected state.
            flatContacts = new ArrayList<>();
            flattenContacts(data);
            expandGroups(false);
            //回到上一级之后的状态
            contactAdapter.syncSelection(contactAdapter.getCurrentInfo().isChildrenAllSelected(), flatContacts);
        }
        // Clears the department-click flag so the next delivery is handled as a normal load unless
        // another click sets it again.
        contactAdapter.resetDeptClicked();
    }

    /**
     * 记录当前联系人,并且切换title
     */
    private void pushContact(ContactsInfo contact) {
        // Kept for onDataLoaded, which drops it from the selection when going back from a level
        // that was not fully chosen.
        currentContact = contact;
        // ROOT hides the cancel button and shows the generic title, so isTopLevel is false there;
        // any other acode shows the contact's name with cancel visible.
        if (contact.getAcode().equals("ROOT")) {
            showTitle(View.GONE, getString(R.string.select_contact));
        } else {
            showTitle(View.VISIBLE, contact.getName());
        }
        // acodeHistory acts as a stack of visited levels; an acode already present is not added
        // again, so reporting a parent level a second time does not grow it.
        boolean found = false;
        //在已有记录中查找是否存在该层acode
        for (String s : acodeHistory) {
            if (contact.getAcode().equals(s)) {
                found = true;
                break;
            }
        }
        if (!found) {
            acodeHistory.add(contact.getAcode());
        }
    }

    /**
     * 保存版本更新信息
     */
    private void saveVersionInfo(VersionsInfo info) {
        // Stores the result of comparing the received version info in the local database.
        viewModel.insertNetToDB(viewModel.compare(info));
    }

    /**
     * 全选
     */
    private void onSelectAllClick(List<ContactsInfo> data, View view) {
        // Toggles on the check's own state. When checked, every entry of the current level is
        // unselected and dropped from the adapter's overall list; otherwise each is selected and
        // added. Both paths call removeSelected for every entry.
        if (viewBinding.selectAllCheck.isSelected()) {
            viewBinding.selectAllCheck.setSelected(false);
            for (ContactsInfo datum : data) {
                datum.setSelected(false);
                contactAdapter.removeFromAllContacts(datum);
                contactAdapter.removeSelected(datum);
            }
        } else {
            viewBinding.selectAllCheck.setSelected(true);
            for (ContactsInfo datum : data) {
                datum.setSelected(true);
                contactAdapter.addToAllContacts(datum);
                contactAdapter.removeSelected(datum);
            }
        }
        // The selected flag and counter are recomputed from the adapter's overall list, so picks
        // made on other levels still count; both adapters are then redrawn.
        viewModel.selectedUser.set(contactAdapter.isNotEmpty(contactAdapter.getAllContacts()));
        viewModel.userCount.set(contactAdapter.sizeOf(contactAdapter.getAllContacts()));
        headImgAdapter.notifyDataSetChanged();
        contactAdapter.notifyDataSetChanged();
    }

    private void initConfirmButton() {
        viewBinding.toolbar.confirmButton.setVisibility(View.VISIBLE);
        viewBinding.toolbar.confirmButton.setOnClickListener(this::onConfirmClick);
    }


    @Override
    protected ContactViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ContactViewModel.class);
    }

    /**
     * 扁平化所有员工，递归遍历
     */
    public void flattenContacts(List<ContactsInfo> data) {
        // Walks level by level: it appends the whole level, gathers all children into one list and
        // recurses on that list, stopping at a level with no children. Example: [A(a1,a2), B(b1)]
        // appends A, B, then a1, a2, b1.
        List<ContactsInfo> child = new ArrayList<>();
        for (ContactsInfo datum : data) {
            flatContacts.add(datum);
            if (datum.getChildren() != null && datum.getChildren().size() > 0) {
                child.addAll(datum.getChildren());
            }
        }
        if (child.size() > 0) {
            flattenContacts(child);
        }
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        // Pairs with the unregister in onDestroy; the three upEvent handlers receive events only
        // while registered.
        EventBus.getDefault().register(this);
        viewBinding.setViewModel(viewModel);
        viewBinding.toolbar.setViewModel(viewModel);
        viewModel.setContext(this);
        viewModel.setRecyclerViewHead(viewBinding.selectedList);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // A missing bundle keeps the empty list created with the field.
        if (bundle != null) {
            selectedUsers = bundle.getParcelableArrayList("selectedUser");
        }
        MaxLinearLayoutManager linearLayoutManager = new MaxLinearLayoutManager(this, MaxLinearLayoutManager.HORIZONTAL, false);
        viewBinding.selectedList.setLayoutManager(linearLayoutManager);
        // The head-image adapter has to exist first, because contactAdapter is constructed with it
        // and with the preselected list.
        headImgAdapter = new ContactsSelectedHeadImgAdapter(viewModel);
        viewBinding.selectedList.setAdapter(headImgAdapter);

        contactAdapter = new ContactMultipleSelectAdapter(viewModel, headImgAdapter, selectedUsers);
        viewBinding.contactList.setAdapter(contactAdapter);

        //已选择的联系人
        if (selectedUsers.size() > 0) {
            // Preselected contacts also set the selected flag and the counter; with none, the head
            // list is still bound to the same empty list.
            headImgAdapter.setItems(selectedUsers);
            viewModel.selectedUser.set(selectedUsers.size() > 0);
            viewModel.userCount.set(selectedUsers.size());
        } else {
            headImgAdapter.setItems(selectedUsers);
        }
        // Loads the top level. LiveData hands its latest value to an observer once that observer
        // is active, so the observer registered next still receives this result.
        viewModel.contactList("ROOT");
        viewModel.getDataTemplateMutableLiveData().observe(this, this::onDataLoaded);

        // Each contact reported by the view model sets the title and is recorded in acodeHistory.
        viewModel.getContactsInfoSingleLiveEvent().observe(this, c -> pushContact((ContactsInfo) c));

        viewBinding.smallSearchButton.setOnClickListener(this::onSearchIconClick);

        viewBinding.searchButton.setOnClickListener(this::onSearchClick);
        viewBinding.toolbar.headerBackButton.setOnClickListener(this::onHeaderBackClick);
        viewBinding.toolbar.backButton.setOnClickListener(this::onBackClick);


        viewModel.getVersionsInfoMutableLiveData().observe(this, versionsInfo -> saveVersionInfo((VersionsInfo) versionsInfo));
        viewBinding.toolbar.cancelButton.setOnClickListener(this::onCancelClick);
        initConfirmButton();
    }

    private void onSearchClick(View view) {
        viewModel.gotoSearchMulipleContactSelectView((ArrayList<ContactsInfo>) headImgAdapter.getItems());
    }

    private void onSearchIconClick(View view) {
        viewModel.gotoSearchMulipleContactSelectView((ArrayList<ContactsInfo>) headImgAdapter.getItems());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onHeaderBackClick(View v) {
        navigateUp();
    }

    private void navigateUp() {
        // Two or more recorded acodes mean a parent level exists: the second-last one is reloaded
        // with loadingChildren set, so onDataLoaded pops the last. Example: [ROOT, A] reloads
        // ROOT; [ROOT] alone finishes the activity.
        if (acodeHistory.size() >= upTreeDepth) {
            loadingChildren = true;
            viewModel.contactList(acodeHistory.get(acodeHistory.size() - 2));
        } else {
            finish();
        }
    }

    private void onBackClick(View v) {
        // Same steps as navigateUp, for the toolbar back button.
        if (acodeHistory.size() >= upTreeDepth) {
            loadingChildren = true;
            viewModel.contactList(acodeHistory.get(acodeHistory.size() - 2));
        } else {
            finish();
        }
    }

    private void onConfirmClick(View view) {
        // Sends the current head-image list to ContactSelectedUserEvent subscribers, then closes.
        EventBus.getDefault().post(new ContactSelectedUserEvent((ArrayList<ContactsInfo>) headImgAdapter.getItems()));
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void bindSelectAll(List<ContactsInfo> data) {
        //部门点击
        if (contactAdapter.containsDept(data)) {
            // A level containing a department hides select-all entirely.
            viewBinding.container.setVisibility(View.GONE);
        } else {
            viewBinding.container.setVisibility(View.VISIBLE);
            // Counts entries whose aid appears in the adapter's overall selection; the box is
            // checked only when every entry matches. An empty list counts 0 of 0 and is therefore
            // checked.
            int count = 0;
            for (ContactsInfo datum : data) {
                List<ContactsInfo> selectedContacts = contactAdapter.getAllContacts();
                for (ContactsInfo contactsInfo : selectedContacts) {
                    if (datum.getAid() == contactsInfo.getAid()) {
                        count = count + 1;
                        break;
                    }
                }
            }
            if (count == data.size()) {
                viewBinding.selectAllCheck.setSelected(true);
            } else {
                viewBinding.selectAllCheck.setSelected(false);
            }
        }
        // Rebound on every normal load, so the listener always works on the list now shown.
        viewBinding.selectAllCheck.setOnClickListener(v -> onSelectAllClick(data, v));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: go up one level when isTopLevel is set, otherwise finish. super is not called
        // for this key, so its default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isTopLevel) {
                navigateUp();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upEvent(ContactAllSelectedBtnEvent event) {
        // Sets the select-all check from the state carried by the event.
        viewBinding.selectAllCheck.setSelected(event.isAllSelected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upEvent(ContactCloseEvent event) {
        // A close from the search screen goes through the confirm path, so the current choice is
        // posted before this activity finishes.
        viewBinding.toolbar.confirmButton.performClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upEvent(ContactMutipleSearchUserEvent event) {
        //选择结果变为删除时,另外两个界面也变为未选择状态
        if (event.isDel()) {
            // Mirrors a pick or removal made on the search screen into the adapter's overall list;
            // removeSelected runs in both cases, then both lists are redrawn.
            contactAdapter.removeFromAllContacts(event.getContactsInfo());
        } else {
            contactAdapter.addToAllContacts(event.getContactsInfo());
        }

        contactAdapter.removeSelected(event.getContactsInfo());
        headImgAdapter.notifyDataSetChanged();
        contactAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Groups gathered by expandGroups and its recursion, which selectFullyChosenGroups then
     * checks.
     */
    private List<ContactsInfo> expandedGroups = new ArrayList<>();

    private void expandGroups(boolean needSearchInfo) {
        // Called with true only for the ROOT level: top-level entries whose type is not "2" and
        // that have children are gathered, along with all their nested groups, and fully chosen
        // groups are marked. With false the method only refreshes the list.
        if (needSearchInfo) {
            for (ContactsInfo group : (List<ContactsInfo>) contactAdapter.getItems()) {
                if (!"2".equals(group.getType())) {
                    if (group.getChildren() != null && group.getChildren().size() > 0) {
                        expandedGroups.add(group);
                        //递归将孩子都加进去
                        collectLeaves(group.getChildren());
                    }
                }
            }
            selectFullyChosenGroups();
        }
        contactAdapter.notifyDataSetChanged();
    }

    private void selectFullyChosenGroups() {
        // For each gathered group, counts its direct type-"2" children whose aid appears among the
        // head images. The group is marked selected only when all of them match and there is at
        // least one. Example: three such children with three matches is marked; a group with none
        // is never marked.
        for (ContactsInfo group : expandedGroups) {
                int childSelected = 0;
                List<ContactsInfo> onlyUser = new ArrayList<>();
                for (ContactsInfo child : group.getChildren()) {
                    if ("2".equals(child.getType())) {
                        onlyUser.add(child);
                    }
                }
                for (ContactsInfo childInfo:onlyUser) {
                    for (ContactsInfo selected : headImgAdapter.getItems()) {
                        if (selected.getAid() == childInfo.getAid()) {
                            childSelected++;
                            break;
                        }
                    }
                }
            if (childSelected == onlyUser.size() && childSelected > 0) {
                contactAdapter.addSelected(group);
            }
        }
    }

    /**
     * Unlike the top level in expandGroups, a group with a non-null but empty child list is still
     * added here; selectFullyChosenGroups then finds no type-"2" children and never marks it.
     */
    private void collectLeaves(List<ContactsInfo> children) {
        for (ContactsInfo child : children) {
            // Non-user children that have a child list are collected and recursed into, so deeper
            // groups are reached. Groups without a child list are skipped.
            if (!"2".equals(child.getType())) {
                if (child.getChildren() != null) {
                    expandedGroups.add(child);
                    collectLeaves(child.getChildren());
                }
            }
        }
    }
}
