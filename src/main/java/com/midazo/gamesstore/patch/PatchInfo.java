package com.midazo.gamesstore.patch;

/**
 * One entry of the patch list: the patch for APK version apkVersion, its number and where to get it.
 */
public class PatchInfo {
    private String apkVersion;
    private int patchVersion;
    private String patchUrl;

    public String getApkVersion() {
        return apkVersion;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public int getPatchVersion() {
        return patchVersion;
    }

    public void setPatchVersion(int patchVersion) {
        this.patchVersion = patchVersion;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }
}
