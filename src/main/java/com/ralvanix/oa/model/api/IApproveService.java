package com.ralvanix.oa.model.api;

import com.jh.support.model.response.BaseResponse;
import com.ralvanix.oa.model.request.AppApprovalListRequest;
import com.ralvanix.oa.model.request.ApplyAvailableDetailRequest;
import com.ralvanix.oa.model.request.ApplyDefaultCcUsersRequest;
import com.ralvanix.oa.model.request.ApproveFormIdCXRequest;
import com.ralvanix.oa.model.request.ApproveFormIdCXTJRequest;
import com.ralvanix.oa.model.request.ApproveFormIdRequest;
import com.ralvanix.oa.model.request.ApproveOriginateAddReadRequest;
import com.ralvanix.oa.model.request.ApproveOriginateRequest;
import com.ralvanix.oa.model.request.ApproveRequest;
import com.ralvanix.oa.model.request.FormAssociatedFormRequest;
import com.ralvanix.oa.model.request.HistoryQueryRequest;
import com.ralvanix.oa.model.request.IdFormInstanceIdRequest;
import com.ralvanix.oa.model.request.IdOnlyRequest;
import com.ralvanix.oa.model.request.IdRequest;
import com.ralvanix.oa.model.request.SignListRequest;
import com.ralvanix.oa.model.request.SubmitFormInstanceRequest;
import com.ralvanix.oa.model.response.AppApprovalResponse;
import com.ralvanix.oa.model.response.AppSignListResponse;
import com.ralvanix.oa.model.response.ApplyFormResponse;
import com.ralvanix.oa.model.response.ApproveDetailResponse;
import com.ralvanix.oa.model.response.ApproveOriginateResponse;
import com.ralvanix.oa.model.response.BooleanResponse;
import com.ralvanix.oa.model.response.DefaultCcUsersResponse;
import com.ralvanix.oa.model.response.FormAssociatedFormResponse;
import com.ralvanix.oa.model.response.FormGroupListResponse;
import com.ralvanix.oa.model.response.FormIdCheckResponse;
import com.ralvanix.oa.model.response.FormIdResponse;
import com.ralvanix.oa.model.response.OaFlowFormListResponse;
import com.ralvanix.oa.model.response.ProductCodeResponse;
import com.ralvanix.oa.model.response.SubmitFormResponse;
import com.ralvanix.oa.model.response.TaskAmountResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *  审批
 */
public interface IApproveService {
    //起草历史
    @POST("oaflow/forminstance/list_applicant_forminstance")
    Observable<ApproveOriginateResponse> getHistorList(@Body HistoryQueryRequest request);

    //根据模板ID查询表单
    @POST("oaflow/form/available_detail")
    Observable<ApplyFormResponse> getAvailableDetail(@Body ApplyAvailableDetailRequest applyRequest);

    //提交表单
    @POST("oaflow/forminstance/submit")
    Observable<SubmitFormResponse> submitForminstance(@Body SubmitFormInstanceRequest request);

    //保存表单
    @POST("oaflow/forminstance/add_draft")
    Observable<SubmitFormResponse> saveForminstance(@Body SubmitFormInstanceRequest request);

    //查询表单draft_detail
    @POST("oaflow/forminstance/draft_detail")
    Observable<ApproveDetailResponse> getDetailDraft(@Body IdRequest request);

    //删除表单
    @POST("oaflow/forminstance/delete_draft")
    Observable<BaseResponse> deleteDraft(@Body IdOnlyRequest request);

    //二次搜索
    @POST("/oaflow/forminstance/search_draft")
    Observable<ApproveOriginateResponse> searchDraft(@Body ApproveOriginateRequest request);

    //审批发起的
    @POST("oaflow/forminstance/approvedlist")
    Observable<ApproveOriginateResponse> getApprovedlist(@Body ApproveOriginateRequest request);

    //我提交的
    @POST("oaflow/forminstance/myapply/list")
    Observable<ApproveOriginateResponse> getmyApplyList(@Body ApproveOriginateRequest request);

    //获取代办数
    @POST("oaflow/forminstance/taskamount")
    Observable<TaskAmountResponse> getTaskAmount();

    //待办事宜
    @POST("/oaflow/forminstance/tasklist")
    Observable<ApproveOriginateResponse> getTasklist(@Body ApproveOriginateRequest request);

    //同意
    @POST("oaflow/approve/pass")
    Observable<FormIdResponse> pass(@Body ApproveRequest request);

    //拒绝
    @POST("oaflow/approve/reject")
    Observable<FormIdResponse> bh(@Body ApproveRequest request);

    //催单
    @POST("oaflow/forminstance/apply/urge")
    Observable<BooleanResponse> cb(@Body ApproveFormIdRequest request);

    //撤销
    @POST("oaflow/approve/revoke")
    Observable<BooleanResponse> cx(@Body ApproveFormIdCXRequest request);

    //重新提交验证
    @POST("oaflow/forminstance/validate_form")
    Observable<FormIdCheckResponse> cxtjCheck(@Body ApproveFormIdCXTJRequest request);

    //查询表单
    @POST("oaflow/form/list")
    Observable<OaFlowFormListResponse> getFormList();

    //查询详情
    @POST("oaflow/forminstance/detail")
    Observable<ApproveDetailResponse> getDetail(@Body IdRequest request);

    //查询关联表单
    @POST("oaflow/forminstance/list_associated_forminstance")
    Observable<FormAssociatedFormResponse> getListAssoicatedForm(@Body FormAssociatedFormRequest request);

    //查询重新提交历史
    @POST("oaflow/forminstance/list_resubmit_record")
    Observable<ApproveOriginateResponse> getListResubmitRecord(@Body HistoryQueryRequest request);

    //移动申请表单组列表
    @POST("oaflow/formgroup/list")
    Observable<FormGroupListResponse> getFormGroupList();

    //移动审批驳回
    @POST("oaflow/approve/withdraw")
    Observable<BaseResponse> cancleApprove(@Body IdFormInstanceIdRequest idRequest);

    //app产品编码集合
    @POST("bms/common/projall")
    Observable<ProductCodeResponse> productCode();

    //app审批集合
    @POST("oaflow/forminstance/app/approval/list")
    Observable<AppApprovalResponse> getAppApprovalList(@Body AppApprovalListRequest mRequest);

    // 获取抄送审批记录列表
    @POST("oaflow/forminstance/cc/list")
    Observable<ApproveOriginateResponse> getCopyApproveList(@Body ApproveOriginateAddReadRequest mRequest);

    // 获取抄送人列表
    @POST("oaflow/processdef/getDefaultCcUsers")
    Observable<DefaultCcUsersResponse> getDefaultCcUsers(@Body ApplyDefaultCcUsersRequest applyDefaultCcUsersRequest);

    //签到签退列表
    @POST("oabase/clock/remind/list")
    Observable<AppSignListResponse> getAppSignList(@Body SignListRequest signListRequest);

}
