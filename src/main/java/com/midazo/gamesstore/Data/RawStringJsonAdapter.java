/*
 * Lets a String field hold raw JSON. Reading parses whatever value is present and returns its
 * compact JSON text, and writing emits the string into the output unquoted, as JSON.
 */
package com.midazo.gamesstore.Data;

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
