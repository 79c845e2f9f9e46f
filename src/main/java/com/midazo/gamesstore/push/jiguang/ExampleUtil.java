package com.midazo.gamesstore.push.jiguang;

/**
 * Helpers for push message text.
 */
public class ExampleUtil {

    /** True for null or text that is only whitespace. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
