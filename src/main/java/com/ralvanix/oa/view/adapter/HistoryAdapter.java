/*
 * Shows past approval items as rows with a status label, a formatted submit time, a title and a
 * nested list of subject fields, all read from ApproveItemBean. Each bind creates a new
 * ApproveItemSecAdapter for the row's inner list and fills it by parsing the bean's subject string
 * into typed key-value beans. Tapping the row opens the approval detail through ARouter in
 * view-only mode, and touches ending on the inner list are forwarded to the row.
 */
package com.ralvanix.oa.view.adapter;

import android.content.Context;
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
import com.ralvanix.oa.databinding.ItemHistoryBinding;
import com.ralvanix.oa.model.bean.ApproveItemBaseBean;
import com.ralvanix.oa.model.bean.ApproveItemBean;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.setting.utils.ContactsUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends BaseBindingAdapter {
    private ApproveViewModel approveViewModel;
    /**
     * Overwritten on every bind, so it refers only to the inner adapter of the most recently bound
     * row.
     */
    private ApproveItemSecAdapter approveItemSecAdapter;
    private String label;
    /**
     * Not assigned by the constructor or any method here; bind highlights the title only when it
     * is non-empty.
     */
    private String keyword;
    /**
     * The context given to the constructor, used for highlightKeyword instead of the row's own
     * context.
     */
    private Context context;

    public HistoryAdapter(ApproveViewModel approveViewModel, String label, Context context) {
        this.approveViewModel = approveViewModel;
        this.label = label;
        this.context = context;
    }

    /**
     * Uses the same detail route with the sendCopy role and the item id, and also sets IsOnlyLook
     * to true.
     */
    private static void openDetail(ApproveItemBean approveItemBean, View view) {
        ARouter.getInstance()
                .build("/approve/dtl")
                .withString("detailRole", "sendCopy")
                .withBoolean("IsOnlyLook", true)
                .withString("id", approveItemBean.getId())
                .navigation();
    }


    /**
     * Returning false keeps the event unconsumed so the inner list still handles it, while a touch
     * that ends also fires the row's click.
     */
    private static boolean onTouchPerformClick(ItemHistoryBinding binding, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.rootLayout.performClick();
        }
        return false;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history, parent,
                false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemHistoryBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setApproveItem((ApproveItemBean) getItem(position));

        ApproveItemBean approveItemBean = (ApproveItemBean) getItem(position);
        // Statuses 1 to 5 set a label and background color; other values set neither during this
        // bind.
        if (approveItemBean.getStatus() == 1) {
            binding.statusView.setText("已通过");
            binding.statusView.setBackgroundResource(R.color.c567);
        } else if (approveItemBean.getStatus() == 2) {
            binding.statusView.setText("已驳回");
            binding.statusView.setBackgroundResource(R.color.color_low);
        } else if (approveItemBean.getStatus() == 3) {
            binding.statusView.setText("审批中");
            binding.statusView.setBackgroundResource(R.color.approve_item);
        } else if (approveItemBean.getStatus() == 4 || approveItemBean.getStatus() == 5) {
            binding.statusView.setText("已撤销");
            binding.statusView.setBackgroundResource(R.color.gray_9b);
        }
        binding.timeView.setText(DataTool.formatTime(approveItemBean.getSubmitTime()));
        // The inner adapter is created and attached before the subject check, so a row with no
        // subject still gets a fresh adapter, just with no items set.
        binding.historyList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        approveItemSecAdapter = new ApproveItemSecAdapter(approveViewModel);
        binding.historyList.setAdapter(approveItemSecAdapter);
        if(!TextUtils.isEmpty(keyword)){
            binding.titleView.setText(ContactsUtils.highlightKeyword(context, R.color.c9f, approveItemBean.getItemTitle(), keyword));
            approveItemSecAdapter.setKeyword(keyword);
        }else{
            binding.titleView.setText(approveItemBean.getItemTitle());
        }

        // Returning here skips the touch listener and the subject list; the click listener is set
        // first so the row opens this item.
        if (TextUtils.isEmpty(approveItemBean.getSubject())) {
            binding.setClickListener(v -> openDetail(approveItemBean, v));
            return;
        }
        String subjectText = approveItemBean.getSubject().replace("{", "").replace("}", "");
        // For {"a":"1","b":"2"}, stripping braces and splitting on comma-quote gives "a":"1" and
        // b":"2", which become a:1 and b:2 after the quotes are removed.
        String[] array = subjectText.split(",\"");
        List<String> list = new ArrayList<>();
        List<ApproveItemBaseBean> subjects = new ArrayList<>();
        for (String item : array) {
            list.add(item.replace("\"", ""));
        }

        for (int i = 0; i < list.size(); i++) {
            ApproveItemBaseBean baseBean = new ApproveItemBaseBean();
            if (!TextUtils.isEmpty(list.get(i))) {
                // The type keeps the colon, so a:1 gives type a: and value 1; an entry with no
                // colon gets an empty type and the whole entry as its value.
                baseBean.setType(list.get(i).substring(0, list.get(i).indexOf(":") + 1));
                baseBean.setValue(list.get(i).substring(list.get(i).indexOf(":") + 1, list.get(i).length()));
                subjects.add(baseBean);
            }
        }

        approveItemSecAdapter.setItems(subjects);

        // The touch forwarding is attached only on this path, after the subject items are set.
        binding.historyList.setOnTouchListener((v, event) -> onTouchPerformClick(binding, v, event));
        binding.setClickListener(v -> openDetail(approveItemBean, v));
    }
}
