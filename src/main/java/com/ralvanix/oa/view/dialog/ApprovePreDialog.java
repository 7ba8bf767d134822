/*
 * Drop-down chooser with one list of approval form types. The constructor fills an
 * ApproveDialogAdapter with the given beans. Confirm finds the selected bean, passes its id to the
 * listener and closes. A tap on the space view closes without reporting. Both showAsDropDown
 * overloads size the popup to the screen space below the anchor before showing it.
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
import com.ralvanix.oa.databinding.TopApprovePreBinding;
import com.ralvanix.oa.model.bean.ApproveFormBean;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.adapter.ApproveDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class ApprovePreDialog extends PopupWindow implements PopupWindow.OnDismissListener {

    private Context context;
    private ApproveDialogAdapter adapter;
    ArrayList<ApproveFormBean> formBeans;
    private onSureClickListener sureListener;
    private ApproveViewModel viewModel;

    public ApprovePreDialog(Context context, ApproveViewModel viewModel, ArrayList<ApproveFormBean> formBeans, onSureClickListener sureListener) {
        this.context = context;
        this.viewModel = viewModel;
        this.formBeans = formBeans;
        this.sureListener = sureListener;
        initViews();
    }

    private void initViews() {
        TopApprovePreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.top_approve_pre, null, false);
        setContentView(binding.getRoot());
        // The space view is found through the content view rather than the binding, and a tap on
        // it only dismisses the popup.
        getContentView().findViewById(R.id.viewSpace).setOnClickListener(view -> onSpaceClick(view));

        binding.swipeTarget.setAdapter(adapter = new ApproveDialogAdapter(viewModel));
        adapter.setItems(formBeans);
        binding.sureButton.setOnClickListener(view -> onSureClick(view));
    }

    private void onSureClick(View view) {
        String selectedId = "";
        List<ApproveFormBean> formBeans = adapter.getItems();
        // The loop does not stop at a match, so if several beans are selected the last one's id
        // wins, and with none selected the id is "". A null or empty list skips the listener and
        // leaves the popup open.
        if (formBeans != null && formBeans.size() > 0) {
            for (int i = 0; i < formBeans.size(); i++) {
                if (formBeans.get(i).isSelected) {
                    selectedId = formBeans.get(i).getId();
                }
            }
            sureListener.onSelect(selectedId);
            dismiss();
        }
    }

    private void onSpaceClick(View view) {
        dismiss();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void showAsDropDown(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        //算出剩余屏幕的高度设置给PopupWindow
        setHeight(DeviceTool.getScreenHeight(context) - location[1] - anchor.getHeight());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setBackgroundDrawable(new BitmapDrawable(context.getResources(), ""));
        // Touchable and focusable let the list take taps and let Back close the popup.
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
            setHeight(context.getResources().getDisplayMetrics().heightPixels - location[1] - anchor.getHeight());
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
     * Receives the id of the chosen form type, or "" when none is selected.
     */
    public interface onSureClickListener {
        void onSelect(String selectedId);
    }
}
