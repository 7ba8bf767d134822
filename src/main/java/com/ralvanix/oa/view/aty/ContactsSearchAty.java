/*
 * Contact search screen. Text typed in the search field is debounced by 500 ms, lowercased, stored
 * in viewModel.keyWord and sent to SearchVM.search; pressing the keyboard's search action sends
 * the current keyWord the same way. Results come back through the view model's data-template
 * LiveData to showSearchResults. That method splits them into a first page given to the adapter
 * and an overflow list kept for the adapter's footer. The adapter is created in initToolbarView
 * before that observer is registered, because showSearchResults dereferences it.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.tool.BarTool;
import com.jh.tool.KeyboardTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyContactSearchBinding;
import com.ralvanix.oa.model.bean.SearchContactsInfo;
import com.ralvanix.oa.model.vm.SearchVM;
import com.ralvanix.oa.view.adapter.ContactsSearchAdapter;
import com.ralvanix.oa.view.popview.RecyclerViewNoBugLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 通讯录搜索模块
 */
@Route(path = "/act/contactSearch")
public class ContactsSearchAty extends BaseBindingActivity<SearchVM, AtyContactSearchBinding> {
    private ContactsSearchAdapter searchAdapter;
    ArrayList<SearchContactsInfo> firstPageResults;
    ArrayList<SearchContactsInfo> remainingResults;
    ArrayList<SearchContactsInfo> searchResults;

    /**
     * Size of the first page. With 3, a result list of 5 puts items 0–2 in firstPageResults and
     * items 3–4 in remainingResults, and the footer is turned on.
     */
    private int pageSize =3;
    private void onBackClick(View view) {
        closeActivity();
    }
    private void showSearchResults(BaseEmptyViewModel.DataTemplate<SearchContactsInfo> dataTemplate) {
        // The adapter gets the same lowercased keyword that was used for the query.
        searchAdapter.setKeyword(viewModel.keyWord.get().toLowerCase());
        // hasData and hasSeachTitle are always opposite: an empty list sets hasData false and
        // hasSeachTitle true.
        viewModel.hasData.set((dataTemplate.list.size() > 0) ? true : false);
        viewModel.hasSeachTitle.set((dataTemplate.list.size() == 0) ? true : false);
        firstPageResults = new ArrayList<>();
        remainingResults = new ArrayList<>();
        searchResults = new ArrayList<>();
        // searchResults ends up holding the view model's list object itself rather than a copy.
        searchResults = dataTemplate.list;
        // Items keep their order: indices below pageSize fill the first page and all later ones go
        // to remainingResults.
        for (int i = 0; i < dataTemplate.list.size(); i++) {
            if (i < pageSize) {
                firstPageResults.add(dataTemplate.list.get(i));
            } else {
                remainingResults.add(dataTemplate.list.get(i));
            }
        }
        // Exactly pageSize results (3) still means no footer, which is used only when there are
        // more than pageSize results.
        if (dataTemplate.list.size() <= pageSize) {
            viewModel.hasMoreData.set(false);
            searchAdapter.setHasFooter(false);
        } else {
            viewModel.hasMoreData.set(true);
            searchAdapter.setHasFooter(true);
            searchAdapter.setSearchResults(remainingResults);
        }
        searchAdapter.setItems((List<? extends SearchContactsInfo>) firstPageResults);
    }

    /**
     * Only the IME search action is handled. An empty keyword shows a hint instead of searching.
     * Returning false leaves the event unconsumed.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) { if (actionId == EditorInfo.IME_ACTION_SEARCH) {
    if (TextUtils.isEmpty(viewModel.keyWord.get().toLowerCase())) {
        showTipQuick(R.string.main_search_hint);
    } else {
        KeyboardTool.hideKeyboard(ContactsSearchAty.this);
        viewModel.search(viewModel.keyWord.get().toLowerCase());
    }
}
        return false;
    }

    /**
     * Receives each debounced text value. An empty string is ignored, so clearing the field
     * neither searches nor resets keyWord. keyWord is set before search so that showSearchResults
     * reads the same keyword.
     */
    private void handleTipStr(String tipStr) throws Exception {
        if (!"".equals(tipStr.toLowerCase())) {
            viewModel.keyWord.set(tipStr.toLowerCase());
            viewModel.search(tipStr.toLowerCase());
        }
    }

    protected SearchVM provideViewModel() {
        return ViewModelProviders.of(this).get(SearchVM.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        BarTool.setStatusBarDarkMode(this);

        binding.setSearchVM(viewModel);
        viewModel.setContext(this);
        binding.setClickListener(this::onBackClick);
        binding.searchEditText.setOnEditorActionListener(ContactsSearchAty.this::onEditorAction);
        // debounce emits only text that stays unchanged for 500 ms, so typing "abc" quickly gives
        // one search for "abc". It emits off the main thread, so observeOn moves handling back to
        // the UI thread before the view model is touched.
        addDisposable(
                RxTextView.textChanges(binding.searchEditText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe((Consumer<String>) tipStr -> ContactsSearchAty.this.handleTipStr(tipStr)));
        binding.setSearchVM(viewModel);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The adapter is assigned here, ahead of the observer on the results LiveData, since
        // showSearchResults uses searchAdapter.
        binding.recyclerView.setAdapter(searchAdapter = new ContactsSearchAdapter(this,viewModel));
        // Both flags start false, so neither the results nor the empty-result title show before
        // the first search.
        viewModel.hasData.set(false);
        viewModel.hasSeachTitle.set(false);
        viewModel.getDataTemplateMutableLiveData().observe(this, this::showSearchResults);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        // The base class gets the activity-scoped SearchVM from ViewModelProviders, which hands
        // back the same instance on repeated calls for this activity.
        return provideViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_contact_search;
    }
}
