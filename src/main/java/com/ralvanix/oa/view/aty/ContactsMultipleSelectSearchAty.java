/*
 * Searches contacts as the user types and lets them add or remove picks, showing the current picks
 * as head images. Typed text debounced by 500 ms, or the keyboard's search action, sends a
 * lowercase keyword to SearchVM.search. Results come back through onSearchResult, which shows the
 * first pageSize entries and hands the rest to the adapter behind a load-more footer. Removing a
 * pick is posted as a ContactMutipleSearchUserEvent; this activity handles it by dropping the pick
 * from the head list, and ContactsMultipleSelectAty also subscribes to it. The close button posts
 * ContactCloseEvent before closing.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.tool.KeyboardTool;
import com.jh.widget.recycler.MaxLinearLayoutManager;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyContactMultipleSelectSearchBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.SearchContactsInfo;
import com.ralvanix.oa.model.event.ContactCloseEvent;
import com.ralvanix.oa.model.event.ContactMutipleSearchUserEvent;
import com.ralvanix.oa.model.vm.SearchVM;
import com.ralvanix.oa.view.adapter.ContactsMultipleSelectSearchAdapter;
import com.ralvanix.oa.view.adapter.ContactsSelectedHeadImgAdapter;
import com.ralvanix.oa.view.popview.RecyclerViewNoBugLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed at /act/contactMultipleSelectSearch; the current picks arrive as the "selectedUser" list
 * inside a "bundle" extra.
 */
@Route(path = "/act/contactMultipleSelectSearch")
public class ContactsMultipleSelectSearchAty extends BaseBindingActivity<SearchVM, AtyContactMultipleSelectSearchBinding> {

    private ContactsMultipleSelectSearchAdapter searchAdapter;
    private ContactsSelectedHeadImgAdapter headImgAdapter;
    private ArrayList<ContactsInfo> selectedUsers = new ArrayList<>();
    /**
     * Number of results shown before the load-more footer appears; results beyond it go to
     * overflowResults.
     */
    private int pageSize = 10;

    /**
     * Latest full result list; firstPageResults holds its first pageSize entries and
     * overflowResults the rest, and all three are replaced on each result.
     */
    ArrayList<SearchContactsInfo> searchResults;
    ArrayList<SearchContactsInfo> firstPageResults;
    ArrayList<SearchContactsInfo> overflowResults;

