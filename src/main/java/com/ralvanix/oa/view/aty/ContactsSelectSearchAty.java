/*
 * Search screen used from the contact picker. Typing is debounced by 500 ms, lowercased and sent
 * to SearchVM.search, or the keyboard search action sends the current viewModel.keyWord. Results
 * arriving on the view model's LiveData are split into the first ten, which the adapter shows, and
 * the rest, which the adapter keeps for its footer. keyWord is shared state: typing writes it,
 * while the action key and the adapter keyword read it. Every title-bar button closes the
 * activity.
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
import com.jh.tool.KeyboardTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyContactSelectSearchBinding;
import com.ralvanix.oa.model.bean.SearchContactsInfo;
import com.ralvanix.oa.model.vm.SearchVM;
import com.ralvanix.oa.view.adapter.ContactsSelectSearchAdapter;
import com.ralvanix.oa.view.popview.RecyclerViewNoBugLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/act/contactSelectSearch")
public class ContactsSelectSearchAty extends BaseBindingActivity<SearchVM, AtyContactSelectSearchBinding> {
    private ContactsSelectSearchAdapter searchAdapter;
    ArrayList<SearchContactsInfo> firstPageResults;
    ArrayList<SearchContactsInfo> remainingResults;
    /**
     * With 10, twelve results show ten items and put two into remainingResults with the footer on;
     * exactly ten results show no footer.
     */
    private int pageSize =10;
    ArrayList<SearchContactsInfo> searchResults;
    private void onBackClick(View view) {
        closeActivity();
    }
    private void showSearchResults(BaseEmptyViewModel.DataTemplate<SearchContactsInfo> dataTemplate) {
        // The adapter receives the same lowercased keyword that the query used.
        searchAdapter.setKeyword(viewModel.keyWord.get().toLowerCase());
        // The two flags are always opposite: an empty result sets hasSeachTitle true and hasData
        // false.
        viewModel.hasData.set((dataTemplate.list.size() > 0) ? true : false);
        viewModel.hasSeachTitle.set((dataTemplate.list.size() == 0) ? true : false);
        firstPageResults = new ArrayList<>();
        remainingResults = new ArrayList<>();
        searchResults = new ArrayList<>();
        // Holds the view model's list object itself, not a copy.
        searchResults = dataTemplate.list;
        // Order is kept: indices below pageSize go to the first page and all later ones to
        // remainingResults.
        for (int i = 0; i < dataTemplate.list.size(); i++) {
            if (i < pageSize) {
                firstPageResults.add(dataTemplate.list.get(i));
            } else {
                remainingResults.add(dataTemplate.list.get(i));
            }
        }

        if (dataTemplate.list.size() <= pageSize) {
            viewModel.hasMoreData.set(false);
            searchAdapter.setHasFooter(false);
        } else {
            viewModel.hasMoreData.set(true);
            searchAdapter.setHasFooter(true);
            // The overflow list is handed to the adapter only when the footer is turned on.
            searchAdapter.setSearchResults(remainingResults);
        }
        searchAdapter.setItems((List<? extends SearchContactsInfo>) firstPageResults);
    }
    /**
     * Only the IME search action triggers a search; an empty keyword shows a hint instead.
     * Returning false leaves the event unconsumed.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) { if (actionId == EditorInfo.IME_ACTION_SEARCH) {
    if (TextUtils.isEmpty(viewModel.keyWord.get().toLowerCase())) {
        showTipQuick(R.string.main_search_hint);
    } else {
        KeyboardTool.hideKeyboard(ContactsSelectSearchAty.this);
        viewModel.search(viewModel.keyWord.get().toLowerCase());
    }
}
        return false;
    }

    /**
     * Back, close and clear are all shown, and each of them closes the activity, as does the
     * cancel text beside the search.
     */
    private void initTitleBar() {
        binding.setClickListener(this::onBackClick);
        binding.toolbarBinding.backButton.setVisibility(View.VISIBLE);
        binding.toolbarBinding.closeButton.setVisibility(View.VISIBLE);
        binding.toolbarBinding.clearButton.setVisibility(View.VISIBLE);
        binding.toolbarBinding.clearButton.setOnClickListener(this::onClearClick);
        binding.toolbarBinding.closeButton.setOnClickListener(this::onCloseClick);
        binding.toolbarBinding.backButton.setOnClickListener(this::onBackClick);
    }
    private void onCloseClick(View view) {
        closeActivity();
    }
    private void onClearClick(View view) {
        closeActivity();
    }

    /**
     * Receives debounced text. An empty string is skipped, so clearing the field neither searches
     * nor resets keyWord. keyWord is set first so that showSearchResults reads the same keyword.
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
        binding.setViewModel(viewModel);
        viewModel.setContext(this);
        initTitleBar();
        binding.searchEdit.setOnEditorActionListener(ContactsSelectSearchAty.this::onEditorAction);
        // debounce passes on only text left unchanged for 500 ms, so quick typing gives a single
        // search. It emits off the main thread, so observeOn brings handling back to the UI
        // thread.
        addDisposable(
                RxTextView.textChanges(binding.searchEdit)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe((Consumer<String>) tipStr -> ContactsSelectSearchAty.this.handleTipStr(tipStr)));
        binding.setViewModel(viewModel);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The adapter is created before the results observer is registered, because
        // showSearchResults dereferences searchAdapter.
        binding.recyclerView.setAdapter(searchAdapter = new ContactsSelectSearchAdapter(this,viewModel));
        viewModel.setContext(this);
        // Both flags start false, so nothing about results shows before the first search.
        viewModel.hasData.set(false);
        viewModel.hasSeachTitle.set(false);
        viewModel.getDataTemplateMutableLiveData().observe(this, this::showSearchResults);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        // Supplies the activity-scoped SearchVM from ViewModelProviders to the base class.
        return provideViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_contact_select_search;
    }
}
