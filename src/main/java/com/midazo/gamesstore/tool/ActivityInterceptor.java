/*
 * Lets the app veto its own activity launches. hook() uses reflection to swap the manager instance
 * cached in the framework's android.util.Singleton for a dynamic proxy. On Android 10 and later
 * this is IActivityTaskManager; before that it is IActivityManager. The real instance is saved in
 * mObject. Each startActivity through the proxy is offered to the registered interceptors; if one
 * returns true the call is skipped and 0 is returned. Otherwise the call goes to the real
 * instance, as do all other methods. unHook() writes the saved instance back, and interceptors can
 * be added before or after hook().
 */
package com.midazo.gamesstore.tool;

import android.content.Intent;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ActivityInterceptor {
    public static final String TAG = "ActivityInterceptor";
    /**
     * The real manager instance captured by hook() and restored by unHook(); null until hook()
     * gets that far.
     */
    private static Object mObject;
    /**
     * Set before any reflection runs, so once hook() has been called, later calls return at once
     * even if the swap threw.
     */
    private static boolean isHooked = false;

    /**
     * One composite shared by both proxy variants; nothing in this class removes an interceptor
     * once it is added.
     */
    private static final ListIntentInterceptor startActivityInterceptor = new ListIntentInterceptor();

    public static void addStartActivityInterceptor(IntentInterceptor interceptor) {
        startActivityInterceptor.addIntentInterceptor(interceptor);
    }


    /**
     * Synchronized with unHook() so their flag checks and instance swaps never interleave.
     */
    public static synchronized void hook() {
        if (isHooked) {
            return;
        }
        isHooked = true;
        // Android 10 moved startActivity to IActivityTaskManager, held by ActivityTaskManager;
        // older versions keep it on IActivityManager in ActivityManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            try {
                Class clazz = Class.forName("android.app.ActivityTaskManager");
                Field field = clazz.getDeclaredField("IActivityTaskManagerSingleton");
                field.setAccessible(true);
                Object singleton = field.get(null);
                Class class2 = Class.forName("android.util.Singleton");
                Field mInstance = class2.getDeclaredField("mInstance");
                mInstance.setAccessible(true);
                Method get = class2.getDeclaredMethod("get");
                // Calling Singleton.get() rather than reading mInstance makes the singleton create
                // the real instance first if it does not exist yet.
                Object mInstant = get.invoke(singleton);
                mObject = mInstant;
                Class clazz2 = Class.forName("android.app.IActivityTaskManager");
                // The proxy implements only the manager interface, using that interface's class
                // loader. It is written into mInstance so later framework calls in this process go
                // through it.
                mInstance.set(singleton, Proxy.newProxyInstance(clazz2.getClassLoader(), new Class[]{clazz2}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if ("startActivity".equals(method.getName())) {
                            // getIntent yields the first Intent argument or null, so interceptors
                            // must accept a null intent.
                            Intent intent = getIntent(args);
                            if (startActivityInterceptor != null) {
                                if (startActivityInterceptor.isInterceptor(mInstant, method, args, intent)) {
                                    // A vetoed launch never reaches the system; the caller
                                    // receives 0 as the start result.
                                    return 0;
                                }
                            }
                        }
                        try {
                            return method.invoke(mInstant, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the exception so callers see the manager's own exception
                            // instead of the reflective wrapper.
                            throw e.getCause();
                        }
                    }
                }));


            } catch (ClassNotFoundException e) {
                // Reflection failures are only printed. Because mInstance.set is the last step,
                // the real instance stays in place when any earlier step fails.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

        } else {
            try {

                // Same swap as above for versions before Android 10, using the ActivityManager
                // singleton.
                Class clazz = Class.forName("android.app.ActivityManager");
                Field field = clazz.getDeclaredField("IActivityManagerSingleton");
                field.setAccessible(true);
                Object singleton = field.get(null);

                Class class2 = Class.forName("android.util.Singleton");
                Field mInstance = class2.getDeclaredField("mInstance");
                mInstance.setAccessible(true);
                Method get = class2.getDeclaredMethod("get");
                Object mInstant = get.invoke(singleton);
                mObject = mInstant;

                Class clazz2 = Class.forName("android.app.IActivityManager");

                mInstance.set(singleton, Proxy.newProxyInstance(clazz2.getClassLoader(), new Class[]{clazz2}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if ("startActivity".equals(method.getName())) {
                            Intent intent = getIntent(args);
                            if (startActivityInterceptor.isInterceptor(mInstant, method, args, intent)) {
                                return 0;
                            }
                        }

                        try {
                            return method.invoke(mInstant, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }));

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first argument that is an Intent, or null when there is none.
     */
    private static Intent getIntent(Object[] args) {
        for (Object arg : args) {
            if (arg instanceof Intent) {
                return (Intent) arg;
            }
        }
        return null;
    }

    /**
     * Acts only when hooked with a saved instance, and writes mObject straight back into mInstance
     * without calling get(). The flag is cleared before the reflection, so a failed restore is not
     * retried by a second unHook(), while hook() may run again.
     */
    public static synchronized void unHook() {
        if (isHooked) {
            if (mObject != null) {
                isHooked = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        Class clazz = Class.forName("android.app.ActivityTaskManager");
                        Field field = clazz.getDeclaredField("IActivityTaskManagerSingleton");
                        field.setAccessible(true);
                        Object singleton = field.get(null);

                        Class class2 = Class.forName("android.util.Singleton");
                        Field mInstance = class2.getDeclaredField("mInstance");
                        mInstance.setAccessible(true);
                        mInstance.set(singleton, mObject);

                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        Class clazz = Class.forName("android.app.ActivityManager");
                        Field field = clazz.getDeclaredField("IActivityManagerSingleton");
                        field.setAccessible(true);
                        Object singleton = field.get(null);

                        Class class2 = Class.forName("android.util.Singleton");
                        Field mInstance = class2.getDeclaredField("mInstance");
                        mInstance.setAccessible(true);
                        mInstance.set(singleton, mObject);

                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Return true to block the launch. The first argument is the saved real manager instance, not
     * the proxy, and intent may be null.
     */
    public interface IntentInterceptor {
        boolean isInterceptor(
                Object proxy,
                Method method, Object[] args,
                Intent intent);
    }

    /**
     * Asks its interceptors in insertion order and stops at the first true; an interceptor added
     * twice is asked twice.
     */
    public static class ListIntentInterceptor implements IntentInterceptor {

        private List<IntentInterceptor> list = new ArrayList<>();

        public void addIntentInterceptor(final IntentInterceptor interceptor) {
            list.add(interceptor);
        }

        /**
         * Removes one matching entry, found by equals.
         */
        public void removeIntentInterceptor(final IntentInterceptor interceptor) {
            list.remove(interceptor);
        }

        @Override
        public boolean isInterceptor(Object proxy, Method method, Object[] args, Intent intent) {
            for (int i = 0; i < list.size(); i++) {
                IntentInterceptor intentInterceptor = list.get(i);
                if (intentInterceptor.isInterceptor(proxy, method, args, intent)) {
                    return true;
                }
            }
            return false;
        }
    }

}
