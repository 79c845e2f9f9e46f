/*
 * Describes NewApiResult<X> as a reflective type for an X chosen at runtime, e.g. passing
 * String.class gives NewApiResult<String>, so a reflection-based parser can read data as X; the
 * owner type is null because NewApiResult is top-level.
 */
package com.midazo.gamesstore.Data;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class NewApiResultParameterizedType implements ParameterizedType {
    private final Type mActualType;

    public NewApiResultParameterizedType(Type actualType) {
        this.mActualType = actualType;
    }
    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{mActualType};
    }

    @Override
    public Type getRawType() {
        return NewApiResult.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
