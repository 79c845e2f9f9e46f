/*
 * Reads a JSON array of image addresses into a String array, passing each element through one
 * shared ImgUrlRelativeAdapter. Relative entries are completed and null elements stay null. A JSON
 * null gives a null array, and writing emits each string unchanged.
 */
package com.midazo.gamesstore.Data.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImgUrlsRelativeAdapter extends TypeAdapter<String[]> {
    private final ImgUrlRelativeAdapter adapter = new ImgUrlRelativeAdapter();

    @Override
    public String[] read(JsonReader reader) throws IOException {
        final JsonToken peek = reader.peek();
        if (peek == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        final List<String> urls = new ArrayList<>();
        // Any token other than null or an array opening makes beginArray throw. For example,
        // ["/x.png", null] gives a two-element array whose second entry is null.
        reader.beginArray();
        while (reader.hasNext()) {
            urls.add(adapter.read(reader));
        }
        reader.endArray();
        return urls.toArray(new String[urls.size()]);
    }

    @Override
    public void write(JsonWriter writer, String[] values) throws IOException {
        if (values == null) {
            writer.nullValue();
            return;
        }
        writer.beginArray();
        for (String value : values) {
            adapter.write(writer, value);
        }
        writer.endArray();
    }
}
