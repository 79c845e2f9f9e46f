package com.galranix.ab.view;

/**
 * 
 * 功能描述：系统配置数据.
 * 
 */
public class AbAppData {

	//日志开关
	public static boolean DEBUG;

	//方法监控开关
	public static boolean mMonitorOpened = false;

	//开始记录时间
	public static long startLogTimeInMillis = 0;
	
}
