/*
 * Keeps one shared in-memory store of home and recommendation data: parsers append records through
 * the add methods, and screens read them back through the getters. Three record kinds (TJGameData,
 * TJHomeData, TJJXData) share the single vTJData list. They are told apart on read by their exact
 * runtime class, then filtered by classifyid and, for TJJXData, also by pos. Banner, coupon and
 * floating home items each have their own list. clearTJData empties all of these except the
 * s11Datas holder, so a refresh calls it before adding records again.
 */
package com.midazo.gamesstore.Data;

import android.content.Context;

import java.util.ArrayList;

public class TJDataImp {
	/**
	 * Created lazily by GetInstance; the Context passed on that first call is kept, and the
	 * contexts of later calls are ignored.
	 */
	private static TJDataImp _tjdataimp = null;
	private ArrayList<FHBDdata> vFHBDData = new ArrayList<FHBDdata>();

	/**
	 * Mixed list: each entry is one of the TJData subtypes added below, so readers must filter by
	 * class.
	 */
	private ArrayList<TJData> vTJData = null;
	private ArrayList<CouponNewData> vCouponDatas = new ArrayList<CouponNewData>();
	private s11Datas _s11datas = new s11Datas();
	private Context mContext;
	private HomeFDTDatas _shomeFDTDatas = new HomeFDTDatas();

	/**
	 * Double-checked locking: the outer null test skips the lock once the instance exists, and the
	 * inner test stops two threads that both passed the outer test from each building an instance.
	 */
	public static TJDataImp GetInstance(Context context) {
		if (_tjdataimp == null) {
			synchronized (TJDataImp.class) {
				if (_tjdataimp == null) {
					_tjdataimp = new TJDataImp(context);
				}
			}
		}
		return _tjdataimp;
	}

	/**
	 * Public, so callers can also build separate instances that do not share data with the one
	 * from GetInstance.
	 */
	public TJDataImp(Context context) {
		this.mContext = context;
		vTJData = new ArrayList<TJData>();
	}

	public void clearTJData() {
		vTJData.clear();
		vFHBDData.clear();
		vCouponDatas.clear();
		_shomeFDTDatas.vDatas.clear();
	}

	public void addTJData(int classifyid, String id, String name, String img,
			String price, String type) {
		TJGameData data = new TJGameData();
		data.classifyid = classifyid;
		data.id = id;
		data.img = img;
		data.name = name;
		data.price = price;
		data.type = type;
		vTJData.add(data);
	}

	public FHBDdata addFHBDData(String title, String img) {
		FHBDdata ddata = new FHBDdata();
		ddata.title = title;
		ddata.img = img;
		vFHBDData.add(ddata);
		return ddata;
	}

	/**
	 * Returns the live list, so changes the caller makes show up in this store.
	 */
	public ArrayList<FHBDdata> getvFHBDData() {
		return vFHBDData;
	}

	public void addTJData(int classifyid, String id, String name, String info, String img,
			String price, String oldprice, String type,String lowest) {
		TJHomeData data = new TJHomeData();
		data.classifyid = classifyid;
		data.id = id;
		data.img = img;
		data.name = name;
		data.info = info;
		data.price = price;
		data.oldprice = oldprice;
		data.type = type;
		data.lowest = lowest;
		vTJData.add(data);
	}

	public void addTJJXData(int pos, int classifyid, String id, String name,
			String type, String img, String price) {
		TJJXData data = new TJJXData();
		data.pos = pos;
		data.classifyid = classifyid;
		data.id = id;
		data.img = img;
		data.name = name;
		data.price = price;
		data.type = type;
		vTJData.add(data);
	}

	public void addTJJXData(int pos, int classifyid, String id, String name,
			String type, String img, String price, String oldprice,
			String ename, String wimg,String info,String lowest) {
		TJJXData data = new TJJXData();
		data.pos = pos;
		data.classifyid = classifyid;
		data.id = id;
		data.img = img;
		data.name = name;
		data.price = price;
		data.type = type;
		data.oldprice = oldprice;
		data.ename = ename;
		data.wimg = wimg;
		data.info = info;
		data.lowest = lowest;
		vTJData.add(data);
	}

