package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.BaseFragmentAdapter;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyApproveTabBinding;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.frg.ApproveCommitFragment;
import com.ralvanix.oa.view.frg.ApproveCopyFragment;
import com.ralvanix.oa.view.frg.ApproveInitateFragment;
import com.ralvanix.oa.view.frg.ApproveMineFragment;

import java.util.ArrayList;

/**
 * 审批中心：审批（待审批/已审批）、发起申请（表单目录）、我发起的（含草稿）、抄送我的四个页面和底部导航（路由 /approve/main）
 */
@Route(path = "/approve/main")
public class ApproveTabAty extends BaseBindingActivity<ApproveViewModel, AtyApproveTabBinding> implements BottomNavigationBar.OnTabSelectedListener {

    @Override
    public int getLayoutId() {
        return R.layout.aty_approve_tab;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ApproveViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        binding.setViewModel(viewModel);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ApproveMineFragment());
        fragments.add(new ApproveCommitFragment());
        fragments.add(new ApproveInitateFragment());
        fragments.add(new ApproveCopyFragment());
        BaseFragmentAdapter<Fragment> adapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        adapter.setFragments(fragments);
        // every page stays alive: each registers with EventBus once, in onViewReady
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.setAdapter(adapter);

        binding.bar.setMode(BottomNavigationBar.MODE_FIXED);
        binding.bar.addItem(new BottomNavigationItem(R.drawable.approve_tab_approve, R.string.approve))
                .addItem(new BottomNavigationItem(R.drawable.approve_tab_commit, R.string.approve_tab_commit))
                .addItem(new BottomNavigationItem(R.drawable.approve_tab_initiate, R.string.approve_initiated))
                .addItem(new BottomNavigationItem(R.drawable.approve_tab_copy, R.string.approve_tab_copy))
                .setFirstSelectedPosition(0)
                .initialise();
        binding.bar.setTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(int position) {
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}
