/*
 * Holds the app configuration as parsed by Gson. Each field is filled from the JSON key in its
 * SerializedName, and the getters and setters only read and replace those values. Nested objects,
 * such as the navigation, iOS, activity, start-ad and VIP settings, are parsed through
 * ErrorHandleAdapterFactory, while the proxy and icon settings stay raw strings. APPConfigNewData
 * carries an instance of this class under its data key.
 */
package com.midazo.gamesstore.Data.appconfig;

import com.midazo.gamesstore.Data.ConfigData;
import com.midazo.gamesstore.Data.HomeActivityData;
import com.midazo.gamesstore.Data.NavJSData;
import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class APPConfigData {

   @SerializedName("navConfig")
   @JsonAdapter(ErrorHandleAdapterFactory.class)
   private NavJSData navConfig;
   /**
    * Kept as a raw string, so a JSON object sent under proxyConfig makes Gson's string adapter
    * throw instead of converting it.
    */
   @SerializedName("proxyConfig")
   private String proxyConfig;
   @SerializedName("iosConfig")
   @JsonAdapter(ErrorHandleAdapterFactory.class)
   private ConfigData iosConfig;
   /**
    * Has no SerializedName, so with Gson's default naming it is read from the key returnUrl.
    */
   private String returnUrl;
   @SerializedName("iconConfig")
   private String iconConfig;
   @SerializedName("activityConfig")
   @JsonAdapter(ErrorHandleAdapterFactory.class)
   private ActivityConfigData activityConfig;
   @SerializedName("startAdConfig")
   @JsonAdapter(ErrorHandleAdapterFactory.class)
   private StartAdConfigData startAdConfig;
   @SerializedName("vipConfig")
   @JsonAdapter(ErrorHandleAdapterFactory.class)
   private VipConfigData vipConfig;
   @SerializedName("activity")
   @JsonAdapter(ErrorHandleAdapterFactory.class)
   private HomeActivityData activity;
   /**
    * The JSON key is activityIndex, not activityStatus. Renaming this field leaves parsing
    * unchanged, but editing the annotation changes which key is read.
    */
   @SerializedName("activityIndex")
   @JsonAdapter(ErrorHandleAdapterFactory.class)
   private ActivityStatusData activityStatus;
   /**
    * Primitive int, so a missing key leaves 0 and callers cannot tell an absent value from an
    * explicit 0.
    */
   @SerializedName("newOrderSystem")
   private int newOrderSystem;
   /**
    * Like newOrderSystem, this int stays 0 when the isUseWebapi2 key is absent.
    */
   @SerializedName("isUseWebapi2")
   private int isUseWebapi2;

   public NavJSData getNavConfig() {
      return navConfig;
   }

   public void setNavConfig(NavJSData navConfig) {
      this.navConfig = navConfig;
   }

   public String getProxyConfig() {
      return proxyConfig;
   }

   public void setProxyConfig(String proxyConfig) {
      this.proxyConfig = proxyConfig;
   }

   public ConfigData getIosConfig() {
      return iosConfig;
   }

   public void setIosConfig(ConfigData iosConfig) {
      this.iosConfig = iosConfig;
   }

   public String getIconConfig() {
      return iconConfig;
   }

   public void setIconConfig(String iconConfig) {
      this.iconConfig = iconConfig;
   }

   public ActivityConfigData getActivityConfig() {
      return activityConfig;
   }

   public void setActivityConfig(ActivityConfigData activityConfig) {
      this.activityConfig = activityConfig;
   }

   public StartAdConfigData getStartAdConfig() {
      return startAdConfig;
   }

   public void setStartAdConfig(StartAdConfigData startAdConfig) {
      this.startAdConfig = startAdConfig;
   }

   public VipConfigData getVipConfig() {
      return vipConfig;
   }

   public void setVipConfig(VipConfigData vipConfig) {
      this.vipConfig = vipConfig;
   }

   public HomeActivityData getActivity() {
      return activity;
   }

   public void setActivity(HomeActivityData activity) {
      this.activity = activity;
   }

   public ActivityStatusData getActivityStatus() {
      return activityStatus;
   }

   public void setActivityStatus(ActivityStatusData activityStatus) {
      this.activityStatus = activityStatus;
   }

   public int getNewOrderSystem() {
      return newOrderSystem;
   }

   public void setNewOrderSystem(int newOrderSystem) {
      this.newOrderSystem = newOrderSystem;
   }

   public int getIsUseWebapi2() {
      return isUseWebapi2;
   }

   public void setIsUseWebapi2(int isUseWebapi2) {
      this.isUseWebapi2 = isUseWebapi2;
   }


}
