/*
 * Request carrying an old and a new password; the constructor stores each one only after passing
 * it through EncryptTool.a and lowercasing the result.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;
import com.jh.tool.EncryptTool;

public class UpdatePwdRequest implements BaseRequest {

    public UpdatePwdRequest(String oldPassword, String newPassword) {

        this.oldPassword = EncryptTool.a(oldPassword).toLowerCase();
        this.newPassword = EncryptTool.a(newPassword).toLowerCase();

    }

    public String oldPassword;
    public String newPassword;
}
