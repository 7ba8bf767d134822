/*
 * Shows the home message list and a desktop login indicator, and binds WebSocketService for as
 * long as the fragment exists. onViewReady binds the service, which calls connect(true) once
 * connected, queries desktop login status, and wires LiveData: floor list rows go to
 * MessageAdapter, token status sets the indicator, and any top emission triggers homeList. The
 * list also reloads on each onResume and HomeListRefreshEvent, ComputerLoginStatusEvent sets the
 * indicator, and MessageSocketEvent reruns the login query. onDestroy disconnects and unbinds the
 * service and unregisters from EventBus.
 */
package com.ralvanix.oa.view.frg;

import android.app.Service;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.frg.BaseBindingFragment;
import com.jh.tool.BarTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgHomeBinding;
import com.ralvanix.oa.model.event.ComputerLoginStatusEvent;
import com.ralvanix.oa.model.event.HomeListRefreshEvent;
import com.ralvanix.oa.model.event.MessageSocketEvent;
import com.ralvanix.oa.model.vm.HomeViewModel;
import com.ralvanix.oa.service.WebSocketService;
import com.ralvanix.oa.view.adapter.MessageAdapter;
import com.ralvanix.oa.view.popview.GoodsMenuPopup;
import com.ralvanix.oa.view.popview.RecyclerViewNoBugLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页Fragment
 */

public class HomeFragment extends BaseBindingFragment<BaseEmptyViewModel, FrgHomeBinding> {

    /**
     * Null until onServiceConnected runs.
     */
    private WebSocketService socketService;
    /**
     * Non-null after the first bind call; bindSocketService uses it to bind only once.
     */
    private ServiceConnection serviceConnection;
    private MessageAdapter messageAdapter;

    private static void openContactSearch(View view) {
        String path = "/act/contactSearch";
        ARouter.getInstance().build(path).navigation();
    }

    private void onFloorListLoaded(BaseEmptyViewModel.DataTemplate template) {
        // Raw cast of the emitted list into the adapter's rows.
        messageAdapter.setItems((List) template.list);
    }

    /**
     * The Boolean is ignored; every emission reloads the home list.
     */
    private void setLoading(Boolean aBoolean) {
        ((HomeViewModel) viewModel).homeList();
    }

    /**
     * 开启WebSocketService服务
     */
    private void bindSocketService() {
        // An existing connection means a bind was already requested, so no second binding is made.
        if (serviceConnection != null) {
            return;
        }
        Intent intent = new Intent(getActivity(), WebSocketService.class);
        serviceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Cast to WebSocketBinder to reach the service instance, then connect(true) opens
                // the socket.
                WebSocketService.WebSocketBinder binder = (WebSocketService.WebSocketBinder) service;
                socketService = binder.getService();
                socketService.connect(true);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                //DO nothing
            }
        };
        // BIND_AUTO_CREATE starts the service if needed; the binding is held by the host activity.
        getActivity().bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
    }

    private static void openComputerLogin(View view) {
        ARouter.getInstance().build("/user/computerlogin")
                .withBoolean("isLoginCom", true)
                .navigation();
    }

    private void updateComputerLoginVisibility(Boolean aBoolean) {
        // true shows the indicator and false removes it from layout.
        if (aBoolean) {
            binding.loginStateText.setVisibility(View.VISIBLE);
        } else {
            binding.loginStateText.setVisibility(View.GONE);
        }
    }

    private void showGoodsMenu(View view) {
        // A new popup on each click, anchored to tvState looked up in the activity's layout.
        GoodsMenuPopup goodsMenuPopup = new GoodsMenuPopup(getActivity(), getContext());
        goodsMenuPopup.showAsDropDown(getActivity().findViewById(R.id.tvState));
        // Dims the window to 0.4 alpha while open; the dismiss listener restores 1.
        goodsMenuPopup.setBackgroundAlpha(getActivity(), 0.4f);
        goodsMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                goodsMenuPopup.setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }

    /**
     * 关闭WebSocket服务
     */
    private void unbindSocketService() {
        // Skipped when the service never connected.
        if (socketService != null) {
            socketService.disconnect(true);
        }
        if (serviceConnection != null) {
            // Unbinds through the same activity that bound it.
            getActivity().unbindService(serviceConnection);
        }
    }

    protected HomeViewModel obtainViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        messageAdapter = new MessageAdapter((HomeViewModel) viewModel);
        messageAdapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(messageAdapter);
        BarTool.setStatusBarDarkMode(activity);
        //绑定websocket
        bindSocketService();
        // 电脑登录检查
        ((HomeViewModel) viewModel).computerLoginSatusQuery();

        // Registers only once, even if onViewReady runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ((HomeViewModel) viewModel).getFloorList().observe(this, this::onFloorListLoaded);
        binding.addText.setOnClickListener(this::showGoodsMenu);
        binding.loginStateText.setOnClickListener(HomeFragment::openComputerLogin);

        ((HomeViewModel) viewModel).getTokenStatusEvnet().observe(this, this::updateComputerLoginVisibility);

        binding.searchText.setOnClickListener(HomeFragment::openContactSearch);
        ((HomeViewModel) viewModel).getTopMutableLiveData().observe(this, this::setLoading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_home;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogout(ComputerLoginStatusEvent event) {
        // isLogin false hides the indicator; true shows it.
        if (!event.isLogin) {
            binding.loginStateText.setVisibility(View.GONE);
        } else {
            binding.loginStateText.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeListRefresh(HomeListRefreshEvent event) {
        ((HomeViewModel) viewModel).homeList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Done after super.onDestroy; it uses getActivity for the unbind.
        unbindSocketService();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeViewModel) viewModel).homeList();
    }

    /**
     * 监听是否登陆了电脑端
     *
     * @param event 登陆事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queruComputerLoginSizeEvent(MessageSocketEvent event) {
        ((HomeViewModel) viewModel).computerLoginSatusQuery();
    }
}
