/*
 * Lists departments for picking and keeps a selection list that is shared with the caller and
 * shown by a ContactDeptSelectedAdapter. Tapping a department's name toggles it in that list,
 * tapping the row loads its child departments through the view model, and a long press posts that
 * one department on EventBus and then calls closeYm. After any change to the selection, the view
 * model's selectedDept flag and deptCount are set from the list size, and the bottom adapter is
 * given the list and told to redraw.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyDeptRecyclerviewItemBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.event.ContactSelectedDeptEvent;
import com.ralvanix.oa.model.vm.ContactViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactDeptAdapter extends BaseBindingAdapter {

    private ContactViewModel viewModel;
    private ContactDeptSelectedAdapter selectedAdapter;
    /**
     * Owned by the caller and changed in place here; entries are matched by aid, not by object
     * identity.
     */
    private List<ContactsInfo> selectedList;

    public ContactDeptAdapter(ContactViewModel viewModel,
                              ContactDeptSelectedAdapter selectedAdapter,
                              List<ContactsInfo> selectedList) {
        this.viewModel = viewModel;
        this.selectedAdapter = selectedAdapter;
        this.selectedList = selectedList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = (DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.aty_dept_recyclerview_item, parent, false));
        return new DeptViewHolder(viewDataBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final AtyDeptRecyclerviewItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setViewModel(viewModel);
        ((DeptViewHolder) holder).bind(binding, position);
    }

    /**
     * Deselecting removes only the first entry with the same aid. Selecting appends without
     * checking for a copy; toggleSelect avoids copies because the flag it flips was set from
     * containsContact. Example: with aids 5 and 7 selected, deselecting 7 leaves one entry, so
     * selectedDept stays true and deptCount becomes 1. Deselecting 5 next empties the list, which
     * sets selectedDept false and deptCount 0.
     */
    public void updateSelection(ContactsInfo contactsInfo, boolean isSelect) {
        if (!isSelect) {
            for (Iterator<ContactsInfo> iterator = selectedList.iterator(); iterator.hasNext(); ) {
                ContactsInfo selected = iterator.next();
                if (selected.getAid() == contactsInfo.getAid()) {
                    iterator.remove();
                    break;
                }
            }
        } else {
            selectedList.add(contactsInfo);
        }

        viewModel.selectedDept.set(selectedList.size() > 0);
        viewModel.deptCount.set(selectedList.size());

        selectedAdapter.setItems(selectedList);
        selectedAdapter.notifyDataSetChanged();
    }

    /**
     * Does the same view model and bottom-list sync as updateSelection, for cases where
     * selectedList was changed without going through it.
     */
    public void refreshSelectedDepts() {
        viewModel.selectedDept.set(selectedList.size() > 0);
        viewModel.deptCount.set(selectedList.size());
        selectedAdapter.setItems(selectedList);
        selectedAdapter.notifyDataSetChanged();
    }

    private boolean containsContact(ContactsInfo contactsInfo) {
        for (ContactsInfo selected : selectedList) {
            if (selected.getAid() == contactsInfo.getAid()) {
                return true;
            }
        }
        return false;
    }

    public class DeptViewHolder extends BaseBindingViewHolder<AtyDeptRecyclerviewItemBinding> {

        public DeptViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(AtyDeptRecyclerviewItemBinding binder) {

        }

        private void postSelectedDept(final ContactsInfo info, View view) {
            List<ContactsInfo> deptList = new ArrayList<>();
            deptList.add(info);
            EventBus.getDefault().post(new ContactSelectedDeptEvent(deptList));
            viewModel.closeYm(view);
        }

        private void loadChildDepts(final ContactsInfo info, View view) {
            // A department without children ignores the tap. Otherwise the view model's code is
            // set to this department's code before insertNetToDB(false) runs.
            if (info.isHasChildren()) {
                viewModel.code = info.getAcode();
                viewModel.insertNetToDB(false);
            }
        }

        private void toggleSelect(final ContactsInfo info, AtyDeptRecyclerviewItemBinding binding, View view) {
            // Flips the item's own flag, shows it as the name view's selected state, and then adds
            // the item to or removes it from the shared list.
            info.setSelected(!info.isSelected());
            binding.tvAllName.setSelected(info.isSelected());
            updateSelection(info, info.isSelected());
        }

        @Override
        public void bind(final AtyDeptRecyclerviewItemBinding binding, int pos) {
            super.bind(binding, pos);
            final ContactsInfo info = (ContactsInfo) getItem(pos);
            binding.setContactsInfo(info);
            binding.setOnClickListener((View v) -> loadChildDepts(info, v));
            binding.setOnItemLongClickListener(v -> postSelectedDept(info, v));

            // Selection is worked out again from selectedList on every bind, because holders are
            // recycled and reloaded items may be new objects for departments already chosen.
            info.setSelected(containsContact(info));
            binding.tvAllName.setSelected(info.isSelected());
            binding.tvAllName.setOnClickListener(v -> toggleSelect(info, binding, v));
        }
    }
}
