/*
 * Holds an immutable pair of strings, both set once in the constructor and exposed only through
 * getters; null keys or values are accepted unchecked.
 */
package com.midazo.gamesstore.Data;

public class KeyValue {
    private final String key;
    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
