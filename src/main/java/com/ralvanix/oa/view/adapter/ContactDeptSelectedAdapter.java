/*
 * Shows the departments already selected, each with a delete image. A tap on that image and a long
 * press on the row both pass the department to the view model's deleteDept. The shown code of this
 * adapter never changes its own items.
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
import com.ralvanix.oa.databinding.AtyDeptRecyclerviewBottomItemBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.vm.ContactViewModel;

public class ContactDeptSelectedAdapter extends BaseBindingAdapter {

    /**
     * Receives every removal request from the rows.
     */
    private ContactViewModel viewModel;

    public ContactDeptSelectedAdapter(ContactViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = (DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.aty_dept_recyclerview_bottom_item, parent, false));
        return new DeptViewHolder(viewDataBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // getBinding returns the binding made when onCreateViewHolder inflated the bottom-item
        // layout.
        final AtyDeptRecyclerviewBottomItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        ((DeptViewHolder) holder).bind(binding, position);
    }

    public class DeptViewHolder extends BaseBindingViewHolder<AtyDeptRecyclerviewBottomItemBinding> {

        public DeptViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(AtyDeptRecyclerviewBottomItemBinding binder) {

        }

        private void removeDept(ContactsInfo info, View view) {
            viewModel.deleteDept(info);
        }

        /**
         * Removes the department in the same way as a tap. The false result goes back to whatever
         * calls the bound long-click listener.
         */
        private boolean onLongClickRemove(ContactsInfo info, View view) {
            viewModel.deleteDept(info);
            return false;
        }

        @Override
        public void bind(final AtyDeptRecyclerviewBottomItemBinding binding, int pos) {
            super.bind(binding, pos);
            final ContactsInfo info = (ContactsInfo) getItem(pos);
            binding.setContactsInfo(info);
            // The row's adapter position is also bound to the layout and refreshed on each rebind;
            // the third row, for example, gets 2.
            binding.setPosition(pos);
            binding.setLongClickListener((View v) -> onLongClickRemove(info, v));
            binding.deleteImage.setOnClickListener((View v) -> removeDept(info, v));
        }
    }
}
