/*
 * Shows forms as grid tiles, loading each form's icon with Glide and binding the editable and
 * enabled flags into the tile layout. When the adapter is not editable, tapping a tile opens that
 * form, or the add-form page for the last tile. In every mode, the status icon asks the view model
 * to update the often-used forms. A group id given to the constructor takes priority over each
 * form's own group id.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutItemBinding;
import com.ralvanix.oa.model.bean.WorkBenchFormInfo;
import com.ralvanix.oa.model.vm.WorkBenchViewModel;

public class WorkBenchItemAdapter extends BaseBindingAdapter {

    private boolean editable = false;
    private boolean enabled = true;
    private WorkBenchViewModel viewModel;
    private String groupId;

    /**
     * Keeps the defaults: not editable, enabled, and no view model or group id.
     */
    public WorkBenchItemAdapter() {
    }

    public WorkBenchItemAdapter(boolean editable, boolean enabled, WorkBenchViewModel viewModel) {
        this.editable = editable;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    /**
     * Passing a group id makes every status-icon tap report that group instead of the form's own
     * one.
     */
    public WorkBenchItemAdapter(boolean editable, boolean enabled, WorkBenchViewModel viewModel, String groupId) {
        this.editable = editable;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.groupId = groupId;
    }

    // The last item opens the page for adding forms, every other item opens its form
    private void openForm(int position, WorkBenchFormInfo formInfo, View v) {
        // Only the last position opens the add-form route. With 4 items, position 3 opens
        // "/approve/addform", and positions 0 to 2 open "/approve/commit/act" with their formid.
        if (position == getItems().size() - 1) {
            ARouter.getInstance().build("/approve/addform").navigation();
        } else {
            ARouter.getInstance().build("/approve/commit/act")
                    .withString("formid", formInfo.getFormId()).navigation();
        }
    }

    private void markOftenForm(WorkBenchFormInfo formInfo, View v) {
        // Falls back to the form's own group id when the adapter was built without one.
        String gid = groupId != null ? groupId : formInfo.getGroupId();
        // The enabled flag is passed as given, so the view model can tell which mode the tap came
        // from.
        viewModel.updateOftenForm(enabled,formInfo, gid);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkbenchHomeGridlayoutItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.workbench_home_gridlayout_item,parent,false);
        return new BaseViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        WorkBenchFormInfo formInfo = (WorkBenchFormInfo) getItem(position);
        WorkbenchHomeGridlayoutItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setFormInfo(formInfo);
        // editable drives the layout's visibleFlag, and enabled drives its addFlag.
        binding.setVisibleFlag(editable);
        binding.setAddFlag(enabled);
        GlideApp.with(holder.itemView.getContext())
                .load(formInfo.getFormIcon()==null?(Object) R.mipmap.formbc:(Object) formInfo.getFormIcon())
                .error(R.mipmap.formbc)
                .placeholder(R.mipmap.formbc)
                .centerCrop().into(binding.ivPlaceholder);

        // In editable mode no item click listener is set here, so taps only act through the status
        // icon.
        if (!editable) {
            binding.setItemClickListener(v -> openForm(position, formInfo, v));
        }
        binding.ivStatus.setOnClickListener(v -> markOftenForm(formInfo, v));
    }
}
