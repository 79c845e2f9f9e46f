/*
 * Pairs a user name with a from value; both are read through getters and stay null when absent.
 */
package com.midazo.gamesstore.Data.optional;

public class OptionalWinningData {
    private String username;
    private String from;

    public String getUsername() {
        return username;
    }

    public String getFrom() {
        return from;
    }
}
