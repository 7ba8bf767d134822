/*
 * Reads an AttendanceDetail from the "detail" entry of the "bundle" extra and shows its group
 * name. It asks SignRuleViewModel.querySignRuleInfo for the rules of that detail. The three lists,
 * work times, places and Wi-Fi, each get their own SignRuleAdapter from ruleList. One observer
 * fills all three from the same answer.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtySignRulesBinding;
import com.ralvanix.oa.model.bean.AttendanceDetail;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.SignRuleViewModel;
import com.ralvanix.oa.view.adapter.SignRuleAdapter;

/**
 * The attendance rules of the clock-in screen's day ("bundle" "detail"): the group, its work time, places and
 * Wi-Fi.
 */
@Route(path = "/sign/rules")
public class SignRulesAty extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return R.layout.aty_sign_rules;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SignRuleViewModel.class);
    }

    @Override
    protected int getTitleRes() {
        return R.string.sign_rules;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        AtySignRulesBinding rulesBinding = (AtySignRulesBinding) binding;
        rulesBinding.setUser((User) OaApplication.getInstance().getLoginHelper().loadUserInfo());
        rulesBinding.toolbar.ivBack.setOnClickListener(v -> finish());
        rulesBinding.toolbar.tvBack.setOnClickListener(v -> finish());
        // Both the bundle and the detail are required. If either is missing, the calls below throw
        // NullPointerException.
        AttendanceDetail detail = getIntent().getBundleExtra("bundle").getParcelable("detail");
        // Without a group, the label keeps whatever the layout gives it.
        if (detail.getAttendanceGroup() != null) {
            rulesBinding.groupText.setText(detail.getAttendanceGroup().getGroupName());
        }
        // The three lists are set up the same way, so their adapters exist before the observer
        // below can fill them.
        SignRuleAdapter times = ruleList(rulesBinding.scroll.signTimeRecycle);
        SignRuleAdapter places = ruleList(rulesBinding.scroll.signLocaRecycle);
        SignRuleAdapter wifis = ruleList(rulesBinding.scroll.signWifiRecycle);
        ((SignRuleViewModel) viewModel).getRuleInfoSingleLiveEvent().observe(this, rules -> {
            // Each answer replaces all three lists together.
            times.setItems(rules.getSignTimeList());
            places.setItems(rules.getSignLocalList());
            wifis.setItems(rules.getSignWifiList());
        });
        ((SignRuleViewModel) viewModel).querySignRuleInfo(detail);
    }

    /**
     * Gives the list a vertical LinearLayoutManager and a fresh, empty adapter. The adapter is
     * returned so the caller can fill it later.
     */
    private SignRuleAdapter ruleList(RecyclerView list) {
        SignRuleAdapter adapter = new SignRuleAdapter();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return adapter;
    }
}
