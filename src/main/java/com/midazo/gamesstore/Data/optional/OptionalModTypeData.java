/*
 * Holds one module type's num, id and name with the package games listed under it. No code here
 * sets the fields, so each stays null unless reflective parsing fills it.
 */
package com.midazo.gamesstore.Data.optional;

import java.util.List;

public class OptionalModTypeData {
    private String num;
    private String id;
    private String name;
    private List<OptionalPackageGame> node;

    public String getNum() {
        return num;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<OptionalPackageGame> getNode() {
        return node;
    }
}
