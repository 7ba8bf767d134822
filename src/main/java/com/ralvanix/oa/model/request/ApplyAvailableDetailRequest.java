/*
 * Request carrying up to three identifiers as strings: id, a form instance draft id and a form
 * instance id, each with a getter and setter.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class ApplyAvailableDetailRequest implements BaseRequest {

    /**
     * formInstanceDraftId : 1
     * formInstanceId : 1
     * id : 1
     */

    private String formInstanceDraftId;
    private String formInstanceId;
    private String id;

    /**
     * Sets only id; the draft and instance ids stay null until their setters are called.
     */
    public ApplyAvailableDetailRequest(String id){
        this.id = id;
    }


    /**
     * Argument order is id, then draft id, then instance id; all three are strings, so a swap
     * still compiles.
     */
    public ApplyAvailableDetailRequest(String id,String formInstanceDraftId,String formInstanceId) {
        this.id = id;
        this.formInstanceDraftId = formInstanceDraftId;
        this.formInstanceId = formInstanceId;
    }


    public String getFormInstanceDraftId() {
        return formInstanceDraftId;
    }

    public String getFormInstanceId() {
        return formInstanceId;
    }


    public String getId() {
        return id;
    }

    public void setFormInstanceDraftId(String formInstanceDraftId) {
        this.formInstanceDraftId = formInstanceDraftId;
    }

    public void setFormInstanceId(String formInstanceId) {
        this.formInstanceId = formInstanceId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
