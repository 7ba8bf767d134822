/*
 * Abstract base class that stores the login token, holds user info and moves between login states.
 * saveToken both persists the token through a settings entry and hands it to the OkHttp instance,
 * and both login and logout go through it. login either reuses a stored token or opens a login
 * screen found by intent action. logout clears the token, navigates to the login route and posts a
 * login-status event. Subclasses supply user info and the real token login by overriding
 * initUserInfo, loginWithToken and onLoggedOut.
 */
package com.jh.support.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.BaseApplication;
import com.jh.support.dependencies.http.OkHttp;
import com.jh.support.model.bean.IUserInfo;
import com.jh.support.model.event.LoginStatusChangedEvent;
import com.jh.tool.setting.SettingsEntries;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * 缓存用户信息 userInfo,token
 * login/登出登辅助类
 */
public abstract class LoginHelper {
    protected BaseApplication application;
    protected IUserInfo userInfo;
    private SettingsEntries.StringSettingsEntry tokenEntry = new SettingsEntries.StringSettingsEntry("token_key", "");

    protected LoginHelper(BaseApplication application) {
        this.application = application;
    }

    public IUserInfo loadUserInfo() {
        // Replaces userInfo with whatever initUserInfo returns; the default returns the new empty
        // IUserInfo unchanged.
        userInfo = initUserInfo(application, new IUserInfo());
        return userInfo;
    }

    public IUserInfo initUserInfo(Context context, IUserInfo userInfo) {
        return userInfo;
    }


    public void saveToken(String token) {
        tokenEntry.setStoredValue(token);
        OkHttp.getInstance(application).setAuthToken(token);
    }

    public void loginWithToken(String token, LoginResult loginResult) {
        // The default only stores the token and never calls loginResult, so the callback fires
        // only if a subclass calls it.
        saveToken(token);
    }

    /**
     * 登录
     *
     * @param autoLogin   是否自动登录
     * @param loginResult 登录结果回调
     */
    public void login(final boolean autoLogin, final LoginResult loginResult) {
        if (autoLogin) {
            String token = getToken();
            if (!TextUtils.isEmpty(token)) {
                loginWithToken(token, loginResult);
            } else {
                // An empty stored token reports failure with a null throwable; a null callback is
                // tolerated.
                if (loginResult != null) {
                    loginResult.loginFailure(null);
                }
            }
        } else {
            // The callback is stored on the application even when no activity is launched below.
            application.setLoginResult(loginResult);

            Activity activity = application.getCurrentActivity();
            if (activity != null) {
                PackageManager packageManager = application.getPackageManager();
                Intent it = new Intent("com.ralvanix.login");
                ResolveInfo info = packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY);
                // The screen starts only if some activity resolves the action; otherwise the call
                // does nothing further.
                if (info != null) {
                    activity.startActivity(it);
                }
            } else {
                Logger.e("current activity is null");
            }
        }
    }

    /**
     * 用户信息不为空，且token不为空，则处于登录状态
     *
     * @return 是否处于登录状态
     */
    public boolean isLoggedIn() {
        // userInfo stays null until loadUserInfo runs, so a saved token alone does not count as
        // logged in.
        return !TextUtils.isEmpty(getToken()) && userInfo != null;
    }

    public String getToken() {
        return tokenEntry.getStoredValue();
    }

    /**
     * 用户执行退出时调用，也可执行特殊的LOGOUT操作（如token失效）
     * ps:触发登出时，子类可在此方法实现额外业务处理
     */
    public void onLoggedOut() {
    }

    /**
     * 执行用户登出时调用
     */
    public void logout() {
        // onLoggedOut runs first, while getToken still returns the old token.
        onLoggedOut();
        // Storing the empty string makes isLoggedIn false from here on.
        saveToken("");
        ARouter.getInstance().build("/user/login").navigation();
        EventBus.getDefault().post(new LoginStatusChangedEvent(false));
    }


    /**
     * 执行特殊登出时调用
     */
    public void forceLogout() {
        onLoggedOut();
        saveToken("");
        // Unlike logout, this posts no LoginStatusChangedEvent and passes a toastmessage extra to
        // the login route.
        ARouter.getInstance().build("/user/login").withString("toastmessage", "该账号在其他设备登录").navigation();
    }

    /**
     * loginFailure has an empty default, so implementers need only supply loginSuccess.
     */
    public interface LoginResult {
        // login success
        void loginSuccess();

        // login failure
        default void loginFailure(Throwable t) {
        }
    }
}
