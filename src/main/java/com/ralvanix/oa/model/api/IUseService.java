package com.ralvanix.oa.model.api;

import com.jh.support.model.response.BaseResponse;
import com.ralvanix.oa.model.request.AppNewVersionRequest;
import com.ralvanix.oa.model.request.CheckPhoneCodeRequest;
import com.ralvanix.oa.model.request.ComputerLoginRequest;
import com.ralvanix.oa.model.request.ComputerLoginStatusRequest;
import com.ralvanix.oa.model.request.ContactGetUserInfoRequest;
import com.ralvanix.oa.model.request.DeviceTokenRequest;
import com.ralvanix.oa.model.request.LoginRequest;
import com.ralvanix.oa.model.request.ModifuUserInfoRequest;
import com.ralvanix.oa.model.request.ModifyUserPhoneRequest;
import com.ralvanix.oa.model.request.ResetpwdRequest;
import com.ralvanix.oa.model.request.SendCodeRequest;
import com.ralvanix.oa.model.request.UpdatePwdRequest;
import com.ralvanix.oa.model.response.AppUpdateResponse;
import com.ralvanix.oa.model.response.ComputerLoginSizeResponse;
import com.ralvanix.oa.model.response.LoginResponse;
import com.ralvanix.oa.model.response.TokenIsTrueResponse;
import com.ralvanix.oa.model.response.UpdateUserInfoResponse;
import com.ralvanix.oa.model.response.UserInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *  用户接口
 */
public interface IUseService {
    //获取token状态
    @POST("oabase/login/getTokenStatus")
    Observable<TokenIsTrueResponse> getTokenStatus();

    //登录
    @POST("oabase/login/login")
    Observable<LoginResponse> login(@Body LoginRequest loginRequest);

    //判断手机短信验证码
    @POST("oabase/login/checkphonecode")
    Observable<BaseResponse> checkphonecode(@Body CheckPhoneCodeRequest request);

    //获取短信验证码
    @POST("oabase/login/sendshortmail")
    Observable<BaseResponse> getIdentifyCode(@Body SendCodeRequest request);

    //更新密码
    @POST("oabase/user/updatepwd")
    Observable<BaseResponse> updatePwd(@Body UpdatePwdRequest request);

    //获取用户信息
    @POST("oabase/user/finduserinfo")
    Observable<UserInfoResponse> getUserInfo(@Body ContactGetUserInfoRequest request);

    //更新用户资料
    @POST("oabase/user/appupdateuserInfo")
    Observable<UpdateUserInfoResponse> updateUserinfo(@Body ModifuUserInfoRequest request);

    //退出登录
    @POST("oabase/login/loginout")
    Observable<BaseResponse> logoutPhone();

    //电脑扫码登录
    @POST("oabase/login/scanlogin")
    Observable<BaseResponse> loginComputerFirst(@Body ComputerLoginRequest request);

    //修改绑定手机号
    @POST("oabase/user/updatetel")
    Observable<BaseResponse> updateUserPhone(@Body ModifyUserPhoneRequest modifyUserPhoneRequest);

    //设置推送token
    @POST("oabase/login/setDeviceToken")
    Observable<BaseResponse> setDeviceToken(@Body DeviceTokenRequest request);

    //获取最新版本
    @POST("oabase/version/new")
    Observable<AppUpdateResponse> newVersion(@Body AppNewVersionRequest request);

    //忘记密码
    @POST("oabase/login/forgetpwd")
    Observable<BaseResponse> resetPwd(@Body ResetpwdRequest request);

    //查询电脑登录状态
    @POST("oaim/getSocketStatus")
    Observable<ComputerLoginSizeResponse> getComputerLoginStatus(@Body ComputerLoginStatusRequest request);

    //是否允许登录
    @POST("oabase/login/isLogin")
    Observable<BaseResponse> loginComputer(@Body ComputerLoginRequest request);

    //退出电脑登录
    @POST("oabase/sys/info/sendlogoutpc")
    Observable<BaseResponse> logoutComputer();

}
