/*
 * Callback reporting which item index of a wheel was clicked.
 */
package com.midazo.MyView.wheelview;

public interface OnWheelClickedListener {

    void onItemClicked(WheelView wheel, int itemIndex);
}
