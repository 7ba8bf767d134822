/*
 * Request carrying a new telephone number and an SMS code, set together by the constructor in that
 * order.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class ModifyUserPhoneRequest implements BaseRequest {


    /**
     * newTel : 1
     * smsCode : 1
     */

    public String newTel;
    public String smsCode;

    public ModifyUserPhoneRequest(String newTel, String smsCode) {
        this.newTel = newTel;
        this.smsCode = smsCode;
    }
}
