/*
 * Lists notices in tabs, one "all" tab followed by one tab per notice type, in a ViewPager tied to
 * a TabLayout. Setup registers observers on NoticeViewModel and then asks for the type list; when
 * it arrives the tabs are built and the list is saved under "notice_titles" so that the read-all
 * event can rebuild the tabs from it without another request. The state label opens
 * NoticeSelectDialog, whose choice comes back through the view model's read LiveData and is posted
 * on EventBus as a NoticeSelectEvent unless it is "Cancel".
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.BaseTabFragmentAdapter;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.tool.BarTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyNoticeTypeListBinding;
import com.ralvanix.oa.model.bean.NoticeTypeInfo;
import com.ralvanix.oa.model.event.NoticeSelectEvent;
import com.ralvanix.oa.model.vm.NoticeViewModel;
import com.ralvanix.oa.view.dialog.NoticeSelectDialog;
import com.ralvanix.oa.view.frg.NoticeTypeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/notice/typelist")
public class NoticeTypeListAty extends BaseBindingActivity {

    @Override
    protected int getTitleRes() {
        return R.string.notice;
    }

    protected NoticeViewModel obtainViewModel() {
        return ViewModelProviders.of(this).get(NoticeViewModel.class);
    }

    /**
     * Created once in initToolbarView and refilled by setTabs whenever the type list is built or
     * rebuilt.
     */
    private BaseTabFragmentAdapter<NoticeTypeFragment, String> tabAdapter;
    /**
     * Created lazily on the first tap of the state label and reused afterwards; null until then.
     */
    private NoticeSelectDialog selectDialog;

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        BarTool.setStatusBarDarkMode(this);
        ((AtyNoticeTypeListBinding) binding).setViewModel((NoticeViewModel) viewModel);

        // Uses the activity's fragment manager so the tab fragments live with this activity.
        tabAdapter = new BaseTabFragmentAdapter<>(getSupportFragmentManager());
        ((AtyNoticeTypeListBinding) binding).viewPager.setAdapter(tabAdapter);
        ((AtyNoticeTypeListBinding) binding).tabLayout.setupWithViewPager(((AtyNoticeTypeListBinding) binding).viewPager);

        ((NoticeViewModel) viewModel).getNoticeTypeListSingleLiveEvent().observe(this, this::onNoticeTypeListLoaded);
        ((NoticeViewModel) viewModel).getReadListSingleLiveEvent().observe(this, this::handleLoading);
        ((AtyNoticeTypeListBinding) binding).backLabel.setOnClickListener(this::onBackClick);
        ((AtyNoticeTypeListBinding) binding).stateText.setOnClickListener(this::showSelectDialog);
        ((NoticeViewModel) viewModel).read.observe(this,this::handleTipStr);
        ((NoticeViewModel) viewModel).noticeTypeList();

    }

    private void showSelectDialog(View v) {
        // Reusing one dialog keeps its state between openings; the isShowing check stops a
        // repeated tap from showing it twice.
        if (selectDialog==null){
            selectDialog = new NoticeSelectDialog(this,(NoticeViewModel) viewModel);
        }
        if (!selectDialog.isShowing()){
            selectDialog.show();
        }
    }

    /**
     * Fills titles and fragments as parallel lists, title i belonging to fragment i; two types A
     * and B give three tabs: all (TYPE -1), A and B.
     */
    private void onNoticeTypeListLoaded(BaseEmptyViewModel.DataTemplate<NoticeTypeInfo> data) {
        List<String> titles = new ArrayList<>();
        List<NoticeTypeFragment> frgs = new ArrayList<>();

        titles.add(getResources().getString(R.string.all));

        // Each tab is a fresh fragment from route /frg/notice, told its type id through the "TYPE"
        // long; -1 stands for the all tab.
        NoticeTypeFragment allFragment = (NoticeTypeFragment)ARouter.getInstance()
                .build("/frg/notice")
                .withLong("TYPE", -1L)
                .navigation();
        frgs.add(allFragment);
        for (NoticeTypeInfo info : data.list) {
            titles.add(info.getTypeName());
            NoticeTypeFragment frg = (NoticeTypeFragment)
                    ARouter.getInstance().build("/frg/notice")
                            .withLong("TYPE", info.getTypeId())
                            .navigation();
            frgs.add(frg);
        }
        ((NoticeViewModel) viewModel).putNoticeTypeList(this, data.list, "notice_titles");

        // setTabs receives the titles as an array in the same order as the fragments.
        tabAdapter.setTabs(titles.toArray(new String[titles.size()]), frgs);
    }
    /**
     * 已读全部的事件处理
     */
    private void handleLoading(Boolean isReadAll) {
        // The isReadAll value is not looked at; every read-all event rebuilds all tabs with new
        // fragment instances, so each tab loads its notices anew.
        List<String> titles = new ArrayList<>();
        List<NoticeTypeFragment> frgs = new ArrayList<>();
        // Relies on onNoticeTypeListLoaded having saved the list under the same "notice_titles"
        // key first.
        List<NoticeTypeInfo> list = ((NoticeViewModel) viewModel).getNoticeTypeList(this, "notice_titles");
        titles.add(getResources().getString(R.string.all));
        NoticeTypeFragment allFragment = (NoticeTypeFragment)
                ARouter.getInstance().build("/frg/notice")
                        .withLong("TYPE", -1L)
                        .navigation();
        frgs.add(allFragment);
        for (NoticeTypeInfo info : list) {
            titles.add(info.getTypeName());
            NoticeTypeFragment frg = (NoticeTypeFragment)
                    ARouter.getInstance().build("/frg/notice")
                            .withLong("TYPE", info.getTypeId())
                            .navigation();
            frgs.add(frg);
        }

        tabAdapter.setTabs(titles.toArray(new String[titles.size()]), frgs);
    }

    /**
     * Closes the screen from the back label.
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 回调传值
     */
    private void handleTipStr(String s) {
        // selectDialog may still be null here when the activity was recreated before
        // showSelectDialog created it.
        if (selectDialog != null) {
            // The dialog is closed for any chosen value, including "Cancel".
            selectDialog.dismiss();
        }
        // Only a real choice is broadcast; the notice list fragments or other subscribers react to
        // NoticeSelectEvent.
        if (!"Cancel".equals(s)) {
            NoticeSelectEvent event = new NoticeSelectEvent(s);
            EventBus.getDefault().post(event);
        }

    }


    /**
     * The returned NoticeViewModel is what the casts of viewModel in this class rely on.
     */
    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    public int getLayoutId() {

        return R.layout.aty_notice_type_list;
    }
}
