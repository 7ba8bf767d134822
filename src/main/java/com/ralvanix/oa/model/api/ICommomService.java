package com.ralvanix.oa.model.api;

import com.ralvanix.oa.model.request.VersionRequest;
import com.ralvanix.oa.model.response.HomeResponse;
import com.ralvanix.oa.model.response.VersionResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *  公共模块
 */
public interface ICommomService {
    //首页表格类型
    @POST("/oabase/index/app/all")
    Observable<HomeResponse> homeList();

    //更新版本
    @POST("oabase/data/version")
    Observable<VersionResponse> getVersion(@Body VersionRequest request);
}
