/*
 * Adds a classifyid to TJData so that getTJGameData can filter game records by classification.
 */
package com.midazo.gamesstore.Data;

public class TJGameData extends TJData {
	public int classifyid;
}
