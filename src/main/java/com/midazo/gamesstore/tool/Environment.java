/*
 * Holds the base addresses for three server deployments and a process-wide selection of the
 * current one, which starts as PRODUCTION and can be changed by constant or by name.
 */
package com.midazo.gamesstore.tool;

public enum Environment {

    /**
     * 生产环境
     */
    PRODUCTION("https://m.appstore.example/", "https://m.appstore.example", "https://","https://www.appstore.example/"),

    /**
     * 测试环境
     */
    TESTING("https://test-m.appstore.example/","https://test-m.appstore.example","https://test-","https://test-www.appstore.example/"),

    /**
     * 预生产环境
     */
    STAGING("https://pre-m.appstore.example/","https://pre-m.appstore.example","https://pre-","https://pre-www.appstore.example/");

    private String apiUrl;

    private String apiUrl2;

    /**
     * Unlike the other three, this holds only a scheme with an optional host prefix, so callers
     * must append the rest of a host name.
     */
    private String headerUrl;

    private String wwwUrl;


    public String getApiUrl() {
        return apiUrl;
    }

    public String getApiUrl2(){
        return apiUrl2;
    }

    public String getHeaderUrl(){
        return headerUrl;
    }

    public String getWwwUrl(){
        return wwwUrl;
    }


    Environment(String apiUrl, String apiUrl2,String headerUrl,String wwwUrl) {
        this.apiUrl = apiUrl;
        this.apiUrl2 = apiUrl2;
        this.headerUrl = headerUrl;
        this.wwwUrl = wwwUrl;
    }

    /**
     * 当前环境
     */
    private static Environment currentEnvironment = PRODUCTION;

    public static Environment getCurrent() {
        return currentEnvironment;
    }

    public static void setCurrentEnvironment(Environment environment) {
        currentEnvironment = environment;
    }

    /**
     * Matching ignores case, so "staging" selects STAGING, and any unknown name falls back to
     * PRODUCTION; a null name throws NullPointerException because only IllegalArgumentException is
     * caught.
     */
    public static void setCurrentEnvironmentByName(String name) {
        try {
            currentEnvironment = Environment.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException illegalArgumentException) {
            currentEnvironment = PRODUCTION;
        }
    }
}
