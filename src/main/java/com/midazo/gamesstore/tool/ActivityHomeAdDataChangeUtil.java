/*
 * Maps a home-page activity ad onto a RecommendData; a null ad yields an empty RecommendData. The
 * class is a stateless lazy singleton.
 */
package com.midazo.gamesstore.tool;

import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.home.HomeActivityAdData;

public class ActivityHomeAdDataChangeUtil {

    private static ActivityHomeAdDataChangeUtil instance = null;

    public static ActivityHomeAdDataChangeUtil getInstance() {
        if (instance == null) {
            synchronized (ActivityHomeAdDataChangeUtil.class) {
                if (instance == null) {
                    instance = new ActivityHomeAdDataChangeUtil();
                }
            }
        }
        return instance;
    }

    private ActivityHomeAdDataChangeUtil() {

    }

    public RecommendData changeData(HomeActivityAdData data) {

        RecommendData resultData = new RecommendData();
        if (data == null) {
            return resultData;
        }

        resultData.setImg(data.getImg());
        // The ad's istj value is stored as the result's isys; the other four fields are copied
        // under the same name.
        resultData.setIsys(data.getIstj());
        resultData.setId(data.getId());
        resultData.setName(data.getName());
        resultData.setType(data.getType());

        return resultData;
    }
}
