/*
 * Lists product codes for the user to pick one; a tap hands both the whole current list and the
 * tapped ProductCodeInfo to the Callback, which decides what happens next. Each row shows a
 * divider below it except the last.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.BottomApplyProductCodeItemBinding;
import com.ralvanix.oa.model.bean.ProductCodeInfo;

import java.util.List;

public class ApplyProductCodeChooseAdapter extends BaseBindingAdapter {
    private Callback callback;

    public ApplyProductCodeChooseAdapter(Callback callback) {
        this.callback = callback;
    }

    private void onItemClick(ProductCodeInfo item, View v) {
        // Passes the base adapter's items field as it stands at the moment of the tap.
        callback.onItemListener(items, item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BottomApplyProductCodeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.bottom_apply_product_code_item, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ProductCodeInfo item = (ProductCodeInfo) getItem(position);
        BottomApplyProductCodeItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setProductInfo(item);
        // With three items, positions 0 and 1 show the divider and position 2 hides it; the check
        // uses the item count at the time of this bind.
        binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    public interface Callback {
        void onItemListener(List<ProductCodeInfo> items, ProductCodeInfo item);
    }
}
