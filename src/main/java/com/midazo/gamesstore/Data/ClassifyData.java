/*
 * Holds a name and a select flag, both exposed only through getters.
 */
package com.midazo.gamesstore.Data;

public class ClassifyData {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
