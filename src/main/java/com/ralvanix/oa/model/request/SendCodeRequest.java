/*
 * Request carrying a telephone number and a mail code.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class SendCodeRequest implements BaseRequest {
    public String mailCode;
    public String telephone;

    /**
     * Telephone comes first here, the reverse of the field order.
     */
    public SendCodeRequest(String telephone ,String mailCode) {
        this.mailCode = mailCode;
        this.telephone = telephone;
    }
}
