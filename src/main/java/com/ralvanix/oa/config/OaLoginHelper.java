package com.ralvanix.oa.config;

import android.content.Context;

import com.google.gson.Gson;
import com.jh.support.BaseApplication;
import com.jh.support.dependencies.http.OkHttp;
import com.jh.support.model.bean.IUserInfo;
import com.jh.support.setting.LoginHelper;
import com.ralvanix.oa.model.api.IUseService;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.request.ContactGetUserInfoRequest;
import com.ralvanix.oa.model.response.UserInfoResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's login helper: a token counts as logged in once the server has given the user for it;
 * the user is kept as JSON in preferences so it is there on the next start.
 */
public class OaLoginHelper extends LoginHelper {
    private static final String USER_PREFS = "user_info_name";
    private static final String USER_KEY = "user_info";
    /**
     * finduserinfo type asking for the user the token belongs to ("1" asks for another user by id).
     */
    private static final String USER_INFO_MINE = "0";
    private static OaLoginHelper instance;

    private OaLoginHelper(BaseApplication application) {
        super(application);
    }

    public static OaLoginHelper getInstance(BaseApplication application) {
        if (instance == null) {
            synchronized (OaLoginHelper.class) {
                if (instance == null) {
                    instance = new OaLoginHelper(application);
                }
            }
        }
        return instance;
    }

    /**
     * Stores the user (null removes it) under key in the preferences file prefName.
     */
    public static void saveUser(Context context, String prefName, String key, User user) {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putString(key, user == null ? null : new Gson().toJson(user))
                .apply();
    }

    /**
     * The stored user, or null when none is stored.
     */
    @Override
    public IUserInfo initUserInfo(Context context, IUserInfo userInfo) {
        String json = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE).getString(USER_KEY, null);
        return json == null ? null : new Gson().fromJson(json, User.class);
    }

    /**
     * Keeps the token, then loads its user from the server: success stores the user and calls
     * loginSuccess; a token the server refuses is dropped, and every failure calls loginFailure.
     */
    @Override
    public void loginWithToken(String token, LoginResult loginResult) {
        super.loginWithToken(token, loginResult);
        OkHttp.getInstance(application).createService(IUseService.class)
                .getUserInfo(new ContactGetUserInfoRequest(USER_INFO_MINE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserInfoResponse>() {
                    @Override
                    public void onNext(UserInfoResponse response) {
                        if (response.isSuccess() && response.getData() != null) {
                            saveUser(application, USER_PREFS, USER_KEY, response.getData());
                            userInfo = response.getData();
                            if (loginResult != null) loginResult.loginSuccess();
                        } else {
                            saveToken("");
                            onError(response.getException());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loginResult != null) loginResult.loginFailure(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onLoggedOut() {
        saveUser(application, USER_PREFS, USER_KEY, null);
        userInfo = null;
    }
}
