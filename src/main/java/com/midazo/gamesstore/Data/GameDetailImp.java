/*
 * Turns JSON text from three kinds of product response into GameDetail objects and appends each
 * one to the list vgamedetail, which getGameDetail then searches by id. readJson picks one product
 * out of a map keyed by the id as text, and also copies a telephone from userinfo into phone.
 * readSalesJson reads a single flat object, and readDIYJson reads size, attribute groups, pictures
 * and a commodity map. Each reader builds a fresh GameDetail and adds it only as its last step, so
 * a JSONException thrown at any point leaves the list unchanged. The list and phone persist across
 * calls, so repeated reads accumulate entries.
 */
package com.midazo.gamesstore.Data;

import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 产品详情
 */
public class GameDetailImp {
    /**
     * Holds the telephone from the latest readJson response whose userinfo object carries one.
     * Calls without it leave the earlier value in place, and the field stays null until one is
     * seen.
     */
    public String phone;

    /**
     * Every successfully parsed detail is appended here in call order. Nothing in this class
     * removes or replaces entries, so reading the same product twice yields two entries with the
     * same id.
     */
    private ArrayList<GameDetail> vgamedetail = new ArrayList<GameDetail>();
    /**
     * Returns the list instance itself, so changes made by the caller are seen by getGameDetail
     * and by later reads.
     */
    public ArrayList<GameDetail> getVgamedetail() {
        return vgamedetail;
    }

    /**
     * Null-tolerant string read: a null object or a missing key yields an empty string rather than
     * an exception. It is used wherever a field may be absent, such as the telephone, name, info
     * and the tolerant notice loops in readJson.
     */
    private String getSafeString(JSONObject obj, String key) {
        if (obj == null) {
            return "";
        }
        return obj.optString(key, "");
    }

    /**
     * Like getSafeString but for ints. A null object or a missing key gives 0, and optInt also
     * falls back to 0 when the value can't be read as a number, so readJson stores id 0 for a
     * product without a usable id.
     */
    private int getSafeInt(JSONObject obj, String key) {
        if (obj == null) {
            return 0;
        }
        return obj.optInt(key, 0);
    }

    /**
     * Linear scan that returns the first detail whose id equals the argument, or null when none
     * matches. With duplicate ids the earliest appended entry wins. The id compared is whatever
     * the reader stored, which for readJson is the product's own id field, not the id passed to
     * readJson.
     */
    public GameDetail getGameDetail(int id) {
        for (int i = 0; i < vgamedetail.size(); i++) {
            GameDetail detail = vgamedetail.get(i);
            if (detail.getId() == id)
                return detail;
        }
        return null;
    }

