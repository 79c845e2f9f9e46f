/*
 * Plain commodity record with public fields. price, name and id default to "", status defaults to
 * "0", and every other field, including tag, starts as null.
 */
package com.midazo.gamesstore.Data;

import java.util.List;

public class s11Commodity {
	public String price="";
	public String status="0";
	public List<String> tag;
	public String name="";
	public String title;
	public String plat;

	public String ename;
	public String img;
	public String mimg;
	public String oldprice;
	public String commodityOldprice;
	public String id="";
	public String steamprice;
	public String date;

	public String platimg_black;
	public String platimg_white;


}
