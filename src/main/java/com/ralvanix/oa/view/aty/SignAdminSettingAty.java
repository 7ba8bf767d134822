/*
 * Loads the groups the user is in charge of through SignRuleViewModel.querySignAdminSetting and
 * lists them in a SignAdminSettingAdapter that shares the same view model. The activity is
 * registered with EventBus from initToolbarView until onDestroy. While registered, each
 * SignGroupUserEvent rewrites the adapter's rows in place. The view model's groupPosition marks
 * which row the event's members belong to.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtySignAdminSettingBinding;
import com.ralvanix.oa.model.bean.SignAdminSettingInfo;
import com.ralvanix.oa.model.event.SignGroupUserEvent;
import com.ralvanix.oa.model.vm.SignRuleViewModel;
import com.ralvanix.oa.view.adapter.SignAdminSettingAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The attendance groups the user is in charge of, each opening the edit of its members (ModifyAdmineAty, whose
 * saved members come back as SignGroupUserEvent).
 */
public class SignAdminSettingAty extends BaseBindingActivity {
    /**
     * Created in initToolbarView. onGroupUsers reads and edits its rows directly.
     */
    private SignAdminSettingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.aty_sign_admin_setting;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SignRuleViewModel.class);
    }

    @Override
    protected int getTitleRes() {
        return R.string.sign_admin;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        // Registration here pairs with the unregister in onDestroy. Without that unregister the
        // bus would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        AtySignAdminSettingBinding adminBinding = (AtySignAdminSettingBinding) binding;
        SignRuleViewModel ruleViewModel = (SignRuleViewModel) viewModel;
        adminBinding.setViewModel(ruleViewModel);
        adminBinding.toolbarBinding.ivBack.setOnClickListener(v -> finish());
        adminBinding.toolbarBinding.tvBack.setOnClickListener(v -> finish());
        adapter = new SignAdminSettingAdapter(ruleViewModel);
        adminBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adminBinding.recyclerView.setAdapter(adapter);
        // Each response replaces every row with template.list.
        ruleViewModel.getSignAdminSettingInfoEvent().observe(this, template -> adapter.setItems(template.list));
        ruleViewModel.querySignAdminSetting();
    }

    /** The edited group gets its members; the users moved there leave the other groups. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupUsers(SignGroupUserEvent event) {
        // Every row is visited, because one event both fills the edited group and strips the moved
        // users from all the others.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SignAdminSettingInfo group = (SignAdminSettingInfo) adapter.getItem(i);
            // For example, with three rows, groupPosition 1 and hasGroupIds [7]: row 1 gets the
            // event's user list, while rows 0 and 2 lose any user whose id is 7.
            if (i == ((SignRuleViewModel) viewModel).groupPosition) {
                group.setUsers(event.getSignWorkAttendanceInfos());
            } else if (group.getUsers() != null) {
                for (Long moved : event.getHasGroupIds()) {
                    group.getUsers().removeIf(user -> user.getUserId() == moved);
                }
            }
        }
        // The whole list is redrawn, because any number of rows may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initToolbarView.
        EventBus.getDefault().unregister(this);
    }
}
