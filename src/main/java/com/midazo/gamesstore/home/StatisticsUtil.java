package com.midazo.gamesstore.home;

import android.app.Activity;
import android.os.Handler;

import com.midazo.gamesstore.Data.RecommendType;

/**
 * The click statistics and recommendation clicks under the names the older screens use; the work
 * is CommonFunction's.
 */
public class StatisticsUtil {

    private StatisticsUtil() {
    }

    public static void track(Handler handler, int actionCode, String groupId, String pagePosCode,
                             String sectionId, String labelName, int isClick) {
        CommonFunction.sendStatisticsInfo(handler, actionCode, groupId, pagePosCode, sectionId, labelName, isClick);
    }

    public static void recordEvent(Handler handler, int actionCode, String groupId, String pagePosCode,
                                   String sectionId, String labelName, int isClick) {
        CommonFunction.sendStatisticsInfo(handler, actionCode, groupId, pagePosCode, sectionId, labelName, isClick);
    }

    /**
     * A tapped recommendation opens what it points at.
     */
    public static void recordClick(Activity activity, RecommendType item) {
        CommonFunction.recommendClickJump(activity, item);
    }
}
