/*
 * Groups one top-level classification: its sub-classifications, which can be searched by name, and
 * a list of plain TJData records added through AddTJData. Both lists start empty, and their
 * getters hand them out live.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

public class TotalGameClassify {
	public int id;
	public String name;

	private ArrayList<GameClassify> vGameClassifys = new ArrayList<GameClassify>();
	private ArrayList<TJData> vTJDatas = new ArrayList<TJData>();

	public void addGameClassify(int id, String gcname) {
		GameClassify gc = new GameClassify();
		gc.id = id;
		gc.name = gcname;
		vGameClassifys.add(gc);
	}

	public ArrayList<GameClassify> getvGameClassifys() {
		return vGameClassifys;
	}

	/**
	 * The first case-insensitive name match wins; returns null when nothing matches, including
	 * when gamename is null.
	 */
	public GameClassify findGameClassify(String gamename) {
		for (GameClassify gc : vGameClassifys) {
			if (gc.name.equalsIgnoreCase(gamename)) {
				return gc;
			}
		}
		return null;
	}

	public ArrayList<TJData> getvTJDatas() {
		return vTJDatas;
	}

	public void AddTJData(String id, String name, String img, String price,
			String type) {
		TJData d = new TJData();
		d.id = id;
		d.name = name;
		d.img = img;
		d.price = price;
		d.type = type;
		vTJDatas.add(d);
	}
}
