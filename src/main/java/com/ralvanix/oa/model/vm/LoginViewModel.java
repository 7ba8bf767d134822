/*
 * Handles the login screen. phone and password are two-way bound fields, afterTextChanged enables
 * the login button once both are non-empty, and login validates the phone number and sends the
 * credentials with the push device token. A successful response is handed to LoginHelper. When
 * LoginHelper accepts it, the phone number is stored so onResume can prefill it next time, the
 * home screen opens, a user-info update event is posted and this screen closes.
 * queryUserInfoPreference reads the per-user records that the home screen stores.
 */
package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.BaseApplication;
import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.jh.support.setting.LoginHelper;
import com.jh.tool.NetTool;
import com.jh.tool.RegTool;
import com.jh.tool.setting.SettingsEntries;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.config.UmengHelper;
import com.ralvanix.oa.model.api.IUseService;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.event.UserinfoUpdateEvent;
import com.ralvanix.oa.model.request.LoginRequest;
import com.ralvanix.oa.model.response.LoginResponse;
import com.ralvanix.oa.setting.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginViewModel extends BaseEmptyViewModel {
    private Context context;
    private static final String MOBILE_PREF_KEYS = "login_mobile";
    private LoginHelper helper;
    private SingleLiveEvent<User> userInfoSingleLiveEvent = new SingleLiveEvent<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<Boolean> loginEnable = new ObservableField<>(false);
    /**
     * Remembered phone number: written after a successful login and read by onResume.
     */
    private SettingsEntries.StringSettingsEntry mobilePref = new SettingsEntries.StringSettingsEntry(MOBILE_PREF_KEYS, "");
    SharePreferenceUtils sharePreferenceUtils;
    // 6-20位，必须包含数字、英文大写字母、英文小写字母及其它符号中三种或三种以上
    private Pattern pattern = Pattern.compile("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{6,20}$");

    public LoginViewModel(@NonNull Application application) {
        super(application);
        helper = ((OaApplication) application).getLoginHelper();
    }


    /**
     * 正则表达式判断6-20位，大写字母、小写字母、数字、符号至少三种
     *
     * @param pwd
     * @return
     */
    public boolean ispwd(String pwd) {
        // Each negative lookahead rejects a string made only of letters, or only of characters
        // from two of the four classes. The final class limits the length to 6–20, so at least
        // three classes are needed. Example: Abc123 passes, while abc123 fails on the
        // lowercase-plus-digit lookahead.
        Matcher matcher = pattern.matcher(pwd);
        System.out.println(matcher.matches() + "---");
        return matcher.matches();
    }

    public void login() {
        // An invalid phone number stops here with a toast, before any request is made.
        if (!RegTool.isPhoneNumber(phone.get())) {
            toast("手机号格式不正确");
            return;
        }
        // The push device token is read at login time and sent inside the login request.
        String token = UmengHelper.getInstance(BaseApplication.getInstance()).getDeviceToken();

        request(mOkHttp.create(IUseService.class).login(new LoginRequest(phone.get(), password.get(), "0", token)))
                .subscribe(new BaseObserver<LoginResponse>() {
                    @Override
                    protected void onSuccess(LoginResponse response) {
                        helper.loginWithToken(response.getData(), new LoginHelper.LoginResult() {
                            @Override
                            public void loginSuccess() {
                                // The phone is stored only after LoginHelper accepts the token, so
                                // a failed login never replaces the remembered number; close runs
                                // last, after navigation and the event.
                                mobilePref.setStoredValue(phone.get());

                                ARouter.getInstance().build("/home/main").navigation();
                                // 更新用户信息
                                EventBus.getDefault().post(new UserinfoUpdateEvent());
                                close();
                            }

                            @Override
                            public void loginFailure(Throwable e) {
                                toast(e.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The network check uses the context given to setContext, so that call is
                        // needed before a login error is handled; when offline, a fixed message
                        // replaces the throwable's.
                        if (NetTool.isNetworkConnected(context)) {
                            toast(e.getMessage());
                        } else
                            toast("网络不畅,请确定是否已经连接网络！");
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Prefills only an empty field, so text the user already typed survives a resume.
        if (TextUtils.isEmpty(phone.get())) {
            phone.set(mobilePref.getStoredValue());
        }
    }


    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored and the bound fields are read instead, so the watcher
        // on either field can call this.
        loginEnable.set(!TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(password.get()));
    }


    /**
     * 查询用户的信息
     *
     * @param telephone
     */
    public void queryUserInfoPreference(String telephone) {
        sharePreferenceUtils = new SharePreferenceUtils(getApplication().getBaseContext(), "MineUserInfoSharePre");
        ArrayList<User> list = sharePreferenceUtils.getUserList("ShareUserinfoPre");
        for (int i = 0; i < list.size(); i++) {
            // Every matching entry is published in turn, so with duplicate telephones the last one
            // is the value observers end with.
            if (list.get(i).getTelephone().equals(telephone)) {
                userInfoSingleLiveEvent.setValue(list.get(i));
            }
        }
    }


    public SingleLiveEvent<User> getUserInfoSingleLiveEvent() {
        return userInfoSingleLiveEvent;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
