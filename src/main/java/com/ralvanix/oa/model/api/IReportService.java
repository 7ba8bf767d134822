package com.ralvanix.oa.model.api;

import com.jh.support.model.response.BaseResponse;
import com.ralvanix.oa.model.request.ReportCommitRequest;
import com.ralvanix.oa.model.request.ReportIdRequest;
import com.ralvanix.oa.model.request.ReportLookRequest;
import com.ralvanix.oa.model.request.ReportRequest;
import com.ralvanix.oa.model.response.ReportDtlResponse;
import com.ralvanix.oa.model.response.ReportListResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *  日志
 */
public interface IReportService {
    //发起日志
    @POST("oabase/report/create")
    Observable<BaseResponse> submitReport(@Body ReportRequest request);

    //我写的
    @POST("oabase/report/submit-list")
    Observable<ReportListResponse> getCommitReportList(@Body ReportCommitRequest request);

    //我看的
    @POST("oabase/report/list")
    Observable<ReportListResponse> getLookReportList(@Body ReportLookRequest request);

    //点击进入详情界面
    @POST("oabase/report/detail")
    Observable<ReportDtlResponse> serchReportListById(@Body ReportIdRequest request);


}
