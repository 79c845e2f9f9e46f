/*
 * Mutable cart state made up of CarmlandData, CarOlandData and CartjData rows, four CartHGData
 * lists, two more hg row lists, two selection flags, public hg fields and one cart-level
 * CartCoupon. The Add methods build a row from their arguments and append it, the find methods
 * look up ids in the hg row lists, and ClearAll resets most of the state. The getters hand out the
 * live lists, with no copies.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

public class CarDataImp {

    /**
     * All lists are final, so ClearAll empties them in place and references already handed out by
     * the getters stay valid.
     */
    private final ArrayList<CarmlandData> vmlands = new ArrayList<CarmlandData>();
    private final ArrayList<CarOlandData> volands = new ArrayList<CarOlandData>();
    private final ArrayList<CartjData> vcartj = new ArrayList<CartjData>();
    private final ArrayList<CartHGData> vHGDatas = new ArrayList<CartHGData>();
    private final ArrayList<CartHGData> voHGDatas = new ArrayList<CartHGData>();
    private final ArrayList<CartHGData> vHGTJDatas = new ArrayList<CartHGData>();
    private final ArrayList<CartHGData> voHGTJDatas = new ArrayList<CartHGData>();

    public  ArrayList<CarmlandData> getVmlands() {
        return vmlands;
    }


    public  ArrayList<CartHGData> getvHGDatas() {
        return vHGDatas;
    }

    public  ArrayList<CartHGData> getVoHGDatas() {
        return voHGDatas;
    }

    public  ArrayList<CartHGData> getvHGTJDatas() {
        return vHGTJDatas;
    }

    public  ArrayList<CartHGData> getVoHGTJDatas() {
        return voHGTJDatas;
    }

    public boolean isIsselectTJ() {
        return isselectTJ;
    }

    public void setIsselectTJ(boolean isselectTJ) {
        this.isselectTJ = isselectTJ;
    }

    public boolean isIsoselectTJ() {
        return isoselectTJ;
    }

    public void setIsoselectTJ(boolean isoselectTJ) {
        this.isoselectTJ = isoselectTJ;
    }

    private boolean isselectTJ = false;

    private boolean isoselectTJ = false;
    /**
     * The public hg fields start as an empty title, a price of "0" and status 0, and ClearAll does
     * not reset them.
     */
    public String hgtitle = "";
    public String hgprice = "0";
    public int hgstatus = 0;
    public ArrayList<CarmlandData> getVmhglands() {
        return vmhglands;
    }

    public ArrayList<CarOlandData> getVohglands() {
        return vohglands;
    }

    private final ArrayList<CarmlandData> vmhglands = new ArrayList<CarmlandData>();
    private final ArrayList<CarOlandData> vohglands = new ArrayList<CarOlandData>();
    public  ArrayList<CarOlandData> getVolands() {
        return volands;
    }
    public   ArrayList<CartjData> getVcartj() {
        return vcartj;
    }
    /**
     * Clears every list except vHGDatas and voHGDatas and leaves both flags unchanged. The coupon
     * is reset in place by nulling its id, condition and endtime, so code already holding it from
     * getCouponData sees the reset.
     */
    public void ClearAll() {
        vcartj.clear();
        vmlands.clear();
        volands.clear();
        vmhglands.clear();
        vohglands.clear();
        vHGTJDatas.clear();
        voHGTJDatas.clear();
        if (couponData != null) {
            couponData.id = null;
            couponData.condition = null;
            couponData.endtime = null;
        }
    }
    /**
     * Copies each argument into a new CarmlandData and appends it to vmlands without checking for
     * an existing id. The per-row CartCouponData is separate from the cart-level CartCoupon.
     */
    public void AddmlandData(String pid,String id,String img, String name, String ename, String num, String limit_num, String oldprice, String price, String totalprice,String max,int status,String did,int couponStatus, CartCouponData couponData)
    {
        CarmlandData tData = new CarmlandData();
        tData.pid = pid;
        tData.id = id;
        tData.img = img;
        tData.name = name;
        tData.ename = ename;
        tData.num = num;
        tData.limit_num = limit_num;
        tData.oldprice = oldprice;
        tData.price = price;
        tData.totalprice = totalprice;
        tData.max = max;
        tData.status = status;
        tData.did = did;
        tData.couponData = couponData;
        tData.couponStatus = couponStatus;
        vmlands.add(tData);
    }
    /**
     * Same as AddmlandData but for volands, with no ename argument because CarOlandData has no
     * such field.
     */
    public void AddolandData(String pid, String id, String img, String name,  String num, String limit_num, String oldprice, String price, String totalprice,String max,int status,String did,int couponStatus, CartCouponData couponData)
    {
        CarOlandData tData = new CarOlandData();
        tData.pid = pid;
        tData.id = id;
        tData.img = img;
        tData.name = name;
        tData.num = num;
        tData.limit_num = limit_num;
        tData.oldprice = oldprice;
        tData.price = price;
        tData.totalprice = totalprice;
        tData.max = max;
        tData.status = status;
        tData.did = did;
        tData.couponData = couponData;
        tData.couponStatus = couponStatus;
        volands.add(tData);
    }
    public void AddcartjData(String id,String name, String img, String price)
    {
        CartjData tData = new CartjData();
        tData.id = id;
        tData.name = name;
        tData.img = img;
        tData.price = price;
        vcartj.add(tData);
    }
    /**
     * Scans vmhglands by id and returns true on the first match. Every row id must be non-null
     * because equals is called on it, while a null argument simply matches nothing.
     */
    public boolean findHG(String id)
    {
        for (int i = 0; i < vmhglands.size(); i++)
        {
            if (vmhglands.get(i).id.equals(id))
                return true;
        }
        return false;
    }
    /**
     * Same scan, over vohglands.
     */
    public boolean findoHG(String id)
    {
        for (int i = 0; i < vohglands.size(); i++)
        {
            if (vohglands.get(i).id.equals(id))
                return true;
        }
        return false;
    }

    private com.midazo.gamesstore.Data.CartCoupon couponData = new com.midazo.gamesstore.Data.CartCoupon();

    /**
     * Recreates the coupon if setCouponData(null) was called, so this never returns null.
     */
    public CartCoupon getCouponData() {
        if (couponData == null) {
            couponData = new CartCoupon();
        }
        return couponData;
    }

    public void setCouponData(CartCoupon couponData) {
        this.couponData = couponData;
    }
}
