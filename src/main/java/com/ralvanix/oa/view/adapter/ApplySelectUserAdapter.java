/*
 * Lists the users chosen for an approval, each row bound to an ApproveGridLayoutInfo. Tapping a
 * user's logo opens the contact info screen through ARouter with that user's id.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ApplySelectUserListitemBinding;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;

public class ApplySelectUserAdapter extends BaseAdapter {
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ApplySelectUserListitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.apply_select_user_listitem, parent, false);
        return new LxViewHolder(binding.getRoot());
    }

    public class LxViewHolder extends BaseViewHolder {

        public LxViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Reads the item at the captured position when tapped and parses its aid as a long for the
         * userId extra; a null or non-numeric aid makes Long.parseLong throw
         * NumberFormatException.
         */
        private void onUserClick(int position, View itemView) {
            ARouter.getInstance()
                    .build("/act/contactUserInfo")
                    .withLong("userId", Long.parseLong(((ApproveGridLayoutInfo) getItem(position)).getAid()))
                    .navigation();
        }

        public void bind(int position) {
            ApplySelectUserListitemBinding binding = DataBindingUtil.bind(itemView);
            binding.setItem((ApproveGridLayoutInfo) getItem(position));

            // Only the logo takes clicks, not the whole row.
            binding.logoView.setOnClickListener(v -> onUserClick(position, v));
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // This cast works because onCreateViewHolder always returns an LxViewHolder.
        LxViewHolder lxViewHolder = (LxViewHolder) holder;
        lxViewHolder.bind(position);
    }
}
