/*
 * Binds associated approval forms into RecyclerView rows, each showing a status label, a title, a
 * nested list of subject fields and a single-choice check mark. onBindViewHolder turns each bean's
 * subject string into key-value beans for a fresh ApproveItemSecAdapter and wires the taps. The
 * card opens the approval detail through ARouter, and touches ending on the nested list are
 * forwarded to the card. Selection is shared through the public selectedPosition, which
 * onItemSelected toggles and bind also takes from a bean whose check flag is set; -1 means nothing
 * is selected.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AdapterFormAssociateBinding;
import com.ralvanix.oa.model.bean.ApproveItemBaseBean;
import com.ralvanix.oa.model.bean.FormAssoicateBean;
import com.ralvanix.oa.model.vm.ApproveViewModel;

import java.util.ArrayList;
import java.util.List;

public class FormAssoicateAdapter extends  BaseBindingAdapter {
    private String keyword;
    private ApproveViewModel approveViewModel;
    /**
     * Replaced on every bind that has a subject, so it refers only to the inner adapter created
     * last.
     */
    private ApproveItemSecAdapter approveItemSecAdapter;
    /**
     * Holds an adapter position, not an item id.
     */
    public int selectedPosition = -1;
    public FormAssoicateAdapter(ApproveViewModel approveViewModel,String keyword) {
        this.approveViewModel = approveViewModel;
        this.keyword = keyword;
    }

    /**
     * Clears the stored check flag of the previous choice and refreshes both rows, then toggles:
     * tapping a new row selects it, and tapping the selected row again sets -1. It never sets a
     * bean's check flag to true, so the mark shown after a rebind comes from selectedPosition.
     */
    private void onItemSelected(int position, View view) {
        if (selectedPosition != -1)
            ((FormAssoicateBean)getItem(selectedPosition)).setCheck(false);
        notifyItemChanged(position);
        notifyItemChanged(selectedPosition);
        if (selectedPosition != position){
            selectedPosition = position;
        }else{
            selectedPosition = -1;
        }
    }


    private static void openDetail(FormAssoicateBean approveItemBean, View view) {
        ARouter.getInstance()
                .build("/approve/dtl")
                .withString("detailRole", "sendCopy")
                .withString("id", approveItemBean.getId())
                .navigation();
    }

    /**
     * Returning false leaves the event unconsumed, so the nested list keeps its own touch handling
     * while a touch that ends also fires the card's click.
     */
    private static boolean onTouchPerformClick(AdapterFormAssociateBinding binding, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP){
            binding.cardLayout.performClick();
        }
        return false;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterFormAssociateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.adapter_form_associate,parent,
                false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        AdapterFormAssociateBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setFormAssociateBean((FormAssoicateBean) getItem(position));

        FormAssoicateBean approveItemBean = (FormAssoicateBean) getItem(position);
        // Statuses 1, 2, 3 and 4 or 5 each set a label and background color; any other status sets
        // neither in this bind.
        if (approveItemBean.getStatus()==1) {
            binding.statusView.setText("已通过");
            binding.statusView.setBackgroundResource(R.color.c567);

        } else if (approveItemBean.getStatus()==2) {
            binding.statusView.setText("已驳回");
            binding.statusView.setBackgroundResource(R.color.color_low);

        } else if (approveItemBean.getStatus()==3) {
            binding.statusView.setText("审批中");
            binding.statusView.setBackgroundResource(R.color.approve_item);
        } else if (approveItemBean.getStatus() == 4 || approveItemBean.getStatus() == 5) {
            binding.statusView.setText("已撤销");
            binding.statusView.setBackgroundResource(R.color.gray_9b);

        }

        binding.titleText.setText(approveItemBean.getApplicantName()+"的"+
                approveItemBean.getInstanceName());
        // With no subject the subject list is hidden, and the click, touch and check listeners
        // below are still set for this bind.
        String subjectText = "";
        if(!TextUtils.isEmpty(approveItemBean.getSubject())){
            subjectText = approveItemBean.getSubject().replace("{", "").replace("}", "");
        }
        if(!TextUtils.isEmpty(subjectText)){
            // Braces are stripped and the text is split on a comma followed by a quote;
            // {"amount":"100","reason":"trip"} yields "amount":"100" and reason":"trip", which
            // become amount:100 and reason:trip once quotes are removed.
            String[] array = subjectText.split(",\"");
            List<String> list = new ArrayList<>();
            List<ApproveItemBaseBean> subjects = new ArrayList<>();
            for(String item : array){
                list.add(item.replace("\"",""));
            }

            for (int i=0;i <list.size();i++){
                ApproveItemBaseBean baseBean = new ApproveItemBaseBean();
                // Entries that are empty after quote removal produce no bean.
                if(!TextUtils.isEmpty(list.get(i))){
                    // The type keeps the colon, so amount:100 gives type amount: and value 100;
                    // with no colon, indexOf returns -1, the type is empty and the whole entry
                    // becomes the value.
                    baseBean.setType(list.get(i).substring(0,list.get(i).indexOf(":")+1));
                    baseBean.setValue(list.get(i).substring(list.get(i).indexOf(":") + 1,list.get(i).length()));
                    subjects.add(baseBean);
                }
            }
            binding.subjectList.setVisibility(View.VISIBLE);
            binding.subjectList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            // A new inner adapter is built on each bind, so a recycled row never shows the
            // previous item's subjects.
            approveItemSecAdapter = new ApproveItemSecAdapter(approveViewModel);
            binding.subjectList.setAdapter(approveItemSecAdapter);

            approveItemSecAdapter.setItems(subjects);
        }else{
            binding.subjectList.setVisibility(View.GONE);
        }
        binding.subjectList.setOnTouchListener((v,event) -> onTouchPerformClick(binding,v,event));
        binding.setClickListener(v -> openDetail(approveItemBean,v));

        // A bean whose check flag is set claims selectedPosition when it is bound, so if several
        // beans are checked, the last one bound wins.
        if (position != selectedPosition){
            if (!approveItemBean.isCheck()){
                binding.checkView.setSelected(false);
            }else{
                selectedPosition = position;
                binding.checkView.setSelected(true);
            }
        }else {
            binding.checkView.setSelected(true);
        }

        // The lambda captures the bind-time position, which onItemSelected then uses as the row to
        // select.
        binding.checkView.setOnClickListener(v -> onItemSelected(position,v));
    }
}
