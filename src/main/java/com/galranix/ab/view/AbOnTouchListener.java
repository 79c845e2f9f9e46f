/*
 * Callback that is passed a MotionEvent through onTouch and returns nothing.
 */
package com.galranix.ab.view;

import android.view.MotionEvent;

/**
 * 
 * 功能描述：触屏事件监听器.
 * 
 */
public interface AbOnTouchListener {

	public void onTouch(MotionEvent event);

}