	/**
	 * Builds a new list on each call, but it holds the same record objects, so editing a returned
	 * record changes the stored one. The getClass() test matches the exact class only, so a
	 * subclass of TJGameData would be skipped. Returns an empty list when nothing matches.
	 */
	public ArrayList<TJGameData> getTJGameData(int classifyid) {
		ArrayList<TJGameData> vTJGameData = new ArrayList<TJGameData>();
		for (int i = 0; i < vTJData.size(); i++) {
			if (vTJData.get(i).getClass() == TJGameData.class) {
				TJGameData data = (TJGameData) vTJData.get(i);
				if (data.classifyid == classifyid) {
					vTJGameData.add(data);
				}
			}
		}
		return vTJGameData;
	}
	public ArrayList<TJHomeData> getTJHomeData(int classifyid) {
		ArrayList<TJHomeData> vTJHomeData = new ArrayList<TJHomeData>();
		for (int i = 0; i < vTJData.size(); i++) {
			if (vTJData.get(i).getClass() == TJHomeData.class) {
				TJHomeData data = (TJHomeData) vTJData.get(i);
				if (data.classifyid == classifyid) {
					vTJHomeData.add(data);
				}
			}
		}
		return vTJHomeData;
	}

	public ArrayList<TJJXData> getTJJXData(int classifyid, int pos) {
		ArrayList<TJJXData> vTJJXData = new ArrayList<TJJXData>();
		for (int i = 0; i < vTJData.size(); i++) {
			if (vTJData.get(i).getClass() == TJJXData.class) {
				TJJXData data = (TJJXData) vTJData.get(i);
				if (data.classifyid == classifyid && data.pos == pos) {
					vTJJXData.add(data);
				}
			}
		}
		return vTJJXData;
	}

	/**
	 * Same as getTJJXData, except pos is an exclusive lower bound: with stored pos values 1, 2 and
	 * 3 and pos = 1, the records at 2 and 3 are returned.
	 */
	public ArrayList<TJJXData> getTJJXDataEx(int classifyid, int pos) {
		ArrayList<TJJXData> vTJJXData = new ArrayList<TJJXData>();
		for (int i = 0; i < vTJData.size(); i++) {
			if (vTJData.get(i).getClass() == TJJXData.class) {
				TJJXData data = (TJJXData) vTJData.get(i);
				if (data.classifyid == classifyid && data.pos > pos) {
					vTJJXData.add(data);
				}
			}
		}
		return vTJJXData;
	}

	public void addCouponList(String money, String title, String yhid,
			String cid, String pid, String condition, String img, String rtype,
			String attr, String tid, String brttxt, String endtime) {

		CouponNewData couponData = new CouponNewData();
		couponData.money = money;
		couponData.title = title;
		couponData.yhid = yhid;
		couponData.cid = cid;
		couponData.pid = pid;
		couponData.condition = condition;
		couponData.img = img;
		couponData.rtype = rtype;
		couponData.attr = attr;
		couponData.tid = tid;
		couponData.brttxt = brttxt;
		couponData.endtime = endtime;
		vCouponDatas.add(couponData);
	}

	public void addHomeFDData(String name, String price, String url,
			String img,String bgimg, int type,int count) {
		HomeFDData data = new HomeFDData();
		data.name = name;
		data.price = price;
		data.url = url;
		data.img = img;
		data.bgimg = bgimg;
		// The int is stored as text, e.g. 3 becomes "3".
		data.type = "" + type;
		data.count = count;
		_shomeFDTDatas.vDatas.add(data);
	}

	public HomeFDTDatas get_shomeFDTDatas() {
		return _shomeFDTDatas;
	}

	public ArrayList<CouponNewData> getvCouponDatas() {
		return vCouponDatas;
	}

	public s11Datas get_s11datas() {
		return _s11datas;
	}
	public void set_s11datas(s11Datas datas) {
		_s11datas = datas;
	}

}
