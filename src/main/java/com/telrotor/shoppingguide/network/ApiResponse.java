/*
 * Generic envelope that Gson fills from each answer; request() uses isOk to decide whether data or
 * an error reaches the caller.
 */
package com.telrotor.shoppingguide.network;

/** The API's answer: status 0 is success, data the route's result. */
public class ApiResponse<T> {
    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    /** Status 0 with data. */
    public boolean isOk() {
        return status == 0 && data != null;
    }
}
