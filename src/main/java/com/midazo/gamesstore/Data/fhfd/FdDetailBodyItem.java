/*
 * Describes one item shown in a detail body. Gson fills it from JSON keys such as product_id,
 * commodity_name and screenshots, or the six-argument constructor builds it. When parsed, the
 * image and video fields pass through ImgUrlRelativeAdapter and the screenshot array through
 * ImgUrlsRelativeAdapter. Accessors mostly return stored fields, but getPlatImg builds an image
 * address from plat.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.midazo.gamesstore.Data.gson.ImgUrlRelativeAdapter;
import com.midazo.gamesstore.Data.gson.ImgUrlsRelativeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class FdDetailBodyItem {

    /**
     * Field initializers such as this empty string run only when the constructor is called. With
     * no no-argument constructor and no registered InstanceCreator, Gson creates the object
     * without running them, so absent keys leave these fields null.
     */
    @SerializedName("id")
    private String prizeId = "";

    /**
     * The key product_id fills pid, while the key pid fills productid. The constructor sets both
     * fields to its pid argument.
     */
    @SerializedName("product_id")
    private String pid;

    @SerializedName("pid")
    private String productid;

    @SerializedName("product_title")
    private String title;

    /**
     * etitle, grade, ptype, plat, platimg, platimg_black and oday_img have no SerializedName, so
     * each is read from a key equal to its field name.
     */
    private String etitle;

    @SerializedName("commodity_name")
    private String name = "";

    @SerializedName("commodity_price")
    private String price = "";

    @SerializedName("product_mpic")
    @JsonAdapter(ImgUrlRelativeAdapter.class)
    private String img;

    @SerializedName("goods_id")
    private String id = "";

    private String grade;

    @SerializedName("commodity_type")
    private String type = "";

    private String ptype = "";

    /**
     * 游戏详情截图
     */
    @SerializedName("screenshots")
    @JsonAdapter(ImgUrlsRelativeAdapter.class)
    private String[] cutpic;

    @SerializedName("video_url")
    @JsonAdapter(ImgUrlRelativeAdapter.class)
    private String flash = "";

    @SerializedName("video_cover_img")
    @JsonAdapter(ImgUrlRelativeAdapter.class)
    private String mpic = "";

    private String plat = "";

    private String platimg;

    private String platimg_black = "";

    @SerializedName("commodity_img")
    @JsonAdapter(ImgUrlRelativeAdapter.class)
    private String w_img = "";

    private String oday_img = "";

    /**
     * Read from the probability key and kept as the raw string.
     */
    @SerializedName("probability")
    private String proportion;


    /**
     * Sets only the six given fields, copying pid into productid as well. Fields with initializers
     * keep them, and fields without one, such as cutpic and proportion, stay null.
     */
    public FdDetailBodyItem(String pid, String title, String etitle, String img, String grade, String platimg) {
        this.pid = pid;
        this.title = title;
        this.etitle = etitle;
        this.img = img;
        this.grade = grade;
        this.platimg = platimg;
        this.productid = pid;

    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getEtitle() {
        return etitle;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public String getGrade() {
        return grade;
    }

    public String getType() {
        return type;
    }

    public String getPtype() {
        return ptype;
    }

    public String[] getCutpic() {
        return cutpic;
    }

    public String getFlash() {
        return flash;
    }

    public String getMpic() {
        return mpic;
    }

    public String getPlat() {
        return plat;
    }

    /**
     * Ignores the platimg field and builds the address from a fixed prefix, plat and .png. An
     * empty plat gives a file named just .png, and a null plat is concatenated as the text null.
     */
    public String getPlatImg() {
        return "https://static.gamestore.example/images/application/pc/common/" + plat + ".png";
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

    public String getOday_img() {
        return oday_img;
    }

    public void setOday_img(String oday_img) {
        this.oday_img = oday_img;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getW_img() {
        return w_img;
    }

    public void setW_img(String w_img) {
        this.w_img = w_img;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }
}
