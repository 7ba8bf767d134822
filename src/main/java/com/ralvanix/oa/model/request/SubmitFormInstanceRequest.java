/*
 * Request that bundles a SubmitFormInstanceBean with its SubmitApplyInfo for submission, and can
 * also carry the id of the draft the form instance belongs to.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;
import com.ralvanix.oa.model.bean.SubmitApplyInfo;
import com.ralvanix.oa.model.bean.SubmitFormInstanceBean;

public class SubmitFormInstanceRequest implements BaseRequest {
    /**
     * Leaves formInstanceDraftId null; use the three-argument constructor when a draft id is
     * known.
     */
    public SubmitFormInstanceRequest(SubmitFormInstanceBean formInstance, SubmitApplyInfo apply) {
        this.formInstance = formInstance;
        this.apply = apply;
    }

    /**
     * Same as the two-argument form, plus the draft id.
     */
    public SubmitFormInstanceRequest(SubmitFormInstanceBean formInstance, SubmitApplyInfo apply, String formInstanceDraftId) {
        this.formInstance = formInstance;
        this.apply = apply;
        this.formInstanceDraftId = formInstanceDraftId;
    }

    private SubmitFormInstanceBean formInstance;
    private SubmitApplyInfo apply; // 下一步操作 
    private String formInstanceDraftId;// 草稿的唯一Id
}
