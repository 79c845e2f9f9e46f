/*
 * Builds a NetNewThread through reflection on its Handler constructor, lets the caller configure
 * it, then starts it, so setup always runs before the thread begins. Any failure, including an
 * exception thrown inside setup, is rethrown as an IllegalStateException.
 */
package com.midazo.http;

import android.os.Handler;

import java.lang.reflect.Constructor;

public final class NetThreadRunner {
    private NetThreadRunner() {
    }

    public interface RequestSetup {
        void setup(NetNewThread netNewThread);
    }

    public static Thread start(Handler handler, RequestSetup setup) {
        try {
            // NetNewThread is instantiated by class name
            Class<?> clazz = Class.forName("com.midazo.http.NetNewThread");
            Constructor<?> constructor = clazz.getConstructor(Handler.class);
            NetNewThread t = (NetNewThread) constructor.newInstance(handler);
            setup.setup(t);
            t.start();
            return t;
        } catch (Exception e) {
            throw new IllegalStateException("Failed to start NetNewThread", e);
        }
    }
}
