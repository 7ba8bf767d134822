package com.jh.support.model.exp;

/**
 * A response the server answered with a failure code; the message is the server's.
 */
public class ResponseException extends RuntimeException {
    private final String code;

    public ResponseException(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
