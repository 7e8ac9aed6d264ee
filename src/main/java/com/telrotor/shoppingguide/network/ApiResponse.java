package com.telrotor.shoppingguide.network;

/** The API's answer: status 0 is success, data the route's result. */
public class ApiResponse<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
