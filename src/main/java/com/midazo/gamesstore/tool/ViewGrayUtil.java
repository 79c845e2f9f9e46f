/*
 * Renders a view in grayscale by drawing it into a hardware layer whose paint carries a colour
 * filter with zero saturation.
 */
package com.midazo.gamesstore.tool;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

public class ViewGrayUtil {
    private static ViewGrayUtil instance;
    private ViewGrayUtil(){

    }

    public static ViewGrayUtil getInstance(){
        if(instance==null){
            synchronized (ViewGrayUtil.class){
                instance = new ViewGrayUtil();
            }
        }
        return instance;
    }

    public void setViewGray(View mView,boolean hardwareAccelerated){
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        // The filter takes effect only when hardwareAccelerated is true; otherwise the view's
        // layer type stays as it was.
        if(hardwareAccelerated) {
            mView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }
}
