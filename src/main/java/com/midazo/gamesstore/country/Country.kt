/*
 * Exposes device country codes as read-only properties and derives region flags by comparing the
 * current code with the two constants.
 */
package com.midazo.gamesstore.country

object Country {
    const val CODE_HK: String = "HK"
    const val CODE_CN: String = "CN"
    /**
     * 设备 IP 所在的国家
     */
    val ipCountryCode: String get() = CODE_CN
    /**
     * 设备 电信 所在的国家
     */
    val phoneTypeCountryCode: String get() = CODE_CN
    /**
     * 当前使用的国家
     */
    val countryCode: String get() = CODE_CN
    /**
     * Every code getter returns CODE_CN, so isNormal and isCN read true and isHk false.
     */
    val isNormal: Boolean get() = countryCode == CODE_CN
    val isHk: Boolean get() = countryCode == CODE_HK
    val isCN: Boolean get() = countryCode == CODE_CN

    val TAG = Country::class.java.simpleName
}
