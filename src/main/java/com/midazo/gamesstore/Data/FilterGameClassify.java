/*
 * Holds a named filter group with params, an id and an array of Secondary entries, each with its
 * own name and id.
 */
package com.midazo.gamesstore.Data;

public class FilterGameClassify {
    private String name;
    /**
     * An array, not a list, and null when unset.
     */
    private Secondary[] content;
    private String params;
    private String id;

    public String getName() {
        return name;
    }

    public Secondary[] getContent() {
        return content;
    }

    public String getParams() {
        return params;
    }

    public String getId() {
        return id;
    }

    public static class Secondary {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
