/*
 * Password reset request. The constructor passes both the new password and its confirmation
 * through EncryptTool.a and lowercases the result, as LoginRequest does, while smsCode and
 * telephone are stored as given.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;
import com.jh.tool.EncryptTool;

public class ResetpwdRequest implements BaseRequest {


    /**
     * confirmPwd : 1
     * newPassword : 1
     * smsCode : 1
     * telephone : 1
     */

    public String confirmPwd;
    public String newPassword;
    public String smsCode;
    public String telephone;

    /**
     * Argument order is confirmation first, then new password; the public fields can be reassigned
     * later without that transform.
     */
    public ResetpwdRequest(String confirmPwd, String newPassword, String smsCode, String telephone) {
        this.confirmPwd = EncryptTool.a(confirmPwd).toLowerCase();
        this.newPassword = EncryptTool.a(newPassword).toLowerCase();
        this.smsCode = smsCode;
        this.telephone = telephone;
    }




}
