package com.midazo.gamesstore.util;

import com.midazo.gamesstore.tool.ReflectionUtils;

import java.lang.reflect.Method;

/**
 * Method lookup of com.midazo.gamesstore.tool.ReflectionUtils, under the name some screens use.
 */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    public static Method findMethod(Class<?> clazz, String name) {
        return ReflectionUtils.metaGetDeclaredMethod(clazz, name);
    }
}
