/*
 * Holds the menu for one package as Gson reads it: a list of typed entries from "mod_type" and a
 * string-to-string map from "menu". Both fields go through ErrorHandleAdapterFactory and are
 * exposed only through getters.
 */
package com.midazo.gamesstore.Data.optional;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class OptionalPackageMenu {
    @SerializedName("mod_type")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<Type> types;
    /**
     * Keys and values are both kept as raw strings; a caller that needs numbers must parse them
     * itself.
     */
    @SerializedName("menu")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Map<String, String> countLimit;

    public List<Type> getTypes() {
        return types;
    }

    public Map<String, String> getCountLimit() {
        return countLimit;
    }

    /**
     * One entry of "mod_type", with an id that defaults to an empty string and a name that is null
     * if absent.
     */
    public static class Type {
        private String id = "";
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
