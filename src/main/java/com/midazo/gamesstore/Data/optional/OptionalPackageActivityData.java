/*
 * Models a package activity response that Gson fills by reflection: names, start and end times,
 * banners, a package list, a per-key menu map, a nested map of games, rules, winner records, share
 * texts, ids and a list of mod types. Every collection field is parsed through
 * ErrorHandleAdapterFactory rather than Gson's default adapter. Each getter hands back the stored
 * reference, and each setter replaces it.
 */
package com.midazo.gamesstore.Data.optional;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class OptionalPackageActivityData {
    /**
     * Defaults to an empty string, so the id is non-null when the JSON has no "id" key.
     */
    private String id = "";
    @SerializedName("name")
    private String name;
    @SerializedName("ename")
    private String ename;
    @SerializedName("starttime")
    private String starttime;
    /**
     * Read from the lowercase JSON key "endtime", while the Java field uses camel case.
     */
    @SerializedName("endtime")
    private String endTime;
    private String banner;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("package")
    private List<OptionalPackage> packages;
    /**
     * Maps each string key in "packageData" to an OptionalPackageMenu.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("packageData")
    private Map<String, OptionalPackageMenu> packageMenu;
    /**
     * Two levels of string keys lead to a list of games: for example, packageGames.get(a).get(b)
     * gives the games stored under key a and then key b in the "node" object. Either lookup
     * returns null if its key is absent.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("node")
    private Map<String, Map<String, List<OptionalPackageGame>>> packageGames;
    private String rule;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<OptionalWinningData> winningData;

    /**
     * The share fields have no annotations and are read under the names Gson derives from the
     * fields; only the two titles below give their keys explicitly.
     */
    private String shareTitle;
    private String shareDescription;
    private String shareImg;
    private String shareUrl;

    @SerializedName("shareWeiboTitle")
    private String shareWeiboTitle;
    @SerializedName("shareWechatpyqTitle")
    private String shareWechatpyqTitle;

    /**
     * Both ids start as empty strings for the same reason as id: they stay non-null when their
     * keys are absent.
     */
    @SerializedName("mid")
    private String mid = "";
    @SerializedName("modid")
    private String modid = "";

    /**
     * The field keeps the wire name "mod_type", so its accessors are getMod_type and setMod_type.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("mod_type")
    private List<OptionalModTypeData> mod_type;

    private String mbanner;

    public String getId() {
        return id;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getBanner() {
        return banner;
    }

    public List<OptionalPackage> getPackages() {
        return packages;
    }

    public Map<String, OptionalPackageMenu> getPackageMenu() {
        return packageMenu;
    }

    /**
     * Returns the stored nested map itself, so changes made through it also change this object.
     */
    public Map<String, Map<String, List<OptionalPackageGame>>> getPackageGames() {
        return packageGames;
    }

    public String getRule() {
        return rule;
    }

    public List<OptionalWinningData> getWinningData() {
        return winningData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setPackages(List<OptionalPackage> packages) {
        this.packages = packages;
    }

    public void setPackageMenu(Map<String, OptionalPackageMenu> packageMenu) {
        this.packageMenu = packageMenu;
    }

    public void setPackageGames(Map<String, Map<String, List<OptionalPackageGame>>> packageGames) {
        this.packageGames = packageGames;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setWinningData(List<OptionalWinningData> winningData) {
        this.winningData = winningData;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getModid() {
        return modid;
    }

    public void setModid(String modid) {
        this.modid = modid;
    }

    public List<OptionalModTypeData> getMod_type() {
        return mod_type;
    }

    public void setMod_type(List<OptionalModTypeData> mod_type) {
        this.mod_type = mod_type;
    }

    public String getMbanner() {
        return mbanner;
    }

    public void setMbanner(String mbanner) {
        this.mbanner = mbanner;
    }
}
