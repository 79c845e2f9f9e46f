/*
 * Describes one item in a monthly detail body, built by Gson or by the five-argument constructor.
 * No field carries SerializedName, so with default Gson naming each is read from a key equal to
 * its field name. When parsed, the image, video and screenshot fields pass through the
 * relative-URL adapters. getPlatImg builds an image address from plat, separately from the stored
 * platimg.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.midazo.gamesstore.Data.gson.ImgUrlRelativeAdapter;
import com.midazo.gamesstore.Data.gson.ImgUrlsRelativeAdapter;
import com.google.gson.annotations.JsonAdapter;

public class FdMonthlyDetailBodyItem {

    /**
     * The empty-string initializers run only through the constructor. With no no-argument
     * constructor and no registered InstanceCreator, Gson builds the object without them, so
     * missing keys leave null.
     */
    private String id = "";

    private String pid;

    private String title;

    private String etitle;

    private String name = "";

    private String price = "";

    @JsonAdapter(ImgUrlRelativeAdapter.class)
    private String img;

    private String grade;

    private String type = "";

    private String ptype = "";

    /**
     * 游戏详情截图
     */
    @JsonAdapter(ImgUrlsRelativeAdapter.class)
    private String[] cutpic;

    @JsonAdapter(ImgUrlRelativeAdapter.class)
    private String flash = "";

    @JsonAdapter(ImgUrlRelativeAdapter.class)
    private String mpic = "";

    private String plat = "";

    private String platimg = "";

    private String platimg_black = "";

    @JsonAdapter(ImgUrlRelativeAdapter.class)
    private String w_img = "";

    private String oday_img = "";

    private String proportion;


    /**
     * Sets five fields. Unlike FdDetailBodyItem, there is no productid to mirror pid, and cutpic
     * and proportion stay null.
     */
    public FdMonthlyDetailBodyItem(String pid, String title, String etitle, String img, String grade) {
        this.pid = pid;
        this.title = title;
        this.etitle = etitle;
        this.img = img;
        this.grade = grade;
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
     * Places plat, not platimg, between a fixed prefix and .png. A null plat is concatenated as
     * the text null.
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
}
