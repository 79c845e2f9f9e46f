/*
 * Holds one catalog item's fields and owns a GoodsImp, to which the goods methods delegate. The
 * full constructor sets most fields from its arguments. The id-only constructor leaves the rest at
 * their initial values. Fields such as yprice, couponTxt, newprice and the plat fields are set
 * only through setters. Only two getters compute their result: getImage prepends a fixed host and
 * getDate turns null into "".
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

/*
 * 游戏类
 */
public class Product {
    private int classifyid;
    /**
     * Created in both constructors and never replaced, so addGoods, delGoods, getGoods and
     * getAllGoods always reach the same instance for a given product.
     */
    private final GoodsImp goodsImp;
    private int typeid;
    private String id;
    private String name;
    private String desc;
    private String image;
    private int collectionnum;
    private String combinations;
    /**
     * The initial values on goodsId, cid, zk, otype and state apply only with the id-only
     * constructor. The full constructor overwrites them with its arguments, which may be null.
     */
    private String goodsId = "";
    private String cid = "";
    private boolean isHK;
    private String price;
    private String yprice;
    private String old_price;
    private String date;
    private String zk = "";
    private String otype = "5";
    private String ename;
    private String status;
    private String state = "1";
    private boolean lowest;
    private int isCoupon;
    private String isys;
    private String couponTxt;
    private int newLowest;
    private String timeTxt;
    private String newprice;
    private String newoldprice;
    /**
     * yzk and newzk start as "" and neither constructor touches them, so they stay non-null until
     * a setter passes null.
     */
    private String yzk="";
    private String newzk="";
    private String label;
    private String plat;
    private String platimg;
    private String platimg_black;
    /**
     * price must be non-null because it is trimmed; for example " 59.00 " is stored as "59.00".
     * old_price and the other strings are stored as given. isCoupon, newLowest and every field set
     * only by setters keep their default values.
     */
    public Product(int classifyid, int typeid, String id, String name, String desc, String image, String price,
                   String old_price, int collectionnum, String combinations, String goodsId, boolean isHK, String otype,
                   String ename, String zk, String state, boolean lowest, String cid, String status, String isys, String date) {
        super();
        this.classifyid = classifyid;
        this.typeid = typeid;
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.image = image;
        this.price = price.trim() ;
        this.old_price = old_price;
        this.collectionnum = collectionnum;
        this.combinations = combinations;
        this.goodsId = goodsId;
        this.isHK = isHK;
        this.otype = otype;
        this.ename = ename;
        this.zk = zk;
        this.state = state;
        this.lowest = lowest;
        this.cid = cid;
        this.status = status;
        this.isys = isys;
        this.date = date;
        goodsImp = new GoodsImp();
    }

    /**
     * Sets only id. Every other field keeps its default or initial value, and getDate still
     * returns "".
     */
    public Product(String id) {
        this.id = id;
        goodsImp = new GoodsImp();
    }

    public int getClassifyid() {
        return classifyid;
    }

    public void setClassifyid(int classifyid) {
        this.classifyid = classifyid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Stores a relative path and prepends a fixed host on every read. A stored "/p/1.jpg" comes
     * back as that host followed by "/p/1.jpg". Pass only the path to setImage; feeding getImage's
     * result back in would double the host.
     */
    public String getImage() {
        return "https://img.shop.example" + image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCollectionnum() {
        return collectionnum;
    }

    public void setCollectionnum(int collectionnum) {
        this.collectionnum = collectionnum;
    }

    public String getCombinations() {
        return combinations;
    }

    public void setCombinations(String combinations) {
        this.combinations = combinations;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isHK() {
        return isHK;
    }

    public void setHK(boolean isHK) {
        this.isHK = isHK;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Unlike the constructor, this does not trim, so a price with spaces is kept as given.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    /**
     * Delegates to goodsImp; delGoods, getGoods and getAllGoods below act on the same instance.
     */
    public void addGoods(Goods goods) {
        goodsImp.addGoods(goods);
    }

    public void delGoods(int id) {
        goodsImp.delGoods(id);
    }

    /**
     * Looks goods up by the int id handed to GoodsImp.findGoods; the product's own String id plays
     * no part.
     */
    public Goods getGoods(int id) {
        return goodsImp.findGoods(id);
    }

    public ArrayList<Goods> getAllGoods() {
        return goodsImp.getvGoods();
    }

    public String getOtype() {
        return otype;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    public String getZk() {
        return zk;
    }

    public void setZk(String zk) {
        this.zk = zk;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean getLowest() {
        return lowest;
    }

    public void setLowest(boolean lowest) {
        this.lowest = lowest;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCid() {
        return cid;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
    }

    public String getYprice() {
        return yprice;
    }

    public void setYprice(String yprice) {
        this.yprice = yprice;
    }

    public String getYzk() {
        return yzk;
    }

    public void setYzk(String yzk) {
        this.yzk = yzk;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsys() {
        return isys;
    }

    public void setIsys(String isys) {
        this.isys = isys;
    }

    public String getCouponTxt() {
        return couponTxt;
    }

    public void setCouponTxt(String couponTxt) {
        this.couponTxt = couponTxt;
    }

    public int getNewLowest() {
        return newLowest;
    }

    public void setNewLowest(int newLowest) {
        this.newLowest = newLowest;
    }

    public String getTimeTxt() {
        return timeTxt;
    }

    public void setTimeTxt(String timeTxt) {
        this.timeTxt = timeTxt;
    }

    public String getNewprice() {
        return newprice;
    }

    public void setNewprice(String newprice) {
        this.newprice = newprice;
    }

    public String getNewoldprice() {
        return newoldprice;
    }

    public void setNewoldprice(String newoldprice) {
        this.newoldprice = newoldprice;
    }

    public String getNewzk() {
        return newzk;
    }

    public void setNewzk(String newzk) {
        this.newzk = newzk;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getPlatimg() {
        return platimg;
    }

    public void setPlatimg(String platimg) {
        this.platimg = platimg;
    }

    public String getPlatimg_black() {
        return platimg_black;
    }

    public void setPlatimg_black(String platimg_black) {
        this.platimg_black = platimg_black;
    }

    /**
     * Returns "" in place of null, so callers can use string methods on the result directly.
     * setDate(null) is allowed and reads back as "".
     */
    public String getDate() {
        if (date==null){
            return "";
        }
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
