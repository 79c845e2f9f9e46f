package com.galranix.ab.view;

/**
 *
 * 功能描述：滚动监听器
 *
 */
public interface AbOnScrollListener {

	/**
	 * Listener的回调方法：滚动时调用
	 */
	public void onScroll(int position);

	/**
	 * Listener的回调方法：滚动时到达左部
	 */
	public void onScrollToLeft();

	/**
	 * Listener的回调方法：滚动时到达右部
	 */
	public void onScrollToRight();

	/**
	 * Listener的回调方法：滚动停止后调用
	 */
	public void onScrollStoped();
	
}
