/*
 * Callback that receives the int position of a clicked item.
 */
package com.galranix.ab.view;

/**
 * 
 * 功能描述：条目点击监听器.
 * 
 */
public interface AbOnItemClickListener {
	public void onClick(int postion);
}
