/*
 * Pairs a user string with a name string, both read through getters only.
 */
package com.midazo.gamesstore.Data.fhfd;

public class FdScrollMessage {
    private String user;
    private String name;

    public String getUser() {
        return user;
    }

    public String getName() {
        return name;
    }
}
