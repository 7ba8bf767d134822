/*
 * Holds a socket message envelope: a string code naming the message kind or result, plus a payload
 * bean whose type each subclass picks. Success means the code equals "0".
 */
package com.ralvanix.oa.model.socket;

public class BaseSocket<T> {
    public static final String MESSAGE_CODE = "5101";
    public static final String YIDI_LOGIN_CODE = "5102";
    public static final String PING = "6666";
    public static final String USER_AUTHORIZE = "0001";

    public static final String SUCCESS_CODE = "0";

    protected String code;
    protected T bean;

    public T getBean() {
        return bean;
    }

    public String getCode() {
        return code;
    }

    /**
     * Compares from the constant side, so a null code yields false rather than throwing.
     */
    public boolean isSuccess(){
        return SUCCESS_CODE.equals(code);
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
