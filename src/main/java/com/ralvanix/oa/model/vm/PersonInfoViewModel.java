/*
 * Backs the personal-info screens. It checks phone numbers and passwords locally, sends profile,
 * phone, password and desktop-login requests through IUseService, and reacts to each reply with
 * toasts, navigation, closing or logout. The logged-in User is read once at construction, then
 * patched in place and saved after a profile update succeeds. Several flows chain calls: sendCode
 * is followed by checkphonecode, which on success calls modifyPhone and then doLogout;
 * computerLoginFirst leads to computerLogin; updatePwd ends in doLogout. The bound fields phone
 * and smsCode are shared state, read by the phone-flow methods when each request is built.
 */
package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.response.BaseResponse;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.setting.LoginHelper;
import com.jh.tool.DataTool;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.config.OaLoginHelper;
import com.ralvanix.oa.model.api.IUseService;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.event.UserinfoUpdateEvent;
import com.ralvanix.oa.model.request.CheckPhoneCodeRequest;
import com.ralvanix.oa.model.request.ComputerLoginRequest;
import com.ralvanix.oa.model.request.ModifuUserInfoRequest;
import com.ralvanix.oa.model.request.ModifyUserPhoneRequest;
import com.ralvanix.oa.model.request.SendCodeRequest;
import com.ralvanix.oa.model.request.UpdatePwdRequest;
import com.ralvanix.oa.model.response.UpdateUserInfoResponse;

