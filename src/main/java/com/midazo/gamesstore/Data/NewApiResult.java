/*
 * Generic envelope; validate() holds only when code equals the string "200" and data is non-null,
 * so the all-null EMPTY never passes.
 */
package com.midazo.gamesstore.Data;

public class NewApiResult<T> {
    public static final NewApiResult<?> EMPTY = new NewApiResult<>();

    public String code;

    public String msg;

    public T data;

    public boolean validate() {
        return "200".equals(code) && data != null;
    }
}
