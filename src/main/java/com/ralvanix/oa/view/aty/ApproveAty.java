/*
 * Approval list screen reached at "/approve/list". initToolbarView injects the intent extras,
 * builds the list in a reversed layout, requests the first page and subscribes to view-model
 * events. While the adapter is empty it shows the list cached under "approvelist". Each server
 * page is written back to that same cache. A second view model fetches the top and do-not-disturb
 * flags for approveId and saves them through ApproveSettingAty. EventBus registration at setup is
 * paired with unregistration in onDestroy.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseRefreshBindingActivity;
import com.jh.tool.BarTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyApproveBinding;
import com.ralvanix.oa.model.bean.ApproveInfo;
import com.ralvanix.oa.model.event.ApproveListEvent;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.model.vm.NoticeViewModel;
import com.ralvanix.oa.view.adapter.ApproveAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/approve/list")
public class ApproveAty extends BaseRefreshBindingActivity {
    // Filled from the intent by ApproveAty$$ARouter$$Autowired
    protected boolean top;
    protected boolean disturb;
    protected long approveId;
    protected int messageCount;

    private ApproveAdapter adapter;
    private LinearLayoutManager layoutManager;
    private NoticeViewModel noticeViewModel;
    /**
     * True while the adapter shows cached rows instead of server data, so the next page replaces
     * them rather than being appended after them.
     */
    private boolean cacheLoaded = false;

    /**
     * Passes the flags and id under the same keys the injector reads, so the settings screen can
     * be injected the same way.
     */
    private void openSetting(View view) {
        ARouter.getInstance().build("/act/approveSetting")
                .withBoolean("DISTURB", disturb)
                .withBoolean("TOP", top)
                .withLong("id", approveId)
                .navigation();
    }

    @Override
    public void onRefreshRequested() {
        // The second argument tells the view model whether rows are already on screen.
        super.onRefreshRequested();
        ((ApproveViewModel) viewModel).appApprovalList(true, adapter.hasItems());
    }

    @Override
    public void onLoadMore() {
        ((ApproveViewModel) viewModel).appApprovalList(false, adapter.hasItems());
    }

    /**
     * A refresh always replaces the rows. A later page is appended, unless cached rows are
     * showing: with 20 cached rows, a 20-row page gives 20 rows, not 40. The cache is then
     * overwritten with whatever the adapter holds.
     */
    private void renderData(BaseEmptyViewModel.DataTemplate template) {
        if (template.isRefresh) {
            adapter.setItems(template.list);
            cacheLoaded = false;
        } else {
            if (cacheLoaded) {
                adapter.setItems(template.list);
                cacheLoaded = false;
            } else {
                adapter.addItems(template.list);
            }
        }
        // Load-more stays enabled only while the server reports more data; it was switched off
        // at setup.
        swipeLayout.setLoadMoreEnabled(template.hasMore());
        //缓存缓存
        ((ApproveViewModel) viewModel).putNoticeList(this, (ArrayList<ApproveInfo>) adapter.getItems(), "approvelist");
    }

    /**
     * The value is ignored; the cache is read only when nothing is shown yet, so it never
     * overwrites server rows.
     */
    private void handleLoading(Boolean value) {
        if (!adapter.hasItems()) {//网络请求没有回来的时候需要加载缓存
            ArrayList<ApproveInfo> approveList = ((ApproveViewModel) viewModel).getApproveList(this, "approvelist");
            adapter.setItems(approveList);
            cacheLoaded = true;
        }
    }

    private void openTopSetting(Boolean value) {
        ApproveSettingAty.saveSetting(this, "TOP", value);
    }

    private void openDisturbSetting(Boolean value) {
        ApproveSettingAty.saveSetting(this, "DISTURB", value);
    }

    @Override
    protected int getTitleRes() {
        return R.string.approve;
    }

    @Override
    protected void initToolbarView() {
        // Must run first: messageCount feeds the count text and approveId feeds getStatus below.
        ARouter.getInstance().inject(this);
        super.initToolbarView();
        BarTool.setStatusBarDarkMode(this);
        EventBus.getDefault().register(this);

        ((AtyApproveBinding) binding).setViewModel((ApproveViewModel) viewModel);
        ((AtyApproveBinding) binding).countText.setText(
                String.format(getString(R.string.notice_count), messageCount));

        swipeLayout.setOnRefreshListener(this);
        // Stays off until renderData learns that the server has more pages.
        swipeLayout.setLoadMoreEnabled(false);


        adapter = new ApproveAdapter();
        ((AtyApproveBinding) binding).recyclerView.setAdapter(adapter);
        // The cast requires the layout to declare a LinearLayoutManager. Reverse layout places
        // position 0 at the bottom.
        layoutManager = (LinearLayoutManager) ((AtyApproveBinding) binding).recyclerView.getLayoutManager();
        layoutManager.setReverseLayout(true);

        ((ApproveViewModel) viewModel).appApprovalList(true, adapter.hasItems());

        ((ApproveViewModel) viewModel).getApproveInfoEvent().observe(this, template -> renderData(template));

        // Both flag results are persisted under the "DISTURB" and "TOP" keys.
        noticeViewModel.getDisturbSingleLiveEvent().observe(this, value -> openDisturbSetting(value));

        noticeViewModel.getTopMutableLiveData().observe(this, value -> openTopSetting(value));

        noticeViewModel.getStatus(approveId);

        ((AtyApproveBinding) binding).stateText.setOnClickListener(view -> openSetting(view));

        ((ApproveViewModel) viewModel).getReadListSingleLiveEvent().observe(this, value-> handleLoading(value));
    }


    @Override
    protected BaseEmptyViewModel createViewModel() {
        return getApproveViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_approve;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call in initToolbarView, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    protected ApproveViewModel getApproveViewModel() {
        // noticeViewModel is assigned only here, as a side effect, and stays null until this
        // method runs.
        noticeViewModel = ViewModelProviders.of(this).get(NoticeViewModel.class);
        return ViewModelProviders.of(this).get(ApproveViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskAmountChangeEvent(ApproveListEvent event) {
        // Status -1 is ignored; any other status triggers a full refresh on the main thread.
        if(event.getStatus() != -1) {
            //重新请求网络数据
            ((ApproveViewModel) viewModel).appApprovalList(true, adapter.hasItems());
        }
    }
}
