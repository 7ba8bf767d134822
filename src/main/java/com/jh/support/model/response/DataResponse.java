package com.jh.support.model.response;

/**
 * A response carrying a payload in its data field.
 */
public class DataResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
