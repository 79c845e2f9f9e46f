/*
 * Keeps a JSON value as text. Reading returns any value in compact form, so {"a": 1} becomes
 * {"a":1}. Writing inserts the string unescaped as raw JSON.
 */
package com.midazo.gamesstore.Data.gson;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class RawStringJsonAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.jsonValue(value);
    }

    @Override
    public String read(JsonReader in) {
        return JsonParser.parseReader(in).toString();
    }
}
