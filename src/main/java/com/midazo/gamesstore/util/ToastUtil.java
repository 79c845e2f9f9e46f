package com.midazo.gamesstore.util;

/**
 * The static toasts of com.midazo.gamesstore.tool.ToastUtil, under the name some screens use.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String message) {
        com.midazo.gamesstore.tool.ToastUtil.show(message);
    }

    public static void showError() {
        com.midazo.gamesstore.tool.ToastUtil.showError();
    }
}
