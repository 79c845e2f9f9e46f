/*
 * Builds the reflective Type ApiResult<X> at runtime from a Type X, so a deserializer can be given
 * a generic type that no class literal can express.
 */
package com.midazo.gamesstore.Data;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 用于解析 ApiResult<T> 格式
 */
public class ApiResultParameterizedType implements ParameterizedType {
    private final Type mActualType;

    public ApiResultParameterizedType(Type type) {

        mActualType = type;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{mActualType};
    }

    @Override
    public Type getOwnerType() {
        // Null marks ApiResult as a top-level type with no enclosing type.
        return null;
    }

    @Override
    public Type getRawType() {
        return ApiResult.class;
    }
}
