/*
 * Request pairing a device token with an int user id; both fields are public and set by the
 * constructor.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class DeviceTokenRequest implements BaseRequest {
    public DeviceTokenRequest(String deviceToken, int userId) {
        this.deviceToken = deviceToken;
        this.userId = userId;
    }

    /**
     * deviceToken : 1
     * userId : 1
     */

    public String deviceToken;
    public int userId;
}
