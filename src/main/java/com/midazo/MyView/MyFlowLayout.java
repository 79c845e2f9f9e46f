/*
 * Both data setters clear the layout and build each tag through addTag, which sizes and spaces it
 * in dp and styles it as unchecked. In the selectable setter, a tag's child index equals its title
 * index, and `selected` holds that index. onTagClick and setSelectView restyle every child from
 * `selected`, so the look always follows that one field. The handler setter attaches
 * message-sending clicks instead, and touches neither flowId nor `selected`.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.galranix.chinese.ChineseUtils;
import com.midazo.widget.LineWrapLayout;

import java.util.List;

/**
 * Wrapping row of text tags. With a MarkClickListener one tag at a time can be selected: a tap
 * selects the tag (status 1) or, on the selected tag, clears it (status 0), and the listener gets
 * the layout's id, the tag's shown text and that status. Tags filled with an item id and a Handler
 * instead send message 222 with "id" (and "keyword", "type") to that Handler when tapped.
 */
public class MyFlowLayout extends LineWrapLayout {
    /**
     * This is the message `what` a Handler receives from a tag of the item-id setter.
     */
    public static final int MSG_TAG_CLICK = 222;
    private static final int COLOR_TEXT = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFFFF6A00;
    private static final int COLOR_BACKGROUND = 0xFFF5F5F5;

    public interface MarkClickListener {
        void onClickTextView(int id, String title, int status);
    }

    private MarkClickListener listener;
    /**
     * The id given to the selectable setData, passed back as the listener's first argument.
     */
    private int flowId;
    /**
     * The child index of the selected tag; -1 means none is selected.
     */
    private int selected = -1;

    public MyFlowLayout(Context context) {
        super(context);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(MarkClickListener listener) {
        this.listener = listener;
    }

    public void setData(int id, List<String> titles, Handler handler, Context context, int textSize,
                        int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
                        int marginLeft, int marginTop, int marginRight, int marginBottom) {
        // Converts the list to an array and delegates, so both forms behave the same way.
        setData(id, titles.toArray(new String[0]), handler, context, textSize, paddingLeft, paddingTop,
                paddingRight, paddingBottom, marginLeft, marginTop, marginRight, marginBottom);
    }

    /** Selectable tags; sizes in sp (text) and dp (paddings, margins). */
    public void setData(int id, String[] titles, Handler handler, Context context, int textSize,
                        int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
                        int marginLeft, int marginTop, int marginRight, int marginBottom) {
        flowId = id;
        // A refill starts with nothing selected; the old index could point at a different tag.
        selected = -1;
        // Clearing first makes child i the tag for titles[i], which onTagClick depends on.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tag = addTag(context, titles[i], textSize, paddingLeft, paddingTop, paddingRight,
                    paddingBottom, marginLeft, marginTop, marginRight, marginBottom);
            // The index is captured per tag; onTagClick reads the child back by that index.
            tag.setOnClickListener(v -> onTagClick(index));
        }
    }

    /** Tags of one item: a tap sends MSG_TAG_CLICK with the item id to the handler. */
    public void setData(final int type, final String id, String[] words, final Handler handler, Context context,
                        int textSize, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
                        int marginLeft, int marginTop, int marginRight, int marginBottom) {
        removeAllViews();
        for (String word : words) {
            final TextView tag = addTag(context, word, textSize, paddingLeft, paddingTop, paddingRight,
                    paddingBottom, marginLeft, marginTop, marginRight, marginBottom);
            // Without a handler or with an empty id, tags are shown but have no click listener.
            if (handler == null || TextUtils.isEmpty(id)) {
                continue;
            }
            tag.setOnClickListener(v -> {
                Message msg = handler.obtainMessage(MSG_TAG_CLICK);
                Bundle data = new Bundle();
                data.putString("id", id);
                // The keyword is the shown text after translate, so it may differ from the word
                // passed in.
                data.putString("keyword", tag.getText().toString());
                data.putInt("type", type);
                msg.setData(data);
                handler.sendMessage(msg);
            });
        }
    }

    private TextView addTag(Context context, String title, int textSize, int paddingLeft, int paddingTop,
                            int paddingRight, int paddingBottom, int marginLeft, int marginTop,
                            int marginRight, int marginBottom) {
        TextView tag = new TextView(context);
        tag.setText(ChineseUtils.translate(title));
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tag.setGravity(Gravity.CENTER);
        tag.setPadding(Utils.dp2px(context, paddingLeft), Utils.dp2px(context, paddingTop),
                Utils.dp2px(context, paddingRight), Utils.dp2px(context, paddingBottom));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(Utils.dp2px(context, marginLeft), Utils.dp2px(context, marginTop),
                Utils.dp2px(context, marginRight), Utils.dp2px(context, marginBottom));
        addView(tag, lp);
        // Every new tag starts unchecked; only setSelectView marks one.
        style(tag, false);
        return tag;
    }

    /**
     * Each call builds a fresh background with 4dp corners. Checked tags get a 1dp COLOR_SELECTED
     * stroke and COLOR_SELECTED text; unchecked tags get COLOR_BACKGROUND with no stroke and
     * COLOR_TEXT.
     */
    private void style(TextView tag, boolean checked) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(Utils.dp2px(getContext(), 4));
        background.setColor(checked ? 0xFFFFF3EA : COLOR_BACKGROUND);
        if (checked) {
            background.setStroke(Utils.dp2px(getContext(), 1), COLOR_SELECTED);
        }
        tag.setBackground(background);
        tag.setTextColor(checked ? COLOR_SELECTED : COLOR_TEXT);
    }

    private void onTagClick(int index) {
        TextView tag = (TextView) getChildAt(index);
        // A tap on the selected tag clears it. For example, with tag 2 selected, tapping 2 leaves
        // none selected and reports status 0, while tapping 3 selects 3 and reports status 1.
        boolean select = index != selected;
        setSelectView(select ? index : -1);
        if (listener != null) {
            listener.onClickTextView(flowId, tag.getText().toString(), select ? 1 : 0);
        }
    }

    /** Marks the tag at index as selected (-1 or an index out of range selects none). */
    public void setSelectView(int index) {
        // An index out of range falls back to -1, so every tag is drawn unchecked.
        selected = index >= 0 && index < getChildCount() ? index : -1;
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i), i == selected);
        }
    }

    public void clearAllViewsSelected() {
        setSelectView(-1);
    }
}
