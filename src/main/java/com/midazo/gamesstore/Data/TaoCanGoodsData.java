/*
 * A serializable bundle record. Public fields hold its title, prices, discount text, validity
 * times, status and purchase limit. The share texts are also exposed through getters and setters.
 * Its Goods entries are collected in vgoods through addGoods. Serializing it also needs each Goods
 * in vgoods to be serializable.
 */
package com.midazo.gamesstore.Data;

import java.io.Serializable;
import java.util.ArrayList;

public class TaoCanGoodsData implements Serializable {
	public int id;
	public String name;// 标题
	/**
	 * Starts as an empty string rather than null, so string operations on zk work before a value
	 * is set.
	 */
	public String zk = "";// 折扣
	public String price;// 价格
	public String js_price;
	public String oldprice;
	public String img;
	public String addtime;
	public String endtime;
	public int status;
	/**
	 * Stays 0 until a value is set.
	 */
	public int num = 0;// 限购数量
	public String w_img;
	public String typename;
	public String url;
	
	public String shareTitle;
	public String shareImg;
	public String shareDescription;
	public String shareUrl;
	public String shareWechatpyqTitle;
	public String shareWeiboTitle;
	
	
	/**
	 * Created together with the object, so addGoods can append without a null check; the order of
	 * the calls sets the order of the goods.
	 */
	public ArrayList<Goods> vgoods = new ArrayList<Goods>();

	/**
	 * Builds a Goods through its setters and appends it. The same instance is returned, so the
	 * caller can set further fields on the stored item.
	 */
	public Goods addGoods(int id, int productid, String name, int stocknum,
			String curprice, String image, int status) {
		Goods goods = new Goods();
		goods.setId(id);
		goods.setProductId(productid);
		goods.setName(name);
		goods.setStockNum(stocknum);
		goods.setfCurPrice(curprice);
		goods.setImage(image);
		goods.setStatus(status);
		vgoods.add(goods);
		return goods;
	}

	public String getShareDescription() {
		return shareDescription;
	}

	public void setShareDescription(String shareDescription) {
		this.shareDescription = shareDescription;
	}

	public String getShareImg() {
		return shareImg;
	}

	public void setShareImg(String shareImg) {
		this.shareImg = shareImg;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getShareWechatpyqTitle() {
		return shareWechatpyqTitle;
	}

	public void setShareWechatpyqTitle(String shareWechatpyqTitle) {
		this.shareWechatpyqTitle = shareWechatpyqTitle;
	}

	public String getShareWeiboTitle() {
		return shareWeiboTitle;
	}

	public void setShareWeiboTitle(String shareWeiboTitle) {
		this.shareWeiboTitle = shareWeiboTitle;
	}
}
