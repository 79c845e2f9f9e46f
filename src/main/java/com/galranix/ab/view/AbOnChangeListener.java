/*
 * Callback that reports a change at an int position through onChange.
 */
package com.galranix.ab.view;

/**
 * 
 * 功能描述：变化监听器.
 * 
 */
public interface AbOnChangeListener {
	public void onChange(int position);
}
