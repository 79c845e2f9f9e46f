/*
 * TJData record for the home list, with a classifyid filter key and an info text.
 */
package com.midazo.gamesstore.Data;

public class TJHomeData extends TJData{
	public int classifyid;
	public String info;
}
