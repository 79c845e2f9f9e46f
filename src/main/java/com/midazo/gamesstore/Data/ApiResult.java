/*
 * Wraps a status, a message and typed data, and validate() accepts only status 1 with non-null
 * data.
 */
package com.midazo.gamesstore.Data;

import com.galranix.chinese.ChineseUtils;

public class ApiResult<T> {
    /**
     * One shared instance with status 0 and null data, so validate() returns false for it. Its msg
     * is set once when the class loads.
     */
    public static final ApiResult<?> EMPTY = new ApiResult<>();

    static {
        EMPTY.msg = ChineseUtils.translate("网络不给力，请检查网络环境");
    }

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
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

    public boolean validate() {
        return status == 1 && data != null;
    }
}
