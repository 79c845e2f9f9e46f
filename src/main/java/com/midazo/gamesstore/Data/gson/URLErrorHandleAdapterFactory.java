/*
 * Reads values tolerantly and completes relative image addresses. create wraps the adapter Gson
 * gives for the type, and read takes one of three paths. A List given no array yields an empty
 * list, a List given an array is parsed whole as a tree, and anything else is read with
 * nextString. A string starting with '/' gets the fixed image host prefix. Failures are logged,
 * any leftover value is skipped with consumeAll, and null is returned. Writes go to the wrapped
 * adapter, with exceptions printed and not rethrown.
 */
package com.midazo.gamesstore.Data.gson;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * 容错解析，并将以 '/' 开头的图片相对地址补全为完整地址
 * */
public class URLErrorHandleAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // No type is refused, so every type this factory is asked for is wrapped.
        TypeAdapter<T> typeAdapter = gson.getAdapter(type);
        return new ErrorHandleTypeAdapter<>(typeAdapter, type);
    }

    /**
     * Skips one whole value at the cursor. A field name is read together with its value, arrays
     * and objects are walked to their closing bracket, and numbers are read as text. At a closing
     * bracket or the document end hasNext is false and nothing is read. IOExceptions are
     * swallowed.
     */
    private static void consumeAll(JsonReader reader) {
        try {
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
        } catch (IOException ignored) {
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
        public void write(JsonWriter out, T value) {
            // Exceptions from the wrapped adapter are printed and not rethrown, so write returns
            // normally even when the value was not written.
            try {
                parent.write(out, value);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public T read(final JsonReader reader) {
            // nextString accepts only strings and numbers. Objects, arrays and booleans throw, so
            // the field is skipped and read as null. A List field's array goes to the parent
            // adapter instead, read whole first so a failing element leaves the reader after it.
            JsonElement value = null;
            try {
                // 特殊处理：如果期望 List 类型但后端返回了非数组类型，话返回空列表而不是 null
                if (type.getRawType() == List.class && reader.peek() != JsonToken.BEGIN_ARRAY) {
                    URLErrorHandleAdapterFactory.consumeAll(reader);
                    return (T) new ArrayList<>();
                }
                if (type.getRawType() == List.class) {
                    value = JsonParser.parseReader(reader);
                    return parent.fromJsonTree(value);
                }
                // 处理 img 相对地址
                final String url = reader.nextString();
                // For example, "/p/1.jpg" returns the host prefix followed by /p/1.jpg, cast
                // unchecked to T. Input like "12" or "abc" goes to the parent adapter as a string
                // primitive, which converts it to the field's type or throws into the catch below.
                return url.length() > 0 && url.charAt(0) == '/' ? (T) ("https://img.shop.example" + url) : parent.fromJsonTree(new JsonPrimitive(url));
            } catch (Exception ex) {
                Log.e("ErrorHandleAdapter", "skip value, msg: " + ex.getMessage());
                // A failed nextString leaves the cursor before the rejected value, so all of it
                // gets skipped here. A list read whole has nothing left to skip.
                if (value == null) {
                    URLErrorHandleAdapterFactory.consumeAll(reader);
                }
            }
            return null;
        }
    }
}
