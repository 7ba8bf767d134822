/*
 * Lists workbench groups, where each row shows the group name and a nested grid of that group's
 * forms. The adapter keeps the WorkBenchViewModel passed to its constructor. When a row binds, it
 * builds a new WorkBenchItemAdapter and hands it that view model and the group id, so taps on
 * status icons in the nested grid reach the view model. onBindViewHolder gets the binding from the
 * row view and delegates to MenuViewHolder.bind.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutBinding;
import com.ralvanix.oa.model.bean.WorkBenchGroupInfo;
import com.ralvanix.oa.model.vm.WorkBenchViewModel;

import java.util.List;

public class WorkBenchAllAdapter extends BaseBindingAdapter {

    private WorkBenchViewModel viewModel;

    public WorkBenchAllAdapter(WorkBenchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkbenchHomeGridlayoutBinding menuBindingItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.workbench_home_gridlayout,parent,false);
        return new MenuViewHolder(menuBindingItem.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // getBinding works because onCreateViewHolder inflated the row through DataBindingUtil.
        WorkbenchHomeGridlayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        viewHolder.bind(binding, position);
    }

    /**
     * This is an inner class so bind can reach the adapter's getItem and viewModel.
     */
    public class MenuViewHolder extends BaseBindingViewHolder<WorkbenchHomeGridlayoutBinding> {

        private WorkBenchItemAdapter itemAdapter;

        public MenuViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(WorkbenchHomeGridlayoutBinding binding) {

        }

        @Override
        public void bind(WorkbenchHomeGridlayoutBinding binding, int position) {
            super.bind(binding, position);
            WorkBenchGroupInfo groupInfo = (WorkBenchGroupInfo)getItem(position);
            // Both flags are set to true for every group, so every row shows edit and search.
            binding.setShowEdit(true);
            binding.setShowSearch(true);
            binding.nameView.setText(groupInfo.getGroupName());
            // Both editable and enabled are true here. The nested tiles therefore get no item
            // click, and their status icon passes enabled=true to the view model under this
            // group's id.
            binding.recyclerView.setAdapter(itemAdapter = new WorkBenchItemAdapter(true,true,viewModel,groupInfo.getGroupId()));
            // The raw List cast lets the group's form list be passed to setItems.
            itemAdapter.setItems((List) groupInfo.getFormList());

        }
    }
}
