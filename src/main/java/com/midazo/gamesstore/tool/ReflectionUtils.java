package com.midazo.gamesstore.tool;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads members a library or the framework keeps private.
 */
public class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * The method of that name without parameters, declared by clazz or a superclass, made
     * accessible; null if there is none. The lookup itself goes through reflection, so that
     * members hidden from direct reflection can still be found.
     */
    public static Method metaGetDeclaredMethod(Class<?> clazz, String name) {
        try {
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
                try {
                    Method method = (Method) getDeclaredMethod.invoke(c, name, new Class[0]);
                    method.setAccessible(true);
                    return method;
                } catch (ReflectiveOperationException ignored) {
                    // not declared here: try the superclass
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The value of the field of that name in target's class or a superclass; null if there is none. */
    public static Object getFieldValue(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
                // not declared here: try the superclass
            } catch (IllegalAccessException | RuntimeException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
