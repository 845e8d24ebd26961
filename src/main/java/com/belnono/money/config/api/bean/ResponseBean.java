/*
 * Generic wrapper that every API declaration here returns. T is fixed per call, for example
 * ResponseBean<ConfigBean> in IConfigApi, and code is a string, not a number.
 */
package com.belnono.money.config.api.bean;

/** The servers' envelope: code ("200" on success), msg and data. */
public class ResponseBean<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
