/*
 * Binds the rows of an approval list, one ApproveItemBean per row. Each row gets a status label
 * and colour, a time field chosen by the list type, a title that may be keyword-highlighted, and a
 * nested list of key-value pairs. The pairs are parsed from the item's subject string into a new
 * ApproveItemSecAdapter. Tapping a row, or lifting a finger on its nested list, routes to
 * "/approve/dtl". The route carries the list type and the view model's current request filters.
 */
package com.ralvanix.oa.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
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
import com.jh.widget.mui.round.RoundDrawable;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AdpterItemApproveBinding;
import com.ralvanix.oa.model.bean.ApproveItemBaseBean;
import com.ralvanix.oa.model.bean.ApproveItemBean;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.setting.utils.ContactsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description:审批item适配器
 */
public class ApproveItemAdapter extends BaseBindingAdapter {

    private ApproveViewModel viewModel;
    /**
     * type names the list kind: it is compared with "sendCopy", "send", "approveStart" and
     * "approveEnd" during binding and is sent as detailRole. An empty or null keyword means no
     * highlighting.
     */
    private String type, keyword;
    /**
     * Only the three-argument constructor sets context. It is passed to highlightKeyword, so with
     * the two-argument constructor a non-empty keyword hands that call a null context.
     */
    private Context context;
    /**
     * Replaced on every bind, so this field only holds the nested adapter of the most recently
     * bound row; each row's RecyclerView keeps its own.
     */
    private ApproveItemSecAdapter mSecAdaper;

    public ApproveItemAdapter(ApproveViewModel viewModel, String type) {
        this.viewModel = viewModel;
        this.type = type;

    }

    public ApproveItemAdapter(ApproveViewModel viewModel, String type, Context context) {
        this.viewModel = viewModel;
        this.type = type;
        this.context = context;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdpterItemApproveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adpter_item_approve, parent, false);

        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        AdpterItemApproveBinding binding = DataBindingUtil.bind(holder.itemView);
        //设置Model
        binding.setItem((ApproveItemBean) getItem(position));
        //设置状态
        ApproveItemBean itemBean = (ApproveItemBean) getItem(position);
        Resources resources = holder.itemView.getContext().getResources();
        ColorStateList colorStateList;
        // Status codes map as follows: 1 passed, 2 rejected, 3 in progress, 4 or 5 revoked, 6
        // draft. Any other value sets neither text nor background. Each branch needs statusView's
        // background to be a RoundDrawable, or the cast throws.
        if (itemBean.getStatus() == 1) {
            binding.statusView.setText("已通过");
            colorStateList = resources.getColorStateList(R.color.c567);
            RoundDrawable btn = (RoundDrawable) binding.statusView.getBackground();
            btn.setBgData(colorStateList);
        } else if (itemBean.getStatus() == 2) {
            binding.statusView.setText("已驳回");
            colorStateList = resources.getColorStateList(R.color.color_low);
            RoundDrawable btn = (RoundDrawable) binding.statusView.getBackground();
            btn.setBgData(colorStateList);
        } else if (itemBean.getStatus() == 3) {
            binding.statusView.setText("审批中");
            colorStateList = resources.getColorStateList(R.color.approve_item);
            RoundDrawable btn = (RoundDrawable) binding.statusView.getBackground();
            btn.setBgData(colorStateList);
        } else if (itemBean.getStatus() == 4 || itemBean.getStatus() == 5) {
            binding.statusView.setText("已撤销");
            colorStateList = resources.getColorStateList(R.color.gray_9b);
            RoundDrawable btn = (RoundDrawable) binding.statusView.getBackground();
            btn.setBgData(colorStateList);
        } else if (itemBean.getStatus() == 6) {
            binding.statusView.setText("草稿");
            colorStateList = resources.getColorStateList(R.color.gray_9b);
            RoundDrawable btn = (RoundDrawable) binding.statusView.getBackground();
            btn.setBgData(colorStateList);
        }
        //设置未读已读的状态
        binding.setFlag(type.equals("sendCopy") ? itemBean.isUnRead() : false);
        //设置时间
        if (type.equals("sendCopy") || type.equals("send")) {
            binding.timeView.setText(DataTool.formatTime(itemBean.getSubmitTime()));
        } else if (type.equals("approveStart")) {
            binding.timeView.setText(DataTool.formatTime(itemBean.getReceiveTime()));
        } else if (type.equals("approveEnd")) {
            binding.timeView.setText(DataTool.formatTime(itemBean.getEndTime()));
        }
        //审批key-value展示
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        mSecAdaper = new ApproveItemSecAdapter(viewModel);
        binding.recyclerView.setAdapter(mSecAdaper);

