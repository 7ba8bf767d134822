/*
 * Shows one tab of notices, limited to the injected typeId, with pull-to-refresh and paging
 * through a fragment-scoped NoticeViewModel. onCreateView injects typeId and registers for events.
 * After that, onResume, a pull, a load-more and each NoticeSelectEvent all go through
 * requestNotices with the current selection. Pages come back on the view model's notice event to
 * handleDataTemplate, which updates the adapter and caches the list. The read-list event triggers
 * setLoading, which redraws the list from that cache.
 */
package com.ralvanix.oa.view.frg;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.decoration.HorizontalDecoration;
import com.jh.support.view.frg.BaseRefreshBindingFragment;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgNoticeListBinding;
import com.ralvanix.oa.model.bean.NoticeInfo;
import com.ralvanix.oa.model.event.NoticeSelectEvent;
import com.ralvanix.oa.model.vm.NoticeViewModel;
import com.ralvanix.oa.view.adapter.NoticeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公告管理
 */
@Route(path = "/frg/notice")
public class NoticeTypeFragment extends BaseRefreshBindingFragment {
    /**
     * Injected from the "TYPE" argument in onCreateView and null until then; -1 means all types,
     * so requests send a null type and setLoading shows the cache unfiltered.
     */
    protected Long typeId;
    /**
     * Filter sent with every request; it stays null when the activity's read value is "Cancel" or
     * unset, and each NoticeSelectEvent replaces it.
     */
    private String selectedType;
    private NoticeAdapter adapter;

    /**
     * Refresh pages replace the list and later pages are appended. The whole adapter list is then
     * cached under this tab's own key ("notice_list" and its typeId) so setLoading can rebuild the
     * view from it.
     */
    private void handleDataTemplate(BaseEmptyViewModel.DataTemplate dataTemplate) {
        if (dataTemplate.isRefresh) {
            adapter.setItems((List) dataTemplate.list);
        } else {
            adapter.addItems(dataTemplate.list);
        }

        ((NoticeViewModel) viewModel).putNoticeList(activity,
                (ArrayList<NoticeInfo>) adapter.getItems(), "notice_list" + typeId);
        swipeLayout.setLoadMoreEnabled(dataTemplate.hasMore());
    }

    /**
     * Rebuilds the list from this tab's cached list, filtered by typeId unless it is -1. The
     * Boolean argument is not used.
     */
    private void setLoading(Boolean empty) {

        ArrayList<NoticeInfo> list = ((NoticeViewModel) viewModel).getNoticeList(activity, "notice_list" + typeId);

        // With typeId 3, for example, only cached entries whose getTypeId is 3 are kept; with -1
        // the whole cached list is shown.
        if (typeId.longValue() == -1L) {
            adapter.setItems(list);
        } else {
            ArrayList<NoticeInfo> item = new ArrayList<>();
            for (NoticeInfo info : list) {
                if (typeId.longValue() == info.getTypeId()) {
                    item.add(info);
                }
            }
            adapter.setItems(item);
        }

        // Load-more is switched back on whatever the cache held, including an empty list.
        swipeLayout.setLoadMoreEnabled(true);
    }

    /**
     * hasMore false asks for the first page and true asks for the next one; the adapter's hasItems
     * state is passed through as well.
     */
    private void requestNotices(String select, boolean hasMore) {
        if (typeId.longValue() == -1L) {
            ((NoticeViewModel) viewModel).noticesListByType(hasMore, adapter.hasItems(), null, select);
        } else {
            ((NoticeViewModel) viewModel).noticesListByType(hasMore, adapter.hasItems(), typeId, select);
        }
    }

    @Override
    public void onRefresh() {
        requestNotices(selectedType, false);
    }

    @Override
    public void onLoadMore() {
        requestNotices(selectedType, true);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        // Scoped to this fragment, unlike the activity-scoped NoticeViewModel read in onViewReady,
        // so each tab keeps its own list and events.
        return getNoticeViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        adapter = new NoticeAdapter(R.layout.frg_notice_vertical_item);
        // 设置刷新监听
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        // Stays off until handleDataTemplate sees a page that reports more data.
        swipeLayout.setLoadMoreEnabled(false);

        // The activity-scoped instance is shared by every fragment of the activity, so this picks
        // up a selection made outside this tab; getValue() may be null, which leaves selectedType
        // null.
        String value = ViewModelProviders.of(activity).get(NoticeViewModel.class).read.getValue();
        // 读取所选类型，非取消时作为筛选条件
        if (!"Cancel".equals(value)) {
            selectedType = value;
        }
        // 设置分割线
        ((FrgNoticeListBinding) binding).recyclerView.addItemDecoration(new HorizontalDecoration(10));
        // 设置适配器
        ((FrgNoticeListBinding) binding).recyclerView.setAdapter(adapter);

        NoticeTypeFragment frg = this;
        ((NoticeViewModel) viewModel).getNoticesListSingleLiveEvent().observe(this, frg::handleDataTemplate);
        ((NoticeViewModel) viewModel).getReadListSingleLiveEvent().observe(this, frg::setLoading);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frg_notice_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNoticeSelectEvent(NoticeSelectEvent event) {
        this.selectedType = event.getSelect();
        // A new selection reloads the list from page 1.
        requestNotices(this.selectedType, false);
    }

    protected NoticeViewModel getNoticeViewModel() {
        return ViewModelProviders.of(this).get(NoticeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first so that typeId is set before any later step reads it; the
        // isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        ARouter.getInstance().inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // 每次可见时重新加载数据
        onRefresh();
        super.onResume();
    }
}
