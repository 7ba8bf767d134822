package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseRefreshBindingActivity;
import com.jh.tool.BarTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyFileLiabraryBinding;
import com.ralvanix.oa.model.bean.FileLiabraryBean;
import com.ralvanix.oa.model.event.FileLiabraryEvent;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;
import com.ralvanix.oa.model.vm.FileLiabraryViewModel;
import com.ralvanix.oa.view.adapter.FileLiabraryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The file library: a folder's entries, level by level from the top (parent 0), with the title naming the folder
 * shown and back going up a level; a file is downloaded and opened (ApproveDetailViewModel.downFile). The search box
 * opens FileLiabrarySearchAty, and a folder picked there (FileLiabraryEvent) opens here.
 */
@Route(path = "/file/liabrary")
public class FileLiabraryAty extends BaseRefreshBindingActivity {
    /**
     * The folders opened, from the top down to the one shown; empty at the top.
     */
    private final List<FileLiabraryBean> folders = new ArrayList<>();
    private FileLiabraryAdapter adapter;
    private ApproveDetailViewModel approveViewModel;

    @Override
    protected BaseEmptyViewModel createViewModel() {
        approveViewModel = ViewModelProviders.of(this).get(ApproveDetailViewModel.class);
        return ViewModelProviders.of(this).get(FileLiabraryViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_file_liabrary;
    }

    @Override
    protected int getTitleRes() {
        return R.string.shell_library;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        BarTool.setStatusBarDarkMode(this);
        AtyFileLiabraryBinding libraryBinding = (AtyFileLiabraryBinding) binding;
        FileLiabraryViewModel fileViewModel = (FileLiabraryViewModel) viewModel;
        libraryBinding.setViewModel(fileViewModel);
        libraryBinding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        libraryBinding.toolbar.tvBack.setOnClickListener(v -> onBackPressed());
        libraryBinding.toolbar.tvClose.setOnClickListener(v -> finish());
        libraryBinding.queryText.setOnClickListener(v -> startActivity(new Intent(this, FileLiabrarySearchAty.class)));

        // downFile toasts and opens through the context it is given
        approveViewModel.setContext(this);
        approveViewModel.getTipStrEvent().observe(this, this::showTipQuick);
        approveViewModel.getBooleanSingleLiveEvent().observe(this, ok -> showTipQuick(R.string.down_fail));

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setLoadMoreEnabled(false);
        adapter = new FileLiabraryAdapter(fileViewModel, false, approveViewModel);
        libraryBinding.swipeTarget.setAdapter(adapter);
        fileViewModel.getFileLiabrarySingleEvnent().observe(this, this::showEntries);
        fileViewModel.getContactsInfoSingleLiveEvent().observe(this, this::showFolder);
        EventBus.getDefault().register(this);
        fileViewModel.getFileLiabraryList(null, "", 0);
    }

    private void showEntries(BaseEmptyViewModel.DataTemplate<FileLiabraryBean> template) {
        adapter.setItems(template.list);
        ((FileLiabraryViewModel) viewModel).updateTitle();
    }

    /**
     * The folder whose entries are shown (null: the top): the title names it, and the way down to it is kept.
     */
    private void showFolder(FileLiabraryBean folder) {
        int at = -1;
        for (int i = 0; folder != null && i < folders.size(); i++) {
            if (folders.get(i).getLibraryId() == folder.getLibraryId()) at = i;
        }
        if (folder == null) {
            folders.clear();
        } else if (at >= 0) {
            folders.subList(at + 1, folders.size()).clear();
        } else {
            folders.add(folder);
        }
        ((AtyFileLiabraryBinding) binding).toolbar.tvTitle.setText(folder == null ? getString(R.string.shell_library) : folder.getFileName());
    }

    /**
     * Goes up a level; at the top, leaves.
     */
    @Override
    public void onBackPressed() {
        if (folders.isEmpty()) {
            super.onBackPressed();
            return;
        }
        FileLiabraryBean parent = folders.size() > 1 ? folders.get(folders.size() - 2) : null;
        ((FileLiabraryViewModel) viewModel).getFileLiabraryList(parent, "", parent == null ? 0 : parent.getLibraryId());
    }

    @Override
    public void onRefreshRequested() {
        FileLiabraryBean folder = ((FileLiabraryViewModel) viewModel).fileLiabraryBean;
        ((FileLiabraryViewModel) viewModel).getFileLiabraryList(folder, "", folder == null ? 0 : folder.getLibraryId());
    }

    /**
     * A folder picked in the search opens here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFileLiabraryEvent(FileLiabraryEvent event) {
        FileLiabraryBean folder = event.getFileLiabraryBean();
        ((FileLiabraryViewModel) viewModel).getFileLiabraryList(folder, "", folder.getLibraryId());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
