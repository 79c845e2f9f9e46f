/*
 * Holds the full detail of one game item: scalar fields behind getters and setters, several public
 * lists, and four private lists reached through getters. The constructor creates every public
 * list, and the private ones start empty where declared, so no list field is null after
 * construction. addAttrData, addGoods and addTaoCanGoods build entries from their arguments and
 * append them, addParams appends raw strings, and getGoods searches the goods list. The list
 * getters return the live lists, so callers that change them change this object.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

public class GameDetail {
    private int id;    //游戏ID
    private int typeid;    //游戏商品ID
    private int taocanid;
    private int isshow;
    private String tag;    //标签
    private String name;    //游戏名称
    /**
     * ename and maker start empty, while name, img and most other text fields start null.
     */
    private String ename="";    //别名
    private String maketime;    //发型时间
    private String maker="";    //游戏发型商
    private String img;    //游戏缩略图
    private String shareimg;    //游戏分享图
    /**
     * A public list assigned in the constructor; nothing in this class adds to it.
     */
    public ArrayList<PlatData> platDatas;
    private String ptname;    //平台名称
    private String info;    //游戏介绍
    private String content;    //游戏详细介绍
    private int zk = 0;    //是否有折扣
    private String pricearea;    //该游戏的价格区间
    private String oldprice;    //原价价格
    private boolean bopen=false;    //是否展开看
    private String tjsys="";    //推荐配置WIN系统
    private String tjcpu="";    //推荐配置CPU处理器
    private String tjmem="";    //推荐配置内存
    private String tjvid="";    //推荐配置显卡
    private String tjhar="";    //推荐配置硬盘
    private String zdsys="";    //最低配置WIN系统
    private String zdcpu="";    //最低配置CPU处理器
    private String zdmem="";    //最低配置内存
    private String zdvid="";    //最低配置显卡
    private String zdhar="";    //最低配置硬盘
    public String videoimg = "";    //视频封面
    public String videourl = "";    //视频地址
    public ArrayList<String> vheadimgs;    //游戏头图
    /**
     * Kept as text, and reads "0.0" until something sets it.
     */
    public String ignpf = "0.0";    //IGN评分
    public String tid = "1";    //产品ID
    public String attr_value = "";    //商品默认选中规格

    /**
     * These four lists are created in the constructor and start empty.
     */
    public ArrayList<Babydata> vgonggaos;        //公告
    public ArrayList<Babydata> vfaqs;            //FAQ
    public ArrayList<Babydata> vthhzcs;          //退换货政策
    public ArrayList<Babydata> vpssms;          //配送说明

    public String shareTitle;    // 分享title
    public String shareDescription;    // 分享描述
    public String shareImg;    // 分享图片
    public String shareUrl;    // 分享链接
    public String shareWechatpyqTitle;    // 微信朋友圈分享文字
    public String shareWeiboTitle;    // 微博分享文字

    public String phone="";    //客服热线
    public int isFreeProduct=0;    //是否为免费商品，0为收费，1为免费

    public int diywidth=0;        //自定义尺寸：宽
    public int diyheight=0;        //自定义尺寸：高
    public ArrayList<String> vpics;

    public String appid = "0";    //微信文件上传需要的appId
    /**
     * These two start null.
     */
    public String c2cPrice;
    public String c2cKeyword;

    public int lowest=0;    //是否是最低价
    public ArrayList<Modlist> vmodlists;

    private int ismainland=0;    // 标识是否为中国大陆地区(1:是大陆地区;0:其他地区)
    /**
     * Separate from the storage argument of addGoods, which goes into a Goods stock number
     * instead.
     */
    private int storage=0;    // 标识客服账号
    /**
     * Filled only through addParams and read through getVparams.
     */
    private ArrayList<String> vparams = new ArrayList<String>();        //参数

    private ArrayList<AttrData> vattrdata = new ArrayList<AttrData>();        //属性
    private ArrayList<Goods> vgoods = new ArrayList<Goods>();                        //总商品
    /**
     * Filled by addTaoCanGoods; getVtaocangoods returns this same list.
     */
    private ArrayList<TaoCanGoodsData> vtaocangoods = new ArrayList<TaoCanGoodsData>();

    /**
     * Creates the public lists so readers can iterate them without null checks; the private lists
     * were already created where they are declared.
     */
    public GameDetail(){
        vheadimgs=new ArrayList<>();
        vgonggaos=new ArrayList<Babydata>();
        vfaqs=new ArrayList<Babydata>();
        vthhzcs=new ArrayList<Babydata>();
        vpssms=new ArrayList<Babydata>();
        platDatas = new ArrayList<>();
        vpics = new ArrayList<>();
        vmodlists=new ArrayList<>();
    }

    public int getIsmainland() {
        return ismainland;
    }

    public void setIsmainland(int ismainland) {
        this.ismainland = ismainland;
    }

    /**
     * Returns the live list, so entries added through addAttrData and direct changes by callers
     * both show up here.
     */
    public ArrayList<AttrData> getVattrdata() {
        return vattrdata;
    }

    public ArrayList<Goods> getVgoods() {
        return vgoods;
    }

    public ArrayList<TaoCanGoodsData> getVtaocangoods() {
        return vtaocangoods;
    }

    public ArrayList<String> getVparams() {
        return vparams;
    }

    /**
     * Linear scan by Goods id that returns the first match, or null; if addGoods was called twice
     * with the same id, only the earlier entry is ever found.
     */
    public Goods getGoods(int keyid) {
        for(int i=0;i<vgoods.size();i++){
            Goods data=vgoods.get(i);
            if(data.getId()==keyid)
                return data;
        }
        return null;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getMaketime() {
        return maketime;
    }

    public void setMaketime(String maketime) {
        this.maketime = maketime;
    }

    public String getMaker() {
        return maker;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShareimg() {
        return shareimg;
    }

    public void setShareimg(String shareimg) {
        this.shareimg = shareimg;
    }

    public String getPtname() {
        return ptname;
    }

    public void setPtname(String ptname) {
        this.ptname = ptname;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTaocanid() {
        return taocanid;
    }

    public void setTaocanid(int taocanid) {
        this.taocanid = taocanid;
    }

    public String getPricearea() {
        return pricearea;
    }

    public void setPricearea(String pricearea) {
        this.pricearea = pricearea;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public int getZk() {
        return zk;
    }

    public void setZk(int zk) {
        this.zk = zk;
    }

    public int getStorage() {
        return storage;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public String getTjsys() {
        return tjsys;
    }

    public void setTjsys(String tjsys) {
        this.tjsys = tjsys;
    }

    public String getTjcpu() {
        return tjcpu;
    }

    public void setTjcpu(String tjcpu) {
        this.tjcpu = tjcpu;
    }

    public String getTjmem() {
        return tjmem;
    }

    public void setTjmem(String tjmem) {
        this.tjmem = tjmem;
    }

    public String getTjvid() {
        return tjvid;
    }

    public void setTjvid(String tjvid) {
        this.tjvid = tjvid;
    }

    public String getTjhar() {
        return tjhar;
    }

    public void setTjhar(String tjhar) {
        this.tjhar = tjhar;
    }

    public String getZdsys() {
        return zdsys;
    }

    public void setZdsys(String zdsys) {
        this.zdsys = zdsys;
    }

    public String getZdcpu() {
        return zdcpu;
    }

    public void setZdcpu(String zdcpu) {
        this.zdcpu = zdcpu;
    }

    public String getZdmem() {
        return zdmem;
    }

    public void setZdmem(String zdmem) {
        this.zdmem = zdmem;
    }

    public String getZdvid() {
        return zdvid;
    }

    public void setZdvid(String zdvid) {
        this.zdvid = zdvid;
    }

    public String getZdhar() {
        return zdhar;
    }

    public void setZdhar(String zdhar) {
        this.zdhar = zdhar;
    }

    /**
     * Starts false and changes only through setBopen.
     */
    public boolean isBopen() {
        return bopen;
    }

    public void setBopen(boolean bopen) {
        this.bopen = bopen;
    }

    /**
     * Appends without checks, so null and duplicate strings are kept.
     */
    public void addParams(String data){
        vparams.add(data);
    }

    public String getIgnpf() {
        return ignpf;
    }

    public void setIgnpf(String ignpf) {
        this.ignpf = ignpf;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }

    /**
     * Returns the raw int flag, not a boolean, so callers compare it with a number.
     */
    public int isFreeProduct() {
        return isFreeProduct;
    }

    /**
     * Stores the value as given, with no check that it is 0 or 1.
     */
    public void setFreeProduct(int freeProduct) {
        isFreeProduct = freeProduct;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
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

    /**
     * The status argument is stored as the entry's index: addAttrData(3, "Color", 1, "k", "1")
     * gives id 3, index 1 and iscust "1". Entries are appended without a duplicate check.
     */
    public void addAttrData(int id,String name,int status,String keyname,String iscust){
        AttrData data = new AttrData();
        data.id = id;
        data.name = name;
        data.keyname = keyname;
        data.index = status;
        data.iscust = iscust;
        vattrdata.add(data);
    }

    /**
     * Same as the five-argument form, but leaves iscust at the AttrData default.
     */
    public void addAttrData(int id,String name,int status,String keyname){
        AttrData data = new AttrData();
        data.id = id;
        data.name = name;
        data.keyname = keyname;
        data.index = status;
        vattrdata.add(data);
    }

    /**
     * Maps the arguments onto a new Goods: storage becomes the stock number, buymax the limit
     * number, price the current price, head the image and map the status. For example,
     * addGoods("k", 7, "n", 10, 2, "9.90", img, 1) gives stock 10 and limit 2. The item is
     * appended with no id check and returned for further setup.
     */
    public Goods addGoods(String keyname,int id,String name,int storage,int buymax,String price,String head,int map) {
        Goods data=new Goods();
        data.setKeyname(keyname);
        data.setId(id);
        data.setName(name);
        data.setStockNum(storage);
        data.setLimitNum(buymax);
        data.setfCurPrice(price);
        data.setImage(head);
        data.setStatus(map);
        vgoods.add(data);
        return data;
    }

    /**
     * icon goes into img, and buymaxcount is stored as text in the oldprice field, so 5 becomes
     * "5". The entry is appended and returned.
     */
    public TaoCanGoodsData addTaoCanGoods(int id,String name,String price,String icon,int status,int buymaxcount){
        TaoCanGoodsData data = new TaoCanGoodsData();
        data.id = id;
        data.name = name;
        data.img = icon;
        data.price = price;
        data.oldprice = "" + buymaxcount;
        data.status = status;
        vtaocangoods.add(data);
        return data;

    }
}
