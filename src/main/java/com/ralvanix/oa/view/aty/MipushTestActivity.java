/*
 * Handles a tap on a push notification. It makes sure the user is logged in, reads the
 * notification's "extra" JSON as a PushMessageInfo, and opens a page chosen by the push type.
 * Every page is opened with isBackHome set to true, and then the activity finishes.
 */
package com.ralvanix.oa.view.aty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jh.support.setting.LoginHelper;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.PageTypeFlag;
import com.ralvanix.oa.model.bean.PushMessageInfo;
import com.ralvanix.oa.setting.utils.DateUtils;
import com.ralvanix.oa.view.adapter.ApproveAdapter;
import com.umeng.message.UmengNotifyClickActivity;

public class MipushTestActivity extends UmengNotifyClickActivity {
    private static String logTag = MipushTestActivity.class.getName();

    private LoginHelper loginHelper;

    public MipushTestActivity() {
        // The login helper is taken from the application singleton when the activity is built, so
        // it is ready before onMessage runs.
        loginHelper = OaApplication.getInstance().getLoginHelper();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_mipush_test);
    }

    @Override
    public void onMessage(Intent intent) {

        // When the user is logged out, login runs first, and on success the same intent goes
        // through onMessage again. If login fails nothing happens, and the activity stays open
        // without navigating.
        if(!loginHelper.isLoggedIn()){
            loginHelper.login(true, new LoginHelper.LoginResult() {
                @Override
                public void loginSuccess() {
                    onMessage(intent);
                }

                @Override
                public void loginFailure(Throwable throwable) {

                }
            });
            // This return stops the current call, so super.onMessage and the routing run only
            // once, in the call made after login.
            return;
        }

        super.onMessage(intent);
        try {
            String body = intent.getStringExtra("body");
            JSONObject jsdonObject = JSONObject.parseObject(body);
            JSONObject extra = jsdonObject.getJSONObject("extra");
            PushMessageInfo info = JSON.toJavaObject(extra, PushMessageInfo.class);
            Postcard postcard;
            // For types "0" and "1", pushId must be numeric text, because it is parsed as a long
            // to build the notice detail URL.
            if ("1".equals(info.getPushType()) || "0".equals(info.getPushType())) {
                postcard = ARouter.getInstance().build("/web/aty")
                        .withString("url", PageTypeFlag.getNoticeDetail(Long.parseLong(info.getPushId())))
                        .withString("title", getString(R.string.notice_content));
                postcard.withBoolean("isBackHome", true)
                        .navigation();
            } else if ("2".equals(info.getPushType())) {
                //2审批
                postcard = ARouter.getInstance().build("/approve/dtl")
                        .withString("detailRole", ApproveAdapter.getDetailRole(info.getJumpType()))
                        .withString("id", info.getPushId());
                postcard.withBoolean("isBackHome", true)
                        .navigation();
            } else if ("5".equals(info.getPushType()) || "6".equals(info.getPushType())) {
                //5 6 签到
                postcard = ARouter.getInstance().build("/sign/details")
                        .withString("SELECTTIME", DateUtils.parseTime(info.getSendTime()));
                postcard.withBoolean("isBackHome", true)
                        .navigation();
            } else if ("7".equals(info.getPushType()) || "8".equals(info.getPushType())) {
                // Types "7" and "8" open the same sign details page as "5" and "6", with an extra
                // boolean "type" set to true.
                postcard = ARouter.getInstance().build("/sign/details")
                        .withBoolean("type", true)
                        .withString("SELECTTIME", DateUtils.parseTime(info.getSendTime()));
                postcard.withBoolean("isBackHome", true)
                        .navigation();
            }
            // Finishing also happens when the type matches no branch, and then nothing is opened.
            // A JSONException skips both the finish and the log.
            finish();
            Log.i(MipushTestActivity.logTag, body);
        } catch (JSONException e) {
        }
    }

}
