/*
 * Shows sign entries in a RecyclerView, inflating each row with data binding and binding a
 * SignItemInfo into it. The view holder decides row by row whether to show the creation time by
 * comparing it with the next entry's time. Tapping a row routes to the sign details page with a
 * time derived from that entry's date.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.jh.tool.DataTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.SignListItemBinding;
import com.ralvanix.oa.model.bean.SignItemInfo;
import com.ralvanix.oa.setting.utils.DateUtils;

public class SignListAdapter extends BaseAdapter {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, so bindItem can
        // get it back with getBinding. The parent is not attached here because the RecyclerView
        // adds the row itself.
        SignListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.sign_list_item,parent,false);
        return new SignListViewholder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SignListViewholder viewholder = (SignListViewholder) holder;
        viewholder.bindItem(position);
    }

    /**
     * This is a non-static inner class so it can read the adapter's getItem and items list
     * directly.
     */
    public class SignListViewholder extends BaseViewHolder {

        public SignListViewholder(View itemView) {
            super(itemView);
        }

        private void openDetails(SignItemInfo info, View v) {
            // The route gets the entry's date after DateUtils.getTimeSignDetails converts it,
            // under the key "SELECTTIME".
            ARouter.getInstance().build("/sign/details")
                    .withString("SELECTTIME", DateUtils.getTimeSignDetails(info.getDate()))
                    .navigation();
        }

        public void bindItem(int position) {
            SignListItemBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setSignItemInfo((SignItemInfo) getItem(position));
            SignItemInfo currentItem = (SignItemInfo) getItem(position);
            // The time is only shown on the last entry of a group of entries that share the same time
            if (position< items.size()-1) {
                SignItemInfo nextItem = (SignItemInfo) getItem(position + 1);
                // The last row has no successor, so it always shows its time. For example, take
                // entries A, B and C. If isSameTime(A,B) is true and isSameTime(B,C) is false, A
                // hides its time, B shows it and C, being last, shows it too.
                boolean sameDate = DataTool.isSameTime(currentItem.getCreateTime(),
                        nextItem.getCreateTime(),
                        5);
                if (sameDate){
                    // GONE removes the time view from the layout, so rows in a group take no space
                    // for it.
                    binding.timeView.setVisibility(View.GONE);
                }else {
                    // VISIBLE is set explicitly because a recycled row may still be GONE from the
                    // entry it showed before.
                    binding.timeView.setVisibility(View.VISIBLE);
                    binding.timeView.setText(DataTool.formatTime(((SignItemInfo) getItem(position)).getCreateTime()));
                }
            }else {
                binding.timeView.setVisibility(View.VISIBLE);
                binding.timeView.setText(DataTool.formatTime(((SignItemInfo) getItem(position)).getCreateTime()));
            }

            // The lambda captures this row's entry, and each bind replaces the listener, so a
            // recycled row opens the entry it shows now.
            binding.setClickListener(v -> openDetails(currentItem,v));
        }
    }
}
