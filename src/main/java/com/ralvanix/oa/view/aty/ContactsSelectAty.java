/*
 * Contact picker that browses an organisation tree one level at a time, starting from "ROOT".
 * viewModel.contactList(code) loads a level, and two observers react to it. onContactEntered sets
 * the title bar and pushes the level code onto navigationStack. onContactsLoaded pops the stack
 * after a back move, marks already-selected contacts, and refills the adapter. Back, home and the
 * hardware back key reload the second-to-last stack entry, or finish when fewer than two levels
 * are stacked. A ContactSelectedUserEvent on EventBus closes the screen; the activity registers in
 * initToolbarView and unregisters in onDestroy.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyContactSelectBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.VersionsInfo;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.model.vm.ContactViewModel;
import com.ralvanix.oa.view.adapter.ContactSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/act/contactSelect")
public class ContactsSelectAty extends BaseBindingActivity<ContactViewModel, AtyContactSelectBinding> {


    private ContactSelectAdapter adapter;
    private ArrayList<ContactsInfo> selectedContacts = new ArrayList<>();
    /**
     * Codes of the levels visited, root first, with the last entry being the level on screen. For
     * example, with ["ROOT","A","B"], back reloads "A" and onContactsLoaded then removes "B".
     */
    private ArrayList<String> navigationStack = new ArrayList<>();
    /**
     * Set by the back actions before they reload a level, and cleared in onContactsLoaded once the
     * top entry has been removed.
     */
    private boolean isBackNavigating = false;
    /**
     * Going back needs at least two entries: the current level and one above it.
     */
    private int minStackSize = 2;
    /**
     * Set true exactly when updateTitleBar receives View.VISIBLE, which onContactEntered passes
     * for every level whose code is not "ROOT".
     */
    private boolean showingRoot = false;
    private ArrayList<ContactsInfo> currentContacts = new ArrayList<>();

    /**
     * code is a View visibility constant applied to the close button only; the home and back
     * buttons are always made visible.
     */
    private void updateTitleBar(int code, String title) {
        binding.toolbarBinding.titleText.setText(title);
        binding.toolbarBinding.homeButton.setVisibility(View.VISIBLE);
        binding.toolbarBinding.backButton.setVisibility(View.VISIBLE);
        binding.toolbarBinding.closeButton.setVisibility(code);
        if (code == View.VISIBLE) {
            showingRoot = true;
        } else {
            showingRoot = false;
        }
    }
    private void onCloseClick(View view) {
        finish();
    }
    private void onContactsLoaded(BaseEmptyViewModel.DataTemplate dataTemplate) {
        // The pop happens only after a back move and only with at least two entries, so the first
        // entry is never removed here.
        if (isBackNavigating && navigationStack.size() >= minStackSize) {
            navigationStack.remove(navigationStack.size() - 1);
            isBackNavigating = false;
        }
        // currentContacts refers to the delivered list itself, so setClickSelected marks the view
        // model's items directly.
        currentContacts = dataTemplate.list;
        // For each preselected contact, the first current contact with the same aid is marked;
        // break stops at that match, so a duplicate aid marks only the first occurrence.
        for (ContactsInfo selected : selectedContacts) {
            for (ContactsInfo current : currentContacts) {
                if (selected.getAid() == current.getAid()) {
                    current.setClickSelected(true);
                    break;
                }
            }
        }
        // If the adapter already holds items, its list is cleared and refilled in place; otherwise
        // setItems hands it the new list.
        if (adapter.getItems().size() > 0) {
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            adapter.getItems().addAll(currentContacts);
        } else {
            adapter.setItems((List<? extends ContactsInfo>) currentContacts);
        }
        viewModel.updateTitle();
    }
    private void onContactEntered(ContactsInfo contactsInfo) {
        // getAcode() must not be null, or equals throws. The root level gets the fixed title with
        // the close button hidden, while any other level shows its name with the close button
        // visible.
        if (contactsInfo.getAcode().equals("ROOT")) {
            updateTitleBar(View.GONE, getString(R.string.select_contact));
        } else {
            updateTitleBar(View.VISIBLE, contactsInfo.getName());
        }
        // Linear check that prevents duplicates, so revisiting a level already on the stack (e.g.
        // returning to "A") does not push it again.
        boolean exists = false;
        for (String org : navigationStack) {
            if (contactsInfo.getAcode().equals(org)) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            navigationStack.add(contactsInfo.getAcode());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSelectUserEvent(ContactSelectedUserEvent event) {
            finish();
    }
    /**
     * Version info is passed through compare, and its result is written via insertNetToDB.
     */
    private void onVersionChecked(VersionsInfo versionsInfo) {
        viewModel.insertNetToDB(viewModel.compare(versionsInfo));
    }
    /**
     * Used by the hardware back key. For example, with ["ROOT","A"] it reloads "ROOT", and with
     * ["ROOT"] it finishes.
     */
    private void goBack() {
        if (navigationStack.size() >= minStackSize) {
            isBackNavigating = true;
            viewModel.contactList(navigationStack.get(navigationStack.size() - 2));
        } else {
            finish();
        }
    }

    private void onBackClick(View view) {
        if (navigationStack.size() >= minStackSize) {
            isBackNavigating = true;
            viewModel.contactList(navigationStack.get(navigationStack.size() - 2));
        } else {
            finish();
        }
    }
    /**
     * Home behaves exactly like back: it moves up one level, not straight to the root.
     */
    private void onHomeClick(View view) {
        if (navigationStack.size() >= minStackSize) {
            isBackNavigating = true;
            viewModel.contactList(navigationStack.get(navigationStack.size() - 2));
        } else {
            finish();
        }
    }
    private void onSearchClick(View view) {
        viewModel.gotoSearchContactSelectView();
    }
    protected ContactViewModel provideViewModel() {
        return ViewModelProviders.of(this).get(ContactViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();

        EventBus.getDefault().register(this);

        binding.setViewModel(viewModel);
        viewModel.setContext(this);
        // Preselected users come from the "selectedUser" list inside the "bundle" extra; without
        // that bundle the list stays empty.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            selectedContacts = bundle.getParcelableArrayList("selectedUser");
        }
        // The adapter is created before loading starts and before onContactsLoaded is registered,
        // since that handler reads it.
        binding.recyclerView.setAdapter(adapter = new ContactSelectAdapter(viewModel,this));
        viewModel.contactList("ROOT");
        viewModel.getDataTemplateMutableLiveData().observe(this, this::onContactsLoaded);
        viewModel.getContactsInfoSingleLiveEvent().observe(this, this::onContactEntered);
        binding.queryButton.setOnClickListener(this::onSearchClick);
        binding.toolbarBinding.homeButton.setOnClickListener(this::onHomeClick);
        binding.toolbarBinding.backButton.setOnClickListener(this::onBackClick);
        viewModel.getVersionsInfoMutableLiveData().observe(this, this::onVersionChecked);
        binding.toolbarBinding.closeButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return provideViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_contact_select;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super is skipped. When showingRoot is true, goBack moves up a level or
        // finishes; otherwise the activity finishes at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (showingRoot) {
                goBack();
            } else {
                finish();
            }
            return false;
        } else return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
