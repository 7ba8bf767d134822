/*
 * Pages through clock reminders with SignViewModel.appSignList. Its first argument asks for a
 * refresh; its second tells whether rows are already shown. Each page replaces or extends the
 * adapter. The whole list is then saved with putNoticeList under SIGN_LIST. The read-list event
 * restores that saved list only when nothing is shown. The top and disturb flags travel to
 * SignInSettingAty and are refreshed from its result.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseRefreshBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtySignListBinding;
import com.ralvanix.oa.model.bean.SignItemInfo;
import com.ralvanix.oa.model.vm.SignViewModel;
import com.ralvanix.oa.view.adapter.SignListAdapter;

import java.util.ArrayList;

/**
 * The clock reminders (the home tab's clock row, "id" its itemUserId, "TOP" and "DISTURB" its states), page by
 * page; a row opens the clock-in screen on its day, 设置 the row's settings (SignInSettingAty), whose changed states
 * come back as its result. Offline the list kept from the last time is shown.
 */
@Route(path = "/sign/list")
public class SignListAty extends BaseRefreshBindingActivity {
    /**
     * The request code for SignInSettingAty, checked in onActivityResult.
     */
    private static final int SETTING = 1;
    private SignListAdapter adapter;
    /**
     * These start from the extras and are replaced by the settings screen's result. Reopening the
     * settings then shows the latest states.
     */
    private boolean top;
    private boolean disturb;

    @Override
    public int getLayoutId() {
        return R.layout.aty_sign_list;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SignViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        AtySignListBinding listBinding = (AtySignListBinding) binding;
        SignViewModel signViewModel = (SignViewModel) viewModel;
        listBinding.setViewModel(signViewModel);
        listBinding.titleText.setText(R.string.sign_remind);
        top = getIntent().getBooleanExtra("TOP", false);
        disturb = getIntent().getBooleanExtra("DISTURB", false);
        // The item id is forwarded from this screen's own intent, defaulting to 0.
        listBinding.stateText.setOnClickListener(v -> startActivityForResult(new Intent(this, SignInSettingAty.class)
                .putExtra("DISTURB", disturb)
                .putExtra("TOP", top)
                .putExtra("id", getIntent().getLongExtra("id", 0)), SETTING));
        // Pull-to-refresh and load-more both call back into this activity.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        adapter = new SignListAdapter();
        listBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        listBinding.swipeTarget.setAdapter(adapter);
        signViewModel.getSignInfoEvent().observe(this, template -> {
            // A refresh replaces the rows; any other page is appended after them.
            if (template.isRefresh) {
                adapter.setItems(template.list);
            } else {
                adapter.addItems(template.list);
            }
            // Load-more stays enabled only while the response says more pages exist.
            swipeLayout.setLoadMoreEnabled(template.hasMore());
            // The full list is saved after every page, so the saved copy matches what the screen
            // last showed.
            signViewModel.putNoticeList(this, (ArrayList<SignItemInfo>) adapter.getItems(), SignViewModel.SIGN_LIST);
        });
        signViewModel.getReadListSingleLiveEvent().observe(this, offline -> {
            // The saved list is used only when the adapter is empty, so it never overwrites rows
            // already loaded.
            if (!adapter.hasItems()) adapter.setItems(signViewModel.getApproveList(this, SignViewModel.SIGN_LIST));
        });
        // The first load is a refresh, with false because nothing is shown yet.
        signViewModel.appSignList(true, false);
    }

    @Override
    public void onRefreshRequested() {
        super.onRefreshRequested();
        ((SignViewModel) viewModel).appSignList(true, adapter.hasItems());
    }

    /**
     * Requests the next page, passing whether rows are already shown.
     */
    @Override
    public void onLoadMore() {
        ((SignViewModel) viewModel).appSignList(false, adapter.hasItems());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. SignInSettingAty only sets a result after an answer, so
        // with no answer data is null and the flags stay as they are. A missing extra keeps the
        // current value.
        if (requestCode == SETTING && data != null) {
            top = data.getBooleanExtra("TOP", top);
            disturb = data.getBooleanExtra("DISTURB", disturb);
        }
    }
}