import io.reactivex.observers.DefaultObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoViewModel extends BaseEmptyViewModel {
    /**
     * Bound to the password-change form; updatePwd reads all three for its checks and its request.
     */
    public ObservableField<String> oldPwd = new ObservableField<>();
    public ObservableField<String> newPwd = new ObservableField<>();
    public ObservableField<String> surePwd = new ObservableField<>();

    /**
     * In updateSex, true sends sex "1" and false sends "2".
     */
    public ObservableField<Boolean> jedgeSex = new ObservableField<>();
    /**
     * Starts false and is recomputed from phone on every text change, so it is true only while
     * phone holds a number that isMobile accepts.
     */
    public ObservableField<Boolean> nextEnble = new ObservableField<>(false);
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    /**
     * Sent as the SMS type both when sendCode requests a code and when checkphonecode verifies it,
     * so the two calls use the same type.
     */
    public static final String SMS_TYPE_RESETPWD = "SMS_TYPE_RESETPWD";


    /**
     * Loaded once in the constructor; modifyUserInfo edits and saves this same object, so later
     * updates build on earlier ones.
     */
    private User userInfo;
    private LoginHelper helper;
    /**
     * These five strings are the updateType tags that the update methods pass to modifyUserInfo,
     * which compares them with equals to pick which User field to copy from the reply.
     */
    private final String sex = "sex";
    private final String realName = "realName";
    private final String email = "email";
    private final String lineTelephone = "lineTelephone";

    private final String logo = "logo";

    public PersonInfoViewModel(@NonNull Application application) {
        super(application);
        // helper is kept for doLogout; the cast assumes the stored user info is a User.
        helper = OaApplication.getInstance().getLoginHelper();
        userInfo = (User) helper.loadUserInfo();
    }

    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored; the value is read from the bound phone field instead.
        nextEnble.set(isMobile(phone.get()));
    }

    /**
     * 验证手机格式
     */
    public boolean isMobile(String number) {
        // Accepts exactly 11 digits: a three-digit prefix from the listed groups followed by eight
        // digits. For example, 13812345678 matches via 13[0-9], while 12345678901 fails because no
        // group starts with 12.
        String num = "^((13[0-9])|" +
                "(14[5,7])|" +
                "(15[0-3,5-9])|" +
                "(17[0,3,5-8])|" +
                "(18[0-9])|166|198|199|" +
                "(147))\\d{8}$";
        // The pattern is compiled on each call, and matches requires the whole string to fit, not
        // just a substring.
        Pattern pattern = Pattern.compile(num);
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

    /**
     * 验证码验证
     */
    public void checkphonecode(String tel) {
        // smsCode is the code the user typed; tel is the new number, which is later passed
        // unchanged to modifyPhone.
        CheckPhoneCodeRequest checkphone = new CheckPhoneCodeRequest(SMS_TYPE_RESETPWD, smsCode.get(), tel);
        request(mOkHttp.create(IUseService.class).checkphonecode(checkphone)).subscribe(new DefaultObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // Only a successful verification goes on to change the phone, and it reuses
                    // the same smsCode.
                    modifyPhone(tel);
                } else {
                    // Failure replies go to onError, which here only calls hide, so no message is
                    // shown.
                    onError(response.getException());
                }
            }

            @Override
            public void onError(Throwable e) {
                hide();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 电脑登录
     */
    public void computerLogin(String token, String operation_result) {
        // Second step of desktop login, reached from computerLoginFirst with the same token and
        // operation_result.
        request(mOkHttp.create(IUseService.class).loginComputer(new ComputerLoginRequest(token, operation_result)))
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        hide();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        hide();
                        if (response.isSuccess()) {
                            toast("电脑端登录成功");
                            // Success shows a toast and calls close; a failure shows the exception
                            // message and then the reply message.
                            close();
                        } else {
                            onError(response.getException());
                            toast(response.getMessage());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 电脑登录前置请求，成功后再调用电脑登录
     */
    public void computerLoginFirst(String token, String operation_result) {
        // This first request must succeed before computerLogin is sent with the same arguments; a
        // failed reply goes to onError and stops the chain.
        request(mOkHttp.create(IUseService.class).loginComputerFirst(new ComputerLoginRequest(token, operation_result)))
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        hide();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        hide();
                        if (response.isSuccess()) {
                            computerLogin(token, operation_result);
                        } else {
                            onError(response.getException());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 电脑登出
     */
    public void computerLoginOut() {
        // Ends the desktop session; on failure only hide is called, with no toast.
        request(mOkHttp.create(IUseService.class).logoutComputer())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        hide();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        hide();
                        if (response.isSuccess()) {
                            toast("电脑端登出成功");
                            close();
                        } else {
                            onError(response.getException());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 手机端退出登录
     */
    public void doLogout() {
        // Uses BaseObserver, so the success branch is onSuccess rather than onNext.
        request(mOkHttp.create(IUseService.class).logoutPhone())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        toast(e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The local session is cleared only when the server logout call reaches
                        // onSuccess.
                        helper.logout();
                    }

                });
    }

    /**
     * 验证密码格式
     */
    private Pattern pattern = Pattern
            .compile("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{6,20}$");

    /**
     * Accepts 6 to 20 characters from letters, digits, underscore and non-word characters. The
     * lookaheads reject any string drawn from two or fewer of the four groups: uppercase,
     * lowercase, digits and symbols. For example, Abc123 passes with three groups, while abc123
     * fails because it uses only lowercase and digits.
     */
    public boolean ispwd(String password) {
        Matcher m = pattern.matcher(password);
        System.out.println(m.matches() + "---");
        return m.matches();
    }

    /***
     * 修改手机号
     */
    public void modifyPhone(String tel) {
        // Sends the smsCode already verified in checkphonecode together with the new number.
        ModifyUserPhoneRequest request = new ModifyUserPhoneRequest(tel, smsCode.get());
        request(mOkHttp.create(IUseService.class).updateUserPhone(request)).subscribe(new DefaultObserver<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                hide();
                toast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse response) {
                hide();
                if (response.isSuccess()) {
                    toast(response.getMessage());
                    // After a successful phone change, the phone session is logged out.
                    doLogout();
                } else {
                    onError(response.getException());
                    toast(response.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 修改个人信息
     */
    public void modifyUserInfo(ModifuUserInfoRequest request, String updateType) {
        // updateType decides which field of the reply is copied into the cached user; the request
        // itself carries whichever field the caller set.
        request(mOkHttp.create(IUseService.class).updateUserinfo(request))
                .subscribe(new BaseObserver<UpdateUserInfoResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(UpdateUserInfoResponse response) {
                        if (response.isSuccess()) {
                            // With no cached user, a success reply does nothing further: no save,
                            // event, toast or close.
                            if (userInfo == null) {
                                return;
                            }
                            // For sex, logo, realName and lineTelephone, an empty value in the
                            // reply leaves the cached field unchanged. Email is copied even when
                            // empty, so a cleared email is stored.
                            if (updateType.equals(sex)) {
                                if (!TextUtils.isEmpty(response.getData().getSex())) {
                                    userInfo.setSex(response.getData().getSex());
                                }
                            } else if (updateType.equals(logo)) {
                                if (!TextUtils.isEmpty(response.getData().getLogo())) {
                                    userInfo.setLogo(response.getData().getLogo());
                                }
                            } else if (updateType.equals(email)) {
                                userInfo.setEmail(response.getData().getEmail());
                            } else if (updateType.equals(realName)) {
                                if (!TextUtils.isEmpty(response.getData().getRealName())) {
                                    userInfo.setRealName(response.getData().getRealName());
                                }
                            } else if (updateType.equals(lineTelephone)) {
                                if (!TextUtils.isEmpty(response.getData().getLineTelephone())) {
                                    userInfo.setLineTelephone(response.getData().getLineTelephone());
                                }
                            }
                            // Saves the patched user; if saving throws, the exception is dropped
                            // and the event, toast and close still happen.
                            try {
                                OaLoginHelper.saveUser(getApplication().getBaseContext(),
                                        "user_info_name",
                                        "user_info", userInfo);
                            } catch (Exception e) {

                            }
                            // The event carries the reply's userId, logo and realName whatever the
                            // updateType, so listeners get the current values of those fields.
                            EventBus.getDefault().post(new UserinfoUpdateEvent(response.getData().getUserId(),
                                    response.getData().getLogo(), response.getData().getRealName()));
                            toast(response.getMessage());
                            close();
                        } else {
                            onError(response.getException());
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void sendCode() {
        // Requests a code for the number in phone; on success it opens the next screen with that
        // number as the "phone" extra.
        request(mOkHttp.create(IUseService.class).getIdentifyCode(new SendCodeRequest(phone.get(), SMS_TYPE_RESETPWD)))
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        hide();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        hide();
                        if (response.isSuccess()) {
                            toast(response.getMessage());
                            ARouter.getInstance()
                                    .build("/user/updatephonethr")
                                    .withString("phone", phone.get())
                                    .navigation();

                        } else {
                            onError(response.getException());
                            toast(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 完善邮箱
     */
    public void updateEmailAddress(String email) {
        // An empty email skips the format check and is sent, so the address can be cleared; a
        // non-empty invalid one stops with a toast and no request.
        if(!TextUtils.isEmpty(email) && !DataTool.isEmail(email)){
            toast(R.string.email_rugul);
            return;
        }
        ModifuUserInfoRequest request = new ModifuUserInfoRequest();
        request.email = email;
        modifyUserInfo(request, this.email);
    }

    /**
     * 完善座机号码
     */
    public void updateLineTel(String tel) {
        // Same rule as updateEmailAddress: an empty value is sent, but a non-empty value must pass
        // the landline check.
        if(!TextUtils.isEmpty(tel) && !DataTool.isLandline(tel)){
            toast(R.string.homephone_rugul);
            return;
        }
        ModifuUserInfoRequest request = new ModifuUserInfoRequest();
        request.lineTelephone = tel;
        modifyUserInfo(request, this.lineTelephone);
    }

    /**
     * 完善姓名
     */
    public void updateNickname(String text) {
        // Unlike email and landline, the name may not be empty.
        if (TextUtils.isEmpty(text)) {
            toast("姓名不可为空");
            return;
        }
        ModifuUserInfoRequest request = new ModifuUserInfoRequest();
        request.realName = text;
        modifyUserInfo(request, realName);
    }

    /**
     * 完善修改密码
     */
    public void updatePwd() {
        // Checks run in order, and the first failure returns with a toast: both new fields filled,
        // the two match, the new one differs from oldPwd, then the format rule. For example, new
        // "Abc123" with confirm "Abc124" stops at the mismatch before the format check.
        if (!TextUtils.isEmpty(newPwd.get()) && !TextUtils.isEmpty(surePwd.get())) {
            if(!newPwd.get().equals(surePwd.get())){
                toast("确认密码不一致");
                return;
            }

            if(newPwd.get().equals(oldPwd.get())){
                toast("原密码与新密码一致");
                return;
            }

            if (ispwd(newPwd.get()) && ispwd(surePwd.get())) {
                // showLoading is called only after every local check passes; both onNext and
                // onError call hide.
                showLoading();
                request(mOkHttp.create(IUseService.class).updatePwd(new UpdatePwdRequest(oldPwd.get(), newPwd.get())))
                        .subscribe(new DefaultObserver<BaseResponse>() {
                            @Override
                            public void onNext(BaseResponse response) {
                                hide();
                                if (response.isSuccess()) {
                                    toast(response.getMessage());
                                    // A successful password change logs the phone session out.
                                    doLogout();
                                } else {
                                    onError(response.getException());
                                    toast(response.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                hide();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                toast(R.string.password_rules_tips);
            }
        }else{
            toast("密码不能为空");
        }
    }

    /**
     * 完善性别信息
     */
    public void updateSex() {
        ModifuUserInfoRequest request = new ModifuUserInfoRequest();
        request.sex = jedgeSex.get() ? "1" : "2";
        modifyUserInfo(request, this.sex);
    }

    /**
     * 完善头像信息
     */
    public void updateUserLogo(String logoUri) {
        ModifuUserInfoRequest request = new ModifuUserInfoRequest();
        // The logo is sent as given; the cached logo changes only to the reply's value, in
        // modifyUserInfo.
        request.logo = logoUri;
        modifyUserInfo(request, this.logo);
    }


}
