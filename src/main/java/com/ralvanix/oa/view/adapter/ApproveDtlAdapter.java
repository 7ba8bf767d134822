/*
 * Shows an approval's detail as a list of form controls, one ApproveItemInfo per row.
 * getItemViewType maps each item's control item type string through value2Int to an integer view
 * type. createHolder inflates the matching layout and holder class for that integer. bindHolder
 * switches on the same integer and casts the holder to that class, so both switches and value2Int
 * must stay in step. Most holders only put the item on their binding. The picture, user, link and
 * detail rows also build a nested adapter on each bind and share the viewModel with it.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ApproveDtlDateBinding;
import com.ralvanix.oa.databinding.ApproveDtlExplainBinding;
import com.ralvanix.oa.databinding.ApproveDtlMoneyBinding;
import com.ralvanix.oa.databinding.ApproveDtlMxBinding;
import com.ralvanix.oa.databinding.ApproveDtlProductCodeBinding;
import com.ralvanix.oa.databinding.ApproveDtlRecyclerviewGridlayoutBinding;
import com.ralvanix.oa.databinding.ApproveDtlRecyclerviewLinerlayoutBinding;
import com.ralvanix.oa.databinding.ApproveDtlTextMultiArrBinding;
import com.ralvanix.oa.databinding.ApproveDtlTextMultiBinding;
import com.ralvanix.oa.databinding.ApproveDtlTextMultiSelectBinding;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ApproveMxInfo;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class ApproveDtlAdapter extends BaseAdapter {

    /**
     * Handed to the nested ApproveGridLayoutAdapter and ApproveMxAdapter instances that the list,
     * grid and detail holders create.
     */
    private ApproveDetailViewModel viewModel;

    public ApproveDtlAdapter(ApproveDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    // view types are the ones produced by value2Int
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Every value value2Int can return has a case below, so view types from getItemViewType
        // always get a holder; any other integer falls to the empty default and returns null.
        BaseViewHolder holder = null;
        switch (viewType) {
            case 1:
                ApproveDtlExplainBinding binding1 = DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_explain, parent, false);
                holder = new ItemInstructionHolder(binding1.getRoot());
                break;

            // One multi-line text layout serves five view types. For example "date" (6) and
            // "computationalFormuler" (12) display the same way as "singleLineText" (2).
            case 2:
            case 3:
            case 5:
            case 6:
            case 12:
                ApproveDtlTextMultiBinding binding2 = DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_text_multi, parent, false);
                holder = new ItemTextMultiHolder(binding2.getRoot());
                break;

            case 4:
                ApproveDtlMoneyBinding binding3 = DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_money, parent, false);
                holder = new ItemMoneyHolder(binding3.getRoot());
                break;

            case 7:
                ApproveDtlDateBinding binding4 = DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_date, parent, false);
                holder = new ItemTimelenthHolder(binding4.getRoot());
                break;

            // View types 8 and 9 share the multi-select layout; "optional" maps to 9.
            case 8:
            case 9:
                ApproveDtlTextMultiSelectBinding binding5 = DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_text_multi_select, parent, false);
                holder = new ItemTextMultiSelectHolder(binding5.getRoot());
                break;

            case 10:
                ApproveDtlRecyclerviewGridlayoutBinding binding6 = DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_recyclerview_gridlayout, parent, false);
                holder = new ItemLayoutHolder(binding6.getRoot());
                break;

            case 11:
                ApproveDtlTextMultiArrBinding binding7 = DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_text_multi_arr, parent, false);
                holder = new ItemTextMultiArrHolder(binding7.getRoot());
                break;

            case 13:
                ApproveDtlMxBinding binding8 = DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_mx, parent, false);
                holder = new ItemMxHolder(binding8.getRoot());
                break;

            // Types 14 and 15 inflate the same linear RecyclerView layout but get different holder
            // classes, and bindHolder's casts depend on that split.
            case 14:
                ApproveDtlRecyclerviewLinerlayoutBinding binding9 = DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_recyclerview_linerlayout, parent, false);
                holder = new ItemLinerLayoutHolder(binding9.getRoot());
                break;

            case 18:
                ApproveDtlProductCodeBinding binding10 = DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_product_code, parent, false);
                holder = new ItemProductCodeHolder(binding10.getRoot());
                break;

            // "associated" items reuse the linear RecyclerView layout but are bound by
            // ItemTextGlHolder, which uses a different nested adapter mode.
            case 15:
                ApproveDtlRecyclerviewLinerlayoutBinding binding22 = DataBindingUtil.inflate
                        (LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_recyclerview_linerlayout, parent, false);
                holder = new ItemTextGlHolder(binding22.getRoot());
                break;

            default:
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        // The view type is recomputed from the item now at this position. The cast in each case
        // relies on createHolder having built that same holder class for that integer.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                // DataBindingUtil.bind returns the binding already attached to the inflated root,
                // or creates one, so the holder's views are reached through the generated binding.
                ApproveDtlExplainBinding binding1 = DataBindingUtil.bind(holder.itemView);
                ((ItemInstructionHolder) holder).bind(binding1, position);
                break;

            case 2:
            case 3:
            case 5:
            case 6:
            case 12:
                ApproveDtlTextMultiBinding binding2 = DataBindingUtil.bind(holder.itemView);
                ((ItemTextMultiHolder) holder).bind(binding2, position);
                break;

            case 4:
                ApproveDtlMoneyBinding binding3 = DataBindingUtil.bind(holder.itemView);
                ((ItemMoneyHolder) holder).bind(binding3, position);
                break;

            case 7:
                ApproveDtlDateBinding binding4 = DataBindingUtil.bind(holder.itemView);
                ((ItemTimelenthHolder) holder).bind(binding4, position);
                break;

            case 8:
            case 9:
                ApproveDtlTextMultiSelectBinding binding5 = DataBindingUtil.bind(holder.itemView);
                ((ItemTextMultiSelectHolder) holder).bind(binding5, position);
                break;

            case 10:
                ApproveDtlRecyclerviewGridlayoutBinding binding6 = DataBindingUtil.bind(holder.itemView);
                ((ItemLayoutHolder) holder).bind(binding6, position);
                break;

            case 11:
                ApproveDtlTextMultiArrBinding binding7 = DataBindingUtil.bind(holder.itemView);
                ((ItemTextMultiArrHolder) holder).bind(binding7, position);
                break;

            case 13:
                ApproveDtlMxBinding binding8 = DataBindingUtil.bind(holder.itemView);
                ((ItemMxHolder) holder).bind(binding8, position);
                break;

            case 14:
                ApproveDtlRecyclerviewLinerlayoutBinding binding9 = DataBindingUtil.bind(holder.itemView);
                ((ItemLinerLayoutHolder) holder).bind(binding9, position);
                break;

            case 18:
                ApproveDtlProductCodeBinding binding10 = DataBindingUtil.bind(holder.itemView);
                ((ItemProductCodeHolder) holder).bind(binding10, position);
                break;
            // Last handled type; it runs into the empty default, which does nothing further.
            case 15:
                ApproveDtlRecyclerviewLinerlayoutBinding binding11 = DataBindingUtil.bind(holder.itemView);
                ((ItemTextGlHolder) holder).bind(binding11, position);
            default:
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Assumes every item in the list is an ApproveItemInfo; any other type throws
        // ClassCastException here.
        ApproveItemInfo item = (ApproveItemInfo) getItem(position);
        return value2Int(item.getControlItemType());
    }

    // maps a control item type to its view type; unknown types are shown as instruction text
    private int value2Int(String value) {
        // The control item type must not be null, since a switch on a null String throws
        // NullPointerException. Two strings can share a number: "text" and "applicant" both give
        // 3, and "applicantDepartment" and "projectCode" both give 18.
        int i = 1;
        switch (value) {
            case "instructionText":
                i = 1;
                break;
            case "singleLineText":
                i = 2;
                break;
            case "text":
            case "applicant":
                i = 3;
                break;
            case "amountInput":
                i = 4;
                break;
            case "numberInput":
                i = 5;
                break;
            case "date":
                i = 6;
                break;
            case "dateRange":
                i = 7;
                break;
            case "optional":
                i = 9;
                break;
            case "user":
                i = 10;
                break;
            case "department":
                i = 11;
                break;
            case "computationalFormuler":
                i = 12;
                break;
            case "detail":
                i = 13;
                break;
            case "accessory":
                i = 14;
                break;
            case "associated":
                i = 15;
                break;
            case "applicantDepartment":
            case "projectCode":
                i = 18;
                break;
            default:
                break;
        }
        return i;
    }

    /**
     * Each holder class follows one pattern. onBind is left empty, and bind calls super.bind
     * before setting the item at the given position on the binding, so the layout's expressions
     * read from that ApproveItemInfo.
     */
    public class ItemInstructionHolder extends BaseBindingViewHolder<ApproveDtlExplainBinding> {

        public ItemInstructionHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlExplainBinding binding) {

        }

        @Override
        public void bind(ApproveDtlExplainBinding binding, int position) {
            super.bind(binding, position);
            binding.setItemInfo((ApproveItemInfo) getItem(position));

        }
    }

    public class ItemTextMultiHolder extends BaseBindingViewHolder<ApproveDtlTextMultiBinding> {

        public ItemTextMultiHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlTextMultiBinding binding) {

        }

        @Override
        public void bind(ApproveDtlTextMultiBinding binding, int position) {
            super.bind(binding, position);
            binding.setItemInfo((ApproveItemInfo) getItem(position));

        }
    }

    public class ItemMoneyHolder extends BaseBindingViewHolder<ApproveDtlMoneyBinding> {

        public ItemMoneyHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlMoneyBinding binding) {

        }

        @Override
        public void bind(ApproveDtlMoneyBinding binding, int position) {
            super.bind(binding, position);
            binding.setItemInfo((ApproveItemInfo) getItem(position));
            // Money rows also pass the item's computed flag as its own binding variable,
            // separately from the item itself.
            binding.setComputedTag(((ApproveItemInfo) getItem(position)).isComputedTag());
        }
    }

    public class ItemTimelenthHolder extends BaseBindingViewHolder<ApproveDtlDateBinding> {

        public ItemTimelenthHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlDateBinding binding) {

        }

        @Override
        public void bind(ApproveDtlDateBinding binding, int position) {
            super.bind(binding, position);
            binding.setItemInfo((ApproveItemInfo) getItem(position));

        }
    }

    public class ItemTextMultiSelectHolder extends BaseBindingViewHolder<ApproveDtlTextMultiSelectBinding> {

        public ItemTextMultiSelectHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlTextMultiSelectBinding binding) {

        }

        @Override
        public void bind(ApproveDtlTextMultiSelectBinding binding, int position) {
            super.bind(binding, position);
            binding.setItemInfo((ApproveItemInfo) getItem(position));

        }
    }

    public class ItemTextMultiArrHolder extends BaseBindingViewHolder<ApproveDtlTextMultiArrBinding> {

        public ItemTextMultiArrHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlTextMultiArrBinding binding) {

        }

        @Override
        public void bind(ApproveDtlTextMultiArrBinding binding, int position) {
            super.bind(binding, position);
             binding.setItemInfo((ApproveItemInfo) getItem(position));

        }
    }

    public class ItemLayoutHolder extends BaseBindingViewHolder<ApproveDtlRecyclerviewGridlayoutBinding> {

        /**
         * Holds the nested adapter from the latest bind; it is replaced each time the holder is
         * rebound.
         */
        private ApproveGridLayoutAdapter adapter;

        public ItemLayoutHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlRecyclerviewGridlayoutBinding binding) {

        }

        @Override
        public void bind(ApproveDtlRecyclerviewGridlayoutBinding binding, int position) {
            super.bind(binding, position);
            binding.setItemInfo((ApproveItemInfo) getItem(position));
            // A fresh adapter in "pcc" mode is set on each bind, so a recycled holder never keeps
            // the previous row's nested items.
            binding.recyclerView.setAdapter(new ApproveGridLayoutAdapter("pcc",viewModel));
            // The field is read back from the RecyclerView so it refers to the adapter that was
            // just installed.
            adapter = (ApproveGridLayoutAdapter) binding.recyclerView.getAdapter();
            // The item's controlItemValueArr is passed as is, with no null substitute, unlike the
            // linear holders below.
            adapter.setItems(((ApproveItemInfo) getItem(position)).getControlItemValueArr());

        }
    }

    public class ItemMxHolder extends BaseBindingViewHolder<ApproveDtlMxBinding> {

        private ApproveMxAdapter adapter;

        public ItemMxHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlMxBinding binding) {

        }

        @Override
        public void bind(ApproveDtlMxBinding binding, int position) {
            super.bind(binding, position);
            ApproveItemInfo item = (ApproveItemInfo) getItem(position);
            // The title view is hidden; each detail entry built below carries the parent's title
            // instead.
            binding.titleView.setVisibility(View.GONE);
            binding.recyclerView.setAdapter(new ApproveMxAdapter(viewModel));
            adapter = (ApproveMxAdapter) binding.recyclerView.getAdapter();

            // Wraps each row of the item's detail value array in its own ApproveMxInfo. For
            // example, three inner lists give three entries, each holding its own list and the
            // same parent title.
            List<ApproveMxInfo> items = new ArrayList<>();
            for (ArrayList<ApproveItemInfo> itemInfos : item.getControlItemDetailValueArr()) {
                ApproveMxInfo mxInfo = new ApproveMxInfo();
                mxInfo.setList(itemInfos);
                mxInfo.setControlItemTitle(item.getControlItemTitle());
                items.add(mxInfo);
            }
            // The whole block is hidden when the item has no detail rows, so an empty detail takes
            // no space in the list.
            binding.rootLayout.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
            // The entries are passed only after the visibility is set, so this step runs even when
            // the list is empty.
            adapter.setItems(items);

        }
    }

    public class ItemLinerLayoutHolder extends BaseBindingViewHolder<ApproveDtlRecyclerviewLinerlayoutBinding> {

        private ApproveGridLayoutAdapter adapter;

        public ItemLinerLayoutHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlRecyclerviewLinerlayoutBinding binding) {

        }

        @Override
        public void bind(ApproveDtlRecyclerviewLinerlayoutBinding binding, int position) {
            super.bind(binding, position);
            binding.setItemInfo((ApproveItemInfo) getItem(position));
            // The "fj" mode adapter also receives the item's getAllPic value in addition to the
            // viewModel.
            binding.recyclerView.setAdapter(new ApproveGridLayoutAdapter("fj",viewModel,((ApproveItemInfo) getItem(position)).getAllPic()));
            adapter = (ApproveGridLayoutAdapter) binding.recyclerView.getAdapter();
            // A null value array becomes an empty list, so the nested adapter always gets a
            // non-null list.
            adapter.setItems(((ApproveItemInfo) getItem(position)).getControlItemValueArr() == null
                    ? new ArrayList<>() : ((ApproveItemInfo) getItem(position)).getControlItemValueArr());

        }
    }

    public class ItemProductCodeHolder extends BaseBindingViewHolder<ApproveDtlProductCodeBinding> {

        public ItemProductCodeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlProductCodeBinding binding) {

        }

        @Override
        public void bind(ApproveDtlProductCodeBinding binding, int position) {
            super.bind(binding, position);
            binding.setItemInfo((ApproveItemInfo) getItem(position));

        }
    }

    /**
     * Binds "associated" items, view type 15, with the same linear layout binding class as
     * ItemLinerLayoutHolder.
     */
    public class ItemTextGlHolder extends BaseBindingViewHolder<ApproveDtlRecyclerviewLinerlayoutBinding> {

        private ApproveGridLayoutAdapter adapter;

        public ItemTextGlHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlRecyclerviewLinerlayoutBinding binding) {

        }

        @Override
        public void bind(ApproveDtlRecyclerviewLinerlayoutBinding binding, int position) {
            super.bind(binding, position);
            binding.setItemInfo((ApproveItemInfo) getItem(position));
            // The "gl" mode adapter is built without the picture argument that the "fj" holder
            // passes.
            binding.recyclerView.setAdapter(new ApproveGridLayoutAdapter("gl",viewModel));
            adapter = (ApproveGridLayoutAdapter) binding.recyclerView.getAdapter();
            // Same null handling as the linear list holder: a missing value array shows as an
            // empty nested list.
            adapter.setItems(((ApproveItemInfo) getItem(position)).getControlItemValueArr() == null
                    ? new ArrayList<>() : ((ApproveItemInfo) getItem(position)).getControlItemValueArr());

        }
    }
}
