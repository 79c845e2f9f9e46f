/*
 * Clears the system clipboard when its first item, coerced to text and lower-cased, starts with
 * one fixed custom URI scheme or contains either of two fixed domain names.
 */
package com.midazo.gamesstore.tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Best-effort: if the clipboard looks like a Xiaohongshu / XHS deep link, clear it.
 */
public final class XhsClipboardGuard {

    private XhsClipboardGuard() {}

    public static void scrubXhsDeepLink(Context context) {
        if (context == null) {
            return;
        }
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Each early return leaves the clipboard untouched, and any Exception from the
            // clipboard service is swallowed so the call returns normally.
            if (cm == null || !cm.hasPrimaryClip()) {
                return;
            }
            ClipData data = cm.getPrimaryClip();
            if (data == null || data.getItemCount() <= 0) {
                return;
            }
            CharSequence cs = data.getItemAt(0).coerceToText(context);
            if (cs == null) {
                return;
            }
            String text = String.valueOf(cs);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            if (containsXhsDeepLink(text)) {
                // The clip is replaced with an empty plain-text clip rather than removed. Only the
                // first item is inspected.
                cm.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } catch (Exception ignored) {
        }
    }

    static boolean containsXhsDeepLink(String text) {
        if (text == null) {
            return false;
        }
        String t = text.toLowerCase(Locale.CHINA);
        return t.startsWith("xhsdiscover://")
                || t.contains("xiaohongshu.com")
                || t.contains("xhslink.com");
    }
}
