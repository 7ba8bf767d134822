/*
 * Settings screen with two switches for one notice, pin-to-top and do-not-disturb, whose start
 * state comes from the private preferences file "NoticeSetting". Tapping a switch does not flip
 * any field itself; it sends an upDown request through HomeViewModel, and the result comes back
 * through LiveData to handleLoading or updateDisturb. Those methods set the field, the switch and
 * the stored preference together. A touch listener on both switches swallows the press while the
 * device is offline, so no request is sent and a toast is shown instead.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.tool.BarTool;
import com.jh.tool.NetTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyNoticeSettingBinding;
import com.ralvanix.oa.model.vm.HomeViewModel;

@Route(path = "/act/noticeSetting")
public class NoticeSettingAty extends BaseBindingActivity implements View.OnTouchListener {

    /**
     * Filled from the "id" extra, 0 when absent; sent as the notice id with every upDown request.
     */
    protected long noticeId;

    protected boolean isTop;
    protected boolean isDisturb;

    // 保存设置
    public static void saveSetting(Context context, String tip,
                                   boolean bol) {
        // Writes one boolean under key tip into the same "NoticeSetting" file that handleTipStr
        // reads; apply() writes to disk in the background.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "NoticeSetting", MODE_PRIVATE).edit();
        editor.putBoolean(tip, bol);
        editor.apply();
    }

    private void onDisturbClick(View v) {
        // Sends "X" while isDisturb is true and "Y" while it is false; isDisturb only changes
        // later, when the view model's answer reaches updateDisturb.
        if (isDisturb) {
            ((HomeViewModel) viewModel).upDown(noticeId, "DISTURB", "X");
        } else {
            ((HomeViewModel) viewModel).upDown(noticeId, "DISTURB", "Y");
        }
    }


    /**
     * 保存通告置顶的值
     */
    private void handleLoading(Boolean isTop) {
        // Keeps field, switch and stored value in step, so the next opening of this screen starts
        // from the state the server last confirmed.
        this.isTop = isTop;
        ((AtyNoticeSettingBinding) binding).zdSwitch.setChecked(this.isTop);
        saveSetting(this, "TOP", this.isTop);
    }

    private void onTopClick(View v) {
        // Same scheme as onDisturbClick, for the TOP setting: "X" while isTop is true, "Y" while
        // false.
        if (isTop) {
            ((HomeViewModel) viewModel).upDown(noticeId, "TOP", "X");
        } else {
            ((HomeViewModel) viewModel).upDown(noticeId, "TOP", "Y");
        }
    }

    /**
     * 保存免打扰的值
     */
    private void updateDisturb(Boolean isDisturb) {
        // Receives the DISTURB result and mirrors it into the field, the switch and the
        // preference.
        this.isDisturb = isDisturb;
        ((AtyNoticeSettingBinding) binding).pushSwitch.setChecked(this.isDisturb);
        saveSetting(this, "DISTURB", this.isDisturb);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 通告免打扰与通告置顶的 开关获取
     */
    private boolean handleTipStr(String type) {
        String name = "NoticeSetting";
        // A key that was never saved reads as false, so both switches start off on first use.
        SharedPreferences sharedPreferences = getSharedPreferences(name,
                MODE_PRIVATE);
        return sharedPreferences.getBoolean(type, false);
    }

    private void onCancelClick(View v) {
        finish();
    }

    protected HomeViewModel obtainViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        // Wires the toolbar, then restores state and finally hooks the view model's result
        // streams.
        BarTool.setStatusBarDarkMode(this);
        ((AtyNoticeSettingBinding) binding).setViewModel((HomeViewModel) viewModel);
        ((AtyNoticeSettingBinding) binding).includedToolbar.titleText.setText(R.string.setting);
        ((AtyNoticeSettingBinding) binding).includedToolbar.closeButton.setOnClickListener(this::onCancelClick);
        ((AtyNoticeSettingBinding) binding).includedToolbar.backButton.setOnClickListener(this::onBackClick);
        //默认
        isDisturb = handleTipStr("DISTURB");
        // These stored values replace the TOP and DISTURB extras that inject set earlier, so only
        // the preference decides the starting state.
        isTop = handleTipStr("TOP");
        ((AtyNoticeSettingBinding) binding).zdSwitch.setOnTouchListener(this);
        ((AtyNoticeSettingBinding) binding).pushSwitch.setOnTouchListener(this);
        // Reads the preference a second time instead of using the fields just set; both hold the
        // same value.
        if (handleTipStr("DISTURB")) {
            ((AtyNoticeSettingBinding) binding).pushSwitch.setChecked(true);
        } else {
            ((AtyNoticeSettingBinding) binding).pushSwitch.setChecked(false);
        }

        if (handleTipStr("TOP")) {
            ((AtyNoticeSettingBinding) binding).zdSwitch.setChecked(true);
        } else {
            ((AtyNoticeSettingBinding) binding).zdSwitch.setChecked(false);
        }
        ((AtyNoticeSettingBinding) binding).zdSwitch.setOnClickListener(this::onTopClick);
        ((AtyNoticeSettingBinding) binding).pushSwitch.setOnClickListener(this::onDisturbClick);
        //网络请求回调时调用
        ((HomeViewModel) viewModel).getDisturbSingleLiveEvent().observe(this, this::updateDisturb);
        ((HomeViewModel) viewModel).getTopMutableLiveData().observe(this, this::handleLoading);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_notice_setting;
    }

    /**
     * 子类必须在onCreate中首先调用
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injects extras before super.onCreate, so noticeId is already set for whatever the base
        // class's onCreate sets up.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the press itself (ACTION_DOWN) is checked; later events of the same gesture fall
        // through to false.
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            // Returning true while offline consumes the press, so the switch neither toggles nor
            // fires its click listener.
            if (!NetTool.isNetworkConnected(this)) {
                Toast.makeText(this, R.string.connect_failure, Toast.LENGTH_SHORT).show();
                return true;
            }
            // Online, returning false lets the switch handle the touch and its click normally.
            return false;
        }
        return false;
    }
}
