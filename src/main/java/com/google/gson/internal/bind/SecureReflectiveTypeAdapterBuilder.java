package com.google.gson.internal.bind;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's own helper, not part of Gson: builds a reflective adapter that reads each field on its
 * own, so a field whose JSON value does not fit its type is skipped and keeps its default instead
 * of failing the whole parse. Objects nested at any depth are read the same way. With skipNull a
 * JSON null also leaves the field's default.
 */
public class SecureReflectiveTypeAdapterBuilder {
    private boolean skipNull;

    public SecureReflectiveTypeAdapterBuilder setSkipNull(boolean skipNull) {
        this.skipNull = skipNull;
        return this;
    }

    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final boolean skip = skipNull;
        TypeAdapterFactory factory = new TypeAdapterFactory() {
            @Override
            public <R> TypeAdapter<R> create(Gson g, TypeToken<R> t) {
                TypeAdapter<R> delegate = g.getDelegateAdapter(this, t);
                // Only plain objects, which Gson reads field by field, are read safely.
                return delegate instanceof ReflectiveTypeAdapterFactory.Adapter
                        ? new SafeAdapter<R>(g, t, delegate, skip) : null;
            }
        };
        return gson.newBuilder().registerTypeAdapterFactory(factory).create().getAdapter(type);
    }

    private static class SafeAdapter<T> extends TypeAdapter<T> {
        private final Gson gson;
        private final TypeAdapter<T> delegate;
        private final boolean skipNull;
        private final Map<String, Field> fields = new HashMap<>();
        private final Map<Field, Type> fieldTypes = new HashMap<>();

        SafeAdapter(Gson gson, TypeToken<T> type, TypeAdapter<T> delegate, boolean skipNull) {
            this.gson = gson;
            this.delegate = delegate;
            this.skipNull = skipNull;
            FieldNamingStrategy naming = gson.fieldNamingStrategy();
            Type declared = type.getType();
            Class<?> raw = type.getRawType();
            while (raw != null && raw != Object.class) {
                for (Field field : raw.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fieldTypes.put(field, $Gson$Types.resolve(declared, raw, field.getGenericType()));
                    SerializedName annotation = field.getAnnotation(SerializedName.class);
                    String name = annotation == null ? naming.translateName(field) : annotation.value();
                    // A subclass field hides a superclass field of the same name.
                    if (!fields.containsKey(name)) fields.put(name, field);
                    if (annotation != null) {
                        for (String alternate : annotation.alternate()) {
                            if (!fields.containsKey(alternate)) fields.put(alternate, field);
                        }
                    }
                }
                declared = $Gson$Types.resolve(declared, raw, raw.getGenericSuperclass());
                raw = raw.getSuperclass();
            }
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegate.write(out, value);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token != JsonToken.BEGIN_OBJECT) {
                // Not an object: the value is skipped and the field holding it keeps its default.
                in.skipValue();
                return null;
            }
            // An empty object gives a new instance made the way Gson makes it.
            T instance = delegate.fromJsonTree(new JsonObject());
            in.beginObject();
            while (in.hasNext()) {
                Field field = fields.get(in.nextName());
                if (field == null) {
                    in.skipValue();
                    continue;
                }
                JsonElement value = JsonParser.parseReader(in);
                if (value.isJsonNull() && (skipNull || field.getType().isPrimitive())) {
                    continue;
                }
                try {
                    Object fieldValue = gson.getAdapter(TypeToken.get(fieldTypes.get(field))).fromJsonTree(value);
                    if (fieldValue != null || !field.getType().isPrimitive()) {
                        field.set(instance, fieldValue);
                    }
                } catch (RuntimeException | IllegalAccessException e) {
                    // The value does not fit the field's type: the field keeps its default.
                }
            }
            in.endObject();
            return instance;
        }
    }
}
