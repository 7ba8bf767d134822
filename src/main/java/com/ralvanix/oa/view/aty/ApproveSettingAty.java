package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.tool.NetTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyApproveSettingBinding;
import com.ralvanix.oa.model.vm.HomeViewModel;

/**
 * Settings of the approval message stream (/act/approveSetting): pin it to the top (switchZd) and
 * mute it (switchTs). Works like NoticeSettingAty; the flags are kept in the "ApproveSetting"
 * preferences, which ApproveAty fills with the server's values.
 */
@Route(path = "/act/approveSetting")
public class ApproveSettingAty extends BaseBindingActivity implements View.OnTouchListener {

    private static final String PREFS = "ApproveSetting";

    // Filled from the intent by ApproveSettingAty$$ARouter$$Autowired
    protected long approveId;
    protected boolean isTop;
    protected boolean isDisturb;

    // 保存设置
    public static void saveSetting(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first, because the base onCreate calls initToolbarView.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        AtyApproveSettingBinding settingBinding = (AtyApproveSettingBinding) binding;
        settingBinding.setViewModel((HomeViewModel) viewModel);
        settingBinding.toolbar.titleText.setText(R.string.setting);
        settingBinding.toolbar.backView.setOnClickListener(v -> finish());
        settingBinding.toolbar.backButton.setOnClickListener(v -> finish());

        // The stored values win over the launch extras, which only stand in until something is stored.
        SharedPreferences sp = getSharedPreferences(PREFS, MODE_PRIVATE);
        isTop = sp.getBoolean("TOP", isTop);
        isDisturb = sp.getBoolean("DISTURB", isDisturb);
        settingBinding.switchZd.setChecked(isTop);
        settingBinding.switchTs.setChecked(isDisturb);

        settingBinding.switchZd.setOnTouchListener(this);
        settingBinding.switchTs.setOnTouchListener(this);
        // Sends the opposite of the current state ("X" turns it off, "Y" on); the switch and the
        // stored value follow the server's answer.
        settingBinding.switchZd.setOnClickListener(v -> ((HomeViewModel) viewModel).upDown(approveId, "TOP", isTop ? "X" : "Y"));
        settingBinding.switchTs.setOnClickListener(v -> ((HomeViewModel) viewModel).upDown(approveId, "DISTURB", isDisturb ? "X" : "Y"));
        ((HomeViewModel) viewModel).getTopMutableLiveData().observe(this, this::updateTop);
        ((HomeViewModel) viewModel).getDisturbSingleLiveEvent().observe(this, this::updateDisturb);
    }

    private void updateTop(Boolean top) {
        isTop = top;
        ((AtyApproveSettingBinding) binding).switchZd.setChecked(isTop);
        saveSetting(this, "TOP", isTop);
    }

    private void updateDisturb(Boolean disturb) {
        isDisturb = disturb;
        ((AtyApproveSettingBinding) binding).switchTs.setChecked(isDisturb);
        saveSetting(this, "DISTURB", isDisturb);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_approve_setting;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Without a network the tap is swallowed, so the switch does not change.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !NetTool.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.connect_failure, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
