/*
 * Shows the work bench as a refreshable list whose first group holds the user's often-used forms.
 * onViewReady registers for bus events, wires the pull-to-refresh layout, builds the adapter and
 * calls initData. The background observer then sets the banner and starts the often-used form
 * request, and onFormsLoaded turns each list the form event delivers into a form group. A
 * FormOftenEvent can ask for a reload that replaces group 0, push a list straight into group 0, or
 * hand a list to the view model. backPending is the shared flag that tells onFormsLoaded to
 * replace group 0 instead of appending a new group.
 */
package com.ralvanix.oa.view.frg;

import android.arch.lifecycle.ViewModelProviders;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.frg.BaseRefreshBindingFragment;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgWorkbenchBinding;
import com.ralvanix.oa.model.bean.WorkBenchFormInfo;
import com.ralvanix.oa.model.bean.WorkBenchGroupInfo;
import com.ralvanix.oa.model.event.FormOftenEvent;
import com.ralvanix.oa.model.vm.WorkBenchViewModel;
import com.ralvanix.oa.view.adapter.WorkBenchMainAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkBenchFragment extends BaseRefreshBindingFragment {

    private WorkBenchMainAdapter adapter;
    private ArrayList<WorkBenchGroupInfo> groupList = new ArrayList<>();

    /**
     * Copies the list but drops each "更多" entry whose icon value is above -1, then appends one
     * fresh "更多" entry with the more icon. For example, [A, 更多 with icon 7] becomes [A, new 更多].
     * An empty input gives an empty list with no entry added.
     */
    private ArrayList<WorkBenchFormInfo> buildFormList(ArrayList<WorkBenchFormInfo> list) {
        ArrayList<WorkBenchFormInfo> mList = new ArrayList<>();
        if(list.size() != 0) {
            for (Object child : list) {
                WorkBenchFormInfo formInfo = ((WorkBenchFormInfo) child);
                if (!"更多".equals(formInfo.getFormName()) || formInfo.getFormIconInt() <= -1) {
                    mList.add((WorkBenchFormInfo) child);
                }
            }

            WorkBenchFormInfo item = new WorkBenchFormInfo();
            item.setFormIconInt(R.mipmap.ic_workbench_more);
            item.setFormName("更多");
            mList.add(item);
        }
        return mList;
    }

    @Override protected int getLayoutId() {
        return R.layout.frg_workbench;
    }

    /**
     * The three branches are checked in turn, so an event with both flags set runs the first two,
     * and the last runs only when neither flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void handleLogout(FormOftenEvent event){

        if(event.isBack()){
            // The flag is set before the request so that the reply arriving in onFormsLoaded
            // rewrites group 0 rather than adding a second form group.
            backPending = true;
            ((WorkBenchViewModel) viewModel).seachOftenForm();
        }

        if(event.isFinish() && !groupList.isEmpty()){
            ArrayList<WorkBenchFormInfo> hData = buildFormList(event.getWorkBenchFormInfoArrayList());
            // Group 0 exists only once onFormsLoaded has run.
            groupList.get(0).setFormList(hData);
            adapter.notifyItemChanged(0);
        }

        // With neither flag set, the list is only handed to the view model and nothing is redrawn
        // here.
        if(!event.isFinish() && !event.isBack()) {
            ((WorkBenchViewModel) viewModel).setWorkBenchFormInfoArrayList(event.getWorkBenchFormInfoArrayList());

        }
    }

    @Override
    public void initData() {
        // Runs from onViewReady before the observers attach, and again on a pull; the list starts
        // empty so each load shows one form group.
        groupList = new ArrayList<>();

        ((WorkBenchViewModel) viewModel).isShowBg();

    }

    /**
     * A pull loads again what initData loads; the forms' answer, the last one, closes the header.
     */
    @Override
    public void onRefresh() {
        initData();
    }

    @Override protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override protected void onViewReady() {
        super.onViewReady();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        swipeLayout.setOnLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setLoadMoreEnabled(false);

        ((WorkBenchViewModel)viewModel).setContext(this.getContext());
        // The adapter shares the view model and is built before the observers below, whose
        // callbacks write into it.
        adapter = new WorkBenchMainAdapter(((WorkBenchViewModel) viewModel));
        ((FrgWorkbenchBinding) binding).recyclerView.setAdapter(adapter);

        initData();


        ((WorkBenchViewModel) viewModel).getBgObservable()
                .observe(this, WorkBenchFragment.this::setBackground);

        ((WorkBenchViewModel)viewModel).getWorkBenchFormInfoSingleLiveEvent().observe(this, WorkBenchFragment.this::onFormsLoaded);
    }

    /**
     * Runs for each background URL. Besides setting the banner, it starts the often-used form
     * request, so the form group appears only after a background value arrives.
     */
    private void setBackground(String url) {
        adapter.setBannerUrl(url);
        ((WorkBenchViewModel) viewModel).seachOftenForm();
    }

    private boolean backPending = false;
    private void onFormsLoaded(ArrayList list) {
        ArrayList<WorkBenchFormInfo> mList = buildFormList(list);
        // After a back event, group 0 already holds the form list, so it is replaced in place and
        // only that row is redrawn. The flag is then cleared so the next load appends again.
        if(backPending) {
            groupList.get(0).setFormList(mList);
            backPending = false;
            adapter.notifyItemChanged(0);
        } else {
            // Otherwise a new "form" group is appended and the whole list is handed to the
            // adapter.
            WorkBenchGroupInfo item = new WorkBenchGroupInfo();
            item.setType("form");
            item.setFormList(mList);
            groupList.add(item);
            adapter.setItems(groupList);
        }
    }

    protected WorkBenchViewModel obtainViewModel() {
        return ViewModelProviders.of(this).get(WorkBenchViewModel.class);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewReady so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);


    }
}