    /**
     * Parses a response whose product object maps id strings to product objects, and appends the
     * one for id. Optional keys are guarded by has checks. img, content, pricearea, old_price and
     * storage are read with get calls and so must be present; a missing one throws JSONException
     * and no detail is added.
     */
    public void readJson(String json, int id) {
        // Null or empty input returns before any parsing, so phone and the list are untouched.
        if (json == null || json.isEmpty()) return;
        JSONObject reader = null;
        try {
            reader = new JSONObject(json);

            // The telephone is copied before the product is looked up, so it is kept even when the
            // product is missing or a later field makes the parse fail.
            if (reader.has("userinfo")) {
                JSONObject userinfoObject = reader.optJSONObject("userinfo");
                if (userinfoObject != null && userinfoObject.has("telephone"))
                    phone = getSafeString(userinfoObject, "telephone");
            }

            // A missing product key, or a product value that isn't an object, ends the call
            // quietly with nothing added.
            JSONObject productListJb = reader.optJSONObject("product");
            if (productListJb == null) return;
            // The map is keyed by the id as text: id 42 looks up "42", and a missing entry ends
            // the call the same way.
            JSONObject product = productListJb.optJSONObject(String.valueOf(id));
            if (product == null) return;

            GameDetail gameDetail = new GameDetail();
            // readJson always marks the detail as shown and sets this fixed platform label;
            // readSalesJson and readDIYJson set neither.
            gameDetail.setIsshow(1);  //显示
            gameDetail.setPtname("平台");  //平台名
            // The stored id comes from the product body, not from the id argument. If the body
            // lacks id, the detail is stored with 0 and getGameDetail(42) will not find it.
            gameDetail.setId(getSafeInt(product, "id")); //产品id
            //类型
            if (product.has("typeid")) {
                // getInt throws when typeid is present but can't be read as a number, which aborts
                // the whole parse.
                gameDetail.setTypeid(product.getInt("typeid"));
            }
            // 词条名称
            gameDetail.setName(getSafeString(product, "name"));
            if (product.has("etitle")) {
                gameDetail.setEname(getSafeString(product, "etitle"));
            }
            // 上架时间
            if (product.has("makeaddtime")) {
                gameDetail.setMaketime(getSafeString(product, "makeaddtime"));
            }
            //制作公司/出品商/游戏制作公司
            if (product.has("maker")) {
                gameDetail.setMaker(getSafeString(product, "maker"));
            }
            //简介
            gameDetail.setInfo(getSafeString(product, "info"));

            // tag and the share fields below are optional. Each is set only when its key exists,
            // so absent ones keep whatever value GameDetail starts with.
            if (product.has("tag")) {
                gameDetail.setTag(product.getString("tag") );
            }
            //分享title
            if (product.has("shareTitle")) {
                gameDetail.setShareTitle(product.getString("shareTitle") );
            }
            //分享描述
            if (product.has("shareDescription")) {
                gameDetail.setShareDescription(product.getString("shareDescription") );
            }
            //分享图片url
            if (product.has("shareImg")) {
                gameDetail.setShareImg(product.getString("shareImg") );
            }
            //分享h5页面
            if (product.has("shareUrl")) {
                gameDetail.setShareUrl(product.getString("shareUrl") );
            }
            //微信朋友圈的标题内容
            if (product.has("shareWechatpyqTitle")) {
                gameDetail.setShareWechatpyqTitle(product.getString("shareWechatpyqTitle") );
            }
            //微博的标题内容
            if (product.has("shareWeiboTitle")) {
                gameDetail.setShareWeiboTitle(product.getString("shareWeiboTitle") );
            }
            //最低价信息
            if (product.has("lowest")) {
                // When lowest is present it must be readable as an int, or the parse fails.
                gameDetail.lowest = product.getInt("lowest");
            }
            //appid
            if (product.has("appid")) {
                gameDetail.appid = product.getString("appid");
            }
            //商品简述
            if (product.has("modlist")) {
                // Each modlist entry must be an object with id, name and img. Entries are appended
                // in array order, and one bad entry aborts the whole parse.
                JSONArray modlist = product.getJSONArray("modlist");
                for (int j = 0; j < modlist.length(); j++) {
                    JSONObject modjson = modlist.getJSONObject(j);

                    Modlist modlistobj = new Modlist();
                    modlistobj.id = modjson.getInt("id");
                    modlistobj.name = modjson.getString("name");
                    modlistobj.img = modjson.getString("img");

                    gameDetail.vmodlists.add(modlistobj);
                }
            }
            // img has no has check, so a product without it throws here and nothing is added.
            gameDetail.setImg(product.getString("img"));

            // tid defaults to "1" when absent. That value later chooses between the new_attr
            // platform parsing and the attr/commodity parsing.
            String tid = "1";
            if (product.has("tid")) {
                tid = product.getString("tid");
            }
            gameDetail.setTid(tid);//大分类
            // pf defaults to "0", and attr_value defaults to the label below when missing; both
            // are stored as strings.
            String ptid = "0";
            if (product.has("pf")) {
                ptid = product.getString("pf");
            }
            gameDetail.setIgnpf(ptid);
            String attr = "选择";
            if (product.has("attr_value")) {
                attr = product.getString("attr_value");
            }
            gameDetail.setAttr_value(attr);
            // free defaults to 0. The content, pricearea, old_price and storage reads that follow
            // have no has checks, so each of those keys must be present.
            int freeProduct = 0;
            if (product.has("free")) {
                freeProduct = product.getInt("free");
            }
            gameDetail.setFreeProduct(freeProduct);
            // 游戏内容介绍
            gameDetail.setContent(product.getString("content"));
            //价格区间
            gameDetail.setPricearea(product.getString("pricearea"));
            //市场价
            gameDetail.setOldprice(product.getString("old_price"));
            //折扣
            if (product.has("yhzk")) {
                gameDetail.setZk(product.getInt("yhzk"));
            }
            //库存
            gameDetail.setStorage(product.getInt("storage"));
            //发往国内
            if (product.has("outmainland")) {
                // outmainland is read as text with getString, which also accepts a numeric JSON
                // value, and is then converted by NumberParseUtil with 0 passed as the second
                // argument.
                gameDetail.setIsmainland(NumberParseUtil.parseInt(product.getString("outmainland"), 0));
            }
            //视频
            if (product.has("video")) {
                // videoimg is taken from mpic only when a video is present; mpic on its own sets
                // nothing here.
                gameDetail.videourl = product.getString("video");
                if (product.has("mpic")) {
                    gameDetail.videoimg = product.getString("mpic");
                }
            }
            //头部图片轮播
            if (product.has("cutpic")) {
                // Header images are appended in array order, and every element is read with
                // getString.
                JSONArray cutpic = product.getJSONArray("cutpic");
                for (int k = 0; k < cutpic.length(); k++) {
                    gameDetail.vheadimgs.add(cutpic.getString(k));
                }
            }
            //产品参数
            if (product.has("params")) {
                // Each params element is read as a string and passed to addParams in order.
                JSONArray params = product.getJSONArray("params");
                for (int m = 0; m < params.length(); m++) {
                    gameDetail.addParams(params.getString(m));
                }
            }
            // 推荐配置和最低配置
            if (product.has("config")) {
                // When config is present, both the tj and normal objects and all five keys in each
                // are required. Any missing key throws and no detail is added, even though config
                // itself is optional.
                JSONObject config = product.getJSONObject("config");
                JSONObject tj = config.getJSONObject("tj");
                String TJSys = tj.getString("TJSys");
                String TJCpu = tj.getString("TJCpu");
                String TJMem = tj.getString("TJMem");
                String TJVid = tj.getString("TJVid");
                String TJHar = tj.getString("TJHar");

                gameDetail.setTjsys(TJSys);
                gameDetail.setTjcpu(TJCpu);
                gameDetail.setTjmem(TJMem);
                gameDetail.setTjvid(TJVid);
                gameDetail.setTjhar(TJHar);

                JSONObject normal = config.getJSONObject("normal");
                String ZDSys = normal.getString("ZDSys");
                String ZDCpu = normal.getString("ZDCpu");
                String ZDMem = normal.getString("ZDMem");
                String ZDVid = normal.getString("ZDVid");
                String ZDHar = normal.getString("ZDHar");

                gameDetail.setZdsys(ZDSys);
                gameDetail.setZdcpu(ZDCpu);
                gameDetail.setZdmem(ZDMem);
                gameDetail.setZdvid(ZDVid);
                gameDetail.setZdhar(ZDHar);

            }
            //公告栏
            JSONArray gonggao = null;
            if (product.has("gonggao")){
                // These four notice sections go through JsonSafeUtil and skip any element for
                // which optObject yields null, rather than calling getJSONObject as readSalesJson
                // does.
                gonggao = JsonSafeUtil.optArray(product, "gonggao");
                if (!JsonSafeUtil.isEmptyArray(gonggao)){
                    for(int i = 0; i < gonggao.length(); i++){
                        JSONObject babydata = JsonSafeUtil.optObject(gonggao, i);
                        if (babydata != null){
                            // A missing id, title or content becomes an empty string via
                            // getSafeString, so the notice is still added, with blank fields.
                            String gonggaoid = getSafeString(babydata, "id");
                            String gonggaoTitle = getSafeString(babydata, "title");
                            String gonggaoContents = getSafeString(babydata, "content");

                            Babydata gonggaobaby = new Babydata();
                            gonggaobaby.id = gonggaoid;
                            gonggaobaby.title = gonggaoTitle;
                            gonggaobaby.content = gonggaoContents;
                            gameDetail.vgonggaos.add(gonggaobaby);
                        }
                    }
                }

            }
            //faq
            JSONArray faq = null;
            if (product.has("faq")) {
                // Same tolerant pattern as gonggao, filling vfaqs.
                faq = JsonSafeUtil.optArray(product, "faq");
                if (!JsonSafeUtil.isEmptyArray(faq)){
                    for(int i = 0; i < faq.length(); i++){
                        JSONObject babydata = JsonSafeUtil.optObject(faq, i);
                        if (babydata != null) {
                            String gonggaoid = getSafeString(babydata, "id");
                            String gonggaoTitle = getSafeString(babydata, "title");
                            String gonggaoContents = getSafeString(babydata, "content");

                            Babydata gonggaobaby = new Babydata();
                            gonggaobaby.id = gonggaoid;
                            gonggaobaby.title = gonggaoTitle;
                            gonggaobaby.content = gonggaoContents;
                            gameDetail.vfaqs.add(gonggaobaby);
                        }
                    }
                }

            }

            //退换货承诺
            JSONArray return_policy = null;
            if (product.has("return_policy")) {
                // Same tolerant pattern again, filling vthhzcs from return_policy.
                return_policy = JsonSafeUtil.optArray(product, "return_policy");
                if (!JsonSafeUtil.isEmptyArray(return_policy)){
                    for(int i = 0; i < return_policy.length(); i++) {
                        JSONObject babydata = JsonSafeUtil.optObject(return_policy, i);
                        if (babydata != null){
                            String gonggaoid = getSafeString(babydata, "id");
                            String gonggaoTitle = getSafeString(babydata, "title");
                            String gonggaoContents = getSafeString(babydata, "content");

                            Babydata gonggaobaby = new Babydata();
                            gonggaobaby.id = gonggaoid;
                            gonggaobaby.title = gonggaoTitle;
                            gonggaobaby.content = gonggaoContents;
                            gameDetail.vthhzcs.add(gonggaobaby);
                        }
                    }
                }

            }
            //配送须知
            JSONArray delivery_note = null;
            if (product.has("delivery_note")) {
                // Same tolerant pattern, filling vpssms from delivery_note.
                delivery_note = JsonSafeUtil.optArray(product, "delivery_note");
                if (!JsonSafeUtil.isEmptyArray(delivery_note)) {
                    for (int i = 0; i < delivery_note.length(); i++) {
                        JSONObject babydata = JsonSafeUtil.optObject(delivery_note, i);
                        if (babydata != null) {
                            String gonggaoid = getSafeString(babydata, "id");
                            String gonggaoTitle = getSafeString(babydata, "title");
                            String gonggaoContents = getSafeString(babydata, "content");

                            Babydata gonggaobaby = new Babydata();
                            gonggaobaby.id = gonggaoid;
                            gonggaobaby.title = gonggaoTitle;
                            gonggaobaby.content = gonggaoContents;
                            gameDetail.vpssms.add(gonggaobaby);

                        }
                    }
                }

            }

            // The platform structure is used only when tid is "1" (including the default) and
            // new_attr exists. Any other case, such as tid "2", or tid "1" without new_attr, falls
            // through to the attr and commodity parsing.
            if (tid.equals("1") && product.has("new_attr")) {
                // new_attr must hold a platform array, and each platform yields one PlatData in
                // array order.
                JSONArray plats = product.getJSONObject("new_attr").getJSONArray("platform");

                for (int i = 0; i < plats.length(); ++i) {
                    JSONObject jsonplat = plats.getJSONObject(i);
                    String platId = jsonplat.getString("id");
                    String name = jsonplat.getString("name");

                    PlatData platdata = new PlatData();
                    platdata.id = platId;
                    platdata.name = name;

                    // The commodity object is fetched again for every platform, and all its keys
                    // are scanned to find the one equal to this platform's id. Keys that match no
                    // listed platform are never read.
                    JSONObject commoditys = product.getJSONObject("new_attr").getJSONObject("commodity");
                    Iterator keys = commoditys.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();

                        //key表示平台id
                        if (platId.equals(key)) {
                            // Inside a matched platform, each key becomes one PlatGoodData group
                            // named by that key. Its value must be an array of goods objects.
                            JSONObject strcommodity = commoditys.getJSONObject(key);
                            Iterator keys1 = strcommodity.keys();
                            while (keys1.hasNext()) {
                                String key1 = (String) keys1.next();
                                //key是分类面值
                                PlatGoodData platGoodData = new PlatGoodData();
                                platGoodData.name = key1;

                                JSONArray commoditys1 = strcommodity.getJSONArray(key1);

                                for (int j = 0; j < commoditys1.length(); j++) {
                                    JSONObject strcommodity2 = commoditys1.getJSONObject(j);

                                    // id, name, num, limit_num, price, img, status and version are
                                    // all required on every goods entry; only w_img, oldprice,
                                    // ctype, zk and info are optional.
                                    int gid = strcommodity2.getInt("id");
                                    String gname = strcommodity2.getString("name");
                                    int gnum = strcommodity2.getInt("num");
                                    int glimitnum = strcommodity2.getInt("limit_num");
                                    String goldprice = strcommodity2.getString("price");
                                    String gimage = strcommodity2.getString("img");
                                    int gstatus = strcommodity2.getInt("status");
                                    String gversion = strcommodity2.getString("version");

                                    // addGoodsNew returns the created Goods so the optional fields
                                    // can be set on it afterwards.
                                    Goods goods = platGoodData.addGoodsNew(gversion, gid, gname, gnum, glimitnum, goldprice, gimage, gstatus);
                                    if (strcommodity2.has("w_img"))
                                        goods.setW_image(strcommodity2.getString("w_img"));
                                    if (strcommodity2.has("oldprice"))
                                        goods.setfOriPrice(strcommodity2.getString("oldprice"));
                                    if (strcommodity2.has("ctype"))
                                        goods.setType(strcommodity2.getString("ctype"));
                                    if (strcommodity2.has("zk"))
                                        goods.setZkprice(strcommodity2.getString("zk"));
                                    if (strcommodity2.has("info")) {
                                        JSONArray infos = strcommodity2.getJSONArray("info");
                                        for (int n = 0; n < infos.length(); n++) {
                                            // info strings are kept in vinfo in array order.
                                            goods.vinfo.add(infos.getString(n));
                                        }
                                    }
                                }
                                // A group is added after its goods loop, so a group with an empty
                                // array is still added, with no goods.
                                platdata.plats.add(platGoodData);
                            }
                        }
                    }

                    // Every platform is added, even one with no matching commodity key; in that
                    // case its plats list stays empty.
                    gameDetail.platDatas.add(platdata);
                }
            } else {
                // attr is an object whose keys name attribute groups and whose values are arrays
                // of objects with id and name.
                if (product.has("attr")) {
                    //属性
                    JSONObject attrs = product.getJSONObject("attr");
                    Iterator keys = attrs.keys();
                    // i numbers the groups in the order keys() returns them and is passed to
                    // addAttrData as the group index.
                    int i = 0;
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        JSONArray strattr = attrs.getJSONArray(key);
                        for (int j = 0; j < strattr.length(); j++) {
                            JSONObject strattr1 = strattr.getJSONObject(j);

                            int id1 = strattr1.getInt("id");
                            String name1 = strattr1.getString("name");

                            // Every option in a group shares the same index i and carries the
                            // group key.
                            gameDetail.addAttrData(id1, name1, i, key);
                        }
                        i++;
                    }
                    // setBopen(true) is called only for two or more groups. Two keys such as color
                    // and size give i = 2 and set it, while a single group leaves i = 1 and it
                    // unset.
                    if (i > 1) {
                        gameDetail.setBopen(true);
                    }
                }

                //商品
                JSONTokener jsonParser = new JSONTokener(product.getString("commodity"));
                // commodity is required here. Its text is re-parsed with JSONTokener to test the
                // first value, and only an object is read, so an array leaves jb1 null and adds no
                // goods.
                JSONObject jb1 = null;
                // 为JSONArray时不处理
                if (jsonParser.nextValue() instanceof JSONObject) {
                    jb1 = product.getJSONObject("commodity");//获取最外层m数据
                }
                if (jb1 != null) {
                    Iterator keys = jb1.keys();    //获取最外层json的key
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        // Empty keys are skipped. Every other key must map to a goods object with
                        // id, name, num, limit_num, price, img and status.
                        if (key.isEmpty()) continue;
                        JSONObject product1 = jb1.getJSONObject(key); //获取最外层json的值

                        // The commodity key is passed as the first argument to addGoods, and the
                        // returned Goods takes the optional fields below.
                        Goods good = gameDetail.addGoods(key,product1.getInt("id"),
                                product1.getString("name"),
                                product1.getInt("num"),
                                product1.getInt("limit_num"),
                                product1.getString("price"),
                                product1.getString("img"),
                                product1.getInt("status") );
                        if (product1.has("w_img"))
                            good.setW_image(product1.getString("w_img"));
                        if (product1.has("oldprice"))
                            good.setfOriPrice(product1.getString("oldprice"));
                        if (product1.has("ctype"))
                            good.setType(product1.getString("ctype"));
                        if (product1.has("zk"))
                            good.setZkprice((product1.getString("zk")));
                        if (product1.has("info")) {
                            JSONArray infos = product1.getJSONArray("info");
                            for (int n = 0; n < infos.length(); n++) {
                                good.vinfo.add(infos.getString(n));
                            }
                        }
                    }
                }

            }

            //套餐
            if (product.has("taocan")) {
                // taocan maps keys to package objects. Empty keys are skipped, and each other
                // value must be an object.
                JSONObject taocans = product.getJSONObject("taocan");
                Iterator keys = taocans.keys();
                while (keys.hasNext()) {
                    String key2 = (String) keys.next();
                    if (key2.isEmpty()) continue;
                    JSONObject strtaocan = taocans.getJSONObject(key2);

                    int tid2 = strtaocan.getInt("id");
                    String tname = strtaocan.getString("name");
                    String tprice = strtaocan.getString("price");
                    String timg = strtaocan.getString("img");
                    // oldprice is read as an int here while price stays a string, so an oldprice
                    // that can't be read as a number aborts the parse.
                    int toldprice = strtaocan.getInt("oldprice"); //原价
                    int tstatus = strtaocan.getInt("status");
                    String w_image = strtaocan.getString("new_img");

                    // addTaoCanGoods returns the package so its image, url and goods can be filled
                    // in.
                    TaoCanGoodsData taoCanGoodsData = gameDetail.addTaoCanGoods(tid2,
                            tname, tprice, timg,
                            tstatus, toldprice);
                    // new_img is required, unlike url, which is set only when present.
                    taoCanGoodsData.w_img = w_image;
                    if (strtaocan.has("url")) {
                        taoCanGoodsData.url = strtaocan.getString("url");
                    }
                    // Each package's commodity array is required. Every entry needs id, pid, name,
                    // num, price, img, status and w_img; w_img is mandatory here, although it is
                    // optional for goods elsewhere.
                    JSONArray commoditys = strtaocan.getJSONArray("commodity");
                    for (int n = 0; n < commoditys.length(); ++n) {
                        JSONObject strcommodity2 = commoditys.getJSONObject(n);
                        int id2 = strcommodity2.getInt("id");
                        int pid = strcommodity2.getInt("pid");
                        String gname2 = strcommodity2.getString("name");
                        int gnum2 = strcommodity2.getInt("num");
                        String goldprice2 = strcommodity2.getString("price");
                        String gimage2 = strcommodity2.getString("img");
                        int gstatus2 = strcommodity2.getInt("status");
                        String goodwimg = strcommodity2.getString("w_img");

                        Goods goods = taoCanGoodsData.addGoods(id2, pid, gname2, gnum2, goldprice2, gimage2, gstatus2);
                        goods.setW_image(goodwimg);
                    }
                }
            }
            // optString without a fallback gives an empty string when c2c_price or keyword is
            // missing, so these two reads never fail the parse.
            gameDetail.c2cPrice = product.optString("c2c_price");
            gameDetail.c2cKeyword = product.optString("keyword");
            // Added last, so any exception above discards the half-built detail.
            vgamedetail.add(gameDetail);

        } catch (JSONException e) {
            // A parse failure is reported through TDAnlyticsUtil with the exception message.
            // Nothing is rethrown, so callers see no exception, only a list that did not grow.
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "BabyActivity", "redJson", e.getMessage(), "error");
        }

    }

    /**
     * Builds a detail from a single flat object instead of a product map. Compared with readJson,
     * it takes the name from title, the price range from price, the market price from oldprice and
     * the image from mpic. It reads no storage, sets neither the shown flag nor the platform
     * label, and has no top-level commodity parsing.
     */
    public void readSalesJson(String json) {
        if (json == null || json.isEmpty()) return;
        JSONObject dataJb = null;
        try {
            dataJb = new JSONObject(json);
            GameDetail gameDetail = new GameDetail();

            // id and title are required, so a body lacking either throws before anything else is
            // read.
            gameDetail.setId(dataJb.getInt("id"));
            //类型
            if (dataJb.has("typeid")) {
                gameDetail.setTypeid(dataJb.getInt("typeid"));
            }
            // 词条名称
            gameDetail.setName(dataJb.getString("title"));
            if (dataJb.has("etitle")) {
                gameDetail.setEname(dataJb.getString("etitle"));
            }
            // 上架时间
            if (dataJb.has("makeaddtime")) {
                gameDetail.setMaketime(dataJb.getString("makeaddtime"));
            }
            //制作公司/出品商/游戏制作公司
            if (dataJb.has("maker")) {
                gameDetail.setMaker(dataJb.getString("maker"));
            }

            if (dataJb.has("tag")) {
                gameDetail.setTag(dataJb.getString("tag") );
            }
            //分享title
            if (dataJb.has("shareTitle")) {
                gameDetail.setShareTitle(dataJb.getString("shareTitle") );
            }
            //分享描述
            if (dataJb.has("shareDescription")) {
                gameDetail.setShareDescription(dataJb.getString("shareDescription") );
            }
            //分享图片url
            if (dataJb.has("shareImg")) {
                gameDetail.setShareImg(dataJb.getString("shareImg") );
            }
            //分享h5页面
            if (dataJb.has("shareUrl")) {
                gameDetail.setShareUrl(dataJb.getString("shareUrl") );
            }
            //微信朋友圈的标题内容
            if (dataJb.has("shareWechatpyqTitle")) {
                gameDetail.setShareWechatpyqTitle(dataJb.getString("shareWechatpyqTitle") );
            }
            //微博的标题内容
            if (dataJb.has("shareWeiboTitle")) {
                gameDetail.setShareWeiboTitle(dataJb.getString("shareWeiboTitle") );
            }
            //最低价信息
            if (dataJb.has("lowest")) {
                gameDetail.lowest = dataJb.getInt("lowest");
            }
            //appid
            if (dataJb.has("appid")) {
                gameDetail.appid = dataJb.getString("appid");
            }
            //商品简述
            if (dataJb.has("modlist")) {
                JSONArray modlist = dataJb.getJSONArray("modlist");
                for (int i = 0; i < modlist.length(); i++) {
                    JSONObject modjson = modlist.getJSONObject(i);

                    Modlist modlistobj = new Modlist();
                    modlistobj.id = modjson.getInt("id");
                    modlistobj.name = modjson.getString("name");
                    modlistobj.img = modjson.getString("img");

                    gameDetail.vmodlists.add(modlistobj);
                }
            }
            // mpic serves both as the main image here and, below, as the video cover when a video
            // is present. Without mpic the image is left unset.
            if (dataJb.has("mpic")) {
                gameDetail.setImg(dataJb.getString("mpic"));
            }

            // Same defaults as readJson: tid "1", pf "0", the attr_value label and free 0.
            String tid = "1";
            if (dataJb.has("tid")) {
                tid = dataJb.getString("tid");
            }
            gameDetail.setTid(tid);//大分类
            String ptid = "0";
            if (dataJb.has("pf")) {
                ptid = dataJb.getString("pf");
            }
            gameDetail.setIgnpf(ptid);
            String attr = "选择";
            if (dataJb.has("attr_value")) {
                attr = dataJb.getString("attr_value");
            }
            gameDetail.setAttr_value(attr);
            int freeProduct = 0;
            if (dataJb.has("free")) {
                freeProduct = dataJb.getInt("free");
            }
            // content, price and oldprice are read next without has checks, so all three must be
            // present.
            gameDetail.setFreeProduct(freeProduct);
            // 游戏内容介绍
            gameDetail.setContent(dataJb.getString("content"));
            //价格区间
            gameDetail.setPricearea(dataJb.getString("price"));
            //市场价
            gameDetail.setOldprice(dataJb.getString("oldprice"));
            //折扣
            if (dataJb.has("yhzk")) {
                gameDetail.setZk(dataJb.getInt("yhzk"));
            }
            //发往国内
            if (dataJb.has("outmainland")) {
                gameDetail.setIsmainland(NumberParseUtil.parseInt(dataJb.getString("outmainland"), 0));
            }
            //视频
            if (dataJb.has("video")) {
                gameDetail.videourl = dataJb.getString("video");
                if (dataJb.has("mpic")) {
                    gameDetail.videoimg = dataJb.getString("mpic");
                }
            }
            //头部图片轮播
            if (dataJb.has("cutpic")) {
                JSONArray cutpic = dataJb.getJSONArray("cutpic");
                for (int k = 0; k < cutpic.length(); k++) {
                    gameDetail.vheadimgs.add(cutpic.getString(k));
                }
            }
            //产品参数
            if (dataJb.has("params")) {
                JSONArray params = dataJb.getJSONArray("params");
                for (int m = 0; m < params.length(); m++) {
                    gameDetail.addParams(params.getString(m));
                }
            }
            // 推荐配置和最低配置
            if (dataJb.has("config")) {
                JSONObject config = dataJb.getJSONObject("config");
                JSONObject tj = config.getJSONObject("tj");
                String TJSys = tj.getString("TJSys");
                String TJCpu = tj.getString("TJCpu");
                String TJMem = tj.getString("TJMem");
                String TJVid = tj.getString("TJVid");
                String TJHar = tj.getString("TJHar");

                gameDetail.setTjsys(TJSys);
                gameDetail.setTjcpu(TJCpu);
                gameDetail.setTjmem(TJMem);
                gameDetail.setTjvid(TJVid);
                gameDetail.setTjhar(TJHar);

                JSONObject normal = config.getJSONObject("normal");
                String ZDSys = normal.getString("ZDSys");
                String ZDCpu = normal.getString("ZDCpu");
                String ZDMem = normal.getString("ZDMem");
                String ZDVid = normal.getString("ZDVid");
                String ZDHar = normal.getString("ZDHar");

                gameDetail.setZdsys(ZDSys);
                gameDetail.setZdcpu(ZDCpu);
                gameDetail.setZdmem(ZDMem);
                gameDetail.setZdvid(ZDVid);
                gameDetail.setZdhar(ZDHar);

            }
            //公告栏
            if (dataJb.has("gonggao")) {
                // These notice arrays are read strictly. Every element must be an object with id,
                // title and content, and one bad element aborts the whole parse, unlike the
                // tolerant loops in readJson.
                JSONArray gonggao = dataJb.getJSONArray("gonggao");
                for (int i = 0; i < gonggao.length(); i++) {
                    JSONObject babydata = gonggao.getJSONObject(i);

                    String gonggaoid = babydata.getString("id");
                    String gonggaoTitle = babydata.getString("title");
                    String gonggaoContents = babydata.getString("content");

                    Babydata gonggaobaby = new Babydata();
                    gonggaobaby.id = gonggaoid;
                    gonggaobaby.title = gonggaoTitle;
                    gonggaobaby.content = gonggaoContents;
                    gameDetail.vgonggaos.add(gonggaobaby);
                }

            }
            //faq
            if (dataJb.has("faq")) {
                // Same strict pattern, filling vfaqs; return_policy and delivery_note below follow
                // it too.
                JSONArray faq = dataJb.getJSONArray("faq");
                for (int i = 0; i < faq.length(); i++) {
                    JSONObject babydata = faq.getJSONObject(i);

                    String gonggaoid = babydata.getString("id");
                    String gonggaoTitle = babydata.getString("title");
                    String gonggaoContents = babydata.getString("content");

                    Babydata gonggaobaby = new Babydata();
                    gonggaobaby.id = gonggaoid;
                    gonggaobaby.title = gonggaoTitle;
                    gonggaobaby.content = gonggaoContents;
                    gameDetail.vfaqs.add(gonggaobaby);
                }

            }

            //退换货承诺
            if (dataJb.has("return_policy")) {
                JSONArray return_policy = dataJb.getJSONArray("return_policy");
                for (int i = 0; i < return_policy.length(); i++) {
                    JSONObject babydata = return_policy.getJSONObject(i);

                    String gonggaoid = babydata.getString("id");
                    String gonggaoTitle = babydata.getString("title");
                    String gonggaoContents = babydata.getString("content");

                    Babydata gonggaobaby = new Babydata();
                    gonggaobaby.id = gonggaoid;
                    gonggaobaby.title = gonggaoTitle;
                    gonggaobaby.content = gonggaoContents;
                    gameDetail.vthhzcs.add(gonggaobaby);
                }

            }
            //配送须知
            if (dataJb.has("delivery_note")) {
                JSONArray delivery_note = dataJb.getJSONArray("delivery_note");
                for (int i = 0; i < delivery_note.length(); i++) {
                    JSONObject babydata = delivery_note.getJSONObject(i);

                    String gonggaoid = babydata.getString("id");
                    String gonggaoTitle = babydata.getString("title");
                    String gonggaoContents = babydata.getString("content");

                    Babydata gonggaobaby = new Babydata();
                    gonggaobaby.id = gonggaoid;
                    gonggaobaby.title = gonggaoTitle;
                    gonggaobaby.content = gonggaoContents;
                    gameDetail.vpssms.add(gonggaobaby);

                }
            }

            // Same platform parsing as readJson, but the fallback is an else-if on attr alone. A
            // body with neither new_attr nor attr gets no attribute or goods data apart from
            // packages.
            if (tid.equals("1") && dataJb.has("new_attr")) {
                JSONArray plats = dataJb.getJSONObject("new_attr").getJSONArray("platform");

                for (int i = 0; i < plats.length(); ++i) {
                    JSONObject jsonplat = plats.getJSONObject(i);
                    String id = jsonplat.getString("id");
                    String name = jsonplat.getString("name");

                    PlatData platdata = new PlatData();
                    platdata.id = id;
                    platdata.name = name;

                    // As in readJson, all commodity keys are scanned for each platform to find the
                    // one matching its id.
                    JSONObject commoditys = dataJb.getJSONObject("new_attr").getJSONObject("commodity");
                    Iterator keys = commoditys.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();

                        //key表示平台id
                        if (id.equals(key)) {
                            JSONObject strcommodity = commoditys.getJSONObject(key);
                            Iterator keys1 = strcommodity.keys();
                            while (keys1.hasNext()) {
                                String key1 = (String) keys1.next();
                                //key是分类面值
                                PlatGoodData platGoodData = new PlatGoodData();
                                platGoodData.name = key1;

                                JSONArray commoditys1 = strcommodity.getJSONArray(key1);

                                for (int j = 0; j < commoditys1.length(); j++) {
                                    JSONObject strcommodity2 = commoditys1.getJSONObject(j);

                                    int gid = strcommodity2.getInt("id");
                                    String gname = strcommodity2.getString("name");
                                    int gnum = strcommodity2.getInt("num");
                                    int glimitnum = strcommodity2.getInt("limit_num");
                                    String goldprice = strcommodity2.getString("price");
                                    String gimage = strcommodity2.getString("img");
                                    int gstatus = strcommodity2.getInt("status");
                                    String version = strcommodity2.getString("version");

                                    // Goods entries here have the same required and optional
                                    // fields as in readJson.
                                    Goods goods = platGoodData.addGoodsNew(version, gid, gname, gnum, glimitnum, goldprice, gimage, gstatus);
                                    if (strcommodity2.has("w_img"))
                                        goods.setW_image(strcommodity2.getString("w_img"));
                                    if (strcommodity2.has("oldprice"))
                                        goods.setfOriPrice(strcommodity2.getString("oldprice"));
                                    if (strcommodity2.has("ctype"))
                                        goods.setType(strcommodity2.getString("ctype"));
                                    if (strcommodity2.has("zk"))
                                        goods.setZkprice((strcommodity2.getString("zk")));
                                    if (strcommodity2.has("info")) {
                                        JSONArray infos = strcommodity2.getJSONArray("info");
                                        for (int n = 0; n < infos.length(); ++n) {
                                            goods.vinfo.add(infos.getString(n));
                                        }
                                    }
                                }
                                platdata.plats.add(platGoodData);
                            }
                        }
                    }

                    gameDetail.platDatas.add(platdata);
                }
            } else if (dataJb.has("attr")) {
                //属性
                JSONObject attrs = dataJb.getJSONObject("attr");
                // Group indices and the two-group rule for setBopen work as in readJson.
                Iterator keys = attrs.keys();
                int i = 0;
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    JSONArray strattr = attrs.getJSONArray(key);
                    for (int j = 0; j < strattr.length(); j++) {
                        JSONObject strattr1 = strattr.getJSONObject(j);

                        int id1 = strattr1.getInt("id");
                        String name1 = strattr1.getString("name");

                        gameDetail.addAttrData(id1, name1, i, key);
                    }
                    i++;
                }
                if (i > 1) {
                    gameDetail.setBopen(true);
                }
            }

            //套餐
            if (dataJb.has("taocan")) {
                // Packages are parsed as in readJson, with the same required fields, including
                // new_img and each commodity's w_img.
                JSONObject taocans = dataJb.getJSONObject("taocan");
                Iterator keys = taocans.keys();
                while (keys.hasNext()) {
                    String key2 = (String) keys.next();
                    if (key2.isEmpty()) continue;
                    JSONObject strtaocan = taocans.getJSONObject(key2);

                    int tid2 = strtaocan.getInt("id");
                    String tname = strtaocan.getString("name");
                    String tprice = strtaocan.getString("price");
                    String timg = strtaocan.getString("img");
                    int toldprice = strtaocan.getInt("oldprice"); //原价
                    int tstatus = strtaocan.getInt("status");
                    String w_image = strtaocan.getString("new_img");

                    TaoCanGoodsData taoCanGoodsData = gameDetail.addTaoCanGoods(tid2,
                            tname, tprice, timg,
                            tstatus, toldprice);
                    taoCanGoodsData.w_img = w_image;
                    if (strtaocan.has("url")) {
                        taoCanGoodsData.url = strtaocan.getString("url");
                    }
                    JSONArray commoditys = strtaocan.getJSONArray("commodity");
                    for (int n = 0; n < commoditys.length(); ++n) {
                        JSONObject strcommodity2 = commoditys.getJSONObject(n);
                        int id2 = strcommodity2.getInt("id");
                        int pid = strcommodity2.getInt("pid");
                        String gname2 = strcommodity2.getString("name");
                        int gnum2 = strcommodity2.getInt("num");
                        String goldprice2 = strcommodity2.getString("price");
                        String gimage2 = strcommodity2.getString("img");
                        int gstatus2 = strcommodity2.getInt("status");
                        String goodwimg = strcommodity2.getString("w_img");

                        Goods goods = taoCanGoodsData.addGoods(id2, pid, gname2, gnum2, goldprice2, gimage2, gstatus2);
                        goods.setW_image(goodwimg);
                    }
                }
            }
            gameDetail.c2cPrice = dataJb.optString("c2c_price");
            gameDetail.c2cKeyword = dataJb.optString("keyword");
            // Appended only after every step above has succeeded.
            vgamedetail.add(gameDetail);

        } catch (JSONException e) {
            e.toString();
            e.getMessage();
            // A failure is logged as a warning with the stack trace, and the list is left
            // unchanged.
            Log.w("GameDetailImp", "readSalesJson", e);
        }

    }
    /**
     * Builds a detail for the customization flow, taking the id from the argument rather than from
     * the JSON. It reads an optional size, attribute groups that each carry a node array, an
     * optional picture list, and a required commodity value that is parsed only when it is an
     * object.
     */
    public void readDIYJson(String json, int id) {
        if (json == null || json.isEmpty()) return;
        JSONObject dataJb = null;
        try {
            dataJb = new JSONObject(json);
            GameDetail gameDetail = new GameDetail();

            // Because the argument is used as the id, getGameDetail(id) finds this entry even
            // though no id field is read from the body.
            gameDetail.setId(id);

            if (dataJb.has("size")) {
                // When size is present, both width and height must be ints; a missing one aborts
                // the parse.
                gameDetail.diywidth = dataJb.getJSONObject("size").getInt("width");
                gameDetail.diyheight = dataJb.getJSONObject("size").getInt("height");
            }

            if(dataJb.has("attr")){
                //属性
                JSONArray attr = dataJb.getJSONArray("attr");
                // attr here is an array, not the keyed object used by the other readers, and the
                // array position i becomes the group index.
                for(int i = 0; i <  attr.length(); i ++){
                    JSONObject product = attr.getJSONObject(i);
                    // name and iscust are required for each group and passed along with every node
                    // option of that group.
                    String katrname1 = product.getString("name");
                    String kattriscust = product.getString("iscust");

                    // The group object is fetched again from attr to get its node array, which
                    // must hold objects with id and name.
                    JSONArray node = attr.getJSONObject(i).getJSONArray("node");
                    for(int j = 0; j <  node.length(); j ++){
                        product = node.getJSONObject(j);

                        String kattrid = product.getString("id");
                        String kattrname = product.getString("name");
                        // Option ids arrive as strings and go through NumberParseUtil with 0 as
                        // the second argument, unlike the int ids read with getInt elsewhere.
                        gameDetail.addAttrData(NumberParseUtil.parseInt(kattrid, 0), kattrname,i, katrname1, kattriscust);
                    }
                }
                // setBopen(true) is called whenever attr exists, even for an empty array or a
                // single group, unlike the two-group rule in the other readers.
                gameDetail.setBopen(true);
            }

            if(dataJb.has("pic")) {
                // Each pic element must be an object with both title and img, and each img is
                // appended to vpics in order.
                JSONArray pic = dataJb.getJSONArray("pic");
                for (int i = 0; i < pic.length(); i++) {
                    JSONObject product = pic.getJSONObject(i);
                    product.getString("title");
                    String img = product.getString("img");
                    gameDetail.vpics.add(img);
                }
            }
            //商品
            JSONTokener jsonParser = new JSONTokener(dataJb.getString("commodity"));
            // commodity is required and handled as in readJson: only an object value yields goods,
            // and entries with an empty key are skipped.
            JSONObject jb1 = null;
            // 为JSONArray时不处理
            if (jsonParser.nextValue() instanceof JSONObject) {
                jb1 = dataJb.getJSONObject("commodity");//获取最外层m数据
            }

            if (jb1 != null) {
                Iterator keys = jb1.keys();    //获取最外层json的key
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (key.isEmpty()) continue;
                    JSONObject product = jb1.getJSONObject(key); //获取最外层json的值

                    Goods good = gameDetail.addGoods(key,product.getInt("id"),
                            product.getString("name"),
                            product.getInt("num"),
                            product.getInt("limit_num"),
                            product.getString("price"),
                            product.getString("img"),
                            product.getInt("status") );
                    if (product.has("w_img"))
                        good.setW_image(product.getString("w_img"));
                    if (product.has("oldprice"))
                        good.setfOriPrice(product.getString("oldprice"));
                    if (product.has("ctype"))
                        good.setType(product.getString("ctype"));
                    if (product.has("zk"))
                        good.setZkprice((product.getString("zk")));
                    if (product.has("info")) {
                        JSONArray infos = product.getJSONArray("info");
                        for (int n = 0; n < infos.length(); n++) {
                            good.vinfo.add(infos.getString(n));
                        }
                    }
                }
            }
            // Added last, so any failure above leaves the list unchanged.
            vgamedetail.add(gameDetail);
        } catch (JSONException e) {
            // The exception is caught without logging or reporting, so a failed DIY parse shows
            // only as a missing entry.
            e.toString();
            e.getMessage();
        }
    }
}
