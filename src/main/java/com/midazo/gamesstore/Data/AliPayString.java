/*
 * Holds one string field, read through getTn, with no setter.
 */
package com.midazo.gamesstore.Data;

public class AliPayString {
    private String tn;

    public String getTn() {
        return tn;
    }
}
