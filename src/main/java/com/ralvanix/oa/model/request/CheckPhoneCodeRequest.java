/*
 * Request carrying a mail code, an SMS code and a telephone number. The fields are public and also
 * have getters and setters, so both routes read and write the same values.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class CheckPhoneCodeRequest implements BaseRequest {

    /**
     * mailCode : 1
     * smCode : 1
     * telePhone : 1
     */

    public String mailCode;
    public String smCode;
    public String telePhone;


    /**
     * Argument order is mail code, SMS code, telephone; all are strings, so a swap compiles.
     */
    public CheckPhoneCodeRequest(String mailCode, String smCode, String telePhone) {
        this.mailCode = mailCode;
        this.smCode = smCode;
        this.telePhone = telePhone;
    }


    public String getMailCode() {
        return mailCode;
    }

    public String getSmCode() {
        return smCode;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setMailCode(String mailCode) {
        this.mailCode = mailCode;
    }

    public void setSmCode(String smCode) {
        this.smCode = smCode;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }
}
