/*
 * Read-only pair of an int status and a path string.
 */
package com.midazo.gamesstore.Data;

public class TreasureDetailWxPathData {
    private int status;
    private String path;

    public int getStatus() {
        return status;
    }

    public String getPath() {
        return path;
    }
}
