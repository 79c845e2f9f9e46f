/*
 * Holds per-child shadow settings filled from XML, plus an outline path that ShadowProxy rebuilds
 * after each layout.
 */
package com.midazo.MyView.shadow;

import android.graphics.Path;

class ShadowParams {

    boolean showShadow;

    int color;

    int cornerRadiusLeftTop;

    int cornerRadiusRightTop;

    int cornerRadiusLeftBottom;

    int cornerRadiusRightBottom;

    int shadowRadius;

    int dx;

    int dy;

    final Path path = new Path();
}
