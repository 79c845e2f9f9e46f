/*
 * Reads a string field as an image address. Null stays null and a boolean becomes its text. A
 * string or number starting with '/' gets the fixed image host prefix, so "/a/b.png" becomes that
 * host followed by /a/b.png. An empty string is returned unchanged, and writing emits the value as
 * stored.
 */
package com.midazo.gamesstore.Data.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ImgUrlRelativeAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) throws IOException {
        final JsonToken peek = reader.peek();
        if (peek == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        if (peek == JsonToken.BOOLEAN) {
            return Boolean.toString(reader.nextBoolean());
        }
        final String url = reader.nextString();
        return url.length() > 0 && url.charAt(0) == '/' ? "https://img.shop.example" + url : url;
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        writer.value(value);
    }
}
