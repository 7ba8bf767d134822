package com.ralvanix.oa.model.api;

import com.ralvanix.oa.model.request.AttendanceDetailRequest;
import com.ralvanix.oa.model.request.NormClockRequest;
import com.ralvanix.oa.model.request.SignGroupUserByGroupIdRequest;
import com.ralvanix.oa.model.request.SignGroupUserRequest;
import com.ralvanix.oa.model.request.SignGroupUserResponse;
import com.ralvanix.oa.model.request.SignGroupUserSaveResponse;
import com.ralvanix.oa.model.response.AttendanceDetailResponse;
import com.ralvanix.oa.model.response.SignSuccessResponse;
import com.ralvanix.oa.model.response.SignWorkGroupResponse;
import com.ralvanix.oa.model.response.TokenIsTrueResponse;
import com.ralvanix.oa.model.response.isShowSignResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *  签到签退
 */
public interface ISignService {
    //获取考勤组
    @POST("oabase/clock/get/staff")
    Observable<SignGroupUserResponse> getGroupUser(@Body SignGroupUserByGroupIdRequest mRequest);

    //修改考勤组
    @POST("oabase/clock/update/staff")
    Observable<SignGroupUserSaveResponse> modityGroupUser(@Body SignGroupUserRequest request);

    //考勤组（签到）
    @POST("oabase/attendance/normalclock")
    Observable<SignSuccessResponse> normalClock(@Body NormClockRequest request);

    //获取系统时间区间
    @POST("oabase/attendance/time")
    Observable<TokenIsTrueResponse> getSystemMills();

    //是否显示考勤按钮显示
    @POST("oabase/index/work")
    Observable<isShowSignResponse> isShowSign();

    //用户负责的考勤组
    @POST("oabase/attendance/charge/group")
    Observable<SignWorkGroupResponse> workAttendanceGroup();

    //获取考勤详情
    @POST("oabase/attendance/detail")
    Observable<AttendanceDetailResponse> attendanceDetail(@Body  AttendanceDetailRequest mRequest);


}
