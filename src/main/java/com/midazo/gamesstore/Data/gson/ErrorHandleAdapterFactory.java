/*
 * Makes Gson's reading of one value tolerant of bad input. create wraps the adapter Gson returns
 * for the requested type. The wrapper's read gives back one of three things: that adapter's
 * result, an empty list for a List type that is not given an array, or null after logging and
 * skipping what could not be parsed. consumeAll moves the reader past one JSON value so the
 * enclosing object can go on at its next field. Writes go to the wrapped adapter, and any
 * exception there is printed and not rethrown.
 */
package com.midazo.gamesstore.Data.gson;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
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
        // No type is refused, because create never returns null, so every type this factory is
        // asked for gets the tolerant wrapper.
        TypeAdapter<T> typeAdapter = gson.getAdapter(type);
        return new ErrorHandleTypeAdapter<>(typeAdapter, type);
    }

    /**
     * Skips one complete value at the cursor. A field name is read together with its value, arrays
     * and objects are walked recursively to their closing bracket, and numbers are taken as text
     * so no numeric conversion can fail. For example, at {"a":[1,true]} it reads the brace, name
     * a, the number, the boolean and both closing brackets. When hasNext is false, as at a closing
     * bracket or the document end, nothing is read. IOExceptions are swallowed.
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
            try {
                parent.write(out, value);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public T read(final JsonReader reader) {
            JsonElement value = null;
            try {
                // 特殊处理：如果期望 List 类型但后端返回了非数组类型，话返回空列表而不是 null
                if (type.getRawType() == List.class && reader.peek() != JsonToken.BEGIN_ARRAY) {
                    ErrorHandleAdapterFactory.consumeAll(reader);
                    // For example, a List field given {} or "" gets an empty ArrayList after that
                    // object or string is skipped. The raw ArrayList is cast unchecked to T.
                    return (T) new ArrayList<>();
                }
                // The whole value is read first, so a failure inside a nested object leaves the
                // reader after the value, not inside it.
                value = JsonParser.parseReader(reader);
                return parent.fromJsonTree(value);
            } catch (Exception ex) {
                Log.e("ErrorHandleAdapter", "skip value, msg: " + ex.getMessage());
                // 值未能整个读出时，通过 consumeAll() 消费掉当前字段残留的 JSON 数据，确保流位置正确，
                // 否则下一个字段会从错误位置开始读取，导致后续字段全部解析失败
                if (value == null) {
                    ErrorHandleAdapterFactory.consumeAll(reader);
                }
            }
            return null;
        }
    }
}
