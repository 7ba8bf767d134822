/*
 * Shows approval items where each row holds a nested list of key/value pairs parsed from the
 * item's subject text. Binding a row does several things: it sets the item and its formatted
 * submit time, builds a fresh ApproveItemSecAdapter for the nested list, and wires clicks to open
 * the approval detail page. A touch listener on the nested list passes finger-up events to the
 * row, so taps over the nested list still open the item. The subAdapter field is shared by all
 * rows and refers to the adapter from the most recent bind.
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
import com.jh.tool.DataTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AdpterItemWaitdealBinding;
import com.ralvanix.oa.model.bean.ApproveItemBaseBean;
import com.ralvanix.oa.model.bean.ApproveItemBean;

import java.util.ArrayList;
import java.util.List;

public class WaitDealAdapter extends BaseBindingAdapter {

    private ApproveItemSecAdapter subAdapter;

    private static void openApproveDetail(ApproveItemBean bean,View v) {
        // Routes to the detail page with detailRole "sendCopy" and the item's id.
        ARouter.getInstance().build("/approve/dtl")
                .withString("detailRole","sendCopy")
                .withString("id",bean.getId())
                .navigation();
    }

    // Forwards a tap on the nested list to the item so the whole item stays clickable
    private static boolean handleTouch(AdpterItemWaitdealBinding binding, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP){
            binding.rootLayout.performClick();
        }
        // Returning false leaves the event unconsumed, so the nested RecyclerView still handles
        // its own scrolling.
        return false;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdpterItemWaitdealBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),R.layout.adpter_item_waitdeal,parent,false);
        return new BaseViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        AdpterItemWaitdealBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setItem((ApproveItemBean) getItem(position));
        ApproveItemBean bean = (ApproveItemBean) getItem(position);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        // A new nested adapter is made on every bind and stored in the field, so the setItems call
        // below fills this row's adapter.
        binding.recyclerView.setAdapter(subAdapter = new ApproveItemSecAdapter());
        binding.submitTimeView.setText(DataTool.formatTime(bean.getSubmitTime()));
        // With an empty subject the method returns here, so the nested list stays empty and the
        // touch listener is not set; the click listener is set first so the row opens this item.
        if(TextUtils.isEmpty(bean.getSubject())){
            binding.setClickListener(v -> openApproveDetail(bean,v));
            return;
        }
        // The subject is a JSON-like object; split it into "key:" / value pairs
        String subject = bean.getSubject();
        subject = subject.replace("{","").replace("}","");
        // Here is an example. The subject {"name":"Ann","days":"2"} loses its braces and then
        // splits on ," into "name":"Ann" and days":"2". The loop below strips the quotes, which
        // leaves name:Ann and days:2. A comma inside a value does not split it unless a quote
        // follows the comma.
        String[] num = subject.split(",\"");
        List<String> stringList = new ArrayList<>();
        List<ApproveItemBaseBean> list = new ArrayList<>();
        for (int i = 0; i < num.length; i++) {
            String subject1 = num[i];
            subject1 = subject1.replace("\"","");
            stringList.add(subject1);
        }
        for (int i = 0; i < stringList.size(); i++) {
            ApproveItemBaseBean bean1 = new ApproveItemBaseBean();
            // Empty pieces are skipped, so they add no rows to the nested list.
            if(!TextUtils.isEmpty(stringList.get(i))){
                // The type keeps the text up to and including the first colon, and the value keeps
                // the rest, so name:Ann gives "name:" and "Ann". A piece without a colon gets
                // indexOf -1, which gives an empty type and the whole piece as the value.
                bean1.setType(stringList.get(i).substring(0,stringList.get(i).indexOf(":")+1));
                bean1.setValue(stringList.get(i).substring(stringList.get(i).indexOf(":")+1,stringList.get(i).length()));
                list.add(bean1);
            }

        }
        subAdapter.setItems((List) list);
        // The touch listener is set only on rows whose subject was parsed.
        binding.recyclerView.setOnTouchListener((v, event) -> handleTouch(binding, v, event));
        binding.setClickListener(v -> openApproveDetail(bean,v));
    }
}
