/*
 * A RecyclerView adapter in which every row uses one layout, chosen by the type string given at
 * construction: "fj", "pcc", "cc" or "gl". onCreateViewHolder inflates the binding for that type
 * and wraps its root in the matching inner holder. onBindViewHolder binds the item view again and
 * casts the holder to that same class, so type must not change once rows exist. Each holder casts
 * its item to ApproveGridLayoutInfo, puts it in the binding and sets a click listener. Depending
 * on the type, the listener asks the detail view model to show a user or handle a file, or routes
 * to "/approve/dtl".
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ApproveDtlApprovalCsrItemBinding;
import com.ralvanix.oa.databinding.ApproveDtlCsrItemBinding;
import com.ralvanix.oa.databinding.ApproveDtlFjItemBinding;
import com.ralvanix.oa.databinding.ApproveDtlGlItemBinding;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;

import java.util.ArrayList;

/**
 * description: 审批流程详情的Adapter
 */
public class ApproveGridLayoutAdapter extends BaseBindingAdapter {

    /**
     * Selects the layout and holder class for every row and is read by both onCreateViewHolder and
     * onBindViewHolder. Any value other than the four case labels leaves onCreateViewHolder
     * returning null, and a null value makes the String switch throw NullPointerException.
     */
    private String type;
    private ApproveDetailViewModel viewModel;
    /**
     * Passed to fileDeal with each tapped attachment. It starts empty, and the three-argument
     * constructor replaces it with the caller's own list reference.
     */
    private ArrayList<String> fileList = new ArrayList<>();

    public ApproveGridLayoutAdapter(String type, ApproveDetailViewModel viewModel) {
        this.type = type;
        this.viewModel = viewModel;
    }

    public ApproveGridLayoutAdapter(String type, ApproveDetailViewModel viewModel, ArrayList<String> list) {
        this.type = type;
        this.viewModel = viewModel;
        this.fileList = list;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseBindingViewHolder holder = null;
        // If no case matches, holder stays null and null is returned.
        switch (type) {
            case "fj":
                //holder类型为ItemViewHolder
                ApproveDtlFjItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_fj_item, parent, false);
                holder = new ItemViewHolder(binding.getRoot());
                break;
            case "pcc":
                ApproveDtlApprovalCsrItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_approval_csr_item, parent, false);
                holder = new PccViewHolder(itemBinding.getRoot());
                break;
            case "cc":
                ApproveDtlCsrItemBinding csrItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_csr_item, parent, false);
                holder = new CcViewHolder(csrItemBinding.getRoot());
                break;
            case "gl":
                ApproveDtlGlItemBinding glItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.approve_dtl_gl_item, parent, false);
                holder = new GLViewHolder(glItemBinding.getRoot());
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // Each cast below holds only because onCreateViewHolder built the same holder class for
        // the same type.
        switch (type) {
            case "fj":
                //holder类型为ItemViewHolder
                ApproveDtlFjItemBinding binding = DataBindingUtil.bind(holder.itemView);
                ((ItemViewHolder) holder).bind(binding, position);
                break;
            case "pcc":
                ApproveDtlApprovalCsrItemBinding itemBinding = DataBindingUtil.bind(holder.itemView);
                ((PccViewHolder) holder).bind(itemBinding, position);
                break;
            case "cc":
                ApproveDtlCsrItemBinding csrItemBinding = DataBindingUtil.bind(holder.itemView);
                ((CcViewHolder) holder).bind(csrItemBinding, position);
                break;
            case "gl":
                ApproveDtlGlItemBinding glItemBinding = DataBindingUtil.bind(holder.itemView);
                ((GLViewHolder) holder).bind(glItemBinding, position);
                break;

        }

    }

    /**
     * 内部类，ViewHolder
     */
    public class GLViewHolder extends BaseBindingViewHolder<ApproveDtlGlItemBinding> {

        public GLViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlGlItemBinding binding) {

        }

        @Override
        public void bind(ApproveDtlGlItemBinding binding, int position) {
            super.bind(binding, position);
            // Every item in the list must be an ApproveGridLayoutInfo, or this cast throws
            // ClassCastException; the same holds in each holder below.
            final ApproveGridLayoutInfo info = (ApproveGridLayoutInfo) getItem(position);
            binding.setGridLayoutInfo(info);
            // The lambda captures the info bound at this moment, so a later tap acts on this row's
            // item.
            binding.setClickListener(view -> openDetail(info, view));

        }

        /**
         * Opens the detail page in the "sendCopy" role for this item's id. requestId is read from
         * viewModel.formInstId at tap time, not at bind time.
         */
        private void openDetail(ApproveGridLayoutInfo info, View view) {
            ARouter.getInstance().build("/approve/dtl")
                    .withString("detailRole", "sendCopy")
                    .withString("id", info.getId())
                    .withString("requestId", viewModel.formInstId)
                    .withBoolean("isApproveOneFlag", true)
                    .navigation();
        }
    }

    public class PccViewHolder extends BaseBindingViewHolder<ApproveDtlApprovalCsrItemBinding> {

        public PccViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlApprovalCsrItemBinding binding) {

        }

        @Override
        public void bind(ApproveDtlApprovalCsrItemBinding binding, int position) {
            super.bind(binding, position);
            final ApproveGridLayoutInfo info = (ApproveGridLayoutInfo) getItem(position);
            binding.setItem(info);
            binding.setClickListener(v -> lookUpUser(info, v));
        }

        private void lookUpUser(ApproveGridLayoutInfo info, View v) {
            // A userId of 0 means "use aid instead", and a null aid becomes "0". For example,
            // userId 57 passes 57; userId 0 with aid "1024" passes 1024; userId 0 with a null aid
            // passes 0. A non-numeric aid makes Long.parseLong throw NumberFormatException.
            viewModel.lookUserInfo(0 == info.getUserId() ? Long.parseLong(null != info.getAid() ? info.getAid() : "0") : info.getUserId());
        }
    }

    public class CcViewHolder extends BaseBindingViewHolder<ApproveDtlCsrItemBinding> {

        public CcViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlCsrItemBinding binding) {

        }

        @Override
        public void bind(ApproveDtlCsrItemBinding binding, int position) {
            super.bind(binding, position);
            final ApproveGridLayoutInfo info = (ApproveGridLayoutInfo) getItem(position);
            binding.setItemInfo(info);
            binding.setClickListener(v -> lookUpUser(info, v));

        }

        private void lookUpUser(ApproveGridLayoutInfo info, View v) {
            // Unlike the "pcc" holder, this one has no aid fallback and passes userId as is, even
            // when it is 0.
            viewModel.lookUserInfo(info.getUserId());
        }
    }

    public class ItemViewHolder extends BaseBindingViewHolder<ApproveDtlFjItemBinding> {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlFjItemBinding binding) {

        }

        @Override
        public void bind(ApproveDtlFjItemBinding binding, int position) {
            super.bind(binding, position);
            final ApproveGridLayoutInfo info = (ApproveGridLayoutInfo) getItem(position);
            binding.setGridLayoutInfo(info);
            binding.setClickListener(v -> dealFile(info, v));
        }

        private void dealFile(ApproveGridLayoutInfo info, View v) {
            // The view model receives both the tapped item and the whole fileList.
            viewModel.fileDeal(info, fileList);
        }
    }
}
