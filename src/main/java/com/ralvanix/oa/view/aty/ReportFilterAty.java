/*
 * Builds the report filter from either fresh defaults or the bundle passed in by the list. While
 * the user edits, it keeps the selection in the view model's time, state and user lists, and on
 * confirm it posts the selection back. Time presets and the custom date range exclude each other:
 * tapping a preset clears both date fields, and picking a date clears every preset. Author picks
 * arrive from the contacts picker over EventBus, registered in initToolbarView and unregistered in
 * onDestroy. Reset reloads the defaults and redraws; confirm posts two events tagged with
 * isCommitPage and then closes.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.DatePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.widget.EditText;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyReportFilterBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.IdAndNameInfo;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.model.event.ReportFilterIsInitEvent;
import com.ralvanix.oa.model.event.ReportSaveEvent;
import com.ralvanix.oa.model.vm.ReportViewModel;
import com.ralvanix.oa.view.adapter.AddCopierAdapter;
import com.ralvanix.oa.view.adapter.ReportTimeAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 汇报筛选 (route /report/filter): a time preset or a custom range, and for the received reports
 * also the authors and the read state. Opened by ReportLookFragment and ReportFinishFragment with
 * their filter in the bundle; on confirm it hands the filter back to the list that opened it
 * (ReportSaveEvent, ReportFilterIsInitEvent, told apart by isCommitPage).
 */
@Route(path = "/report/filter")
public class ReportFilterAty extends BaseBindingActivity<ReportViewModel, AtyReportFilterBinding> {
    /**
     * Tells the submitted list's filter from the received list's, and is sent with both result
     * events so their receivers can tell which list the filter is for.
     */
    private boolean isCommitPage;
    private ReportTimeAdapter timeAdapter;
    private ReportTimeAdapter stateAdapter;
    private AddCopierAdapter userAdapter;

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ReportViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_report_filter;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        isCommitPage = bundle.getBoolean("isCommitPage");
        // A missing isInit key counts as true, so without a saved filter the defaults are loaded.
        if (bundle.getBoolean("isInit", true)) {
            viewModel.initFilterData();
        } else {
            viewModel.startTime = bundle.getString("startTime", "");
            viewModel.endTime = bundle.getString("endTime", "");
            viewModel.timeList = bundle.getParcelableArrayList("timeList");
            // Authors and read state are restored only for the received list; for the submitted
            // list the bundle supplies time only.
            if (!isCommitPage) {
                viewModel.selectUser = bundle.getParcelableArrayList("selectUser");
                viewModel.stateList = bundle.getParcelableArrayList("stateList");
            }
        }
        binding.filterScroll.setViewModel(viewModel);
        // the submitted list is filtered by time only
        binding.filterScroll.setCommitPage(isCommitPage);
        binding.filterScroll.recyclerView.setAdapter(timeAdapter = new ReportTimeAdapter(this::onTimeClick));
        binding.filterScroll.readRecyclerView.setAdapter(stateAdapter = new ReportTimeAdapter(this::onStateClick));
        binding.filterScroll.addCsrRecyclerView.setAdapter(userAdapter = new AddCopierAdapter(null, true, null));
        showFilter();
        binding.filterScroll.etTimeStart.setOnClickListener(view -> pickDate(binding.filterScroll.etTimeStart));
        binding.filterScroll.etTimeEnd.setOnClickListener(view -> pickDate(binding.filterScroll.etTimeEnd));
        binding.closeButton.setOnClickListener(view -> closeActivity());
        binding.resetButton.setOnClickListener(view -> reset());
        binding.sureButton.setOnClickListener(view -> save());
    }

    private void showFilter() {
        timeAdapter.setItems(viewModel.timeList);
        stateAdapter.setItems(viewModel.stateList);
        // A copy, so adding or removing authors in the adapter leaves viewModel.selectUser
        // unchanged.
        userAdapter.setItems(new ArrayList<>(viewModel.selectUser));
        binding.filterScroll.etTimeStart.setText(viewModel.startTime);
        binding.filterScroll.etTimeEnd.setText(viewModel.endTime);
    }

    /**
     * A preset replaces the other presets and the custom range.
     */
    private void onTimeClick(int position) {
        select(viewModel.timeList, position);
        // Clearing the date fields keeps a preset and a custom range from both being read in save.
        binding.filterScroll.etTimeStart.setText("");
        binding.filterScroll.etTimeEnd.setText("");
    }

    private void onStateClick(int position) {
        select(viewModel.stateList, position);
    }

    /**
     * ReportTimeAdapter only marks the tapped entry, so the others are cleared here.
     */
    private static void select(List<IdAndNameInfo> list, int position) {
        // Passing -1 matches no index and so clears every entry.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == position);
        }
    }

    /**
     * A custom date replaces the presets.
     */
    private void pickDate(EditText dateText) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> {
            // Calendar months start at 0, hence month + 1; the first month with day 5 becomes 01
            // and 05.
            dateText.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
            select(viewModel.timeList, -1);
            // Redrawn because the presets were cleared in the list behind the adapter.
            timeAdapter.notifyDataSetChanged();
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void reset() {
        viewModel.initFilterData();
        showFilter();
    }

    private void save() {
        String start = binding.filterScroll.etTimeStart.getText().toString();
        String end = binding.filterScroll.etTimeEnd.getText().toString();
        // 2 stands for no read state selected; a selected state's id, parsed as an integer,
        // replaces it.
        int isRead = 2;
        for (IdAndNameInfo state : viewModel.stateList) {
            if (state.isSelected()) {
                isRead = Integer.parseInt(state.getId());
            }
        }
        // True only when no date, read state, author or time preset is chosen; for example, any
        // ticked preset makes it false.
        boolean isInit = start.isEmpty() && end.isEmpty() && isRead == 2 && userAdapter.getItems().isEmpty();
        for (IdAndNameInfo time : viewModel.timeList) {
            isInit &= !time.isSelected();
        }
        // The author list is copied before posting, while the time and state lists are posted as
        // the view model's own list objects.
        EventBus.getDefault().post(new ReportSaveEvent(start, end, isRead, new ArrayList<ContactsInfo>(userAdapter.getItems()),
                viewModel.timeList, viewModel.stateList, isCommitPage));
        EventBus.getDefault().post(new ReportFilterIsInitEvent(isInit, isCommitPage));
        closeActivity();
    }

    /**
     * The authors picked in the contacts picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSelectUserEvent(ContactSelectedUserEvent event) {
        ArrayList<ContactsInfo> users = new ArrayList<>();
        for (ContactsInfo user : event.getList()) {
            // Entries flagged by isCancle are left out, and the rest replace the authors shown.
            if (!user.isCancle()) {
                users.add(user);
            }
        }
        userAdapter.setItems(users);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initToolbarView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
