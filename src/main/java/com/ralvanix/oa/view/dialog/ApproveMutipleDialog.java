/*
 * Drop-down filter panel for the approval list with three single-choice rows: form type, approval
 * status and, when showFilters is set, read state. Each row is an ApproveDialogAdapter. The status
 * and read rows come from fixed lists built here, and the type row comes from the form beans
 * passed in. Reset reselects the first entry of every row. Confirm reads the first selected entry
 * of each row, passes the type id, status and read status to the listener, and closes. Both
 * showAsDropDown overloads size the popup to the screen below the anchor before showing it.
 */
package com.ralvanix.oa.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jh.tool.DeviceTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.TopApproveMutiplePreBinding;
import com.ralvanix.oa.model.bean.ApproveFormBean;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.adapter.ApproveDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class ApproveMutipleDialog extends PopupWindow implements PopupWindow.OnDismissListener {


    private ApproveDialogAdapter listAdapter;
    private ApproveDialogAdapter statusAdapter;
    private ApproveDialogAdapter readAdapter;
    /**
     * Only controls whether the read row is visible; the read adapter is filled either way.
     */
    private boolean showFilters = false;
    /**
     * Items for the type row, which may be null or empty: reset and confirm both check for that.
     */
    ArrayList<ApproveFormBean> formBeans;
    private onSureClickListener sureListener;

    private Context context;
    private ApproveViewModel viewModel;

    public ApproveMutipleDialog(boolean showFilters, Context context, ApproveViewModel viewModel, ArrayList<ApproveFormBean> formBeans, onSureClickListener sureListener) {
        this.context = context;
        this.viewModel = viewModel;
        this.formBeans = formBeans;
        this.sureListener = sureListener;
        this.showFilters = showFilters;
        initViews();
    }


    //重置
    private void resetFilters(View view) {
        List<ApproveFormBean> statusBeans = statusAdapter.getItems();

        // The status and read lists must hold at least one item: index 0 is reselected, and an
        // empty list would throw. The type list may be null or empty.
        for (int i = 1; i < statusBeans.size(); i++) {
            statusBeans.get(i).setSelected(false);
        }
        statusBeans.get(0).setSelected(true);
        statusAdapter.selectedPosition = 0;
        statusAdapter.notifyDataSetChanged();

        List<ApproveFormBean> typeBeans = listAdapter.getItems();
        if (typeBeans != null && typeBeans.size() > 0) {
            for (int i = 1; i < typeBeans.size(); i++) {
                typeBeans.get(i).setSelected(false);
            }
            typeBeans.get(0).setSelected(true);
        }
        // Reset to 0 even when the type list is null or empty.
        listAdapter.selectedPosition = 0;
        listAdapter.notifyDataSetChanged();

        List<ApproveFormBean> readBeans = readAdapter.getItems();
        for (int i = 1; i < readBeans.size(); i++) {
            readBeans.get(i).setSelected(false);
        }
        readBeans.get(0).setSelected(true);
        readAdapter.selectedPosition = 0;
        readAdapter.notifyDataSetChanged();
    }

    //确定
    private void onConfirmClick(View view) {
        // Each row keeps the first selected entry and stops there. If nothing is selected, the
        // value stays "". Example: with the third status entry selected, selectedStatus becomes
        // "1".
        String typeId = "";
        List<ApproveFormBean> typeBeans = listAdapter.getItems();
        if (typeBeans != null && typeBeans.size() > 0) {
            for (int i = 0; i < typeBeans.size(); i++) {
                if (typeBeans.get(i).isSelected) {
                    typeId = typeBeans.get(i).getId();
                    break;
                }
            }
        }

        String selectedStatus = "";
        List<ApproveFormBean> statusBeans = statusAdapter.getItems();
        for (int i = 0; i < statusBeans.size(); i++) {
            if (statusBeans.get(i).isSelected) {
                selectedStatus = statusBeans.get(i).getStatus();
                break;
            }
        }
        String readStatus = "";
        // When showFilters is false the read row is hidden but still populated. Confirm still
        // reports its selected entry, which by default is the first one, with status "2".
        List<ApproveFormBean> readBeans = readAdapter.getItems();
        for (int i = 0; i < readBeans.size(); i++) {
            if (readBeans.get(i).isSelected) {
                readStatus = readBeans.get(i).getStatus();
                break;
            }
        }

        // The listener is called without a null check, before the panel is dismissed.
        sureListener.onSureClick(typeId, selectedStatus, readStatus);
        dismiss();

    }

    //初始化view
    private void initViews() {
        TopApproveMutiplePreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.top_approve_mutiple_pre, null, false);
        setContentView(binding.getRoot());
        // A tap on spaceView closes the panel without reporting any filters.
        binding.spaceView.setOnClickListener(view -> onCloseClick(view));

        if (!showFilters) {
            binding.readText.setVisibility(View.GONE);
            binding.readRecyclerView.setVisibility(View.GONE);
        } else {
            binding.readText.setVisibility(View.VISIBLE);
            binding.readRecyclerView.setVisibility(View.VISIBLE);
        }

        binding.sureButton.setOnClickListener(view -> onConfirmClick(view));
        binding.resetButton.setOnClickListener(view -> resetFilters(view));

        // Each adapter is created and stored in the same statement. resetFilters and
        // onConfirmClick depend on all three being set here.
        binding.statusRecyclerView.setAdapter(statusAdapter = new ApproveDialogAdapter(viewModel));
        statusAdapter.setItems(getApproveStatuses());

        //审批类型
        binding.swipeTarget.setAdapter(listAdapter = new ApproveDialogAdapter(viewModel));
        listAdapter.setItems(formBeans);

        binding.readRecyclerView.setAdapter(readAdapter = new ApproveDialogAdapter(viewModel));
        readAdapter.setItems(getReadStatuses());
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    //state status=0 审批完成   status=1 审批中   status=2 已撤销
    public ArrayList<ApproveFormBean> getApproveStatuses() {
        ArrayList<ApproveFormBean> approveList = new ArrayList<>();
        ApproveFormBean beanAll = new ApproveFormBean();
        beanAll.setName("全部");
        beanAll.setStatus("");
        beanAll.setSelected(true);
        approveList.add(beanAll);

        ApproveFormBean beanOver = new ApproveFormBean();
        beanOver.setName("审批完成");
        beanOver.setStatus("0");
        beanOver.setSelected(false);
        approveList.add(beanOver);

        ApproveFormBean beanReading = new ApproveFormBean();
        beanReading.setName("审批中");
        beanReading.setStatus("1");
        beanReading.setSelected(false);
        approveList.add(beanReading);

        ApproveFormBean beanCancle = new ApproveFormBean();
        beanCancle.setName("已撤销");
        beanCancle.setStatus("2");
        beanCancle.setSelected(false);
        approveList.add(beanCancle);

        return approveList;
    }

    //0已读 1未读
    public ArrayList<ApproveFormBean> getReadStatuses() {
        ArrayList<ApproveFormBean> approveList = new ArrayList<>();
        ApproveFormBean beanAll = new ApproveFormBean();
        beanAll.setName("全部");
        beanAll.setStatus("2");
        beanAll.setSelected(true);
        approveList.add(beanAll);

        ApproveFormBean beanOver = new ApproveFormBean();
        beanOver.setName("已读");
        beanOver.setStatus("0");
        beanOver.setSelected(false);
        approveList.add(beanOver);

        ApproveFormBean beanReading = new ApproveFormBean();
        beanReading.setName("未读");
        beanReading.setStatus("1");
        beanReading.setSelected(false);
        approveList.add(beanReading);

        return approveList;
    }


    @Override
    public void onDismiss() {

    }

    @Override
    public void showAsDropDown(View anchor) {
        // Height is the display height minus the anchor height. For example, a 2000 px display
        // with a 120 px anchor gives 1880 px.
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        //算出剩余屏幕的高度设置给PopupWindow
        setHeight(context.getResources().getDisplayMetrics().heightPixels - anchor.getHeight());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // A focusable popup receives key events, so Back dismisses it. Touchable lets the rows
        // receive taps.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), ""));
        setTouchable(true);
        setFocusable(true);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int x, int y) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        //兼容小版本
        //算出剩余屏幕的高度设置给PopupWindow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(context.getResources().getDisplayMetrics().heightPixels - anchor.getHeight());
        } else {
            setHeight(DeviceTool.getScreenHeight(context) - location[1] - anchor.getHeight());
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setBackgroundDrawable(new BitmapDrawable(context.getResources(), ""));
        setTouchable(true);
        setFocusable(true);
        super.showAsDropDown(anchor, x, y);
    }

    /**
     * Receives the chosen type id, status and read status. Each is "" when its row has no selected
     * entry.
     */
    public interface onSureClickListener {
        void onSureClick(String formId, String status, String readStatus);
    }
}
