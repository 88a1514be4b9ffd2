package com.example.zy.zy.api;

import com.example.zy.zy.util.NotProguard;

/**
 * Every server answer: state 400 = success, any other state is a refusal explained by msg; data is the payload.
 */
@NotProguard
public class BaseResponse<T> {
    private Integer state;
    private String msg;
    private T data;

    public Integer getState() { return state; }
    public String getMsg() { return msg; }
    public T getData() { return data; }

    public boolean isSuccess() {
        return state != null && state == 400;
    }
}
