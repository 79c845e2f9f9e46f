/*
 * Callback reporting a wheel's old and new value on change.
 */
package com.midazo.MyView.wheelview;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
