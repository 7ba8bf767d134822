/*
 * Lists departments and users of a directory in one RecyclerView, with a department layout or a
 * user layout per item. getItemViewType maps each ContactsInfo's type string to a view type,
 * onCreateViewHolder picks the layout and holder class from that type, and onBindViewHolder works
 * out the type again for the position to cast the holder and get its binding. Tapping a user opens
 * a user-info screen through ARouter. Tapping a department asks the shared ContactViewModel to
 * load that department's contacts.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgContactDeptBinding;
import com.ralvanix.oa.databinding.FrgContactUserBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.vm.ContactViewModel;

public class ContactAdapter extends BaseBindingAdapter {

    private ContactViewModel viewModel;

    public ContactAdapter(ContactViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Counts straight from the backing item list.
     */
    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type "1" gives 1 (department layout) and "2" gives 0 (user layout). Any other string
        // also falls back to 1, so an item of type "3", for example, is drawn as a department.
        if (((ContactsInfo) getItems().get(position)).getType().equals("1")){
            //dept
            return 1;
        } else if (((ContactsInfo) getItems().get(position)).getType().equals("2")) {
            //user
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int resId = 0;
        // The two switches must map the same view types: 0 to the user layout and UserViewHolder,
        // 1 to the department layout and DeptViewHolder.
        switch (viewType) {
            case 0:
                resId = R.layout.frg_contact_user;
                break;
            case 1:
                resId = R.layout.frg_contact_dept;
        }
        ViewDataBinding viewDataBinding = (DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resId, parent, false));
        BaseBindingViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                viewHolder = new UserViewHolder(viewDataBinding.getRoot());
                break;
            case 1:
                viewHolder = new DeptViewHolder(viewDataBinding.getRoot());
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // getBinding returns the binding made when onCreateViewHolder inflated the layout, and its
        // class matches the holder built for this view type.
        switch (getItemViewType(position)) {
            case 0:
                final FrgContactUserBinding userBinding = DataBindingUtil.getBinding(holder.itemView);
                ((UserViewHolder) holder).bind(userBinding, position);
                break;
            case 1:
                final FrgContactDeptBinding deptBinding = DataBindingUtil.getBinding(holder.itemView);
                ((DeptViewHolder) holder).bind(deptBinding, position);
                break;
        }
    }

    public class UserViewHolder extends BaseBindingViewHolder<FrgContactUserBinding> {

        public UserViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(FrgContactUserBinding binder) {

        }

        /**
         * Navigates to the route and passes the item's aid as the long extra userId.
         */
        private void openUserInfo(ContactsInfo info, View view) {
            ARouter.getInstance().build("/act/contactUserInfo")
                    .withLong("userId", info.getAid()).navigation();
        }

        @Override
        public void bind(final FrgContactUserBinding binding, int pos) {
            super.bind(binding, pos);
            final ContactsInfo info = (ContactsInfo) getItem(pos);
            binding.setContactsInfo(info);
            // The listener captures this item, so each rebind replaces it with the item for the
            // new position.
            binding.setClickListener((v) -> openUserInfo(info, v));

        }
    }

    public class DeptViewHolder extends BaseBindingViewHolder<FrgContactDeptBinding> {

        public DeptViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(FrgContactDeptBinding binder) {

        }

        private void onClickDept(final ContactsInfo info, View view) {
            // Reloads the list from the shared view model with this department's code; the false
            // argument is passed as is.
            viewModel.contactList(info.getAcode(), false);
        }

        @Override
        public void bind(final FrgContactDeptBinding binding, int pos) {
            super.bind(binding, pos);
            final ContactsInfo info = (ContactsInfo) getItem(pos);
            binding.setContactsInfo(info);
            binding.setClickListener((View v) -> onClickDept(info, v));
        }
    }
}
