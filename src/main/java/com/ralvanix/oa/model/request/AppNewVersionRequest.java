/*
 * Request carrying a version code, plus system name and terminal fields that start with fixed
 * values.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class AppNewVersionRequest implements BaseRequest {
    /**
     * The constructor leaves these two defaults as they are; being public, they can be reassigned
     * afterwards.
     */
    public String sysName = "TEA_B2C";
    public String terminal = "0";
    public String versionCode;

    public AppNewVersionRequest(String versionCode) {
        this.versionCode = versionCode;
    }
}
