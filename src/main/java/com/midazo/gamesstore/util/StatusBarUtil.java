package com.midazo.gamesstore.util;

/**
 * The same as com.midazo.gamesstore.tool.StatusBarUtil, under the name some screens use.
 */
public class StatusBarUtil extends com.midazo.gamesstore.tool.StatusBarUtil {

    private StatusBarUtil() {
    }
}
