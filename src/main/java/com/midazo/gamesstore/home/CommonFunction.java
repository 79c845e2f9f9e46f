/*
 * Static helpers for recommendation taps that unpack a RecommendType into JumpHelper arguments and
 * play a right-to-left slide after the jump, plus a pass-through for statistics events.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.os.Handler;

import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.RecommendType;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.jump.JumpHelper;

public class CommonFunction {

    /**
     * 推荐点击跳转
     */
    public static void recommendClickJump(Activity activity, RecommendType data) {
        if (data == null) {
            return;
        }
        // Extra arguments depend on the runtime subtype: HomeRecommendItemData adds its cid,
        // RecommendData adds cid then fid, and any other RecommendType passes only type and id.
        if (data instanceof HomeRecommendItemData) {
            recommendClickJumpEx(activity, data.getType(), data.getId(), ((HomeRecommendItemData)data).getCid());
        } else if (data instanceof RecommendData) {
            recommendClickJumpEx(activity, data.getType(), data.getId(), ((RecommendData)data).getCid(), ((RecommendData)data).getFid());
        } else {
            recommendClickJumpEx(activity, data.getType(), data.getId());
        }
    }

    /**
     * Three-argument calls bind here, since Java prefers a fixed-arity overload over varargs.
     * Returns 1 when JumpHelper reports a jump, and 0 when it does not or when the activity is
     * null or finishing.
     */
    public static int recommendClickJumpEx(Activity activity, String objType, String id) {
        if (activity == null || activity.isFinishing()) {
            return 0;
        }
        int result = JumpHelper.getInstance().jump(activity, objType, id) ? 1 : 0;
        // The slide transition is applied whether or not the jump succeeded.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        return result;
    }

    /**
     * Same contract as the three-argument form; the extra objects reach JumpHelper in the order
     * given.
     */
    public static int recommendClickJumpEx(Activity activity, String objType, String id, Object... objects) {
        if (activity == null || activity.isFinishing()) {
            return 0;
        }
        int result = JumpHelper.getInstance().jump(activity, objType, id, objects) ? 1 : 0;
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        return result;
    }

    /**
     * 发送点击动作等埋点统计信息
     * @param actionCode 点击动作代码
     * @param groupId 分组id
     * @param pagePosCode 页面位置代码
     * @param sectionId 板块id
     * @param labelName 运营位名称
     */
    public static void sendStatisticsInfo(Handler handler, int actionCode, String groupId,
                                   String pagePosCode, String sectionId, String labelName, int isClick) {
        // Forwards the event fields to the StatisticInfoManager singleton.
        StatisticInfoManager.getInstance().send(actionCode, groupId, pagePosCode, sectionId, labelName, isClick);
    }

}
