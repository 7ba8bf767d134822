/*
 * A BaseAdapter variant whose holders are made by inflating a data-binding layout, with the view
 * type itself used as the layout resource id. Subclasses must therefore return layout ids from
 * getItemViewType.
 */
package com.jh.support.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jh.support.view.adapter.holder.BaseViewHolder;

abstract public class BaseBindingAdapter<T> extends BaseAdapter {

    public BaseViewHolder createBindingViewHolder(ViewGroup parent, int viewType){
        // The binding object isn't kept; only its root view is wrapped in a plain BaseViewHolder.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }


}
