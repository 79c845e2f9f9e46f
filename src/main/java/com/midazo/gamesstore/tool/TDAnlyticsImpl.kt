/*
 * Reports app start, login and logout under a single analytics event name, told apart by the
 * appoper value. Each call builds the same four-entry map: the operation, the IP and phone-type
 * country codes from Country, and the current user's uid read through DataHelper with the
 * application context.
 */
package com.midazo.gamesstore.tool

import com.midazo.gamesstore.Data.DataHelper
import com.midazo.gamesstore.UILApplication
import com.midazo.gamesstore.country.Country

object TDAnlyticsImpl {
    fun start() {
        // When DataHelper or its userinfo is null, the uid is sent as an empty string, so the
        // event still goes out.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData(
            "appfhyxevent", mapOf(
                "appoper" to "start",
                "appregion" to Country.ipCountryCode,
                "appuserid" to (DataHelper.getInstance(UILApplication.getContext())?.userinfo?.uid ?: ""),
                "appuserregion" to Country.phoneTypeCountryCode,
            )
        )
    }

    fun login() {
        // Same fields as start(); only appoper differs.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData(
            "appfhyxevent", mapOf(
                "appoper" to "login",
                "appregion" to Country.ipCountryCode,
                "appuserid" to (DataHelper.getInstance(UILApplication.getContext())?.userinfo?.uid ?: ""),
                "appuserregion" to Country.phoneTypeCountryCode,
            )
        )
    }

    fun logout() {
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData(
            "appfhyxevent", mapOf(
                "appoper" to "logout",
                "appregion" to Country.ipCountryCode,
                "appuserid" to (DataHelper.getInstance(UILApplication.getContext())?.userinfo?.uid ?: ""),
                "appuserregion" to Country.phoneTypeCountryCode,
            )
        )
    }
}
