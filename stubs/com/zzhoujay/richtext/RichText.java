// Stand-in for RichText (com.zzhoujay): shows Markdown in a TextView by turning it into simple HTML for android.text.Html.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RichText {
    private static final Map<Object, List<Target<?>>> LOADS = new WeakHashMap<>();

    private RichText() {
    }

    public static RichTextConfig fromMarkdown(String markdown) {
        return new RichTextConfig(markdownToHtml(markdown));
    }

    /** Images are cached by Glide in its own directory, so there is no directory to set up. */
    public static void initCacheDir(Context context) {
    }

    /** Stops the image loads of the texts bound to the tag. */
    public static void clear(Object tag) {
        List<Target<?>> targets;
        synchronized (LOADS) {
            targets = LOADS.remove(tag);
        }
        if (targets != null && tag instanceof Context) {
            for (Target<?> target : targets) {
                Glide.with(((Context) tag).getApplicationContext()).clear(target);
            }
        }
    }

    static void track(Object tag, Target<?> target) {
        if (tag == null) {
            return;
        }
        synchronized (LOADS) {
            List<Target<?>> targets = LOADS.get(tag);
            if (targets == null) {
                targets = new ArrayList<>();
                LOADS.put(tag, targets);
            }
            targets.add(target);
        }
    }

    // Headings, emphasis, code, images, links, list items and paragraphs.
    static String markdownToHtml(String markdown) {
        if (markdown == null) {
            return "";
        }
        StringBuilder html = new StringBuilder();
        for (String line : markdown.replace("\r\n", "\n").split("\n", -1)) {
            String text = TextUtils.htmlEncode(line);
            Matcher heading = Pattern.compile("^(#{1,6})\\s+(.*)$").matcher(text);
            if (heading.matches()) {
                int level = heading.group(1).length();
                html.append("<h").append(level).append('>').append(inline(heading.group(2))).append("</h").append(level).append('>');
                continue;
            }
            Matcher item = Pattern.compile("^\\s*(?:[-*+]|\\d+\\.)\\s+(.*)$").matcher(text);
            if (item.matches()) {
                html.append("&#8226; ").append(inline(item.group(1))).append("<br>");
            } else {
                html.append(inline(text)).append("<br>");
            }
        }
        return html.toString();
    }

    private static String inline(String text) {
        return text
                .replaceAll("!\\[([^\\]]*)\\]\\(([^)\\s]+)[^)]*\\)", "<img src=\"$2\">")
                .replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)[^)]*\\)", "<a href=\"$2\">$1</a>")
                .replaceAll("\\*\\*(.+?)\\*\\*", "<b>$1</b>")
                .replaceAll("__(.+?)__", "<b>$1</b>")
                .replaceAll("\\*(.+?)\\*", "<i>$1</i>")
                .replaceAll("`([^`]+)`", "<tt>$1</tt>");
    }
}
