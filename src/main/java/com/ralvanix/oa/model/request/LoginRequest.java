/*
 * Login request carrying telephone, password, login type and device token. The constructor does
 * not store the password as given: it passes it through EncryptTool.a and stores the lowercased
 * result.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;
import com.jh.tool.EncryptTool;

public class LoginRequest implements BaseRequest {

    /**
     * deviceToken : 1
     * loginType : 1
     * password : 1
     * telephone : 1
     */

    public String telephone;
    public String password;
    public String loginType;
    public String deviceToken;

    public LoginRequest(String telephone, String password, String loginType, String deviceToken) {
        this.telephone = telephone;
        // Lowercasing is applied to the output of EncryptTool.a, so the stored value is the
        // lowercase form of that output.
        this.password = EncryptTool.a(password).toLowerCase();
        this.loginType = loginType;
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getPassword() {
        return password;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Unlike the constructor, this setter stores its argument unchanged, as does writing the
     * public field directly.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
