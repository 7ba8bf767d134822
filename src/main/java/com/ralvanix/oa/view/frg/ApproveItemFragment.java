/*
 * Shows one paged approval list. Its tab type, read from the fragment arguments, picks the adapter
 * tag and is passed to every ApproveViewModel.queryApproveMineList call. Each tab type has its own
 * stored type and status pair: applyFilter queries with a new pair and stores it, and onRefresh,
 * onLoadMore and ApproveListEvent reloads reuse the pair for the current tab. onRefresh also posts
 * ApproveListEvent(0) to every registered subscriber. The event handler only reloads and posts
 * nothing, so one refresh does not set off a chain of events.
 */
package com.ralvanix.oa.view.frg;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.decoration.HorizontalDecoration;
import com.jh.support.view.frg.BaseRefreshBindingFragment;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgApproveItemSecBinding;
import com.ralvanix.oa.model.event.ApproveListEvent;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.adapter.ApproveItemAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApproveItemFragment extends BaseRefreshBindingFragment {
    ApproveItemAdapter adapter;
    // this screen's names for the base class's binding and viewModel (set in onViewReady)
    private ViewDataBinding mBinding;
    private BaseEmptyViewModel mViewModel;
    /**
     * Set from the arguments in onViewReady; it stays 0 without arguments, which falls into the
     * tab-4 branches and the "send" adapter.
     */
    private int tabType;

    /**
     * Only the pair for this instance's tabType is read or written. Tabs 1 to 3 start null and tab
     * 4 starts "", so an unfiltered reload sends null for tabs 1 to 3 and "" for tab 4.
     */
    private String tab1Type;
    private String tab2Type;
    private String tab3Type;
    private String tab1Status;
    private String tab2Status;
    private String tab3Status;
    private String tab4Type = "";
    private String tab4Status = "";

    private void onListLoaded(BaseEmptyViewModel.DataTemplate dataTemplate) {
        // Refresh results replace the rows and later pages are appended; load-more stays enabled
        // only while hasMore is true.
        if (dataTemplate.isRefresh) {
            adapter.setItems((List) dataTemplate.list);
        } else {
            adapter.addItems(dataTemplate.list);
        }
        swipeLayout.setLoadMoreEnabled(dataTemplate.hasMore());
    }

    @Override

    public void onLoadMore() {
        super.onLoadMore();
        // Load-more asks for the next page (isRefersh false) with this tab's stored type and status.
        if (1 == tabType) {
            ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, false, adapter.getItemCount() > 0, "", tab1Type, tab1Status);
        } else if (2 == tabType) {
            ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, false, adapter.getItemCount() > 0, "", tab2Type, tab2Status);
        } else if (3 == tabType) {
            ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, false, adapter.getItemCount() > 0, "", tab3Type, tab3Status);
        } else {
            ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, false, adapter.getItemCount() > 0, "", tab4Type, tab4Status);
        }
    }

    public void applyFilter(String formGroup, String approveType) {
        // Any non-null formGroup, even "", counts as a chosen filter.
        if (formGroup == null) {
            ((ApproveViewModel) mViewModel).isClickFilter = false;
        } else {
            ((ApproveViewModel) mViewModel).isClickFilter = true;
        }
        ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, true, false, "", approveType, formGroup);
        // The form group is kept in tabNStatus and the type in tabNType, so later queries, which
        // pass type then status, keep the argument order of the query above. Example:
        // applyFilter("f1", "") on tab 3 stores tab3Status "f1" and tab3Type "", and a later
        // refresh sends "", "f1".
        if (1 == tabType) {
            tab1Status = formGroup;
            tab1Type = approveType;
        } else if (2 == tabType) {
            tab2Status = formGroup;
            tab2Type = approveType;
        } else if (3 == tabType) {
            tab3Status = formGroup;
            tab3Type = approveType;
        } else {
            tab4Status = formGroup;
            tab4Type = approveType;
        }
    }


    @Override
    public void onRefresh() {
        // Reloads page 1 with this tab's stored filters, then posts ApproveListEvent(0), which makes
        // every registered list reload, this one too.
        if (1 == tabType) {
            ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, true, adapter.getItemCount() > 0, "", tab1Type, tab1Status);
        } else if (2 == tabType) {
            ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, true, adapter.getItemCount() > 0, "", tab2Type, tab2Status);
        } else if (3 == tabType) {
            ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, true, adapter.getItemCount() > 0, "", tab3Type, tab3Status);
        } else {
            ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, true, adapter.getItemCount() > 0, "", tab4Type, tab4Status);
        }
        //通知各列表刷新数据
        EventBus.getDefault().post(new ApproveListEvent(0));
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        mBinding = binding;
        mViewModel = viewModel;
        // Guarded because EventBus.register throws for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without arguments tabType keeps its default 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabType = bundle.getInt(ApproveItemFragment.class.getSimpleName());
        }
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a result reports more pages.
        swipeLayout.setLoadMoreEnabled(false);
        ((FrgApproveItemSecBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FrgApproveItemSecBinding) mBinding).recyclerView.addItemDecoration(new HorizontalDecoration(10));

        // Tabs 1 and 2 get their own adapter tags; tab 3 and any other value share "send".
        if (1 == tabType) {
            ((FrgApproveItemSecBinding) mBinding).recyclerView.setAdapter(adapter = new ApproveItemAdapter((ApproveViewModel) mViewModel, "approveStart"));
        } else if (2 == tabType) {
            ((FrgApproveItemSecBinding) mBinding).recyclerView.setAdapter(adapter = new ApproveItemAdapter((ApproveViewModel) mViewModel, "approveEnd"));
        } else if (3 == tabType) {
            ((FrgApproveItemSecBinding) mBinding).recyclerView.setAdapter(adapter = new ApproveItemAdapter((ApproveViewModel) mViewModel, "send"));
        } else {
            ((FrgApproveItemSecBinding) mBinding).recyclerView.setAdapter(adapter = new ApproveItemAdapter((ApproveViewModel) mViewModel, "send"));
        }

        ((ApproveViewModel) mViewModel).getTempleteAproveMineEvent().observe(this, this::onListLoaded);
        ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, true, adapter.getItemCount() > 0, "", "", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_approve_item_sec;
    }

    protected ApproveViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ApproveViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the reload handler no longer fires for this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskAmountChangeEvent(ApproveListEvent event) {
        // Status -1 skips the reload; any other value reloads page 1 with this tab's stored pair,
        // the same query onRefresh sends.
        if (event.getStatus() != -1) {
            if (1 == tabType) {
                ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, true, adapter.getItemCount() > 0, "", tab1Type, tab1Status);
            } else if (2 == tabType) {
                ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, true, adapter.getItemCount() > 0, "", tab2Type, tab2Status);
            } else if (3 == tabType) {
                ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, true, adapter.getItemCount() > 0, "", tab3Type, tab3Status);
            } else {
                ((ApproveViewModel) mViewModel).queryApproveMineList(false, tabType, true, adapter.getItemCount() > 0, "", tab4Type, tab4Status);
            }
        }
    }
}
