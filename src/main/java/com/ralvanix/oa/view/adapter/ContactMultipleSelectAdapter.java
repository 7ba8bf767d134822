/*
 * Backs a multi-select contact picker whose rows are users (type "2") or departments (any other
 * type). Picked users are kept in allContacts, which the caller supplies, and are mirrored as head
 * images in headImgAdapter. Picked departments are kept in selectedContacts. A user row click
 * toggles that user in allContacts, updates the head images and the view model's selectedUser flag
 * and userCount. A department checkbox click stores the department in currentInfo and
 * selectedContacts, then asks the view model for its contacts, and syncSelection adds or removes a
 * whole list in both collections at once.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jh.fileuploader.log.Logger;
import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ActContactMultipleDeptBinding;
import com.ralvanix.oa.databinding.ActContactMultipleUserBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.event.ContactAllSelectedBtnEvent;
import com.ralvanix.oa.model.vm.ContactViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 多选联系人
 */
public class ContactMultipleSelectAdapter extends BaseBindingAdapter {

    private ContactViewModel viewModel;
    private ContactsSelectedHeadImgAdapter headImgAdapter;
    /**
     * Selected users, shared with the caller; a user row shows as selected exactly when an entry
     * with the same aid is here, and the view model's count is this list's size.
     */
    private List<ContactsInfo> allContacts;
    /**
     * Selected department entries, matched by aid, consulted when deciding whether a department
     * row shows as fully selected.
     */
    private List<ContactsInfo> selectedContacts;

    /**
     * 记录需要传到联系人列表的部门
     */
    private ContactsInfo currentInfo ;

    /**
     * Set true by a department checkbox click and cleared only by resetDeptClicked; read through
     * isDeptClicked.
     */
    private boolean deptClicked;


    public ContactMultipleSelectAdapter(ContactViewModel viewModel, ContactsSelectedHeadImgAdapter headImgAdapter, List<ContactsInfo> allContacts) {
        // Starts as an empty object rather than null, so syncSelection can call isSelected on it
        // before any department checkbox has been clicked.
        this.currentInfo = new ContactsInfo();
        deptClicked = false;
        this.viewModel  = viewModel;
        this.headImgAdapter = headImgAdapter;
        this.allContacts = allContacts;
        selectedContacts = new ArrayList<>();
    }

    private boolean isDept(ContactsInfo info){
        // Anything whose type is not "2" counts as a department, so types "0" and "1" both
        // qualify; a null type throws NullPointerException.
        return !info.getType().equals("2");
    }

    private void scrollToHeadImg(){
        viewModel.scrollToPosition(headImgAdapter);
    }

