package com.galranix.mytools;

/**
 * The same helpers as com.midazo.gamesstore.tool.ToolUtil, under the name the older adapters use.
 */
public class ToolUtil extends com.midazo.gamesstore.tool.ToolUtil {

    private ToolUtil() {
    }
}
