/*
 * Turns an HTTP response or JSON text into either a parsed value or a user-facing error,
 * unwrapping a code/msg/data envelope along the way. The public parseResponse overloads pick a
 * Gson (the caller's, or a shared one built on first use), pass the text to parseWithCodeAndMsg,
 * and return every failure as a DataResult carrying a UserMsgException instead of throwing.
 * Server-reported errors leave the parser as a RuntimeException wrapping a UserMsgException and
 * are unwrapped in the catch blocks, while other failures get a fixed network message. The
 * LiveData helpers then read only results that pass validate().
 */
package com.midazo.gamesstore.Data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.LiveData;

import com.midazo.gamesstore.Data.gson.BigDecimalAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DataResult<T> {

    /**
     * A single shared instance that getException returns when no error is held, so callers never
     * get null.
     */
    private static final UserMsgException DEFAULT_EXCEPTION = new UserMsgException();
    @Nullable protected final T data;
    /**
     * Either null or a UserMsgException, because every constructor either sets null, builds one
     * directly or goes through convertException.
     */
    @Nullable protected final UserMsgException exception;

    public DataResult(@Nullable T data, @Nullable Exception exception) {
        this.data = data;
        this.exception = DataResult.convertException(exception);
    }
    public DataResult(@Nullable T data) {
        this.data = data;
        this.exception = null;
    }
    /**
     * Failure built from a message alone; even a null message creates an exception, so validate()
     * is false.
     */
    public DataResult(@Nullable String message) {
        this.data = null;
        this.exception = new UserMsgException(message);
    }
    public DataResult(@Nullable Exception exception) {
        this.data = null;
        this.exception = DataResult.convertException(exception);
    }


    /**
     * Keeps a UserMsgException as given, so a server's message reaches the user. Any other
     * exception becomes a UserMsgException with a fixed network message and the original as its
     * cause, and null stays null.
     */
    @Nullable
    private static UserMsgException convertException(@Nullable Exception exception) {
        if (exception instanceof UserMsgException) {
            return (UserMsgException) exception;
        }else if (exception != null) {
            return new UserMsgException("网络不给力，请检查网络环境", exception);
        }
        return null;
    }

    /**
     * True only when there is no error and the data is non-null, so a successful parse that yields
     * null, such as a JSON null, still counts as invalid.
     */
    public boolean validate() {
        return exception == null && data != null;
    }

    /**
     * When no error is stored, for example after a parse that produced null data, this returns the
     * shared DEFAULT_EXCEPTION.
     */
    @NonNull
    public UserMsgException getException() {
        //noinspection ConstantConditions
        return this.exception == null ? DEFAULT_EXCEPTION : this.exception;
    }

    @Nullable
    public T getData() {
        return data;
    }



    /**
     * Shared default Gson, created on first use by getOrCreateGson.
     */
    private static Gson GSON;

    /**
     * 解析数据, 可处理code/msg/data信息的判断
     * @param type 数据类型
     */
    public static <T> DataResult<T> parseResponse(Type type, Response response)  {
        return parseResponse(type, response, null);
    }

    /**
     * 解析数据, 可处理code/msg/data信息的判断
     * @param type 数据类型
     */
    public static <T> DataResult<T> parseResponse(Type type, Response response, Gson gson)  {
        // A non-2xx status, a missing body and a blank body each become an IOException, which the
        // constructor turns into the network message; for example, a 404 gives that message with
        // the cause "status error, 404".
        try {
            if (!response.isSuccessful()) {
                return new DataResult<>(null, new IOException("status error, " + response.code()));
            }
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return new DataResult<>(null, new IOException("response body is null"));
            }
            // string() consumes the body, so the response cannot be read again afterwards; an
            // IOException here falls to the last catch.
            String strJson = responseBody.string();
            if (strJson == null || strJson.trim().length() == 0) {
                return new DataResult<>(null, new IOException("response body is empty"));
            }
            gson = getOrCreateGson(gson);
            Object result = parseWithCodeAndMsg(type, strJson, gson);
            return new DataResult<>((T) result);
        } catch (JsonParseException | IllegalStateException e) {
            return new DataResult<>(null, e);
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            if (cause instanceof UserMsgException) {
                return new DataResult<>(null, (UserMsgException) cause);
            }
            return new DataResult<>(null, e);
        } catch (Exception e) {
            return new DataResult<>(null, e);
        }
    }

    /**
     * 解析数据
     * @param type 数据类型
     * @param responseJson 返回的json数据
     */
    public static <T> DataResult<T> parseResponse(Type type, String responseJson)  {
        return parseResponse(type, responseJson, null);
    }

    /**
     * 解析数据, 可处理code/msg/data信息的判断
     * @param type 数据类型
     * @param responseJson 返回的json数据
     */
    public static <T> DataResult<T> parseResponse(Type type, String responseJson, Gson gson)  {
        // Unlike the Response overload, this one has no status or blank-text check: blank text
        // parses to null data, and a null string fails at trim() with a NullPointerException that
        // ends as the network message.
        try {
            gson = getOrCreateGson(gson);
            Object result = parseWithCodeAndMsg(type, responseJson, gson);
            return new DataResult<>((T) result);
        } catch (JsonParseException | IllegalStateException e) {
            return new DataResult<>(null, e);
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            if (cause instanceof UserMsgException) {
                return new DataResult<>(null, (UserMsgException) cause);
            }
            return new DataResult<>(null, e);
        }
    }

    @NonNull
    private static Gson getOrCreateGson(@Nullable Gson gson) {
        // A caller-supplied Gson is used unchanged, so it has the BigDecimalAdapter only if the
        // caller registered it. Otherwise one shared instance is built under the class lock, and
        // the second null check keeps two threads from both building it.
        if (gson != null) {
            return gson;
        }
        if (GSON == null) {
            synchronized (DataResult.class) {
                if (GSON == null) {
                    GSON = new GsonBuilder()
                            .registerTypeAdapter(BigDecimal.class, new BigDecimalAdapter())
                            .create();
                }
            }
        }
        return GSON;
    }

    /**
     * 解析数据, 可处理code/msg/data信息的判断
     * @param type 数据类型
     */
    @Nullable
    private static <T> T parseWithCodeAndMsg(Type type, String json, Gson gson) {
        // Blank input gives null data rather than an error.
        String trimmedJson = json.trim();
        if (trimmedJson.length() == 0) {
            return null;
        }

        JsonElement root = gson.fromJson(trimmedJson, JsonElement.class);
        if (root == null || root.isJsonNull()) {
            return null;
        }

        // Arrays and primitives have no envelope, so they map straight onto type.
        if (!root.isJsonObject()) {
            return gson.fromJson(root, type);
        }

        JsonObject object = root.getAsJsonObject();
        // Without both code and data, the object is either a bare error or the payload itself. If
        // it has code and msg and the code is not 200, it is an error, unless type declares its
        // own code and data fields. Anything else, such as {"code":200,"msg":"ok"}, is mapped
        // whole onto type.
        if (!object.has("code") || !object.has("data")) {
            if (object.has("code") && object.has("msg") && getIntValue(object.get("code")) != 200
                    && !supportsResponseEnvelope(type)) {
                throw new RuntimeException(new UserMsgException(getMessageValue(object)));
            }
            return gson.fromJson(root, type);
        }
        // A type that declares code and data fields receives the whole envelope and checks the
        // code itself, so no error is raised here even when the code is a failure.
        if (supportsResponseEnvelope(type)) {
            return gson.fromJson(root, type);
        }

        // A missing or non-numeric code reads as 0 and so counts as a failure;
        // {"code":"abc","data":{}} throws with its msg or the default text.
        int code = getIntValue(object.get("code"));
        if (code != 200) {
            // The UserMsgException leaves wrapped in a RuntimeException, the form that
            // parseResponse unwraps.
            try {
                throw new UserMsgException(getMessageValue(object));
            } catch (UserMsgException e) {
                throw new RuntimeException(e);
            }
        }

        // On success only the data member is mapped onto type: {"code":200,"data":[1,2]} with a
        // list type yields [1,2], and a JSON null data yields null.
        JsonElement data = object.get("data");
        return data == null || data.isJsonNull() ? null : gson.fromJson(data, type);
    }

    /**
     * Treats type as an envelope model when its raw class, or any superclass, declares fields
     * named code and data.
     */
    private static boolean supportsResponseEnvelope(@NonNull Type type) {
        Class<?> rawType = getRawType(type);
        return rawType != null && hasField(rawType, "code") && hasField(rawType, "data");
    }

    @Nullable
    private static Class<?> getRawType(@NonNull Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (rawType instanceof Class<?>) {
                return (Class<?>) rawType;
            }
        }
        return null;
    }

    /**
     * Walks up from type toward Object, checking the fields declared at each level, private ones
     * included; reaching Object, or starting from null, gives false.
     */
    private static boolean hasField(@Nullable Class<?> type, @NonNull String name) {
        while (type != null && type != Object.class) {
            try {
                return type.getDeclaredField(name) != null;
            } catch (NoSuchFieldException ignore) {
                type = type.getSuperclass();
            }
        }
        return false;
    }

    /**
     * Returns 0 for a missing, null or unreadable code, which callers treat as a failure because
     * it is not 200. A numeric string such as "200" still reads as 200.
     */
    private static int getIntValue(@Nullable JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return 0;
        }
        try {
            return element.getAsInt();
        } catch (NumberFormatException | UnsupportedOperationException | ClassCastException e) {
            return 0;
        }
    }

    @NonNull
    private static String getMessageValue(@NonNull JsonObject object) {
        JsonElement element = object.get("msg");
        String msg = "请求失败";
        if (element == null || element.isJsonNull()) {
            return msg;
        }
        try {
            String value = element.getAsString();
            return value == null || value.length() == 0 ? msg : value;
        } catch (UnsupportedOperationException | ClassCastException e) {
            return msg;
        }
    }

    /**
     * 从 LiveData 中获取可用数据
     */
    @Nullable
    public static <R> R getValidateLiveData(@UiThread LiveData<DataResult<R>> liveData) {
        // Reads only the current value, and returns null both before any value is set and for
        // failed results.
        DataResult<R> result = liveData.getValue();
        if (result == null || !result.validate()) {
            return null;
        }
        return result.data;
    }

    /**
     * 从 LiveData 中获取可用数据
     */
    @NonNull
    public static <R> R requireValidateLiveData(@UiThread LiveData<DataResult<R>> liveData) {
        // Makes the same check as getValidateLiveData, but throws a NullPointerException instead
        // of returning null.
        R data = getValidateLiveData(liveData);
        if (data == null) {
            throw new NullPointerException("Data unavailable.");
        }
        return data;
    }
}
