/*
 * Holds an id string and an int status, each with a getter and a setter that do no checks on the
 * values set.
 */
package com.midazo.gamesstore.Data;

public class APPIconSetData {
    private String id;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
