/*
 * Shows one row per ContactsInfo item with the title layout and binds only the item and its
 * position to it.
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
import com.ralvanix.oa.databinding.AtyDeptRecyclerviewTitleItemBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;

public class ContactDeptTitleAdapter extends BaseBindingAdapter {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView adds the row view itself.
        ViewDataBinding viewDataBinding = (DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.aty_dept_recyclerview_title_item, parent, false));
        return new DeptViewHolder(viewDataBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final AtyDeptRecyclerviewTitleItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        ((DeptViewHolder) holder).bind(binding, position);
    }

    public class DeptViewHolder extends BaseBindingViewHolder<AtyDeptRecyclerviewTitleItemBinding> {

        public DeptViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(AtyDeptRecyclerviewTitleItemBinding binder) {

        }

        @Override
        public void bind(final AtyDeptRecyclerviewTitleItemBinding binding, int pos) {
            super.bind(binding, pos);
            final ContactsInfo info = (ContactsInfo) getItem(pos);
            binding.setContactsInfo(info);
            // The position itself is bound as deptCount, so the first row gets 0 and the third
            // gets 2. No count is computed here.
            binding.setDeptCount(pos);
        }
    }
}
