/*
 * Holds a response's code and message, where success means the code equals the string "0".
 */
package com.jh.support.model.response;

import com.jh.support.model.exp.ResponseException;

public class BaseResponse {
    private String code;
    private String message;
    private static final String SUCCESS_CODE = "0";

    public String getCode() {
        return code;
    }

    /**
     * Builds a new exception from the current message and code on every call, even for a
     * successful response.
     */
    public ResponseException getException() {
        return new ResponseException(getMessage(), getCode());
    }

    public String getMessage() {
        return message;
    }


    public boolean isSuccess() {
        // A null code counts as failure, since equals is called on the constant.
        return SUCCESS_CODE.equals(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsSuccess() {
        this.code = SUCCESS_CODE;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
