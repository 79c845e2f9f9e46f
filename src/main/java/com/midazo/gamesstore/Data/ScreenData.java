/*
 * Holds an id, a name and a growing list of child entries; addScreenChildData builds each entry
 * and appends it, even for a repeated id.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

public class ScreenData {

	public String id;
	public String name;
	public ArrayList<ScreenChildData> vSDLists = new ArrayList<ScreenChildData>();

	public void addScreenChildData(String id, String name) {
		ScreenChildData data = new ScreenChildData();
		data.id = id;
		data.name = name;
		this.vSDLists.add(data);
	}
}
