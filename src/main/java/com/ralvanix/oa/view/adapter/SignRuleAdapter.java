/*
 * Lists plain strings, one per row, by inflating item_sign_rules with data binding and writing
 * each string into its typeView.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ItemSignRulesBinding;

public class SignRuleAdapter extends BaseBindingAdapter {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSignRulesBinding itemSignRulesBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_sign_rules,parent,false);

        return new BaseViewHolder(itemSignRulesBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // getBinding works because onCreateViewHolder inflated the row through DataBindingUtil.
        ItemSignRulesBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Each item is cast to String, so the list given to this adapter must hold only strings,
        // or this cast throws ClassCastException.
        String content = (String) getItem(position);
        binding.typeView.setText(content);
    }
}
