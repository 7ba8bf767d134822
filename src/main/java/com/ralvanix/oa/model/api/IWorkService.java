/*
 * Declares the Retrofit endpoints for notices, the file library, to-do items, app status and
 * unread counts. Retrofit generates the implementation: each call sends a POST with any @Body
 * argument serialized, and the Observable emits the parsed response.
 */
package com.ralvanix.oa.model.api;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.request.FileLiabraryRequest;
import com.ralvanix.oa.model.request.MessageStatusRequest;
import com.ralvanix.oa.model.request.NoticeResultRequest;
import com.ralvanix.oa.model.request.UpdownRequest;
import com.ralvanix.oa.model.request.WaitDealListRequest;
import com.ralvanix.oa.model.response.FileLiabraryResponse;
import com.ralvanix.oa.model.response.MessageStatusResponse;
import com.ralvanix.oa.model.response.NoticeTypeResponse;
import com.ralvanix.oa.model.response.NoticesResultResponse;
import com.ralvanix.oa.model.response.UnReadCountResponse;
import com.ralvanix.oa.model.response.WaitDealListResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 工作
 */
public interface IWorkService {
    //通知
    @POST("oabase/bulletin/list")
    Observable<NoticesResultResponse> noticesList(@Body NoticeResultRequest request);

    /**
     * Sends a POST with no request body.
     */
    @POST("oabase/bulletin/type/leftlist")
    Observable<NoticeTypeResponse> noticesTypeList();

    /**
     * A leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative noticesList path.
     */
    @POST("/oabase/index/app/updown")
    Observable<DataResponse> upDown(@Body UpdownRequest upDownRequest);

    /**
     * Returns the generic DataResponse, so callers interpret the payload themselves.
     */
    @POST("/oabase/approve/list")
    Observable<DataResponse> approveList();

    /***
     * 文件档案列表
     */
    @POST("/oabase/library/list")
    Observable<FileLiabraryResponse> getFileLiabraryList(@Body FileLiabraryRequest request);

    @POST("/oabase/index/todo/list")
    Observable<WaitDealListResponse> getWaitDealList(@Body WaitDealListRequest request);

    /**
     * Also resolved from the host root, like upDown.
     */
    @POST("/oabase/index/app/status")
    Observable<MessageStatusResponse> getStatus(@Body MessageStatusRequest request);

    //获取未读公告数
    @POST("/oabase/bulletin/unreadcount")
    Observable<UnReadCountResponse> unReadcount();

}
