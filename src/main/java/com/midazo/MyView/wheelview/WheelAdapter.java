/*
 * Text adapter giving items by index, their count and maximum length.
 */
package com.midazo.MyView.wheelview;

public interface WheelAdapter {
    String getItem(int index);
    int getItemsCount();
    int getMaximumLength();
}
