/*
 * Gives access to a view's render proxy and four arrow directions.
 */
package com.midazo.MyView.shapeview;

public interface SharpView {
    SharpViewRenderProxy getRenderProxy();
    enum ArrowDirection {
        LEFT,TOP,RIGHT,BOTTOM,
    }
}
