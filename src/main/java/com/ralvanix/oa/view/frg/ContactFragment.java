/*
 * Browses a contact hierarchy one level at a time. contactList loads a level, onContactSelected
 * pushes each shown node's acode onto items as a path stack, and onDataLoaded replaces the adapter
 * rows. Both back buttons and ContactNotifyReturnEvent load the parent at items.get(size - 2) and
 * set inAdd so the next loaded list pops the top entry; ContactEvent empties the stack and reloads
 * ROOT. The title shows the current node below the root and reports that state through
 * ContactReturnEvent. UserinfoUpdateEvent and version data are passed to the view model to update
 * stored contacts.
 */
package com.ralvanix.oa.view.frg;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.frg.BaseRefreshBindingFragment;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgContactBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.VersionsInfo;
import com.ralvanix.oa.model.event.ContactEvent;
import com.ralvanix.oa.model.event.ContactNotifyReturnEvent;
import com.ralvanix.oa.model.event.ContactReturnEvent;
import com.ralvanix.oa.model.event.UserinfoUpdateEvent;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;
import com.ralvanix.oa.model.vm.ContactViewModel;
import com.ralvanix.oa.view.adapter.ContactAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactFragment extends BaseRefreshBindingFragment<ContactViewModel, FrgContactBinding> {

    private ContactAdapter adapter;
    /**
     * Path of visited acodes with the newest last; onContactSelected never adds a code that is
     * already present.
     */
    private ArrayList<String> items = new ArrayList<>();
    /**
     * Set just before a parent level is requested; onDataLoaded pops one stack entry when that
     * data arrives, then clears it.
     */
    private boolean inAdd = false;
    /**
     * Stack depth from which a parent level exists; with one entry or none, going up does nothing.
     */
    private int maxLayer = 2;
    private ArrayList<ContactsInfo> infos = new ArrayList<>();
    ApproveDetailViewModel detailViewModel;

    private static void onPlaceholderClick(View view) {

    }

    private void onDataLoaded(BaseEmptyViewModel.DataTemplate template) {
        // Unchecked cast of the emitted list, which becomes the adapter's data.
        infos = (ArrayList<ContactsInfo>) template.list;

        // Example: items [ROOT, A, B] and back pressed loads A; when A's rows arrive, inAdd pops B
        // and leaves [ROOT, A].
        if (inAdd && items.size() >= maxLayer) {
            items.remove(items.size() - 1);
            inAdd = false;
        }

        ((ContactViewModel) viewModel).updateTitle();

        // With rows already shown, the old rows are cleared and notified before the new ones are
        // added into the same list; the first load passes infos to setItems instead.
        if (adapter.getItems().size() > 0) {
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            adapter.getItems().addAll(infos);
        } else {
            adapter.setItems(infos);
        }
    }

    private void onContactSelected(ContactsInfo typeList) {
        // The ROOT node hides the back controls and shows the contact title; any other node shows
        // its own name with the back controls.
        if ("ROOT".equals(typeList.getAcode())) {
            showTitle(View.INVISIBLE, getString(R.string.contact));
        } else {
            showTitle(View.VISIBLE, typeList.getName());
        }

        // The linear scan keeps items free of duplicates, so showing a node already on the path
        // leaves the stack unchanged.
        boolean contained = false;
        for (String item : items) {
            if (item.equals(typeList.getAcode())) {
                contained = true;
                break;
            }
        }
        if (!contained) {
            items.add(typeList.getAcode());
        }
    }

    private void onVersionsChanged(VersionsInfo versionsInfo) {
        ((ContactViewModel) viewModel).insertNetToDB(((ContactViewModel) viewModel).compare(versionsInfo));
    }

    private void onBackClick(View placeholderView) {
        // Example: with [ROOT, A] this reloads ROOT; with [ROOT] alone nothing happens.
        if (items.size() >= maxLayer) {
            inAdd = true;
            ((ContactViewModel) viewModel).contactList(items.get(items.size() - 2), false);
        }
    }

    private void onUpClick(View placeholderView) {
        // Same as onBackClick, so both toolbar controls go up one level.
        if (items.size() >= maxLayer) {
            inAdd = true;
            ((ContactViewModel) viewModel).contactList(items.get(items.size() - 2), false);
        }
    }

    /**
     * The visibility goes to both back views, and qyTextView takes the opposite state.
     */
    private void showTitle(int visibility, String title) {
        binding.toolbar.titleText.setText(title);
        binding.toolbar.back.setVisibility(visibility);
        binding.toolbar.backButton.setVisibility(visibility);
        binding.qyTextView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Posts true while a sub-level is shown and false at the root.
        if (visibility == View.VISIBLE) {
            EventBus.getDefault().post(new ContactReturnEvent(true));
        } else {
            EventBus.getDefault().post(new ContactReturnEvent(false));
        }
    }

    private void onSearchClick(View view) {
        ((ContactViewModel) viewModel).gotoSearchContactView();
    }

    @Override
    public void onRefresh() {
        ((ContactViewModel) this.viewModel).contactList();
    }

    @Override
    protected ContactViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Load-more stays disabled, so only pull-to-refresh reloads the list.
        this.swipeLayout.setOnLoadMoreListener(this);
        this.swipeLayout.setOnRefreshListener(this);
        this.swipeLayout.setLoadMoreEnabled(false);
        binding.recyclerView.setAdapter(adapter = new ContactAdapter((ContactViewModel) this.viewModel));
        ((ContactViewModel) this.viewModel).setContext(getContext());
        ((ContactViewModel) this.viewModel).contactList("ROOT");

        ((ContactViewModel) this.viewModel).getDataTemplateMutableLiveData().observe(this, this::onDataLoaded);
        ((ContactViewModel) this.viewModel).getContactsInfoSingleLiveEvent().observe(this, this::onContactSelected);
        binding.queryTextView.setOnClickListener(this::onSearchClick);
        binding.toolbar.back.setOnClickListener(this::onUpClick);
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        ((ContactViewModel) this.viewModel).getVersionsInfoMutableLiveData().observe(this, this::onVersionsChanged);

        binding.toolbar.titleText.setOnClickListener(ContactFragment::onPlaceholderClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_contact;
    }

    protected ContactViewModel obtainViewModel() {
        // Both view models come from this fragment's provider; only ContactViewModel becomes
        // viewModel.
        detailViewModel = ViewModelProviders.of(this).get(ApproveDetailViewModel.class);
        return ViewModelProviders.of(this).get(ContactViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching the guarded register in onViewReady.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upEvent(ContactEvent event) {
        // Only acts below the root; the path stack is emptied before ROOT is requested.
        if (items.size() >= maxLayer) {
            items = new ArrayList<>();
            ((ContactViewModel) this.viewModel).contactList("ROOT", false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upEvent(ContactNotifyReturnEvent event) {
        // Routes the event through the back button's listener, so it behaves the same as
        // onBackClick.
        binding.toolbar.backButton.performClick();
    }

    /**
     * 修改数据库数据
     *
     * @param event 修改事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDBEvent(UserinfoUpdateEvent event) {
        // Null or empty fields are skipped, so an event can change the avatar, the name, both or
        // neither for that user id.
        String pic = event.getLogo();
        String realName = event.getRealName();
        long userId = event.getUserId();
        //更换头像
        if (null != pic && !"".equals(pic)) {
            ((ContactViewModel) this.viewModel).updateHeadImg(pic, userId);
        }

        if (null != realName && !"".equals(realName)) {
            ((ContactViewModel) this.viewModel).updateRealName(realName, userId);
        }
    }
}
