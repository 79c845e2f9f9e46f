package com.talteza.base.data;

/**
 * The envelope of the Api replies: {"status": 1 for success, "msg": .., "data": ..}.
 */
public class Data<T> {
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
