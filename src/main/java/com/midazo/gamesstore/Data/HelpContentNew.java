/*
 * Holds a mutable name and path pair that is filled through its setters and read back through its
 * getters; both fields stay null until set.
 */
package com.midazo.gamesstore.Data;

public class HelpContentNew {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
