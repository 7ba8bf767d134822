/*
 * Shows the selected contacts as head images in a list, binding each ContactsInfo to its item
 * layout. Clicking an image posts a ContactMutipleSearchUserEvent with true for a contact whose
 * isCancle is false, and shows a toast otherwise. No item is removed from this adapter's list by
 * the click.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyContactMultipleSelectedHeadItemBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.event.ContactMutipleSearchUserEvent;
import com.ralvanix.oa.model.vm.ContactViewModel;

import org.greenrobot.eventbus.EventBus;

public class ContactsSelectedHeadImgAdapter extends BaseAdapter<ContactsInfo> {

        /**
         * Set only by the one-argument constructor.
         */
        private ContactViewModel viewModel;

        public ContactsSelectedHeadImgAdapter() {

        }

        public ContactsSelectedHeadImgAdapter(ContactViewModel viewModel) {
                this.viewModel = viewModel;
        }

        /**
         * Inflates through DataBindingUtil so that bind can later fetch the binding from itemView.
         */
        public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.aty_contact_multiple_selected_head_item, parent, false);
                return new ContactsSelectedHeadImgAdapter.LxViewHolder(binding.getRoot());
        }

        public void bindItemView(BaseViewHolder holder, int position) {
                ((ContactsSelectedHeadImgAdapter.LxViewHolder) holder).bind(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindItemView((BaseViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return createItemViewHolder(parent, viewType);
        }

        public class LxViewHolder extends BaseViewHolder {

                public LxViewHolder(View itemView) {
                        super(itemView);
                }

                public void bind(int position) {
                        // getItem reads this adapter's ContactsInfo list for the given position.
                        ContactsInfo vo = (ContactsInfo) getItem(position);
                        AtyContactMultipleSelectedHeadItemBinding itemBinding = DataBindingUtil.getBinding(itemView);
                        itemBinding.setContactsInfo(vo);
                        // The listener captures this row's contact; a recycled holder gets a new
                        // one on rebind.
                        itemBinding.setClickListener(view -> onHeadImgClick(vo, view));
                }

                private void onHeadImgClick(ContactsInfo vo, View view) {
                        // 如果没有选中，反选，否则，提示不能删除
                        if (!vo.isCancle()) {
                                // Posts with true, where the multi-select search adapter posts
                                // false when it adds a contact.
                                EventBus.getDefault().post(new ContactMutipleSearchUserEvent(vo, true));
                        } else {
                                Toast.makeText(view.getContext(), "已选用户，不可删除",
                                        Toast.LENGTH_SHORT).show();
                        }
                }
        }
}
