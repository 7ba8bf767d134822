/*
 * Shows a list of filter rows, each bound to an IdAndNameInfo through data binding. Tapping a
 * row's name marks that item selected and reports its position to the listener given at
 * construction. It then redraws every row so the new state shows.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ReportFilterItemBinding;
import com.ralvanix.oa.model.bean.IdAndNameInfo;

public class ReportTimeAdapter extends BaseBindingAdapter {
    public interface onClickListener{
        void onClick(int position);
    }
    private onClickListener clickListener;

    public ReportTimeAdapter(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public BaseViewHolder createBindingViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated through DataBindingUtil with attachToRoot false, so the list
        // attaches the row itself and the binding can later be recovered from the row view.
        ReportFilterItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.report_filter_item, viewGroup, false);
        return new BaseViewHolder(itemBinding.getRoot());
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        IdAndNameInfo info = (IdAndNameInfo) getItem(position);
        ReportFilterItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        itemBinding.setInfo(info);
        // The lambda captures this bind's item and position. Both stay current because each tap
        // triggers a full rebind.
        itemBinding.nameText.setOnClickListener(v -> selectItem(info, position, v));
    }

    private void selectItem(IdAndNameInfo info, int position, View v) {
        info.setSelected(true);
        clickListener.onClick(position);
        notifyDataSetChanged();
    }
}
