package com.ralvanix.oa.model.api;

import com.jh.support.model.response.BaseResponse;
import com.ralvanix.oa.model.request.AllFormListResponse;
import com.ralvanix.oa.model.request.DateRequest;
import com.ralvanix.oa.model.request.FormSaveOftenRequest;
import com.ralvanix.oa.model.response.FormBGResponse;
import com.ralvanix.oa.model.response.FormOftenResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 常用表单
 */
public interface IWorkBenchService {
    //表单列表
    @POST("oaflow/form/list")
    Observable<AllFormListResponse> getFormList();

    //查询常用表单
    @POST("oaflow/form/list_common_form")
    Observable<FormOftenResponse> getFormOftenList();

    //查询工作台背景
    @POST("oaflow/image/list_workbentch_carousel")
    Observable<FormBGResponse> workbentchBG(@Body DateRequest mRequest);

    //保存常用表单
    @POST("oaflow/form/add_common")
    Observable<BaseResponse> saveFormOftenList(@Body FormSaveOftenRequest formSaveOftenRequest);

}
