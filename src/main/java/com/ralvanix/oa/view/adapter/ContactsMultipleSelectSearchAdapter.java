/*
 * Shows contact search results in a list with the keyword highlighted in each name, and lets the
 * user add results to a multi-contact selection held by a ContactsSelectedHeadImgAdapter. Result
 * rows come from the base adapter's items. When hasFooter is set, a footer row follows them;
 * clicking it passes the held searchResults to addItems and drops the footer. Adding a contact
 * checks the selection for the same aid, appends it to the head-image adapter, scrolls the given
 * RecyclerView, copies the selection size into searchVM.userCount and posts a
 * ContactMutipleSearchUserEvent. Each bind reads the keyword as it is at that moment.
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
import com.ralvanix.oa.databinding.AtyContactSearchItemBinding;
import com.ralvanix.oa.databinding.AtyContactSearchItemFooterBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.SearchContactsInfo;
import com.ralvanix.oa.model.event.ContactMutipleSearchUserEvent;
import com.ralvanix.oa.model.vm.SearchVM;
import com.ralvanix.oa.setting.utils.ContactsUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 多选搜索adapter
 */
public class ContactsMultipleSelectSearchAdapter extends BaseBindingAdapter {

        /**
         * Context passed to ContactsUtils.highlightKeyword when a row's name is coloured.
         */
        private Activity activity;
        private SearchVM searchVM;
        /**
         * Shared selection: its items are what isAlreadySelected scans and what userCount is set
         * from after an add.
         */
        private ContactsSelectedHeadImgAdapter selectedHeadImgAdapter;
        private String keyword;
        /**
         * Starts false, so the row count equals the item count until setHasFooter(true) adds the
         * footer slot.
         */
        private boolean hasFooter = false;
        /**
         * Scrolled after each add to the last index of selectedHeadImgAdapter, not to an index of
         * this adapter.
         */
        private RecyclerView recyclerView;

        /**
         * Results kept aside for the footer; onLoadMoreClick is the only reader and passes them to
         * addItems.
         */
        ArrayList<SearchContactsInfo> searchResults;

        public ContactsMultipleSelectSearchAdapter(Activity activity, SearchVM searchVM,
                                                   ContactsSelectedHeadImgAdapter selectedHeadImgAdapter,
                                                   RecyclerView recyclerView) {
                this.activity = activity;
                this.searchVM = searchVM;
                this.selectedHeadImgAdapter = selectedHeadImgAdapter;
                this.recyclerView = recyclerView;
        }

        /**
         * Linear scan of the current selection comparing aid values; an empty selection returns
         * false, so the first add is never rejected here.
         */
        private boolean isAlreadySelected(ContactsInfo info) {
                for (ContactsInfo selectedContact : selectedHeadImgAdapter.getItems()) {
                        if (selectedContact.getAid() == info.getAid()) return true;
                }
                return false;
        }

