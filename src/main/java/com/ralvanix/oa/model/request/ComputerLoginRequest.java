package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

/**
 * Desktop login by QR scan: the scanned token and the user's answer.
 */
public class ComputerLoginRequest implements BaseRequest {
    public String token;
    public String operation_result;

    public ComputerLoginRequest(String token, String operation_result) {
        this.token = token;
        this.operation_result = operation_result;
    }
}
