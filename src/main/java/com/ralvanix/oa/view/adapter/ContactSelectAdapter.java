/*
 * Backs a single-pick contact list in which users (type "2") and departments (any other type)
 * share one RecyclerView. Tapping a user posts a ContactSelectedUserEvent carrying just that
 * contact and then finishes the hosting activity, so one person is returned per pick. Tapping a
 * department asks the view model to load that department's contacts by its acode. No selection
 * state is kept in the adapter.
 */
package com.ralvanix.oa.view.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgContactDeptBinding;
import com.ralvanix.oa.databinding.FrgContactUserBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.model.vm.ContactViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择联系人,一次只能选一个收抄送人
 */
public class ContactSelectAdapter extends BaseBindingAdapter {

    private ContactViewModel viewModel;
    /**
     * Held so a user pick can close the screen right after posting the result.
     */
    private Activity activity;

    public ContactSelectAdapter(ContactViewModel viewModel, Activity activity){
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public BaseViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 0 or 1, so the default branches are not reached and the
        // layout id and holder are set.
        int layoutId = 0;
        switch (viewType) {
            case 0:
                layoutId = R.layout.frg_contact_user;
                break;
            case 1:
                layoutId = R.layout.frg_contact_dept;
                break;
            default:
                break;
        }
        // attachToParent is false because RecyclerView adds the row; the binding stays on the root
        // view for getBinding in bindViewHolder.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        BaseBindingViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new UserViewHolder(viewBinding.getRoot());
                break;
            case 1:
                holder = new DeptViewHolder(viewBinding.getRoot());
                break;
            default:
                break;
        }
        return holder;
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                final FrgContactUserBinding userBinding = DataBindingUtil.getBinding(holder.itemView);
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                userViewHolder.bind(userBinding, position);
                break;
            case 1:
                final FrgContactDeptBinding deptBinding = DataBindingUtil.getBinding(holder.itemView);
                DeptViewHolder deptViewHolder = (DeptViewHolder) holder;
                deptViewHolder.bind(deptBinding, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type "1" maps to 1, "2" to 0, and every other type also to 1, so only type "2" items
        // render as users.
        return ((ContactsInfo) getItems().get(position)).getType().equals("1")
                ? 1 : ((ContactsInfo) getItems().get(position)).getType().equals("2")
                ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    public class UserViewHolder extends BaseBindingViewHolder<FrgContactUserBinding> {

        public UserViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBind(FrgContactUserBinding binding) {
        }

        @Override
        public void bind(FrgContactUserBinding binding, int position) {
            super.bind(binding, position);
            ContactsInfo info = (ContactsInfo) getItem(position);
            binding.setContactsInfo(info);

            // Tapping a user returns it at once; there is no toggling or multi-pick here.
            binding.setClickListener(view -> {
                returnSelectedUser(info, view);
            });

            // The select control only shows a short toast and does not return the user.
            binding.setOnSelectListener(view ->{
                Toast.makeText(view.getContext(),"已抄送",Toast.LENGTH_SHORT).show();
            });
        }

        /**
         * Wraps the one contact in a new one-element list, posts it on the default EventBus, and
         * only then calls finish, so the event is sent before the activity closes.
         */
        private void returnSelectedUser(ContactsInfo info, View view) {
            List<ContactsInfo> infoList = new ArrayList<>();
            infoList.add(info);
            EventBus.getDefault().post(new ContactSelectedUserEvent(infoList));
            activity.finish();
        }
    }

    public class DeptViewHolder extends BaseBindingViewHolder<FrgContactDeptBinding> {

        public DeptViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBind(FrgContactDeptBinding binding) {

        }

        @Override
        public void bind(FrgContactDeptBinding binding, int position) {
            super.bind(binding, position);
            ContactsInfo info = (ContactsInfo) getItem(position);
            binding.setContactsInfo(info);
            binding.setClickListener(view -> {
                loadDeptContacts(info, view);
            });
        }

        /**
         * The department is used only for its acode when requesting contacts; the view argument is
         * not read.
         */
        private void loadDeptContacts(ContactsInfo info, View view) {
            viewModel.contactList(info.getAcode());
        }
    }
}
