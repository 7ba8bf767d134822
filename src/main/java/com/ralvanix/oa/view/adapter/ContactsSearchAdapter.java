/*
 * Shows contact search results with the keyword highlighted in each name; clicking a row opens
 * that user's info screen through ARouter. Result rows come from the base adapter's items. When
 * hasFooter is set, a footer row follows them whose click hides searchVM.hasMoreData, clears the
 * footer and passes searchResults to addItems. Callers set the keyword, footer flag and held
 * results; each bind reads the keyword as it is at that moment.
 */
package com.ralvanix.oa.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyContactSearchItemBinding;
import com.ralvanix.oa.databinding.AtyContactSearchItemFooterBinding;
import com.ralvanix.oa.model.bean.SearchContactsInfo;
import com.ralvanix.oa.model.vm.SearchVM;
import com.ralvanix.oa.setting.utils.ContactsUtils;

import java.util.ArrayList;

/**
 * @描述 联系人搜索adapter
 */
public class ContactsSearchAdapter extends BaseBindingAdapter {

        /**
         * Context for highlightKeyword; navigation goes through ARouter's singleton instead of
         * this context.
         */
        private Context context;
        private SearchVM searchVM;
        private String keyword;
        /**
         * Starts false, so no footer slot exists until setHasFooter(true).
         */
        private boolean hasFooter = false;

        /**
         * Results held back for the footer; read only when the footer is clicked.
         */
        ArrayList<SearchContactsInfo> searchResults;

        public ContactsSearchAdapter(Context context, SearchVM searchVM) {
                this.context = context;
                this.searchVM = searchVM;
        }

        /**
         * viewType 0 pairs the row layout with NormalViewHolder and type 1 pairs the footer layout
         * with FooterViewHolder; bindItemView relies on that pairing for its casts.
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
                                viewHolder = new ContactsSearchAdapter.NormalViewHolder(binding.getRoot());
                                break;
                        case 1:
                                viewHolder = new ContactsSearchAdapter.FooterViewHolder(binding.getRoot());
                                break;
                }
                return viewHolder;
        }

        /**
         * Picks the branch through getItemViewType(position) and fetches the binding that
         * DataBindingUtil attached to the view during createBindingViewHolder.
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
         * Item count plus one while the footer shows: 3 items with hasFooter give 4 rows.
         */
        @Override
        public int getItemCount() {
                if (hasFooter) {
                        return getItems().size() + 1;
                } else {
                        return getItems().size();
                }
        }

        /**
         * Only the slot equal to the item count is the footer, and only while hasFooter is true:
         * with 3 items, position 3 is type 1 and positions 0 to 2 are type 0.
         */
        @Override
        public int getItemViewType(int position) {
                if (position == getItems().size() && hasFooter) {
                        return 1;
                }
                return 0;
        }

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
                        // getItem reads the enclosing adapter's list, whose entries must be
                        // SearchContactsInfo for this cast.
                        SearchContactsInfo info = (SearchContactsInfo) getItem(position);
                        binding.setSearchContactsInfo(info);
                        // The name is set after the model is bound, with the current keyword
                        // coloured R.color.c9f.
                        binding.nameText.setText(ContactsUtils.highlightKeyword(context,
                                R.color.c9f, info.getUserName(), keyword));
                        // The listener captures this row's info, so a recycled holder opens the
                        // user of whatever row it was last bound to.
                        binding.setClickListener(view -> openUserInfo(info, view));
                }

                /**
                 * Navigates to route "/act/contactUserInfo" with the extra "userId"; the id is
                 * widened to long to fit withLong.
                 */
                private void openUserInfo(SearchContactsInfo info, View view) {
                        ARouter.getInstance().build("/act/contactUserInfo")
                                .withLong("userId", (long) info.getUserId())
                                .navigation();
                }
        }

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
                 * Clearing hasFooter before notifyDataSetChanged makes the refresh count only the
                 * items, so the footer row disappears in the same pass that shows the added
                 * results.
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
