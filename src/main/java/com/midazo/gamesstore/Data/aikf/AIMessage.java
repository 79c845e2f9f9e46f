/*
 * Holds role and content strings through setters only; the class defines no getters.
 */
package com.midazo.gamesstore.Data.aikf;

public class AIMessage {
    private String role;
    private String content;

    public void setRole(String role) {
        this.role = role;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
