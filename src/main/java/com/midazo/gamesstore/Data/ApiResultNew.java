/*
 * Generic response wrapper holding a nullable code, a message and a typed payload, with chainable
 * setters. The shared EMPTY instance has only its message preset, to a translated string.
 */
package com.midazo.gamesstore.Data;

import com.galranix.chinese.ChineseUtils;

public class ApiResultNew<T> {
    public static final ApiResultNew<?> EMPTY = new ApiResultNew<>();

    static {
        EMPTY.msg = ChineseUtils.translate("网络不给力，请检查网络环境");
    }

    private Integer code;
    private String msg;
    private T data;

    public Integer getCode() {
        return code;
    }

    public ApiResultNew<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public ApiResultNew<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public T getData() {
        return data;
    }

    public ApiResultNew<T> setData(T data) {
        this.data = data;
        return this;
    }

    public boolean validate() {
        // Checks for null first because code is an Integer and unboxing null would throw. EMPTY
        // fails this check since its code and data are null.
        return code != null && code == 200 && data != null;
    }

}
