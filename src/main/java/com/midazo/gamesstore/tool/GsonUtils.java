package com.midazo.gamesstore.tool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson helpers.
 */
public class GsonUtils {

    private GsonUtils() {
    }

    /** A JSON array as a list of clazz; an empty list for null or blank input. */
    public static <T> List<T> gson2ObjectList(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<T> list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<>() : list;
    }
}
