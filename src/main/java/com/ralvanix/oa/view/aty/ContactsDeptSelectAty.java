/*
 * Lets the user browse a department tree one level at a time, search it by keyword and select
 * departments. Tapping the title posts the selection on EventBus and closes the page. The launch
 * bundle sets single or multiple mode and the departments already selected, and browsing starts at
 * ROOT. ContactViewModel answers through events: the list event replaces the shown departments,
 * and the contact event pushes a level onto deptStack for the breadcrumbs. The search event
 * switches to a separate result list. Going up sets loadingParent, so the next loaded list pops
 * the top of the stack.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.tool.KeyboardTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyDeptRecyclerviewBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.VersionsInfo;
import com.ralvanix.oa.model.event.ContactSelectedDeptEvent;
import com.ralvanix.oa.model.vm.ContactViewModel;
import com.ralvanix.oa.view.adapter.ContactDeptAdapter;
import com.ralvanix.oa.view.adapter.ContactDeptSelectedAdapter;
import com.ralvanix.oa.view.adapter.ContactDeptTitleAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/act/contactDeptSelect")
public class ContactsDeptSelectAty extends BaseBindingActivity {

    /**
     * Multiple selection is the default only when no bundle is passed; a bundle without the key
     * reads as false.
     */
    private boolean isMultiple = true;
    /**
     * The same list instance is handed to both the tree adapter and the search adapter.
     */
    private ArrayList<ContactsInfo> selectedDepts = new ArrayList<>();
    private ContactDeptAdapter deptAdapter;
    private ContactDeptAdapter searchResultAdapter;
    private ContactDeptSelectedAdapter selectedAdapter;
    /**
     * Holds the path from ROOT to the level shown, one entry per level, with no repeated acode.
     * The second-to-last entry is the parent used when going up.
     */
    private ArrayList<ContactsInfo> deptStack = new ArrayList<>();
    /**
     * Set when a parent level is requested, so onDeptsLoaded drops the current top of deptStack
     * once the parent's list arrives.
     */
    private boolean loadingParent = false;
    /**
     * Going up needs a current level and a parent, so two entries. With only ROOT on the stack,
     * every up or back action closes the page instead.
     */
    private int minStackSize = 2;
    private ContactDeptTitleAdapter titleAdapter;
    /**
     * True while a level other than ROOT is shown; it decides whether the hardware back key goes
     * up a level or closes the page.
     */
    private boolean canGoBack = false;
    private ArrayList<ContactsInfo> currentDepts = new ArrayList<>();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key never reaches super, so the default back handling is skipped and
                // the page closes only through the finish calls here.
                if (canGoBack) {
                    goBackOneLevel();
                } else {
                    finish();
                }
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBackOneLevel() {
        // Example: the stack [ROOT, A, B] has size 3, so index size-2 gives A's acode, which is
        // requested through contactList. B stays on the stack until A's list arrives.
        if (deptStack.size() >= minStackSize) {
            loadingParent = true;
            ((ContactViewModel) viewModel).contactList((deptStack.get(deptStack.size() - 2).getAcode()));
        } else {
            finish();
        }
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ((AtyDeptRecyclerviewBinding) binding).setViewModel((ContactViewModel) viewModel);

        ((AtyDeptRecyclerviewBinding) binding).toolbarBinding.setViewModel((ContactViewModel) viewModel);

        ((ContactViewModel) viewModel).setContext(this);

        // Both extras are read from a nested bundle stored under the key "bundle", not from the
        // intent directly.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            isMultiple = bundle.getBoolean("isMultiple");
            // A missing list becomes an empty one, so the size check below and the adapters never
            // receive null.
            selectedDepts = bundle.getParcelableArrayList("selectedDept") != null ? bundle.getParcelableArrayList("selectedDept") : new ArrayList<>();
        }

        ((AtyDeptRecyclerviewBinding) binding).selectedRecyclerView.setAdapter(selectedAdapter = new ContactDeptSelectedAdapter((ContactViewModel) viewModel));
        ((AtyDeptRecyclerviewBinding) binding).recyclerView.setAdapter(deptAdapter = new ContactDeptAdapter((ContactViewModel) viewModel, selectedAdapter, selectedDepts));
        ((AtyDeptRecyclerviewBinding) binding).searchRecyclerView.setAdapter(searchResultAdapter = new ContactDeptAdapter((ContactViewModel) viewModel, selectedAdapter, selectedDepts));
        ((AtyDeptRecyclerviewBinding) binding).recyclerViewTitle.setAdapter(titleAdapter = new ContactDeptTitleAdapter());
        // Departments passed in are marked in the tree only when there are some.
        if (selectedDepts.size() > 0) {
            deptAdapter.refreshSelectedDepts();
        }
        ((ContactViewModel) viewModel).type = "2";
        ((ContactViewModel) viewModel).multipleDept.set(isMultiple);
        ((ContactViewModel) viewModel).contactList("ROOT");

        ((ContactViewModel) viewModel).getDataTemplateMutableLiveData().observe(this, this::onDeptsLoaded);
        ((ContactViewModel) viewModel).getContactsInfoSingleLiveEvent().observe(this, this::pushDept);
        ((ContactViewModel) viewModel).getVersionsInfoMutableLiveData().observe(this, this::syncVersionInfo);
        ((ContactViewModel) viewModel).getDeleteDept().observe(this, this::refreshDept);

        ((AtyDeptRecyclerviewBinding) binding).toolbarBinding.back.setOnClickListener(this::onUpClick);
        ((AtyDeptRecyclerviewBinding) binding).toolbarBinding.backLabel.setOnClickListener(this::onBackClick);
        ((AtyDeptRecyclerviewBinding) binding).toolbarBinding.close.setOnClickListener(this::closePage);
        initTitleBar();

        ((AtyDeptRecyclerviewBinding) binding).searchEditText.setOnEditorActionListener(this::onSearchAction);
        ((AtyDeptRecyclerviewBinding) binding).searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box brings back the tree and the breadcrumbs. Non-empty text
                // changes nothing until a search is submitted.
                if (TextUtils.isEmpty(s.toString())) {
                    ((AtyDeptRecyclerviewBinding) binding).searchRecyclerView.setVisibility(View.GONE);
                    ((AtyDeptRecyclerviewBinding) binding).textViewTitle.setVisibility(View.GONE);
                    ((AtyDeptRecyclerviewBinding) binding).recyclerView.setVisibility(View.VISIBLE);
                    ((AtyDeptRecyclerviewBinding) binding).recyclerViewTitle.setVisibility(View.VISIBLE);
                }
            }
        });

        ((ContactViewModel) viewModel).getSearchContactsInfoSingleLiveEvent().observe(this, this::showDeptData);
    }

    private void showDeptData(BaseEmptyViewModel.DataTemplate info) {
        ((AtyDeptRecyclerviewBinding) binding).searchRecyclerView.setVisibility(View.VISIBLE);
        ((AtyDeptRecyclerviewBinding) binding).textViewTitle.setVisibility(View.VISIBLE);
        ((AtyDeptRecyclerviewBinding) binding).recyclerView.setVisibility(View.GONE);
        ((AtyDeptRecyclerviewBinding) binding).recyclerViewTitle.setVisibility(View.GONE);

        // Results always go to the separate search adapter, so the tree adapter keeps its items
        // for when the search is cleared.
        searchResultAdapter.setItems(info.list);
    }

    private void refreshDept(ContactsInfo deleteDept) {
        // A department reported as deleted by the view model is unmarked in the tree, and the
        // whole list is redrawn.
        deptAdapter.updateSelection(deleteDept, false);
        deptAdapter.notifyDataSetChanged();
    }

    /**
     * The result of compare becomes the argument of insertNetToDB.
     */
    private void syncVersionInfo(VersionsInfo info) {
        ((ContactViewModel) viewModel).insertNetToDB(((ContactViewModel) viewModel).compare(info));
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // With an empty keyword, the hint is shown as a tip. Otherwise the keyboard is hidden
            // and the lowercased keyword is searched together with the currently selected items.
            if (TextUtils.isEmpty(((ContactViewModel) viewModel).keyWord.get())) {
                showTipRes(R.string.main_search_hint);
            } else {
                KeyboardTool.hideKeyboard(this);
                ((ContactViewModel) viewModel).search(((ContactViewModel) viewModel).keyWord.get().toLowerCase(), selectedAdapter.getItems());
            }
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }


    /**
     * 顶部面包屑
     */
    private void refreshBreadcrumbs() {
        titleAdapter.setItems(deptStack);
        titleAdapter.notifyDataSetChanged();
    }

    private void closePage(View v) {
        finish();
    }

    private void onDeptsLoaded(BaseEmptyViewModel.DataTemplate info) {
        currentDepts = info.list;
        // Only a parent request pops the stack, and the size check keeps ROOT in place. Example:
        // going up from [ROOT, A, B] loads A's list, then B is removed, leaving [ROOT, A].
        if (loadingParent && deptStack.size() >= minStackSize) {
            deptStack.remove(deptStack.size() - 1);
            loadingParent = false;
        }
        ((ContactViewModel) viewModel).updateTitle();
        // Existing items are cleared in place and the clear is notified before the departments of
        // the new level are added.
        if (deptAdapter.getItems().size() > 0) {
            deptAdapter.getItems().clear();
            deptAdapter.notifyDataSetChanged();
            deptAdapter.getItems().addAll(currentDepts);
        } else {
            deptAdapter.setItems(currentDepts);
        }
    }

    private void pushDept(ContactsInfo info) {
        // At ROOT the close button is hidden and stepping up is turned off; at any other level
        // both come back.
        if (info.getAcode().equals("ROOT")) {
            setNavigationVisible(View.GONE);
        } else {
            setNavigationVisible(View.VISIBLE);
        }
        // A level already on the stack, matched by acode, is not pushed again, so returning to a
        // level keeps the path as it is.
        boolean hasDept = false;
        for (ContactsInfo contactsInfo : deptStack) {
            if (info.getAcode().equals(contactsInfo.getAcode())) {
                hasDept = true;
                break;
            }
        }
        if (!hasDept) {
            deptStack.add(info);
        }
        refreshBreadcrumbs();
    }

    private void setNavigationVisible(int visible) {
        ((AtyDeptRecyclerviewBinding) binding).toolbarBinding.back.setVisibility(View.VISIBLE);
        ((AtyDeptRecyclerviewBinding) binding).toolbarBinding.backLabel.setVisibility(View.VISIBLE);
        ((AtyDeptRecyclerviewBinding) binding).toolbarBinding.close.setVisibility(visible);
        if (visible == View.VISIBLE) {
            canGoBack = true;
        } else {
            canGoBack = false;
        }
    }

    private void onBackClick(View v) {
        if (deptStack.size() >= minStackSize) {
            // loadingParent is set before the parent code is requested, so the next list that
            // arrives pops the top of deptStack.
            loadingParent = true;
            ((ContactViewModel) viewModel).code = deptStack.get(deptStack.size() - 2).getAcode();
            ((ContactViewModel) viewModel).insertNetToDB(false);
        } else {
            finish();
        }
    }

    private void onUpClick(View v) {
        if (deptStack.size() >= minStackSize) {
            // Does the same as onBackClick: it records the parent's acode as the view model code,
            // and with fewer than two levels the page closes.
            loadingParent = true;
            ((ContactViewModel) viewModel).code = deptStack.get(deptStack.size() - 2).getAcode();
            ((ContactViewModel) viewModel).insertNetToDB(false);
        } else {
            finish();
        }
    }

    /**
     * 设置确认按钮
     */
    private void initTitleBar() {
        ((AtyDeptRecyclerviewBinding) binding).toolbarBinding.titleText.setVisibility(View.VISIBLE);
        ((AtyDeptRecyclerviewBinding) binding).toolbarBinding.titleText.setOnClickListener(this::confirmSelection);
    }

    private void confirmSelection(View view) {
        // Posts the selected adapter's current items rather than the selectedDepts list from the
        // bundle, then closes the page.
        EventBus.getDefault().post(new ContactSelectedDeptEvent(selectedAdapter.getItems()));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_dept_recyclerview;
    }

    /**
     * 创建ViewModel
     *
     * @return 创建ViewModel
     */
    @Override
    protected ContactViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ContactViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
