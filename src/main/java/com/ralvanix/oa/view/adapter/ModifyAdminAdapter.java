/*
 * Lists the people of a project and lets the user drop one of them from the list. Tapping a row's
 * name opens a confirmation dialog that names the person and the project. Only a confirmed choice
 * removes the matching entry from the adapter's own items and redraws the list. The project name
 * given at construction is used only to build the dialog message.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ItemSignPeopleBinding;
import com.ralvanix.oa.model.bean.SignWorkAttendanceInfo;
import com.ralvanix.oa.view.dialog.ModifyAdminDialog;

import java.util.Iterator;

/**
 * 修改项目管理员
 */
public class ModifyAdminAdapter extends BaseBindingAdapter {
    private String projectName;

    public ModifyAdminAdapter(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Builds the prompt from the item's user name and projectName, with the cancel and confirm
     * labels taken from string resources. The dialog reports the user's choice back through the
     * lambda as a boolean.
     */
    private void showRemoveDialog(BaseViewHolder holder, SignWorkAttendanceInfo item, View view) {
        new ModifyAdminDialog(holder.itemView.getContext()
                , "确认将" + item.getUserName() + "从" + projectName + "项目中移除？"
                , holder.itemView.getContext().getString(R.string.cancel)
                , holder.itemView.getContext().getString(R.string.sure)
                , (state) -> removeInfo(item, state)
        ).show();
    }

    /**
     * Does nothing when state is false. Otherwise it walks the items, removes the first entry
     * whose user id matches the tapped item, and stops, so any later entries with the same id
     * stay. The whole list is refreshed because the removed index is not tracked.
     */
    private void removeInfo(SignWorkAttendanceInfo item, boolean state) {
        if (state) {
            Iterator<SignWorkAttendanceInfo> iterator = getItems().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getUserId() == item.getUserId()) {
                    iterator.remove();
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSignPeopleBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.item_sign_people
                        , parent
                        , false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewBindingHolder, int position) {
        ItemSignPeopleBinding binding = DataBindingUtil.getBinding(viewBindingHolder.itemView);
        SignWorkAttendanceInfo item = (SignWorkAttendanceInfo) getItem(position);
        binding.setWorkAttendance(item);
        // The listener captures this item and holder at bind time, and a recycled view gets a new
        // listener on each bind.
        binding.nameView.setOnClickListener((view) -> showRemoveDialog(viewBindingHolder, item, view));
    }
}
