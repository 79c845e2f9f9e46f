/*
 * Carries only a msg string, readable through its single getter.
 */
package com.midazo.gamesstore.Data;

public class UserPreferenceResultData {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
