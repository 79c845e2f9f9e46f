/*
 * Gives back the shadow settings stored inside a child's layout params.
 */
package com.midazo.MyView.shadow;

import android.view.ViewGroup;

public interface ShadowParamsProvider<P extends ViewGroup.LayoutParams> {

    ShadowParams provide(P p);
}
