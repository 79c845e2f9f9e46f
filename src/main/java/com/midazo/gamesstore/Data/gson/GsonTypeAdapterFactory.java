/*
 * Wraps the adapter Gson would otherwise use for each type. Any Throwable thrown during reading is
 * caught, the value at the cursor is skipped, and null is returned in its place. Because
 * getDelegateAdapter is passed this factory, Gson looks up the next adapter after it rather than
 * returning the wrapper to itself. Writes go straight to the delegate. The local consumeAll walks
 * values the same way as the skippers in the sibling factories, but it lets IOExceptions
 * propagate.
 */
package com.midazo.gamesstore.Data.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter<T> adapter = gson.getDelegateAdapter(this, type);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(JsonReader reader) throws IOException {
                try {
                    return adapter.read(reader);
                } catch (Throwable t) {
                    // Skips the one value or name-value pair at the cursor where the delegate
                    // stopped. At a closing bracket hasNext is false, so nothing more is read.
                    consumeAll(reader);
                    return null;
                }
            }

            // Numbers are read with nextString so their text is consumed without conversion. After
            // a NAME, the recursive call consumes that field's value along with its name.
            private void consumeAll(JsonReader reader) throws IOException {
                if (reader.hasNext()) {
                    final JsonToken token = reader.peek();
                    if (token == JsonToken.STRING) {
                        reader.nextString();
                    } else if (token == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (reader.peek() != JsonToken.END_ARRAY) {
                            consumeAll(reader);
                        }
                        reader.endArray();
                    } else if (token == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        while (reader.peek() != JsonToken.END_OBJECT) {
                            consumeAll(reader);
                        }
                        reader.endObject();
                    } else if (token == JsonToken.END_ARRAY) {
                        reader.endArray();
                    } else if (token == JsonToken.END_OBJECT) {
                        reader.endObject();
                    } else if (token == JsonToken.NUMBER) {
                        reader.nextString();
                    } else if (token == JsonToken.BOOLEAN) {
                        reader.nextBoolean();
                    } else if (token == JsonToken.NAME) {
                        reader.nextName();
                        consumeAll(reader);
                    } else if (token == JsonToken.NULL) {
                        reader.nextNull();
                    }
                }
            }
        };
    }
}
