/*
 * Shows a list of approval records. Each row gets a status label and icon chosen from the record's
 * type code, and a date header when its create time differs from the next row's under
 * DataTool.isSameTime. It also gets a badge from its approval status and a tap handler that opens
 * the detail screen through ARouter with a role and the form instance id. A top spacer appears
 * above the first row only. getStatusText and getStatusIcon recognise the same codes, 0 to 5 and
 * 9.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.jh.tool.DataTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgApproveItemBinding;
import com.ralvanix.oa.model.bean.ApproveInfo;

public class ApproveAdapter extends BaseAdapter {

    /**
     * Returns "sendCopy" for whatever type it is given, since the argument is not read, so every
     * record outside the withdraw case opens with this role.
     */
    public static String getDetailRole(String mType) {
        return "sendCopy";
    }

    /**
     * Maps the type codes 0 to 5 and 9 to fixed labels; any other code, or null, gives an empty
     * string and the type text shows blank.
     */
    private String getStatusText(String mType) {
        String statusText = "";
        if ("0".equals(mType)) {
            statusText = "审批申请";

        } else if ("1".equals(mType)) {
            statusText = "审批通过";

        } else if ("2".equals(mType)) {
            statusText = "审批驳回";

        } else if ("3".equals(mType)) {
            statusText = "审批抄送";

        } else if ("4".equals(mType)) {
            statusText = "审批催办";
        } else if ("5".equals(mType)) {
            statusText = "审批撤销";
        } else if ("9".equals(mType)) {
            statusText = "审批撤回";
        }
        return statusText;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrgApproveItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.frg_approve_item,
                parent,
                false
        );
        return new ApproveViewHolder(binding.getRoot());
    }

    public class ApproveViewHolder extends BaseViewHolder {

        public ApproveViewHolder(View itemView) {
            super(itemView);
        }

        private void openDetail(ApproveInfo item, View v) {
            Postcard postcard;
            String approveRole;
            // The withdraw role is chosen for type 9, or for type 0 with approval status 3; type 0
            // with status 1, for example, falls through to getDetailRole. Both branches open the
            // same route, so only detailRole differs.
            if ("9".equals(item.getType()) || ("0".equals(item.getType()) && "3".equals(item.getApprovalStatus()))) {
                postcard = ARouter.getInstance()
                        .build("/approve/dtl");
                approveRole = "approveWithdraw";
            } else {
                postcard = ARouter.getInstance()
                        .build("/approve/dtl");
                approveRole = getDetailRole(item.getType());
            }

            postcard.withString("detailRole", approveRole)
                    .withString("id", item.getFormInstId())
                    .navigation();
        }

        public void bind(int position) {
            FrgApproveItemBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveInfo(((ApproveInfo) getItem(position)));

            ApproveInfo current = (ApproveInfo) getItem(position);
            // The last row has no next item to compare with, so it always shows its date.
            if (position < items.size() - 1) {
                ApproveInfo next = (ApproveInfo) getItem(position + 1);

                // the date header is only shown where the next item falls in another period
                boolean sameTime = DataTool.isSameTime(current.getCreateTime(),
                        next.getCreateTime(),
                        5);
                if (sameTime) {
                    binding.dateText.setVisibility(View.GONE);
                } else {
                    binding.dateText.setVisibility(View.VISIBLE);
                    binding.dateText.setText(DataTool.formatTime(((ApproveInfo) getItem(position)).getCreateTime()));
                }
            } else {
                binding.dateText.setVisibility(View.VISIBLE);
                binding.dateText.setText(DataTool.formatTime(((ApproveInfo) getItem(position)).getCreateTime()));
            }

            // Holders are recycled, so the spacer is set both ways; a holder that once showed row
            // 0 hides the spacer again at other positions.
            if (position == 0) {
                binding.topView.setVisibility(View.VISIBLE);
            } else {
                binding.topView.setVisibility(View.GONE);
            }

            String statusText = getStatusText(current.getType());
            binding.typeText.setText(statusText);

            // Glide loads the resource id into the icon; for example, type 2 gives R.mipmap.bohui.
            int iconRes = getStatusIcon(current.getType());
            Glide.with(itemView.getContext())
                    .load(iconRes)
                    .into(binding.typeIcon);

            // Captures the record bound here, so the tap opens the detail of the row as it was at
            // bind time.
            binding.setClickListener(view -> openDetail(current, view));

            // Status 1 gets this label with the auc_bg_light color and the cuibandian dot, and
            // status 0 gets the next label with the approve_item color and the waitdian dot. Any
            // other value hides the badge.
            if ("1".equals(current.getApprovalStatus())) {

                binding.stateText.setVisibility(View.VISIBLE);
                binding.stateText.setText("催办");
                binding.stateText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.auc_bg_light));


                Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.mipmap.cuibandian);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; with empty bounds nothing would be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                binding.stateText.setCompoundDrawables(drawable, null, null, null);

                binding.stateText.setCompoundDrawablePadding(10);
            } else if ("0".equals(current.getApprovalStatus())) {

                binding.stateText.setVisibility(View.VISIBLE);
                binding.stateText.setText("待审批");
                binding.stateText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.approve_item));


                Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.mipmap.waitdian);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                binding.stateText.setCompoundDrawables(drawable, null, null, null);

                binding.stateText.setCompoundDrawablePadding(10);
            } else {

                // INVISIBLE rather than GONE keeps the badge's space in the row; its earlier text
                // and icon stay set but are not shown.
                binding.stateText.setVisibility(View.INVISIBLE);

            }

        }
    }

    /**
     * Starts from R.mipmap.shenpi, which stays for type 0 and for any code not listed; codes 1 to
     * 5 and 9 each pick their own icon.
     */
    public int getStatusIcon(String mType) {
        int statusImgRes = R.mipmap.shenpi;
        if ("0".equals(mType)) {


        } else if ("1".equals(mType)) {


            statusImgRes = R.mipmap.approve;
        } else if ("2".equals(mType)) {


            statusImgRes = R.mipmap.bohui;
        } else if ("3".equals(mType)) {


            statusImgRes = R.mipmap.copy;
        } else if ("4".equals(mType)) {

            statusImgRes = R.mipmap.cuiban;
        } else if ("5".equals(mType)) {

            statusImgRes = R.mipmap.chexiao;
        } else if ("9".equals(mType)) {

            statusImgRes = R.mipmap.chehui;
        }
        return statusImgRes;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ApproveViewHolder approveViewHolder = (ApproveViewHolder) holder;
        approveViewHolder.bind(position);
    }
}
