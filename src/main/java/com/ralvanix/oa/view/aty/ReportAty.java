package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.BaseFragmentAdapter;
import com.jh.tool.BarTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyReportBinding;
import com.ralvanix.oa.model.event.ReportTabEvent;
import com.ralvanix.oa.model.event.ReportTabResultEvent;
import com.ralvanix.oa.model.vm.ReportViewModel;
import com.ralvanix.oa.view.frg.ReportFinishFragment;
import com.ralvanix.oa.view.frg.ReportLookFragment;
import com.ralvanix.oa.view.frg.ReportWriteFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 汇报 (route /report/main): the write, look and submitted tabs under a bottom bar. It picks the
 * write tab's images (ReportWriteFragment asks for getActivity()), and when the user leaves the
 * write tab's result page for another tab, the form is cleared (after a success) or put back
 * for editing (after a failure).
 */
@Route(path = "/report/main")
public class ReportAty extends BaseImageChooseActivity {
    /** Last submit result of the write tab (ReportTabEvent: 0 success, 1 fail); -1 = none pending. */
    private int pendingResult = -1;

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ReportViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_report;
    }

    /**
     * The activity that picks and uploads the write tab's images.
     */
    public BaseImageChooseActivity getActivity() {
        return this;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        BarTool.setStatusBarDarkMode(this);
        EventBus.getDefault().register(this);
        AtyReportBinding reportBinding = (AtyReportBinding) binding;
        reportBinding.setViewModel((ReportViewModel) viewModel);

        ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();
        fragments.add(new ReportWriteFragment());
        fragments.add(new ReportLookFragment());
        fragments.add(new ReportFinishFragment());
        BaseFragmentAdapter<android.support.v4.app.Fragment> adapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        // All three tabs stay alive: each registers with EventBus once, in onViewReady.
        reportBinding.viewPager.setOffscreenPageLimit(fragments.size());
        reportBinding.viewPager.setAdapter(adapter);
        adapter.setFragments(fragments);

        reportBinding.bar
                .addItem(new BottomNavigationItem(R.drawable.rnfw_tab_write, R.string.write_report))
                .addItem(new BottomNavigationItem(R.drawable.rnfw_tab_look, R.string.look_report))
                .addItem(new BottomNavigationItem(R.drawable.rnfw_tab_finish, R.string.finish_report))
                .setFirstSelectedPosition(0)
                .initialise();
        reportBinding.bar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                reportBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(int position) {
                if (position == 0) {
                    leaveResultPage();
                }
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    /**
     * The write tab showed a submit result and is being left: clear the form after a success
     * (ReportTabResultEvent 0), show the kept form again after a failure (2).
     */
    private void leaveResultPage() {
        if (pendingResult == 0) {
            EventBus.getDefault().post(new ReportTabResultEvent(0));
        } else if (pendingResult == 1) {
            EventBus.getDefault().post(new ReportTabResultEvent(2));
        }
        pendingResult = -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportTabEvent(ReportTabEvent event) {
        pendingResult = event.getIsSuccess();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
