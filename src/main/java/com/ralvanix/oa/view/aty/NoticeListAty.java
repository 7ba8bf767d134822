package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseRefreshBindingActivity;
import com.jh.tool.BarTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyNoticeListBinding;
import com.ralvanix.oa.model.bean.NoticeInfo;
import com.ralvanix.oa.model.vm.NoticeViewModel;
import com.ralvanix.oa.view.adapter.NoticeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice list shown newest at the bottom through a reversed layout; pulling to refresh loads older
 * pages, and results are cached under "notice_list".
 */
@Route(path = "/notice/list")
public class NoticeListAty extends BaseRefreshBindingActivity {
    protected boolean topEnabled;
    protected boolean disturbEnabled;
    protected long noticeId;

    private NoticeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean cacheLoaded = false;

    private void openNoticeSetting(View view) {
        ARouter.getInstance().build("/act/noticeSetting")
                .withBoolean("DISTURB", disturbEnabled)
                .withBoolean("TOP", topEnabled)
                .withLong("id", noticeId)
                .navigation();
    }

    /**
     * The first network page after the cache was shown replaces the cached rows instead of being
     * added after them.
     */
    private void onNoticesLoaded(BaseEmptyViewModel.DataTemplate dataTemplate) {
        if (dataTemplate.isRefresh) {
            adapter.setItems((List) dataTemplate.list);
            cacheLoaded = false;
        } else {
            if (cacheLoaded) {
                adapter.setItems((List) dataTemplate.list);
                cacheLoaded = false;
            } else
                adapter.addItems(dataTemplate.list);
        }
        // Refreshing stays possible only while the server reports more pages.
        swipeLayout.setRefreshEnabled(dataTemplate.hasMore());
        ((NoticeViewModel) viewModel).putNoticeList(this, (ArrayList<NoticeInfo>) adapter.getItems(), "notice_list");
    }

    private void handleLoading(Boolean aBoolean) {
        // Saves the TOP flag the server reported.
        NoticeSettingAty.saveSetting(this, "TOP", aBoolean);
    }

    private void saveDisturbSetting(Boolean aBoolean) {
        NoticeSettingAty.saveSetting(this, "DISTURB", aBoolean);
    }


    /**
     * Shows cached notices and their unread count only while the adapter is empty; cacheLoaded
     * then makes the next page replace them.
     */
    private void restoreCachedNotices(Boolean aBoolean) {
        if (!adapter.hasItems()) {
            ArrayList<NoticeInfo> noticeInfo = ((NoticeViewModel) viewModel).getNoticeList(this, "notice_list");
            adapter.setItems((List) noticeInfo);
            if (noticeInfo != null)
                ((NoticeViewModel) viewModel).total.set(((NoticeViewModel) viewModel).unRead(noticeInfo));
            cacheLoaded = true;
        }
    }


    @Override
    public void onRefreshRequested() {
        ((NoticeViewModel) viewModel).noticesList(false, adapter.hasItems(), null, null);
    }

    @Override
    protected int getTitleRes() {
        return R.string.notice;
    }

    @Override
    protected NoticeViewModel createViewModel() {
        return ViewModelProviders
                .of(this)
                .get(NoticeViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        // Injection runs before the parent setup so topEnabled, disturbEnabled and noticeId are
        // set before anything uses them.
        ARouter.getInstance().inject(this);
        super.initToolbarView();
        BarTool.setStatusBarDarkMode(this);
        ((AtyNoticeListBinding) binding).setViewModel((NoticeViewModel) viewModel);
        adapter = new NoticeAdapter(R.layout.frg_notice_square_item);
        swipeLayout.setOnRefreshListener(NoticeListAty.this);
        swipeLayout.setLoadMoreEnabled(false);
        layoutManager = (LinearLayoutManager) ((AtyNoticeListBinding) binding).recyclerView.getLayoutManager();
        // The layout manager comes from the layout, and the cast assumes it is a
        // LinearLayoutManager.
        layoutManager.setReverseLayout(true);
        ((AtyNoticeListBinding) binding).recyclerView.setAdapter(adapter);
        ((AtyNoticeListBinding) binding).stateText.setOnClickListener(view -> openNoticeSetting(view));


        ((NoticeViewModel) viewModel).getNoticesListSingleLiveEvent().observe(this, allStatusDataResponse_new -> {
            onNoticesLoaded(allStatusDataResponse_new);
        });

        ((NoticeViewModel) viewModel).getReadListSingleLiveEvent().observe(this, aVoid -> {
            restoreCachedNotices(aVoid);
        });

        ((NoticeViewModel) viewModel).getDisturbSingleLiveEvent().observe(this, aVoid -> {
            saveDisturbSetting(aVoid);
        });

        ((NoticeViewModel) viewModel).getTopMutableLiveData().observe(this, aBoolean -> {
            handleLoading(aBoolean);
        });

        ((NoticeViewModel) viewModel).getStatus(noticeId);

        ((NoticeViewModel) viewModel).noticesList(true, adapter.hasItems(), null, null);

    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_notice_list;
    }


    /**
     * The unread count is requested again each time the screen comes back to the front.
     */
    @Override
    protected void onResume() {
        ((NoticeViewModel) viewModel).unRead();
        super.onResume();
    }
}
