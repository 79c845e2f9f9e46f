/*
 * Callback interface that hands its implementer a single int code.
 */
package com.galranix.mytools;

public interface IBtnCallListener {
	void transferMsg(int doSth);
}