        /**
         * View type 0 pairs the result-row layout with NormalViewHolder and type 1 pairs the
         * footer layout with FooterViewHolder; bindItemView's casts and binding lookup rely on
         * this pairing. Inflation passes attachToParent false because RecyclerView adds the view
         * itself.
         */
        @Override
        public BaseViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
                int layoutId = 0;
                switch (viewType) {
                        case 0:
                                layoutId = R.layout.aty_contact_search_item;
                                break;
                        case 1:
                                layoutId = R.layout.aty_contact_search_item_footer;
                                break;
                }
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        layoutId, parent, false);
                BaseBindingViewHolder viewHolder = null;
                switch (viewType) {
                        case 0:
                                viewHolder = new NormalViewHolder(binding.getRoot());
                                break;
                        case 1:
                                viewHolder = new FooterViewHolder(binding.getRoot());
                                break;
                }
                return viewHolder;
        }

        /**
         * Dispatches on getItemViewType(position); DataBindingUtil.getBinding finds the binding
         * because createBindingViewHolder inflated the view through DataBindingUtil.
         */
        public void bindItemView(BaseViewHolder holder, int position) {
                switch (getItemViewType(position)) {
                        case 0:
                                NormalViewHolder normalHolder = (NormalViewHolder) holder;
                                AtyContactSearchItemBinding searchItemBinding =
                                        DataBindingUtil.getBinding(holder.itemView);
                                normalHolder.bind(searchItemBinding, position);
                                break;
                        case 1:
                                FooterViewHolder footerHolder = (FooterViewHolder) holder;
                                AtyContactSearchItemFooterBinding footerBinding =
                                        DataBindingUtil.getBinding(holder.itemView);
                                footerHolder.bind(footerBinding, position);
                                break;
                }
        }

        public void setKeyword(String keyword) {
                this.keyword = keyword;
        }

        public void setHasFooter(boolean hasFooter) {
                this.hasFooter = hasFooter;
        }

        public void setSearchResults(ArrayList<SearchContactsInfo> searchResults) {
                this.searchResults = searchResults;
        }

        /**
         * The footer takes one slot past the items: 5 items give 6 rows with hasFooter and 5
         * without.
         */
        @Override
        public int getItemCount() {
                if (hasFooter) {
                        return getItems().size() + 1;
                } else {
                        return getItems().size();
                }
        }

        @Override
        public int getItemViewType(int position) {
                // The footer is the slot just past the last item: with 5 items, position 5 is type
                // 1 and positions 0 to 4 are type 0; with hasFooter false every position is type
                // 0.
                if (position == getItems().size() && hasFooter) {
                        return 1;
                }
                return 0;
        }

        /**
         * RecyclerView's own create and bind callbacks forward to the binding-based pair above.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindItemView((BaseViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return createBindingViewHolder(parent, viewType);
        }

        public class NormalViewHolder extends BaseBindingViewHolder<AtyContactSearchItemBinding> {

                public NormalViewHolder(View itemView) {
                        super(itemView);
                }

                @Override
                public void onBind(AtyContactSearchItemBinding binding) {
                }

                @Override
                public void bind(AtyContactSearchItemBinding binding, int position) {
                        super.bind(binding, position);
                        // getItem reads the enclosing adapter's items, so they must be
                        // SearchContactsInfo for this cast.
                        SearchContactsInfo info = (SearchContactsInfo) getItem(position);
                        binding.setSearchContactsInfo(info);
                        // Sets the name text to a copy with the keyword coloured R.color.c9f,
                        // using the keyword held at bind time.
                        binding.nameText.setText(ContactsUtils.highlightKeyword(activity,
                                R.color.c9f, info.getUserName(), keyword));
                        // The lambda captures this bind's info; rebinding a recycled holder
                        // installs a new listener for its new row.
                        binding.setClickListener(view -> onAddContactClick(info, view));
                }

                /**
                 * 按钮被点击
                 * @param info 被点击的好友信息
                 * @param view 被点击的View
                 */
                private void onAddContactClick(SearchContactsInfo info,
                                               View view) {
                        // Copies the result into a ContactsInfo; the result's userId becomes aid,
                        // the key the duplicate check compares.
                        ContactsInfo contactsInfo = new ContactsInfo();
                        // 快速装载bean
                        contactsInfo.setAid(info.getUserId());
                        contactsInfo.setName(info.getUserName());
                        contactsInfo.setLogo(info.getLogo());
                        // 将数据填充，并标识已经选择
                        contactsInfo.setSelected(true);

                        // A contact whose aid is already selected gets a toast and nothing else
                        // changes: no add, no count update, no event.
                        if (isAlreadySelected(contactsInfo)) {
                                Toast.makeText(itemView.getContext(), "不可重复添加",
                                        Toast.LENGTH_SHORT).show();
                                return;
                        }
                        selectedHeadImgAdapter.addItem(contactsInfo);
                        // Full refresh of the head-image list after the append.
                        selectedHeadImgAdapter.notifyDataSetChanged();
                        // Scrolls to the newest entry: after the third contact is added
                        // getItemCount is 3, so position 2.
                        recyclerView.scrollToPosition(selectedHeadImgAdapter.getItemCount() - 1);
                        // 更新选中数量
                        searchVM.userCount.set(selectedHeadImgAdapter.getItems().size());
                        // 通知其他view
                        EventBus.getDefault().post(new ContactMutipleSearchUserEvent(contactsInfo, false));
                }
        }

        /**
         * Footer row bound to searchVM whose click expands the list with the held results.
         */
        public class FooterViewHolder extends BaseBindingViewHolder<AtyContactSearchItemFooterBinding> {

                public FooterViewHolder(View itemView) {
                        super(itemView);
                }

                @Override
                public void onBind(AtyContactSearchItemFooterBinding binding) {

                }

                @Override
                public void bind(AtyContactSearchItemFooterBinding binding, int position) {
                        super.bind(binding, position);
                        // 绑定
                        binding.setViewModel(searchVM);
                        binding.setClickListener(this::onLoadMoreClick);
                }


                /**
                 * hasFooter is cleared before notifyDataSetChanged, so the recount and view types
                 * no longer include the footer slot and the old footer position becomes an item
                 * row.
                 */
                private void onLoadMoreClick(View view) {
                        // 隐藏加载更多
                        searchVM.hasMoreData.set(false);
                        // 去掉footer加载
                        hasFooter = false;
                        // 将所有，加到search_result中
                        addItems(searchResults);
                        notifyDataSetChanged();
                }
        }
}
