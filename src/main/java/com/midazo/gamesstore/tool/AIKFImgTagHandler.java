/*
 * Tag handler for Html.fromHtml that makes inline images clickable. For an img tag it reads the
 * ImageSpan ending at the last character of the output and records its source URL. It then lays a
 * ClickableImage over that same character. A tap opens ShowBigPictrue with every URL recorded so
 * far and the index of the tapped image.
 */
package com.midazo.gamesstore.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.midazo.gamesstore.home.ShowBigPictrue;

import java.util.ArrayList;
import java.util.Locale;

import org.xml.sax.XMLReader;

public class AIKFImgTagHandler implements Html.TagHandler {

    private Context context;
    /**
     * Image URLs in the order their tags were handled; an image's index in this list is the
     * position given to its ClickableImage.
     */
    private ArrayList<String> strings;

    public AIKFImgTagHandler(Context context) {
        super();
        this.context = context;
        strings = new ArrayList<>();
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("img".equals(tag.toLowerCase(Locale.getDefault()))) {
            //获取长度
            int len = output.length();
            //获取图片地址
            ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);
            // Precondition: the output is non-empty and an ImageSpan covers its last character;
            // otherwise images[0] or the range len - 1 fails.
            String imgURL = images[0].getSource();
            //使图片可点击并监听点击事件
            strings.add(imgURL);
            //当前图片在列表中的位置
            int size = strings.size() - 1;
            // EXCLUSIVE_EXCLUSIVE keeps text added later at either edge out of the clickable
            // range.
            output.setSpan(new ClickableImage(context, size), len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void startBullet(String tag, Editable output) {
        output.append("http");
    }

    private void endBullet(String tag, Editable output) {
        output.append(".com");
    }

    private static class LinkSpan extends ClickableSpan {

        private String url;
        private Context context;

        public LinkSpan(Context context, String url) {
            super();
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            /**
             * 监听点击事件
             * url是超链接地址
             */
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }

    }

    /**
     * This class is inner rather than static, so onClick sends the live outer list, which by then
     * also holds images handled after this one.
     */
    private class ClickableImage extends ClickableSpan {

        private Context context;
        private int position;

        public ClickableImage(Context context, int position) {
            super();
            this.context = context;
            this.position = position;
        }

        @Override
        public void onClick(View widget) {
            //点击图片后的监听事件
            Intent intent = new Intent(context, ShowBigPictrue.class);
            intent.putExtra("position", position);
            intent.putStringArrayListExtra("imagelist", strings);
            context.startActivity(intent);
        }

    }

}
