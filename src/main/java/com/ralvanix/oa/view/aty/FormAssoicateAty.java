package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseRefreshBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyFormAssoicatedBinding;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;
import com.ralvanix.oa.model.bean.FormAssoicateBean;
import com.ralvanix.oa.model.event.ChooseFormAssoicateEvent;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.adapter.FormAssoicateAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联审批单：列出可关联表单（bundle FORMIDS）的审批单，可按关键字搜索，勾选一个后确定，以 ChooseFormAssoicateEvent
 * 交回申请页（路由 /approve/formassociate；bundle CHOOSEFORMIDS 为已关联的审批单）
 */
@Route(path = "/approve/formassociate")
public class FormAssoicateAty extends BaseRefreshBindingActivity<ApproveViewModel, AtyFormAssoicatedBinding> {
    private FormAssoicateAdapter adapter;
    private ArrayList<ApproveGridLayoutInfo> forms = new ArrayList<>();
    private ArrayList<ApproveGridLayoutInfo> chosen = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.aty_form_assoicated;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ApproveViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            bundle.setClassLoader(ApproveGridLayoutInfo.class.getClassLoader());
            if (bundle.getParcelableArrayList("FORMIDS") != null) forms = bundle.getParcelableArrayList("FORMIDS");
            if (bundle.getParcelableArrayList("CHOOSEFORMIDS") != null) chosen = bundle.getParcelableArrayList("CHOOSEFORMIDS");
        }
        binding.setViewModel(viewModel);
        binding.toolbar.tvTitle.setText(R.string.approve_associate);
        binding.toolbar.tvRight.setText(R.string.sure);
        binding.toolbar.tvRight.setOnClickListener(v -> choose());
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.toolbar.tvBack.setOnClickListener(v -> finish());
        binding.keyWordEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefreshRequested();
            }
            return false;
        });

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        swipeLayout.setLoadMoreEnabled(false);
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeTarget.setAdapter(adapter = new FormAssoicateAdapter(viewModel, ""));
        viewModel.getFormAssoicateInstanceEvnet().observe(this, this::showForms);
        onRefreshRequested();
    }

    private void showForms(BaseEmptyViewModel.DataTemplate template) {
        // the forms already associated start checked
        for (Object item : template.list) {
            for (ApproveGridLayoutInfo info : chosen) {
                if (info.getId() != null && info.getId().equals(((FormAssoicateBean) item).getId())) {
                    ((FormAssoicateBean) item).setCheck(true);
                }
            }
        }
        if (template.isRefresh) {
            adapter.selectedPosition = -1;
            adapter.setItems((List) template.list);
        } else {
            adapter.addItems(template.list);
        }
        swipeLayout.setLoadMoreEnabled(template.hasMore());
    }

    /** Hands the checked form (or none) back to the apply screen. */
    private void choose() {
        ArrayList<FormAssoicateBean> list = new ArrayList<>();
        if (adapter.selectedPosition > -1 && adapter.selectedPosition < adapter.getItemCount()) {
            list.add((FormAssoicateBean) adapter.getItem(adapter.selectedPosition));
        }
        EventBus.getDefault().post(new ChooseFormAssoicateEvent(list));
        finish();
    }

    @Override
    public void onRefreshRequested() {
        viewModel.getAssociateFormInstance(true, adapter.hasItems(), viewModel.keyWord.get(), forms);
    }

    @Override
    public void onLoadMore() {
        viewModel.getAssociateFormInstance(false, adapter.hasItems(), viewModel.keyWord.get(), forms);
    }
}
