/*
 * TJData record that TJDataImp's getTJJXData methods filter by both classifyid and pos.
 */
package com.midazo.gamesstore.Data;

public class TJJXData extends TJData {
	public int pos;
	public int classifyid;
}