    @Override
    public BaseViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns 0 (user) or 1 (department), so the default branches
        // are not reached and holder is not left null in practice.
        int layoutId = 0;
        switch (viewType) {
            case 0:
                layoutId = R.layout.act_contact_multiple_user;
                break;
            case 1:
                layoutId = R.layout.act_contact_multiple_dept;
                break;
            default:
                break;
        }
        // attachToParent is false because RecyclerView adds the row itself; DataBindingUtil keeps
        // the binding on the root view so bindViewHolder can fetch it again with getBinding.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        BaseBindingViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new UserViewHolder(viewBinding.getRoot());
                break;
            case 1:
                holder = new DeptViewHolder(viewBinding.getRoot());
                break;
            default:
                break;
        }
        return holder;
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // Recovers the binding that inflate attached to this row's root view in
                // createBindingViewHolder.
                final ActContactMultipleUserBinding userBinding = DataBindingUtil.getBinding(holder.itemView);
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                userViewHolder.bind(userBinding, position);
                break;
            case 1:
                final ActContactMultipleDeptBinding deptBinding = DataBindingUtil.getBinding(holder.itemView);
                DeptViewHolder deptViewHolder = (DeptViewHolder) holder;
                deptViewHolder.bind(deptBinding, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type "1" maps to view type 1, "2" to 0, and every other type also to 1, so a type "0"
        // item renders as a department row.
        return ((ContactsInfo) getItems().get(position)).getType().equals("1")
                ? 1 : ((ContactsInfo) getItems().get(position)).getType().equals("2")
                ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    public ContactsInfo getCurrentInfo() {
        return currentInfo;
    }

    public class UserViewHolder extends BaseBindingViewHolder<ActContactMultipleUserBinding> {
        public UserViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBind(ActContactMultipleUserBinding binding) {

        }

        @Override
        public void bind(ActContactMultipleUserBinding binding, int position) {
            super.bind(binding, position);
            ContactsInfo info = (ContactsInfo) getItem(position);
            boolean contain = false;
            // Selection is rebuilt from allContacts on each bind, matching by aid, so a recycled
            // row shows the current choice.
            for (ContactsInfo c : allContacts) {
                if (info.getAid() == c.getAid()) {
                    info.setSelected(c.isSelected());
                    info.setCancle(c.isCancle());
                    contain = true;
                    break;
                }
            }
            // This overrides the selected flag copied above, leaving selected true exactly when
            // the aid was found, while the copied cancle flag stays.
            info.setSelected(contain);
            binding.setContactsInfo(info);
            binding.setItemClickListener(view -> {
                info.setSelected(!info.isSelected());
                binding.selectedText.setSelected(info.isSelected());
                // Deselecting removes the user from allContacts except entries flagged cancle;
                // selecting adds it only if its aid is absent.
                if (!info.isSelected()) {  // 从已选择项中删除
                    removeFromAllContacts(info);
                } else {
                    addToAllContacts(info);
                }
                // Must follow the allContacts change, because onSelectionChanged reads allContacts
                // for the head images and the count.
                onSelectionChanged(info);
                // The select-all button state is only posted when the list holds no departments;
                // e.g. 5 users with 1 unselected gives t = 1 and posts false, while all 5 selected
                // gives t = 0 and posts true.
                if(!containsDept(getItems())){
                    int t = 0;
                    for (ContactsInfo i : (List<ContactsInfo>) getItems()) {
                        if(!i.isSelected()){
                            t++;
                        }
                    }
                    if(t>0){
                        EventBus.getDefault().post(new ContactAllSelectedBtnEvent(false));
                    }else{
                        EventBus.getDefault().post(new ContactAllSelectedBtnEvent(true));
                    }
                }
            });

            // The cancel control never removes anything; it only shows a short toast.
            binding.setCancelClickListener(view -> {
                Toast.makeText(view.getContext(), "已选用户，不可删除", Toast.LENGTH_SHORT).show();
            });
        }
    }

    public class DeptViewHolder extends BaseBindingViewHolder<ActContactMultipleDeptBinding> {
        public DeptViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBind(ActContactMultipleDeptBinding binding) {

        }

        @Override
        public void bind(ActContactMultipleDeptBinding binding, int position) {
            super.bind(binding, position);
            ContactsInfo info = (ContactsInfo) getItem(position);
            binding.setContactsInfo(info);
            // Tapping the row body only opens the department by loading its contacts, without
            // changing selection.
            binding.setClickListener(view -> {
                viewModel.contactList(info.getAcode());
            });

            // A department shows as selected only when all its children are picked, and that
            // result is written back into the item on every bind.
            info.setChildrenAllSelected(isAllChildrenSelected(info));
            info.setSelected(info.isChildrenAllSelected());

            // The checkbox area flips the department and its childrenAllSelected flag together,
            // marks deptClicked, then loadDept records it and loads its contacts.
            binding.selectLayout.setOnClickListener(view -> {
                deptClicked = true;
                info.setSelected(!info.isSelected());
                info.setChildrenAllSelected(info.isSelected());
                binding.selectedText.setSelected(info.isSelected());
                loadDept(info);
            });
        }
    }

    /**
     * 判断部门下是否子项全部被选
     */
    private boolean isAllChildrenSelected(ContactsInfo info) {
        // Children not yet loaded means the department is reported as not fully selected.
        if (info.getChildren() == null) {
            return false;
        }
        //没有子项时,判断自身是否已选
        if (info.getChildren().size() == 0) {
            for (ContactsInfo contactsInfo : selectedContacts) {
                if (contactsInfo.getAid() == info.getAid()) {
                    return true;
                }
            }
        } else {
            // Department children are checked against selectedContacts and user children against
            // the head images, each adding at most 1 due to the break; e.g. 3 children, 2 users
            // both in the head list and 1 department in selectedContacts, gives 3 == 3 and true,
            // while one missing gives 2 and false.
            int isAllSelect = 0;
            for (ContactsInfo it : info.getChildren()) {
                if(isDept(it)){
                    for (ContactsInfo selectInfo : selectedContacts) {
                        if (selectInfo.getAid() == it.getAid()) {
                            isAllSelect++;
                            break;
                        }
                    }
                }else{
                    for (ContactsInfo con : headImgAdapter.getItems()) {
                        if(it.getAid() == con.getAid()){
                            isAllSelect++;
                            break;
                        }
                    }
                }
            }
            return isAllSelect == info.getChildren().size();
        }
        return false;
    }

    private void loadDept(ContactsInfo info){
        // currentInfo is replaced before the load is requested, and syncSelection reads its
        // selected flag when unchecking.
        currentInfo = info;
        updateSelection(currentInfo);
        viewModel.contactList(info.getAcode());
    }

    private void updateSelection(ContactsInfo info) {
        // Deselecting removes only the first entry with the same aid; selecting appends without
        // checking for an existing entry.
        if (!info.isSelected()) {  // 从已选择项中删除
            Iterator<ContactsInfo> iter = selectedContacts.iterator();
            while (iter.hasNext()) {
                ContactsInfo c = iter.next();
                if (c.getAid() == info.getAid()) {
                    iter.remove();
                    break;
                }
            }
        } else {
            selectedContacts.add(info);
        }
    }

    private void applySelection(ContactsInfo info){
        if (info.isSelected()) {
            addToHeads(info);
        } else {
            removeFromHeads(info);
        }
    }

    public void addSelected(ContactsInfo info){
        selectedContacts.add(info);
    }

    /**
     * When checked, addSelectedItems strips department items out of the passed list, so
     * refreshSelectedHeads only receives what remains. When unchecked, removal happens only if
     * currentInfo is not selected, e.g. after its checkbox was cleared. The view model is
     * refreshed in both cases.
     */
    public void syncSelection(boolean checked, List<ContactsInfo> info){
        if (checked){
            addSelectedItems(info);
            refreshSelectedHeads(info);
        } else {
            if (!currentInfo.isSelected()) {
                removeContacts(info);
                removeListFromHeads(info);
            }
        }
        viewModel.selectedUser.set(isNotEmpty(allContacts));
        viewModel.userCount.set(sizeOf(allContacts));
    }

    /**
     * Mutates the caller's list: items of type "1" or "0" move into selectedContacts and leave
     * infos, and each remaining item whose aid is not yet in allContacts is appended. Returns the
     * shared allContacts list itself.
     */
    public List<ContactsInfo> addSelectedItems(List<ContactsInfo> infos) {
        Iterator<ContactsInfo> iterator = infos.iterator();
        while (iterator.hasNext()) {
            ContactsInfo info = iterator.next();
            //如果不是用户,就加入已选集合
            if(info.getType().equals("1") || info.getType().equals("0")){
                addSelected(info);
                iterator.remove();
            }
        }

        /**剩下的是用户,就把他们加入到 allContacts 中*/
        for (ContactsInfo info : infos) {
            boolean c = false;
            for (ContactsInfo contact : allContacts) {
                if (info.getAid() == contact.getAid()) {
                    c = true;
                    break;
                }
            }
            if (!c) {
                allContacts.add(info);
            }
        }
        return allContacts;
    }

    /**
     * Removes only the first entry in selectedContacts with a matching aid.
     */
    public void removeSelected(ContactsInfo info){
        final Iterator<ContactsInfo> iterator = selectedContacts.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getAid() == info.getAid()) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Appends only when no entry has the same aid, so repeated clicks on one user keep a single
     * entry.
     */
    public List<ContactsInfo> addToAllContacts(ContactsInfo info){
        boolean c = false;
        for (ContactsInfo contact : allContacts) {
            if (info.getAid() == contact.getAid()) {
                c = true;
                break;
            }
        }
        if (!c) {
            allContacts.add(info);
        }
        return allContacts;
    }

    /**
     * First drops each item's first aid match from allContacts unless that entry is flagged
     * cancle, then drops items of type "1" or "0" from selectedContacts; items of other types are
     * not removed from selectedContacts.
     */
    public List<ContactsInfo> removeContacts(List<ContactsInfo> infos){
        for (ContactsInfo info : infos) {
            Iterator<ContactsInfo> iter = allContacts.iterator();
            while (iter.hasNext()) {
                ContactsInfo info1 = iter.next();
                if (info1.getAid() == info.getAid()) {
                    if (!info1.isCancle()) {
                        iter.remove();
                    }else{
                        /**已选好的用户不可被删除*/
                        Logger.debug("","");
                    }
                    break;
                }
            }
        }
        for (ContactsInfo info :infos) {
            if(info.getType().equals("1") || info.getType().equals("0")){
                final Iterator<ContactsInfo> iterator = selectedContacts.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getAid() == info.getAid()) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        return allContacts;
    }

    public boolean isDeptClicked() {
        return deptClicked;
    }

    /**
     * Unlike the other removals, this one drops every entry with the aid, not just the first.
     * Entries flagged as cancle stay.
     */
    public List<ContactsInfo> removeFromAllContacts(ContactsInfo info){
        Iterator<ContactsInfo> iter = allContacts.iterator();
        while (iter.hasNext()) {
            ContactsInfo c = iter.next();
            if (c.getAid() == info.getAid() && !c.isCancle()) {
                iter.remove();
            }
        }
        return allContacts;
    }

    public void resetDeptClicked(){
        deptClicked = false;
    }

    public void refreshSelectedHeads(List<ContactsInfo> infos){
        // New heads are only added while allContacts and the head list differ in size; e.g. 4
        // contacts and 4 heads skips the add. Items whose aid is already a head are skipped, the
        // rest are added in one batch, then the list is redrawn and scrolled.
        if (allContacts.size() != headImgAdapter.getItems().size()) {
            /**
             * 判断是否已经被选择
             */
            ArrayList<ContactsInfo> t = new ArrayList<>();
            for (ContactsInfo info : infos) {
                boolean c = false;
                for (ContactsInfo contactHead : headImgAdapter.getItems()) {
                    if (info.getAid() == contactHead.getAid()) {
                        c = true;
                        break;
                    }
                }
                if (!c) {
                    t.add(info);
                }
            }
            headImgAdapter.addItems(t);
        }

        headImgAdapter.notifyDataSetChanged();
        scrollToHeadImg();
    }

    public List<ContactsInfo> getSelectedContacts() {
        return selectedContacts;
    }

    public void addToHeads(ContactsInfo info){
        // Same size guard as refreshSelectedHeads, for a single contact with a duplicate check by
        // aid.
        if (allContacts.size() != headImgAdapter.getItems().size()) {
            boolean c = false;
            for (ContactsInfo contactHead : headImgAdapter.getItems()) {
                if (info.getAid() == contactHead.getAid()) {
                    c = true;
                    break;
                }
            }
            if (!c) {
                headImgAdapter.addItem(info);
            }
        }
        headImgAdapter.notifyDataSetChanged();
        scrollToHeadImg();
    }

    public void removeListFromHeads(List<ContactsInfo> infos){
        // Same size guard; removes the first head with each aid unless that head is flagged
        // cancle.
        if (allContacts.size() != headImgAdapter.getItems().size()) {
            for (ContactsInfo info : infos) {
                Iterator<ContactsInfo> iter = headImgAdapter.getItems().iterator();
                while (iter.hasNext()) {
                    ContactsInfo c = iter.next();
                    if (c.getAid() == info.getAid()) {
                        /**
                         * 已经选择好的用户不可被删除
                         */
                        if(!c.isCancle()){
                            iter.remove();
                        }else{
                            Logger.debug("","");
                        }
                        break;
                    }
                }
            }
        }
        headImgAdapter.notifyDataSetChanged();
        scrollToHeadImg();
        Logger.info("","");
    }

    public void removeFromHeads(ContactsInfo info){
        // Same size guard, but removes the first matching head whatever its cancle flag.
        if (allContacts.size() != headImgAdapter.getItems().size()) {
            Iterator<ContactsInfo> iter = headImgAdapter.getItems().iterator();
            while (iter.hasNext()) {
                ContactsInfo c = iter.next();
                if (c.getAid() == info.getAid()) {
                    iter.remove();
                    break;
                }
            }
        }
        headImgAdapter.notifyDataSetChanged();
        scrollToHeadImg();
        Logger.info("","");
    }

    /**
     * Returns true only when every item is selected, and true for an empty list. As a side effect,
     * each unselected department item is collected during the scan and then removed from
     * selectedContacts.
     */
    public boolean isAllSelected(){
        List<ContactsInfo> infoList = new ArrayList<>();
        boolean complete = true;
       final List<ContactsInfo> items = getItems();
        for (ContactsInfo info : items) {
            if(!info.isSelected()){
                complete = false;
                /**
                 * 如果是部门,从已选集合删除
                 */
                if(isDept(info)){
                    infoList.add(info);
                }
            }
        }
        for (ContactsInfo info : infoList) {
            removeSelected(info);
        }
        return complete;
    }

    /**
     * Takes the list as a parameter; the callers here pass the allContacts field.
     */
    public boolean isNotEmpty(List<ContactsInfo> allContacts){
        return allContacts.size() > 0;
    }

    public int sizeOf(List<ContactsInfo> allContacts){
        return allContacts.size();
    }

    public List<ContactsInfo> getAllContacts() {
        return allContacts;
    }

    /**
     * Adds or removes the head image first, then publishes the count from allContacts.
     */
    public void onSelectionChanged(ContactsInfo info){
        applySelection(info);
        viewModel.selectedUser.set(isNotEmpty(allContacts));
        viewModel.userCount.set(sizeOf(allContacts));
    }

    /**
     * True when any item's type is not "2"; an empty list gives false.
     */
    public boolean containsDept(List<ContactsInfo> items){
        boolean contains = false;
        for (ContactsInfo info : items) {
            if(isDept(info)){
                contains = true;
                break;
            }
        }
        return contains;
    }
}