        // The keyword is handed to the nested adapter before setItems, so the pair rows bind
        // already knowing it.
        if (!TextUtils.isEmpty(keyword)) {
            binding.titleView.setText(ContactsUtils.highlightKeyword(context, R.color.c9f, itemBean.getItemTitle() , keyword));
            mSecAdaper.setKeyword(keyword);
        } else {
            binding.titleView.setText(itemBean.getItemTitle());
        }
        // Returning here skips setting the touch listener and the nested items; the click listener
        // is set first so the row opens this item.
        if (TextUtils.isEmpty(itemBean.getSubject())) {
            binding.setClickListener(v -> openApproveDetail(itemBean, position, v));
            return;
        }
        // The subject is parsed by stripping braces, splitting on `,"` and then removing quotes.
        // For example, {"Reason":"Trip","Days":"3"} becomes the pieces "Reason:Trip" and "Days:3".
        String[] strings = itemBean.getSubject().replace("{", "").replace("}", "").split(",\"");
        List<String> arrayList = new ArrayList<>();
        List<ApproveItemBaseBean> arrayList1 = new ArrayList<>();
        for (String string : strings) {
            arrayList.add(string.replace("\"", ""));
        }
        // Empty pieces are skipped. The type keeps its colon: "Reason:Trip" gives type "Reason:"
        // and value "Trip". A piece with no colon gives indexOf -1, so type is "" and value is the
        // whole piece.
        for (int i = 0; i < arrayList.size(); i++) {
            ApproveItemBaseBean baseBean = new ApproveItemBaseBean();
            if (!TextUtils.isEmpty(arrayList.get(i))) {
                baseBean.setType(arrayList.get(i).substring(0, arrayList.get(i).indexOf(":") + 1));
                baseBean.setValue(arrayList.get(i).substring(arrayList.get(i).indexOf(":") + 1, arrayList.get(i).length()));
                arrayList1.add(baseBean);
            }
        }
        mSecAdaper.setItems((List) arrayList1);
        // The nested RecyclerView would take touches meant for the row; handleTouch forwards each
        // lift as a click on the row.
        binding.recyclerView.setOnTouchListener((v, event) -> handleTouch(binding, v, event));
        binding.setClickListener(v -> openApproveDetail(itemBean, position, v));

    }

    /**
     * Only stores the keyword; rows pick it up on their next bind, so the caller must refresh the
     * list for it to show.
     */
    public void setKeyword(String mkeyword) {
        this.keyword = mkeyword;
    }


    /**
     * Carries the list's current query state (page number, status, title and form type) from
     * approveOriginateRequest, and marks the item as a draft when its status is 6.
     */
    private void openApproveDetail(ApproveItemBean bean, int pos, View v) {
        ARouter.getInstance().build("/approve/dtl")
                .withString("detailRole", type)
                .withInt("pageNum", viewModel.approveOriginateRequest.pageNum)
                .withString("status", viewModel.approveOriginateRequest.getStatus())
                .withString("title", viewModel.approveOriginateRequest.getTitle())
                .withString("formType", viewModel.approveOriginateRequest.getFormType())
                .withBoolean("isDraft", 6 == bean.getStatus())
                .withString("id", bean.getId())
                // only the copy list marks the row read on return (ApproveCopyReadPosEvent)
                .withInt("pos", "sendCopy".equals(type) ? pos : -1)
                .navigation();
    }

    /**
     * On ACTION_UP it clicks rootLayout, which runs the row's click listener. It returns false so
     * the nested list still processes the event itself.
     */
    private static boolean handleTouch(AdpterItemApproveBinding binding, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.rootLayout.performClick();
        }
        return false;
    }
}
