/*
 * Settings screen for message notifications, with four switches: push, message view, vibrate and
 * sound. Each switch's starting state comes from a stored string, where "0" means off and any
 * other value, or none, means on. The view, vibrate and sound switches save their new value and
 * update at once. The push switch asks the push agent to enable or disable, and the result reaches
 * InnerHandler as a Message. On success the handler saves the "msg_inform" value; on failure it
 * puts the switch back. A touch listener blocks the push switch while system notifications are
 * off.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.BaseApplication;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.tool.AppTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.config.UmengHelper;
import com.ralvanix.oa.databinding.AtyMessageNoticeBinding;
import com.ralvanix.oa.model.vm.NoticeViewModel;
import com.ralvanix.oa.view.dialog.NoticeOpenDialog;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.lang.ref.WeakReference;

public class MessageNoticeAty extends BaseBindingActivity implements View.OnTouchListener {
    private InnerHandler innerHandler;
    private NoticeOpenDialog noticeDialog;

    /**
     * The stored value decides the new one: "0" becomes "1" and the switch is checked, and any
     * other value, including null, becomes "0" and the switch is unchecked.
     */
    private void toggleSound(View view) {
        if ("0".equals(UmengHelper.getSetting(this, "msg_sound"))) {
            UmengHelper.putSetting(this, "msg_sound", "1");
            ((AtyMessageNoticeBinding) binding).soundSwitch.setChecked(true);
        } else {
            UmengHelper.putSetting(this, "msg_sound", "0");
            ((AtyMessageNoticeBinding) binding).soundSwitch.setChecked(false);
        }
    }

    private void toggleVibrate(View view) {
        if ("0".equals(UmengHelper.getSetting(this, "msg_vibrate"))) {
            UmengHelper.putSetting(this, "msg_vibrate", "1");
            ((AtyMessageNoticeBinding) binding).vibrateSwitch.setChecked(true);
        } else {
            UmengHelper.putSetting(this, "msg_vibrate", "0");
            ((AtyMessageNoticeBinding) binding).vibrateSwitch.setChecked(false);
        }
    }

    /**
     * Works like toggleSound, but reads the value through getViewSetting rather than by key.
     */
    private void toggleMessageView(View view) {
        if ("0".equals(UmengHelper.getViewSetting(this))) {
            UmengHelper.putSetting(this, "msg_view", "1");
            ((AtyMessageNoticeBinding) binding).viewSwitch.setChecked(true);
        } else {
            UmengHelper.putSetting(this, "msg_view", "0");
            ((AtyMessageNoticeBinding) binding).viewSwitch.setChecked(false);
        }
    }

    /**
     * Unlike the other toggles, this does not save anything itself. The callbacks only post a
     * message: what 1 or 2 for success or failure, arg1 3 or 4 for enable or disable. "msg_inform"
     * changes only when the handler gets a success, so a failed call leaves the stored value as it
     * was.
     */
    private void togglePush(View view) {
        if ("0".equals(UmengHelper.getInformSetting(this))) {
            UmengHelper.getInstance(BaseApplication.getInstance()).getPushAgent().enable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                    Message message = innerHandler.obtainMessage();
                    message.what = 1;
                    message.arg1 = 3;
                    innerHandler.sendMessage(message);
                }

                @Override
                public void onFailure(String s, String s1) {
                    Message message = innerHandler.obtainMessage();
                    message.what = 2;
                    message.arg1 = 3;
                    innerHandler.sendMessage(message);
                }
            });
        } else {
            UmengHelper.getInstance(BaseApplication.getInstance()).getPushAgent().disable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                    Message message = innerHandler.obtainMessage();
                    message.what = 1;
                    message.arg1 = 4;
                    innerHandler.sendMessage(message);
                }

                @Override
                public void onFailure(String s, String s1) {
                    Message message = innerHandler.obtainMessage();
                    message.what = 2;
                    message.arg1 = 4;
                    innerHandler.sendMessage(message);
                }
            });
        }
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected NoticeViewModel createViewModel() {
        return ViewModelProviders.of(this).get(NoticeViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ARouter.getInstance().inject(this);
        ((AtyMessageNoticeBinding) binding).setViewModel((NoticeViewModel) viewModel);
        // The handler is made here, on the UI thread, before the push switch gets its click
        // listener, so the callbacks in togglePush always have a handler to post to and their
        // results run on that thread.
        innerHandler = new InnerHandler(this);

        ((AtyMessageNoticeBinding) binding).toolbar.leftButton.setOnClickListener(view -> onBackClick(view));
        ((AtyMessageNoticeBinding) binding).toolbar.rightButton.setOnClickListener(view -> onCancelClick(view));
        ((AtyMessageNoticeBinding) binding).toolbar.title.setText(R.string.setting);

        ((AtyMessageNoticeBinding) binding).pushSwitch.setOnTouchListener(this);

        // "0".equals is used, so a null or unknown stored value shows the switch as on.
        if ("0".equals(UmengHelper.getInformSetting(this))) {
            ((AtyMessageNoticeBinding) binding).pushSwitch.setChecked(false);
        } else {
            ((AtyMessageNoticeBinding) binding).pushSwitch.setChecked(true);
        }
        if ("0".equals(UmengHelper.getViewSetting(this))) {
            ((AtyMessageNoticeBinding) binding).viewSwitch.setChecked(false);
        } else {
            ((AtyMessageNoticeBinding) binding).viewSwitch.setChecked(true);
        }
        if ("0".equals(UmengHelper.getSetting(this, "msg_vibrate"))) {
            ((AtyMessageNoticeBinding) binding).vibrateSwitch.setChecked(false);
        } else {
            ((AtyMessageNoticeBinding) binding).vibrateSwitch.setChecked(true);
        }
        if ("0".equals(UmengHelper.getSetting(this, "msg_sound"))) {
            ((AtyMessageNoticeBinding) binding).soundSwitch.setChecked(false);
        } else {
            ((AtyMessageNoticeBinding) binding).soundSwitch.setChecked(true);
        }
        ((AtyMessageNoticeBinding) binding).pushSwitch.setOnClickListener(view -> togglePush(view));
        ((AtyMessageNoticeBinding) binding).viewSwitch.setOnClickListener(view -> toggleMessageView(view));
        ((AtyMessageNoticeBinding) binding).vibrateSwitch.setOnClickListener(view -> toggleVibrate(view));
        ((AtyMessageNoticeBinding) binding).soundSwitch.setOnClickListener(view -> toggleSound(view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_message_notice;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending results are removed so none of them are handled after the screen is gone. The
        // weak reference in InnerHandler covers any that arrive later.
        innerHandler.removeMessages(2);
        innerHandler.removeMessages(1);
        // Clears the callback on the PushAgent singleton, so it holds no link to this activity
        // after destroy.
        PushAgent.getInstance(this).setCallback(null);
    }

    /**
     * When system notifications are off, a touch on the push switch shows the dialog and returns
     * true. The event is consumed, so the switch does not toggle and togglePush is never called.
     * The dialog is made on first use and then reused. Every other touch returns false and works
     * as normal.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == ((AtyMessageNoticeBinding) binding).pushSwitch.getId()) {
            if (!AppTool.areNotificationsEnabled(this)) {
                if (noticeDialog == null)
                    noticeDialog = new NoticeOpenDialog(this);
                noticeDialog.show();
                return true;
            }
        }
        return false;
    }


    // what: 1 = push switch succeeded, 2 = failed; arg1: 3 = enable, 4 = disable
    private static class InnerHandler extends Handler {

        /**
         * A weak reference means queued messages do not keep a destroyed activity in memory;
         * handleMessage drops a message when the reference is cleared.
         */
        private final WeakReference<MessageNoticeAty> activityRef;

        public InnerHandler(MessageNoticeAty aty) {
            activityRef = new WeakReference<>(aty);
        }

        @Override
        public void handleMessage(Message msg) {
            MessageNoticeAty aty = activityRef.get();
            if (aty != null) {
                switch (msg.what) {
                    case 2:
                        // On failure the switch goes back to where it was before the tap. If
                        // enable failed (3) it is unchecked, and if disable failed (4) it is
                        // checked again.
                        if (msg.arg1 == 3) {
                            ((AtyMessageNoticeBinding) aty.binding).pushSwitch.setChecked(false);
                        } else {
                            ((AtyMessageNoticeBinding) aty.binding).pushSwitch.setChecked(true);
                        }
                        break;
                    case 1:
                        // On success the switch already shows the new state from the tap. Saving
                        // "1" for enable or "0" for disable makes the next togglePush choose the
                        // opposite action.
                        if (msg.arg1 == 3) {
                            UmengHelper.putSetting(activityRef.get(), "msg_inform", "1");
                        } else {
                            UmengHelper.putSetting(activityRef.get(), "msg_inform", "0");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
