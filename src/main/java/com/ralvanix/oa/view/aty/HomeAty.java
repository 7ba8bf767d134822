/*
 * Hosts the main screen: four fragments in a view pager driven by a bottom navigation bar, where
 * each tab index equals its page index. From initToolbarView until onDestroy it listens on
 * EventBus for three things: the unread-message total, which drives the badge on the first tab;
 * whether the contacts tab can step back a level; and logout, which closes the screen. While the
 * contacts tab reports that it can return, back presses there become a ContactNotifyReturnEvent. A
 * successful scan result opens the computer login route with the returned url.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.jh.support.model.event.LoginStatusChangedEvent;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.BaseFragmentAdapter;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyHomeBinding;
import com.ralvanix.oa.model.event.ContactEvent;
import com.ralvanix.oa.model.event.ContactNotifyReturnEvent;
import com.ralvanix.oa.model.event.ContactReturnEvent;
import com.ralvanix.oa.model.event.MessNumTotalEvent;
import com.ralvanix.oa.model.vm.HomeViewModel;
import com.ralvanix.oa.view.frg.ContactFragment;
import com.ralvanix.oa.view.frg.HomeFragment;
import com.ralvanix.oa.view.frg.MeFragment;
import com.ralvanix.oa.view.frg.WorkBenchFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 首页：底部导航（消息、工作台、通讯录、我的）和四个页面（路由 /home/main）
 */
@Route(path = "/home/main")
public class HomeAty extends BaseBindingActivity<HomeViewModel, AtyHomeBinding> implements BottomNavigationBar.OnTabSelectedListener {
    /** 扫一扫的请求码（GoodsMenuPopup） */
    private static final int REQUEST_SCAN = 1000;
    /**
     * Index of the contacts entry, the third item added to the bar and the third fragment in the
     * pager; both orders must stay in step for this to match.
     */
    private static final int TAB_CONTACT = 2;

    private TextBadgeItem messageBadge;
    /**
     * Last value received from ContactReturnEvent, and false until the first such event.
     */
    private boolean contactCanReturn;

    @Override
    public int getLayoutId() {
        return R.layout.aty_home;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        binding.setViewModel(viewModel);
        // Registered here and unregistered in onDestroy, so the subscriber methods below only run
        // between the two.
        EventBus.getDefault().register(this);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new WorkBenchFragment());
        fragments.add(new ContactFragment());
        fragments.add(new MeFragment());
        BaseFragmentAdapter<Fragment> adapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        adapter.setFragments(fragments);
        // With four pages this keeps three off-screen, so all four fragments stay alive while tabs
        // are switched.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.setAdapter(adapter);

        messageBadge = new TextBadgeItem().setHideOnSelect(false);
        binding.bar.setMode(BottomNavigationBar.MODE_FIXED);
        binding.bar.addItem(new BottomNavigationItem(R.drawable.home_tab_message, getString(R.string.home_tab_message)).setBadgeItem(messageBadge))
                .addItem(new BottomNavigationItem(R.drawable.home_tab_workbench, getString(R.string.home_tab_workbench)))
                .addItem(new BottomNavigationItem(R.drawable.home_tab_contact, getString(R.string.contact)))
                .addItem(new BottomNavigationItem(R.drawable.home_tab_me, getString(R.string.home_tab_me)))
                .setFirstSelectedPosition(0)
                .initialise();
        // hidden once bound: a badge hidden before, the bar hides with an animation, which a quick first show()
        // cancels, and the cancelled animation then hides the badge again
        messageBadge.hide(false);
        binding.bar.setTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(int position) {
        // Switches without smooth scrolling, so a jump across several tabs does not pass through
        // the pages in between.
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
        if (position == TAB_CONTACT) {
            // 再次点击通讯录回到顶层
            EventBus.getDefault().post(new ContactEvent());
        }
    }

    @Override
    public void onBackPressed() {
        // While the contacts tab has a deeper level open, back is handed to it instead of leaving
        // the screen.
        if (binding.viewPager.getCurrentItem() == TAB_CONTACT && contactCanReturn) {
            EventBus.getDefault().post(new ContactNotifyReturnEvent());
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the scan request with an OK result and returned data, and passes its url
        // extra through to the computer login route.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            ARouter.getInstance().build("/user/computerlogin").withString("url", data.getStringExtra("url")).navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTotal(MessNumTotalEvent event) {
        Integer total = event.getTotal();
        // A missing or non-positive total hides the badge; for example, 0 hides it, 7 shows 7 and
        // 150 shows 99+.
        if (total == null || total <= 0) {
            messageBadge.hide();
        } else {
            messageBadge.setText(total > 99 ? "99+" : String.valueOf(total));
            messageBadge.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactReturn(ContactReturnEvent event) {
        contactCanReturn = event.isReturn();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(LoginStatusChangedEvent event) {
        if (!event.isLogin) {
            // Only a logout closes the screen; a login event is ignored.
            closeActivity();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