    @Override
    protected SearchVM createViewModel() {
        return ViewModelProviders.of(this).get(SearchVM.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        EventBus.getDefault().register(this);
        viewBinding.toolbar.setViewModel(viewModel);
        viewModel.setContext(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            selectedUsers = bundle.getParcelableArrayList("selectedUser");
        }
        // The selected flag is set true even when no picks were passed in, while the counter shows
        // the real count.
        viewModel.selectedUser.set(true);
        viewModel.userCount.set(selectedUsers.size());

        MaxLinearLayoutManager linearLayoutManager = new MaxLinearLayoutManager(this, MaxLinearLayoutManager.HORIZONTAL, false);
        viewBinding.recyclerViewHead.setLayoutManager(linearLayoutManager);
        headImgAdapter = new ContactsSelectedHeadImgAdapter();
        viewBinding.recyclerViewHead.setAdapter(headImgAdapter);
        headImgAdapter.setItems(selectedUsers);
        // Scrolls so that the most recently added pick is in view.
        viewBinding.recyclerViewHead.scrollToPosition(headImgAdapter.getItemCount() - 1);
        initHeader();

        viewBinding.searchEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        viewBinding.searchEditText.setOnKeyListener((view, keyCode, event) -> onDeleteKey(view, keyCode, event));

        // Each text change must be followed by 500 ms without further changes before it reaches
        // handleTipStr on the main thread; the subscription is handed to addDisposable.
        addDisposable(RxTextView.textChanges(viewBinding.searchEditText).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe((Consumer<String>) s -> handleTipStr(s)));

        viewBinding.searchEditText.requestFocus();
        viewBinding.setSearchVM(viewModel);
        viewBinding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        searchAdapter = new ContactsMultipleSelectSearchAdapter(this,viewModel, headImgAdapter, viewBinding.recyclerViewHead);
        viewBinding.recyclerView.setAdapter(searchAdapter);
        viewModel.setContext(this);

        //默认没有数据
        viewModel.hasData.set(false);
        //头部默认没有数据
        viewModel.hasSeachTitle.set(false);
        // Every search result is paged by onSearchResult.
        viewModel.getDataTemplateMutableLiveData().observe(this, this::onSearchResult);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_contact_multiple_select_search;
    }

    /**
     * 搜索结果
     */
    private void onSearchResult(BaseEmptyViewModel.DataTemplate<SearchContactsInfo> dataTemplate) {
        // Gives the adapter the lowercased keyword behind this result.
        searchAdapter.setKeyword(viewModel.keyWord.get().toLowerCase());
        viewModel.hasData.set(dataTemplate.list.size() > 0);

        //显示头部结果
        viewModel.hasSeachTitle.set(dataTemplate.list.size()==0);

        //超过limit加上加载更多
        firstPageResults = new ArrayList<>();
        overflowResults = new ArrayList<>();
        searchResults = new ArrayList<>();

        //分页
        searchResults = dataTemplate.list;
        // Splits by index: with pageSize 10 and 23 results, indices 0–9 go to firstPageResults and
        // indices 10–22 (13 entries) go to overflowResults.
        for (int i = 0; i < dataTemplate.list.size(); i++) {
            if (i < pageSize) {
                //原始
                firstPageResults.add(dataTemplate.list.get(i));
            } else {
                //加载
                overflowResults.add(dataTemplate.list.get(i));
            }
        }

        //是否显示更多
        if (dataTemplate.list.size() <= pageSize) {
            // With ten or fewer results there is no footer and no overflow list is handed over;
            // with more, the footer is shown and the overflow is given to the adapter to load
            // later.
            viewModel.hasMoreData.set(false);
            searchAdapter.setHasFooter(false);
        } else {
            viewModel.hasMoreData.set(true);
            searchAdapter.setHasFooter(true);
            searchAdapter.setSearchResults(overflowResults);
        }
        // Only the first page becomes the visible items.
        searchAdapter.setItems(firstPageResults);
    }

    /**
     * 删除已选择员工,如果没有选择输入文字
     */
    private boolean onDeleteKey(View view, int keyCode, KeyEvent event) {
        // 点和软件盘删除键
        if (keyCode == KeyEvent.KEYCODE_DEL && "".equals(viewBinding.searchEditText.getText().toString()) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Acts only on the last pick, and only on the down event of a delete pressed with an
            // empty field. A pick flagged isCancle cannot be removed. Otherwise the first press
            // unselects it, flags it for deletion and redraws it, and a second press posts the
            // removal, which upEvent applies here.
            if (headImgAdapter.getItems().size() >= 1) {
                ContactsInfo item = (ContactsInfo) headImgAdapter.getItem(headImgAdapter.getItems().size() - 1);
                item.setSelected(false);
                if (!item.isCancle()) {
                    if (item.isDelete()) {

                        EventBus.getDefault().post(new ContactMutipleSearchUserEvent(item, true));
                    }
                    //第一点下去,第二点删除
                    else {
                        item.setDelete(true);
                        headImgAdapter.notifyItemChanged(headImgAdapter.getItems().size() - 1);
                    }
                } else {
                    showTipQuick("默认抄送人不可删除");
                }
            }
        }
        // Returning false leaves the key event for the field's own handling.
        return false;
    }

    /**
     * 确定按钮处理
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty keyword shows the search hint; otherwise the keyboard is hidden and the
            // search runs at once, without waiting for the debounce.
            if (TextUtils.isEmpty(viewModel.keyWord.get().toLowerCase())) {
                showTipQuick(R.string.main_search_hint);
            } else {
                //立即搜索
                KeyboardTool.hideKeyboard(this);
                viewModel.search(viewModel.keyWord.get().toLowerCase());
            }
        }
        return false;
    }

    /**
     * 初始化头部
     */
    private void initHeader() {

        // The header close, back and cancel buttons only close this screen; closeButton also posts
        // ContactCloseEvent first.
        this.viewBinding.toolbar.headerCloseButton.setVisibility(View.VISIBLE);
        this.viewBinding.toolbar.backButton.setVisibility(View.VISIBLE);
        this.viewBinding.toolbar.cancelButton.setVisibility(View.VISIBLE);
        this.viewBinding.toolbar.headerCloseButton.setOnClickListener(this::onHeaderCloseClick);
        this.viewBinding.toolbar.backButton.setOnClickListener(this::onBackPressedClick);
        this.viewBinding.toolbar.cancelButton.setOnClickListener(this::onCancelSearchClick);
        this.viewBinding.toolbar.closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {

        // ContactsMultipleSelectAty answers this event by running its confirm path, so it posts
        // its chosen contacts and finishes as well.
        EventBus.getDefault().post(new ContactCloseEvent());
        closeActivity();
    }

    private void onCancelSearchClick(View v) {
        closeActivity();
    }

    private void onBackPressedClick(View v) {
        closeActivity();
    }

    private void handleTipStr(String s) throws Exception {
        // Empty text is ignored, so clearing the field keeps the last results; any other text
        // becomes the lowercase keyword and is searched.
        if (!"".equals(s.toLowerCase())) {
            viewModel.keyWord.set(s.toLowerCase());
            viewModel.search(s.toLowerCase());
        }
    }

    private void onHeaderCloseClick(View v) {
        closeActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upEvent(ContactMutipleSearchUserEvent event) {
        //选择结果变为删除时,另外两个界面也变为未选择状态
        if (event.isDel()) {
            // Only removals are handled: the pick leaves the head list and the counter follows its
            // new size. Events posted with isDel false change nothing here.
            headImgAdapter.removeItem(event.getContactsInfo());
            headImgAdapter.notifyDataSetChanged();
            viewModel.userCount.set(headImgAdapter.getItems().size());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initToolbarView.
        EventBus.getDefault().unregister(this);
    }

}
