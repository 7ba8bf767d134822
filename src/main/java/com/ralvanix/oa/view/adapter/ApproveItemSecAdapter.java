/*
 * Shows the key-value pairs of one approval row, one ApproveItemBaseBean per line, with type and
 * value in separate text views. When a keyword is set, both views show text with that keyword
 * highlighted.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ItemApproveBaseBinding;
import com.ralvanix.oa.model.bean.ApproveItemBaseBean;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.setting.utils.ContactsUtils;

/**
 * description:审批key-value适配器
 */
public class ApproveItemSecAdapter extends BaseBindingAdapter {

    private ApproveViewModel viewModel;
    private String keyword;

    public ApproveItemSecAdapter() {
    }

    public ApproveItemSecAdapter(ApproveViewModel viewModel) {
        this.viewModel = viewModel;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemApproveBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_approve_base, parent, false);

        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemApproveBaseBinding binding = DataBindingUtil.bind(holder.itemView);
        ApproveItemBaseBean baseBean = (ApproveItemBaseBean) getItem(position);
        // The value is shown with a leading space in both branches, and the keyword is matched in
        // the type and in the spaced value separately.
        if (!TextUtils.isEmpty(keyword)){
            binding.typeView.setText(ContactsUtils.highlightKeyword(holder.itemView.getContext(),R.color.c9f,baseBean.getType(),keyword));
            binding.valuesView.setText(ContactsUtils.highlightKeyword(holder.itemView.getContext(),R.color.c9f," "+baseBean.getValue(),keyword));
        }else {
            binding.typeView.setText(baseBean.getType());
            binding.valuesView.setText(" "+baseBean.getValue());
        }
    }

    /**
     * Must be called before the rows bind; ApproveItemAdapter sets it right after creating this
     * adapter and before setItems.
     */
    public void setKeyword(String mkeyword) {
        this.keyword = mkeyword;
    }
}
