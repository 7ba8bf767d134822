/*
 * RecyclerView adapter that lists chosen copier contacts followed by one extra "add" cell. Layout
 * ids serve as view types, so onCreateViewHolder inflates the layout named by the type and picks
 * the holder class for it. Tapping a contact's avatar opens that user's info screen; its delete
 * button removes it from the list. The add cell opens a multiple-selection screen and passes along
 * both the contacts given in the constructor and those already listed.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.CopyierUserDeleteItemBinding;
import com.ralvanix.oa.databinding.CpoyierUserAddItemBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.vm.ApproveViewModel;

import java.util.ArrayList;

public class AddCopierAdapter extends BaseAdapter {

    /**
     * When false, both the delete buttons and the add icon are hidden, which leaves the list
     * read-only. It defaults to true in the first two constructors.
     */
    private boolean showDeleteButton = true;
    private ApproveViewModel viewModel;
    /**
     * Contacts handed in from outside; they are sent to the selection screen together with this
     * adapter's own items.
     */
    private ArrayList<ContactsInfo> selectedContacts;
    
    public AddCopierAdapter() {
    }
    
    public AddCopierAdapter(ApproveViewModel viewModel,ArrayList<ContactsInfo> selectedContacts) {
        this.viewModel = viewModel;
        this.selectedContacts = selectedContacts;
    }
    
    public AddCopierAdapter(ApproveViewModel viewModel, boolean showDeleteButton,ArrayList<ContactsInfo> selectedContacts) {
        this.viewModel = viewModel;
        this.showDeleteButton  = showDeleteButton; 
        this.selectedContacts = selectedContacts;
    }
    
    /**
     * viewType is the layout id itself, so the binding inflates directly from it.
     */
    public BaseViewHolder createBaseViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType, parent, false);
        
        BaseViewHolder viewHolder;
        if (viewType == R.layout.cpoyier_user_add_item) {
            viewHolder = new AddImageViewHolder(binding.getRoot());
        } else {
            viewHolder = new ImageWithDelViewHolder(binding.getRoot());
        }
        
        return viewHolder;
    }
    
    public void bindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == R.layout.cpoyier_user_add_item) {
            CpoyierUserAddItemBinding binding = DataBindingUtil.bind(holder.itemView);
            AddImageViewHolder addImageViewHolder = (AddImageViewHolder) holder;
            addImageViewHolder.bind(binding, position);
        } else {
            CopyierUserDeleteItemBinding binding = DataBindingUtil.bind(holder.itemView);
            // The items must be ContactsInfo; the binding exposes the contact that the click
            // handlers read.
            binding.setContactsInfo((ContactsInfo) getItem(position));
            ImageWithDelViewHolder imageWithDelViewHolder = (ImageWithDelViewHolder) holder;
            imageWithDelViewHolder.bind(binding, position);
        }
    }
    
    @Override
    public int getItemCount() {
        // One more than the data count, for the trailing add cell.
        return super.getItemCount() + 1;
    }
    
    @Override
    public int getItemViewType(int position) {
        int dataCount = super.getItemCount();
        // Because getItemCount adds one, only the position equal to the data count is the add
        // cell: with 3 contacts, positions 0 to 2 are contacts and position 3 is the add cell.
        if (dataCount != getItemCount() && position == dataCount) {
            return R.layout.cpoyier_user_add_item;
        } else {
            return R.layout.copyier_user_delete_item;
        }
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }
    
    public class ImageWithDelViewHolder extends BaseBindingViewHolder<CopyierUserDeleteItemBinding> {
        
        public ImageWithDelViewHolder(View view) {
            super(view);
        }
        
        @Override
        public void bind(CopyierUserDeleteItemBinding binding, int position) {
            super.bind(binding, position);
            binding.deleteButton.setVisibility(showDeleteButton ? View.VISIBLE : View.GONE);
            // The listeners are set again on each bind, and they read the binding's current
            // contact, so a recycled row acts on the item it now shows.
            binding.setClickListener(this::removeCopier);
            binding.avatarView.setOnClickListener(view -> openUserInfo(binding, view));
        }

        private void openUserInfo(CopyierUserDeleteItemBinding binding, View view) {
            // Opens the contact's info screen and passes its aid as the userId.
            ARouter.getInstance()
                    .build("/act/contactUserInfo")
                    .withLong("userId", binding.getContactsInfo().getAid())
                    .navigation();
        }

        private void removeCopier(View view) {
            // The position is read once before the removal. While a removal is pending it is
            // NO_POSITION (-1), and then nothing is removed.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The entry is removed from the adapter's item list, then the removal is announced so
            // the rows after it, including the add cell, move up.
            getItems().remove(position);
            notifyItemRemoved(position);
        }
    }
    
    public class AddImageViewHolder extends BaseBindingViewHolder<CpoyierUserAddItemBinding> {
        
        public AddImageViewHolder(View view) {
            super(view);
        }
        
        @Override
        public void onBind(CpoyierUserAddItemBinding binding) {
            super.onBind(binding);
            binding.addIcon.setVisibility(showDeleteButton ? View.VISIBLE : View.GONE);
            binding.setClickListener(this::openMultipleSelect);
        }
        
        private void openMultipleSelect(View view) {
            if (viewModel != null) {
                // Marks on the view model that the add-copier action was started, when a view
                // model was supplied.
                viewModel.isClickAddCopy.set(true);
            }
            Bundle bundle = new Bundle();
            // A raw list is used so the ContactsInfo contacts and the adapter's items can both go
            // into putParcelableArrayList. The external contacts come first and nothing is removed
            // as a duplicate, so a contact present in both lists appears twice.
            ArrayList selectedUsers = new ArrayList<>();
            if (selectedContacts != null && selectedContacts.size() > 0) {
                selectedUsers.addAll(selectedContacts);
            }
            selectedUsers.addAll(getItems());
            bundle.putParcelableArrayList("selectedUser", selectedUsers);
            ARouter.getInstance()
                    .build("/act/contactMultipleSelect")
                    .withBundle("bundle", bundle)
                    .navigation();
        }
    }
}
