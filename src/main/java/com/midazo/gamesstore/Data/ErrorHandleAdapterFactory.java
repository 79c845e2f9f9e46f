/*
 * A Gson factory that wraps the adapter Gson would otherwise choose for each type, so malformed
 * JSON gives null instead of aborting the parse. For a List, any value that is not an array gives
 * an empty list. create fetches the next adapter after this factory and wraps it. On a failed
 * read, the wrapper prints the trace and uses consumeAll to skip past the broken input so that
 * reading of the enclosing document can go on. Write failures are printed and swallowed.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ErrorHandleAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper never wraps itself recursively.
        TypeAdapter<T> parent = gson.getDelegateAdapter(this, type);
        return new ErrorHandleTypeAdapter<T>(parent, type);

    }

    /**
     * Reads and discards one JSON value at the current position, recursing into arrays and
     * objects. For {"a":[1,2]}, it opens the object, the NAME branch reads "a" and recurses to
     * consume the whole array, and then the object is closed. An IOException ends the skip
     * silently.
     */
    private static void consumeAll(JsonReader reader) {
        try {
            // hasNext is false before a closing bracket or at the end of the document, so in those
            // positions nothing is consumed and the caller closes the container.
            if (!reader.hasNext()) {
                return;
            }
            JsonToken peek = reader.peek();
            if (peek == JsonToken.STRING) {
                reader.nextString();
            }
            else if (peek == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    consumeAll(reader);
                }
                reader.endArray();
            }
            else if (peek == JsonToken.BEGIN_OBJECT) {
                reader.beginObject();
                // Each pass takes a name together with its value through the NAME branch, until
                // the closing brace is next.
                while(reader.peek() != JsonToken.END_OBJECT) {
                    consumeAll(reader);
                }
                reader.endObject();
            }
            else if (peek == JsonToken.END_ARRAY) {
                reader.endArray();
            }
            else if (peek == JsonToken.END_OBJECT) {
                reader.endObject();
            }
            else if (peek == JsonToken.NUMBER) {
                // A number is read as a string, so a value of any size is skipped without numeric
                // conversion.
                reader.nextString();
            }
            else if (peek == JsonToken.BOOLEAN) {
                reader.nextBoolean();
            }
            else if (peek == JsonToken.NAME) {
                reader.nextName();
                consumeAll(reader);
            }
            else if (peek == JsonToken.NULL) {
                reader.nextNull();
            }
        }
        catch (IOException ex) {
            return;
        }
    }

    private static class ErrorHandleTypeAdapter<T> extends TypeAdapter<T> {

        TypeAdapter<T> parent;
        TypeToken<T> type;

        ErrorHandleTypeAdapter(TypeAdapter<T> parent, TypeToken<T> type) {
            this.parent = parent;
            this.type = type;
        }

        @Override
        public void write(JsonWriter jsonWriter, T t) {
            // On an exception, whatever was already written stays in the writer and the rest of
            // this value is dropped.
            try {
                parent.write(jsonWriter, t);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public T read(JsonReader in) {
            try {
                // Only the raw List type gets this shape check. A field declared as List<Foo> that
                // receives "" or {} has that value skipped and gets an empty ArrayList.
                if (type.getRawType() == List.class) {
                    if (in.peek() != JsonToken.BEGIN_ARRAY) {
                        consumeAll(in);
                        return (T)new ArrayList<>();
                    }
                }
                return parent.read(in);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                if (parent instanceof ReflectiveTypeAdapterFactory.Adapter) {
                    // Skip the rest of the broken object and close it
                    try {
                        while (in.hasNext()) {
                            consumeAll(in);
                        }
                        in.endObject();
                    }
                    catch (IOException ex2) {
                        ex2.printStackTrace();
                    }
                }
                else {
                    // For non-reflective adapters, one value is skipped from wherever the reader
                    // currently stands.
                    consumeAll(in);
                }
            }
            // Every failure path ends here, so the value being read becomes null while the
            // surrounding parse continues.
            return null;
        }
    }
}
