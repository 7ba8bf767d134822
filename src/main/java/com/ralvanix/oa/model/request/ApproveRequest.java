/*
 * Approval request carrying a comment, the form instance id, cc user ids, attachments and an
 * embedded ApproveOriginateRequest.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;
import com.ralvanix.oa.model.bean.RequestFileInfo;

import java.util.ArrayList;

public class ApproveRequest implements BaseRequest {

    public ApproveOriginateRequest applyListDTO;

    public ArrayList<String> ccUsers;

    public ArrayList<RequestFileInfo> attachments;

    /**
     * comment : 1
     * formInstId : 1
     */

    public String comment;
    public String formInstId;


    /**
     * The lists are stored by reference, so later changes to the caller's lists show up in this
     * request.
     */
    public ApproveRequest(ApproveOriginateRequest applyListDTO, ArrayList<String> ccUsers, ArrayList<RequestFileInfo> attachments, String comment, String formInstId) {
        this.applyListDTO = applyListDTO;
        this.ccUsers = ccUsers;
        this.attachments = attachments;
        this.comment = comment;
        this.formInstId = formInstId;
    }

    /**
     * Leaves every field null; callers fill the public fields directly.
     */
    public ApproveRequest() {

    }

}
