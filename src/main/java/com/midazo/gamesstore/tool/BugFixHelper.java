/*
 * Stops the Android runtime's finalizer watchdog thread by reflection, so a slow finalizer no
 * longer ends the process with a timeout.
 */
package com.midazo.gamesstore.tool;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BugFixHelper {

    /**
     * Stops the FinalizerWatchdogDaemon so that it cannot raise its TimeoutException
     */
    public static void fixTimeoutException() {
        try {
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            // stop is declared on the watchdog's superclass, not on the watchdog class, so it is
            // looked up there.
            Method m = clazz.getSuperclass().getDeclaredMethod("stop");
            m.setAccessible(true);
            Field f = clazz.getDeclaredField("INSTANCE");
            f.setAccessible(true);
            // INSTANCE is static, so get(null) reads it without an object.
            Object o = f.get(null);

            m.invoke(o);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
