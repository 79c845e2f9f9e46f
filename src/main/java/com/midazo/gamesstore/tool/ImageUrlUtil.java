/*
 * Turns a possibly relative image path into a full URL by prefixing a fixed image host. Strings
 * already containing "http" come back unchanged, and null or empty input maps to "".
 */
package com.midazo.gamesstore.tool;

import androidx.annotation.NonNull;

public class ImageUrlUtil {
    private static ImageUrlUtil instance;

    private ImageUrlUtil() {
        super();
    }

    public static ImageUrlUtil getInstance() {
        if (instance == null) {
            synchronized (ImageUrlUtil.class) {
                if (instance == null) {
                    instance = new ImageUrlUtil();
                }
            }
        }
        return instance;
    }

    public String getCorrectImageUrl(@NonNull String url) {
        return completeImageUrl(url);
    }

    public static String completeImageUrl(String imgUrl){
        if(imgUrl!=null && !imgUrl.isEmpty()){
            // This is a substring test, so "http" anywhere in the string counts, not only as a
            // leading scheme.
            if(imgUrl.contains("http")){
                return imgUrl;
            }else {
                return  "https://img.shop.example" + imgUrl;
            }
        }else {
            return "";
        }
    }

}
