/*
 * Bottom-sheet chooser for product codes. On creation it attaches an adapter, asks the view model
 * for the codes and puts them into the adapter when the view model calls back. When the adapter
 * reports a tapped item, the dialog passes the full list and that item to the creator's callback
 * and then closes. An outside tap closes it without reporting anything.
 */
package com.ralvanix.oa.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jh.support.view.adapter.decoration.HorizontalDecoration;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ProductCodeInfo;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.adapter.ApplyProductCodeChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ApplyProductCodeDialog extends Dialog {
    private RecyclerView recyclerView;
    private ApproveViewModel viewModel;
    private ApplyProductCodeChooseAdapter adapter;


    public interface ProductCodeListener {
        /**
         * 选择产品编号
         */
        void onListener(ArrayList<ProductCodeInfo> list);
    }

    private ApplyProductCodeChooseAdapter.Callback callback;

    public ApplyProductCodeDialog(@NonNull Context context, ApproveViewModel viewModel,
                                  ApplyProductCodeChooseAdapter.Callback callback) {
        super(context);
        this.viewModel = viewModel;
        this.callback = callback;
    }


    private void initViews() {
        recyclerView = findViewById(R.id.swipe_target);
        recyclerView.addItemDecoration(new HorizontalDecoration(1));
        // The adapter reports a selection with the current list and the tapped item, and the
        // lambda routes both into onItemSelected.
        adapter = new ApplyProductCodeChooseAdapter((list, item) -> onItemSelected(list, item));
        recyclerView.setAdapter(adapter);
        // Items reach the adapter only through this callback, so the list shows whatever
        // productCode delivers.
        viewModel.productCode(list -> updateList(list));
    }

    private void updateList(ArrayList<ProductCodeInfo> list) {
        adapter.setItems(list);
    }


    private void onItemSelected(List<ProductCodeInfo> items, ProductCodeInfo curItem) {
        // The caller is told before the dialog closes. The callback is invoked without a null
        // check, so it must be supplied.
        callback.onItemListener(items, curItem);
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_apply_product_code);

        setCanceledOnTouchOutside(true);//点击外围可取消
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // Same bottom, full-width window styling as the other sheets, applied after the base show
        // has attached the window.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        View view = getWindow().getDecorView();
        view.setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }
}
