/*
 * Lets the user pick and edit frequently used workbench forms. The chosen forms appear in a
 * non-scrolling 4-column grid and all forms appear by group in a non-scrolling list, both backed
 * by one WorkBenchViewModel. Loading is chained: the often-form query runs first, and the all-form
 * query starts only after its result arrives. Changes made through the adapters come back as
 * FormOftenEvent on the main thread to refresh both lists, and leaving the screen posts
 * FormOftenEvent(true) so other subscribers can reload. The EventBus registration in
 * initToolbarView is paired with unregister in onDestroy.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.decoration.GridCenterDecoration;
import com.jh.support.view.aty.BaseRefreshBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.WorkbenchSelectAndEditBinding;
import com.ralvanix.oa.model.event.FormOftenEvent;
import com.ralvanix.oa.model.vm.WorkBenchViewModel;
import com.ralvanix.oa.view.adapter.WorkBenchAllAdapter;
import com.ralvanix.oa.view.adapter.WorkBenchItemAdapter;
import com.ralvanix.oa.view.popview.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 工作台编辑和筛选
 **/
@Route(path = "/approve/addform")
public class WorkBenchSelectAndEditAty extends BaseRefreshBindingActivity {
    private WorkBenchItemAdapter itemAdapter;
    private WorkBenchAllAdapter allAdapter;

    /**
     * Both exit paths post the same event before finishing, so subscribers refresh whether the
     * user closes or confirms.
     */
    private void onCloseClick(View view) {
        EventBus.getDefault().post(new FormOftenEvent(true));
        finish();
    }

    private void onFinishClick(View view) {
        EventBus.getDefault().post(new FormOftenEvent(true));
        finish();
    }


    /**
     * Stores and shows the often-form list and updates the select-mode flags, then starts the
     * all-forms query, so groups always load after often forms.
     */
    private void onFormInfoLoaded(ArrayList list) {
        ((WorkBenchViewModel) viewModel).setWorkBenchFormInfoArrayList(list);
        itemAdapter.setItems((List) ((WorkBenchViewModel) viewModel).getWorkBenchFormInfoArrayList());
        refreshEmptyState();
        ((WorkBenchViewModel) viewModel).seachAllForm();
    }
    private void onGroupInfoLoaded(ArrayList list) {
        ((WorkBenchViewModel) viewModel).setWorkBenchGroupInfoArrayList(list);
        allAdapter.setItems((List) ((WorkBenchViewModel) viewModel).getWorkBenchGroupInfoArrayList());
    }

    private void onSaveFormClick(View view) {
        ((WorkBenchViewModel) viewModel).saveOftenForm();
    }

    @Override
    protected void initToolbarView() {
        ARouter.getInstance().inject(this);
        super.initToolbarView();
        // Must be balanced by the unregister in onDestroy. EventBus throws if the same instance
        // registers twice.
        EventBus.getDefault().register(this);

        ((WorkbenchSelectAndEditBinding) binding).rvOftenForm.addItemDecoration(new GridCenterDecoration(1));
        ((WorkbenchSelectAndEditBinding) binding).rvOftenForm.setAdapter(itemAdapter = new WorkBenchItemAdapter(true, false, ((WorkBenchViewModel) viewModel)));
        //全部表单
        ((WorkbenchSelectAndEditBinding) binding).includeAllForm.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        ((WorkbenchSelectAndEditBinding) binding).includeAllForm.recyclerView.setAdapter(allAdapter = new WorkBenchAllAdapter(((WorkBenchViewModel) viewModel)));

        ((WorkbenchSelectAndEditBinding) binding).backImage.setOnClickListener(this::onCloseClick);

        ((WorkbenchSelectAndEditBinding) binding).backText.setOnClickListener(this::onFinishClick);
        ((WorkBenchViewModel) viewModel).setContext(this);
        ((WorkBenchViewModel) viewModel).seachOftenForm();
        ((WorkBenchViewModel) viewModel).getWorkBenchFormInfoSingleLiveEvent().observe(this, this::onFormInfoLoaded);

        ((WorkBenchViewModel) viewModel).getWorkBenchGroupInfoSingleLiveEvent().observe(this, this::onGroupInfoLoaded);
        ((WorkbenchSelectAndEditBinding) binding).btnSave.setOnClickListener(( v) -> onSaveFormClick((View) v));


        ((WorkbenchSelectAndEditBinding) binding).rvOftenForm.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ((WorkbenchSelectAndEditBinding) binding).includeAllForm.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        // ViewModelProviders ties the view model to this activity, so the same instance survives
        // configuration changes.
        return createWorkBenchViewModel();
    }


    @Override
    public int getLayoutId() {
        return R.layout.workbench_select_and_edit;
    }

    @Override
    public void onRefresh() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogout(FormOftenEvent event) {
        // A group position above -1 refreshes only that group row; otherwise, for example at -1,
        // the whole all-forms list redraws. The often-form grid always redraws.
        if(event.getGroupPosition()>-1){
            allAdapter.notifyItemChanged(event.getGroupPosition());
        }else
        allAdapter.notifyDataSetChanged();
        itemAdapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected WorkBenchViewModel createWorkBenchViewModel() {
        return ViewModelProviders.of(this).get(WorkBenchViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Select mode turns on for both the activity layout and the all-forms include when at least
     * one often form is chosen, and off when that list is empty.
     */
    public void refreshEmptyState() {
        ((WorkbenchSelectAndEditBinding) binding).includeAllForm.setSelectMode((((WorkBenchViewModel) viewModel).getWorkBenchFormInfoArrayList().size() > 0) ? true : false);
        ((WorkbenchSelectAndEditBinding) binding).setSelectMode((((WorkBenchViewModel) viewModel).getWorkBenchFormInfoArrayList().size() > 0) ? true : false);
    }

}
