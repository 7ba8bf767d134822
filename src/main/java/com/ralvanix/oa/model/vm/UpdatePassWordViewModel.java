package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.BaseApplication;
import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.event.LoginStatusChangedEvent;
import com.jh.support.model.response.BaseResponse;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.jh.support.setting.LoginHelper;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.config.UmengHelper;
import com.ralvanix.oa.model.api.IUseService;
import com.ralvanix.oa.model.request.CheckPhoneCodeRequest;
import com.ralvanix.oa.model.request.LoginRequest;
import com.ralvanix.oa.model.request.ResetpwdRequest;
import com.ralvanix.oa.model.request.SendCodeRequest;
import com.ralvanix.oa.model.response.LoginResponse;

import io.reactivex.observers.DefaultObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Drives password reset: verifying the SMS code, setting a new password with confirmation, and
 * logging in again with it.
 */
public class UpdatePassWordViewModel extends BaseEmptyViewModel {

    private LoginHelper helper;
    public static final String SMS_TYPE_RESETPWD = "SMS_TYPE_RESETPWD";
    public ObservableField<String> telephone = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    public ObservableField<String> oldpassword = new ObservableField<>();
    public ObservableField<String> newpassword = new ObservableField<>();
    public ObservableField<Boolean> nextStepEnable = new ObservableField<>(false);
    public ObservableField<Boolean> commitEnable = new ObservableField<>(false);
    private SingleLiveEvent<Boolean> mPwdUpdate = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isSendCodeSuccess = new SingleLiveEvent<>();

    public UpdatePassWordViewModel(@NonNull Application application) {
        super(application);
        helper = ((OaApplication) application).getLoginHelper();
    }

    public SingleLiveEvent<Boolean> getIsSendCodeSuccess() {
        return isSendCodeSuccess;
    }

    public SingleLiveEvent<Boolean> getPwdUpdate() {
        return mPwdUpdate;
    }

    public void afterTextChanged(Editable s) {
        // Buttons are enabled only when both fields in their step are non-empty. No format checks
        // happen at this point.
        nextStepEnable.set(!TextUtils.isEmpty(telephone.get()) && !TextUtils.isEmpty(smsCode.get()));
        commitEnable.set(!TextUtils.isEmpty(oldpassword.get()) && !TextUtils.isEmpty(newpassword.get()));
    }

    public void checkphonecode() {
        request(mOkHttp
                .create(IUseService.class)
                .checkphonecode(new CheckPhoneCodeRequest(SMS_TYPE_RESETPWD, smsCode.get(), telephone.get()))
        ).subscribe(new DefaultObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    ARouter
                            .getInstance()
                            .build("/user/resetpassword")
                            .withString("smscode", smsCode.get())
                            .withString("phone", telephone.get())
                            .navigation();
                } else {
                    // Server-side failures go to the same handler as network errors, so the user
                    // sees a toast of the message.
                    onError(response.getException());
                }
            }

            @Override
            public void onError(Throwable e) {
                hide();
                toast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void resetPwd(String smsCode, String phone) {
        // oldpassword is the first entry and newpassword the confirmation, so they must match. A
        // null field throws here, and the commit button stays off while either field is empty.
        if (!oldpassword.get().equals(newpassword.get())) {
            toast("确认密码不一致");
            return;
        }
        if (!ispwd(oldpassword.get()) || !ispwd(newpassword.get())) {
            toast(R.string.password_rules_tips);
            return;
        }
        request(mOkHttp
                .create(IUseService.class)
                .resetPwd(new ResetpwdRequest(oldpassword.get(), newpassword.get(), smsCode, phone)))
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        toast(t.getMessage());
                        hide();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        hide();
                        if (response.isSuccess()) {
                            mPwdUpdate.setValue(true);
                        } else {
                            // On failure the message is shown twice: once by onError and once by
                            // the toast below.
                            onError(response.getException());
                        }
                        toast(response.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void sendCode() {
        request(mOkHttp
                .create(IUseService.class)
                .getIdentifyCode(new SendCodeRequest(telephone.get(), SMS_TYPE_RESETPWD))
        ).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onError(Throwable t) {
                hide();
                toast(t.getMessage());
            }

            @Override
            protected void onSuccess(BaseResponse response) {
                // On failure nothing is shown, and the loading state is not cleared here.
                if (response.isSuccess()) {
                    toast(response.getMessage());
                    isSendCodeSuccess.setValue(true);
                }
            }
        });
    }

    // 6-20 characters mixing at least three of: upper case, lower case, digits, symbols
    private Pattern pattern = Pattern.compile("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{6,20}$");
    public boolean ispwd(String pwd){
        Matcher matcher = pattern.matcher(pwd);
        System.out.println(matcher.matches()+"---");
        // matches() runs a second time here, with the same result.
        return matcher.matches();
    }


    public void login(String phone) {
        String token = UmengHelper.getInstance(BaseApplication.getInstance()).getDeviceToken();
        request(
                mOkHttp
                        .create(IUseService.class)
                        .login(new LoginRequest(phone, newpassword.get(), "0", token))
        ).subscribe(new BaseObserver<LoginResponse>() {
            @Override
            public void onError(Throwable t) {

                super.onError(t);
                toast(t.getMessage());
            }

            @Override
            protected void onSuccess(LoginResponse response) {
                helper.loginWithToken(response.getData(), new LoginHelper.LoginResult() {
                    @Override
                    public void loginFailure(Throwable throwable) {
                        toast(throwable.getMessage());
                    }

                    @Override
                    public void loginSuccess() {
                        // Home is opened and the login change broadcast before this screen closes.
                        ARouter.getInstance().build("/home/main").navigation();
                        EventBus.getDefault().post(new LoginStatusChangedEvent(true));
                        close();
                    }
                });
            }
        });
    }
}
