/*
 * Shows a full-width sheet at the bottom of the screen that lists the strings of the
 * notice_select_list array resource in a RecyclerView. The adapter is built in the constructor
 * around the given NoticeViewModel. The list is filled from the resource at the end of every
 * show(), after the window has been restyled.
 */
package com.ralvanix.oa.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.NoticeViewModel;
import com.ralvanix.oa.view.adapter.NoticeSelectAdapter;

import java.util.Arrays;

public class NoticeSelectDialog extends Dialog {
    private Context context;
    private RecyclerView recyclerView;
    private NoticeSelectAdapter adapter;
    private NoticeViewModel viewModel;

    public NoticeSelectDialog(@NonNull Context context,NoticeViewModel viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(View.inflate(context, R.layout.pop_notice_select, null));
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new NoticeSelectAdapter(viewModel);
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        // Replaces the adapter's items on each call. Arrays.asList gives a fixed-size list backed
        // by the resource array.
        adapter.setItems(Arrays.asList(context.getResources().getStringArray(R.array.notice_select_list)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        // Runs after setCanceledOnTouchOutside(true), which would otherwise leave the dialog
        // cancelable, so the back key does not close it.
        setCancelable(false);

    }

    @Override
    public void show() {
        super.show();
        //去除background边框
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置容器内容在容器的位置
        params.gravity = Gravity.BOTTOM;

        //设置对话框宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        //去除窗口内边距
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(params);

        // Called on every show, so reopening the same dialog reloads the items from resources.
        loadData();
    }
}
