/*
 * Routes a navigation code string to an in-app screen, a WeChat mini-program, an update check or a
 * tab-switch message. jump handles the exact code 14 itself and passes every other code to
 * handleDefaultJump, which switches on the first character and, for codes starting with 1, on the
 * dash-separated parts. Several targets need a signed-in user: an empty token from DataHelper
 * opens the login screen with next=show instead. Tab switches are not started directly but posted
 * as what = 9 messages with a Bundle to the application's first handler. The result is false for
 * every other code starting with 1 and for unrecognised first characters, and true otherwise.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.midazo.MyView.dialog.jumpwx.JumpWxHintDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.fhfd.FdListActivity;
import com.midazo.gamesstore.fhfd.FdMonthlyActivity;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppSalesShareListActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.MyCouponActivity;
import com.midazo.gamesstore.home.PackageListActivity;
import com.midazo.gamesstore.pack.OptionalPackageActivity;
import com.midazo.gamesstore.pcoinstore.PCoinAllHeadActivity;
import com.midazo.gamesstore.pcoinstore.PCoinStoreActivity;
import com.midazo.gamesstore.secondhand.SecondhandSearchActivity;
import com.midazo.gamesstore.tool.CheckInstallApkUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.treasure.TreasureChestActivity;
import com.galranix.Update;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

class AppOriginalNaviJump implements JumpFunction {
    @Override
    public boolean jump(Activity activity, String json, Object... params) {
        // Only the exact string 14 takes this branch; codes such as 140 or 14-2 go to
        // handleDefaultJump. json must be non-null here.
        if(json.equals("14")){
            if (params != null) {
                String wxPath = "";
                // Only the first element is used, appended to an empty string so any object
                // becomes its text; with no params the path stays empty and no dialog appears.
                for (int i = 0; i < params.length; i++) {
                    if (i == 0) {
                        Object obj = params[0];
                        wxPath = wxPath + obj;
                    }
                }
                if(!wxPath.isEmpty()){
                    jumpWx(activity,wxPath);
                }
            }
            // Returns true even when no path was given and nothing opened.
            return true;

        }else{
            return handleDefaultJump(activity, json, params);
        }
    }


    /**
     * Dispatches on the first character, so json must be non-empty; every path for codes starting
     * with 1 returns false, codes starting with 2 to 9 return true.
     */
    private boolean handleDefaultJump(Activity activity, String json, Object... params){
        switch (json.charAt(0)){
            case '1':{
                // The dash-separated parts pick the target, e.g. 12-77 gives two parts and 1-2-4
                // gives three.
                String[] values = json.split("-");
                // A single part selects a screen by its exact code; unknown single codes such as 1
                // or 16 fall through to the update check.
                if(values.length == 1){
                    if(values[0].equals("10")){
                        // An empty token means no signed-in user, so the login screen opens with
                        // next=show instead of the coupon list.
                        if(DataHelper.getInstance().getUserinfo().getToken().equals("")){
                            Intent intent = new Intent(activity, AppLoginActivity.class);
                            intent.putExtra("next","show");
                            activity.startActivity(intent);
                        }
                        else{
                            Intent intent = new Intent(activity, MyCouponActivity.class);
                            activity.startActivity(intent);
                        }
                    } else if (values[0].equals("11")) {
                        if(DataHelper.getInstance().getUserinfo().getToken().equals("")){
                            Intent intent = new Intent(activity, AppLoginActivity.class);
                            intent.putExtra("next","show");
                            activity.startActivity(intent);
                        }else {
                            // openType 2, 1 and 3 select the view for codes 11, 12 and 13
                            // respectively.
                            Intent intent = new Intent(activity, PCoinAllHeadActivity.class);
                            intent.putExtra("openType","2");
                            activity.startActivity(intent);
                        }
                        // The slide animation applies to whichever screen was started, login or
                        // target.
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else if (values[0].equals("12")) {
                        if(DataHelper.getInstance().getUserinfo().getToken().equals("")){
                            Intent intent = new Intent(activity, AppLoginActivity.class);
                            intent.putExtra("next","show");
                            activity.startActivity(intent);
                        }else {
                            Intent intent = new Intent(activity, PCoinAllHeadActivity.class);
                            intent.putExtra("openType","1");
                            if (values.length > 2) {
                                intent.putExtra("proclaimActivityId", values[1]);
                            }
                            activity.startActivity(intent);
                        }
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (values[0].equals("13")) {
                        if(DataHelper.getInstance().getUserinfo().getToken().equals("")){
                            Intent intent = new Intent(activity, AppLoginActivity.class);
                            intent.putExtra("next","show");
                            activity.startActivity(intent);
                        }else {
                            Intent intent = new Intent(activity, PCoinAllHeadActivity.class);
                            intent.putExtra("openType","3");
                            activity.startActivity(intent);
                        }
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else if (values[0].equals("15")) {
                        // The monthly id comes from params, not from the code: the last String or
                        // Integer wins, so params ("7", 9) give "9"; Boolean elements leave the id
                        // unchanged, and with none the id stays empty.
                        String fdId = "";
                        if(params != null){
                            for(Object obj: params){
                                if (obj instanceof String) {
                                    fdId = (String) obj;
                                } else if (obj instanceof Integer) {
                                    fdId = "" + (int) obj;
                                } else if (obj instanceof Boolean) {
                                    boolean isError = (boolean) obj;
                                }
                            }
                        }
                        if(DataHelper.getInstance().getUserinfo().getToken().equals("")){
                            Intent intent = new Intent(activity, AppLoginActivity.class);
                            intent.putExtra("next","show");
                            activity.startActivity(intent);
                        }else {
                            Intent intent = new Intent(activity, FdMonthlyActivity.class);
                            intent.putExtra("id",fdId);
                            activity.startActivity(intent);
                        }
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        // Any other single-part code starts the update check.
                        update(activity);
                    }
                }else if(values.length == 2){
                    // Only 12 with exactly two parts opens the store view, passing the second part
                    // as proclaimActivityId, e.g. 12-77 passes 77.
                    if(values[0].equals("12")){
                        if(DataHelper.getInstance().getUserinfo().getToken().equals("")){
                            Intent intent = new Intent(activity, AppLoginActivity.class);
                            intent.putExtra("next","show");
                            activity.startActivity(intent);
                        }else {
                            Intent intent = new Intent(activity, PCoinAllHeadActivity.class);
                            intent.putExtra("openType","1");
                            if (values.length > 1) {
                                intent.putExtra("proclaimActivityId", values[1]);
                            }
                            activity.startActivity(intent);
                        }
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else{
                        // Any other two-part code asks the first handler to switch tab, e.g. 1-3
                        // posts selectid 1 and showorders 3, with 0 as the parse fallback.
                        Handler mainhandler = ApplicationUtil.getUILApplication(activity.getApplication()).getFirstHandler();
                        Message message = new Message();
                        Bundle datas = new Bundle();
                        datas.putInt("selectid", 1);
                        if (values.length >= 2 && !TextUtils.isEmpty(values[1])) {
                            datas.putInt("showorders", NumberParseUtil.parseInt(values[1], 0));
                        }
                        if (values.length >= 3 && !TextUtils.isEmpty(values[2])) {
                            int twochild = NumberParseUtil.parseInt(values[2], 0);
                            if (twochild <= 2) {
                                datas.putInt("showtwochildorders", twochild);
                            } else {
                                datas.putInt("showchildorders", twochild - 2);
                            }
                        }
                        message.setData(datas);
                        // The receiving handler tells this request apart by what = 9, the same
                        // code every tab message in this class uses.
                        message.what = 9;
                        mainhandler.sendMessage(message);
                    }
                }else{
                    // Three or more parts skip the code check entirely, so 12-3-4 also lands here
                    // rather than opening the store view.
                    Handler firsthandler = ApplicationUtil.getUILApplication(activity.getApplication()).getFirstHandler();
                    Message message = new Message();
                    Bundle datas = new Bundle();
                    datas.putInt("selectid", 1);
                    if (values.length >= 2 && !TextUtils.isEmpty(values[1])) {
                        datas.putInt("showorders", NumberParseUtil.parseInt(values[1], 0));
                    }
                    if (values.length >= 3 && !TextUtils.isEmpty(values[2])) {
                        // The third part picks a sub-tab: values up to 2 go to showtwochildorders
                        // as they are, larger ones are shifted down by 2 into showchildorders;
                        // e.g. 1-2-4 posts showorders 2 and showchildorders 2.
                        int twochild = NumberParseUtil.parseInt(values[2], 0);
                        if (twochild <= 2) {
                            datas.putInt("showtwochildorders", twochild);
                        } else {
                            datas.putInt("showchildorders", twochild - 2);
                        }
                    }
                    message.setData(datas);
                    message.what = 9;
                    firsthandler.sendMessage(message);
                    return false;
                }
                break;
            }
            case '2':{
                Intent intent = new Intent(activity, AppWebActivity.class);
                // Both extras carry the same address from Util.GetRank(0).
                intent.putExtra("json", Util.GetRank(0));
                intent.putExtra("originalUrl", Util.GetRank(0));
                activity.startActivity(intent);
                return true;
            }
            case '3':{
                if(DataHelper.getInstance().getUserinfo().getToken().equals("")){
                    Intent intent = new Intent(activity, AppLoginActivity.class);
                    intent.putExtra("next","show");
                    activity.startActivity(intent);
                }else {
                    Intent intent = new Intent(activity, PCoinStoreActivity.class);
                    // Started for a result with request code 1, so the outcome comes back to the
                    // calling activity's onActivityResult.
                    activity.startActivityForResult(intent, 1);
                }
                return true;
            }
            case '4':{
                Intent intent = new Intent(activity, AppSalesShareListActivity.class);
                activity.startActivity(intent);
                return true;
            }
            case '5':{
                Intent intent = new Intent(activity, FdListActivity.class);
                activity.startActivity(intent);
                return true;
            }
            case '6':{
                Intent intent = new Intent(activity, TreasureChestActivity.class);
                activity.startActivity(intent);
                return true;
            }
            case '7':{
                Intent intent = new Intent(activity, SecondhandSearchActivity.class);
                activity.startActivity(intent);
                return true;
            }
            case '8':{
                Intent intent = new Intent(activity, PackageListActivity.class);
                activity.startActivity(intent);
                return true;
            }
            case '9':{
                String[] values = json.split("-");
                // The package id is the second part, e.g. 9-25 passes id 25; a bare 9 opens
                // nothing but still returns true.
                if(values.length > 1) {
                    Intent intent = new Intent(activity, OptionalPackageActivity.class);
                    intent.putExtra("id", values[1]);
                    activity.startActivity(intent);
                }
                return true;
            }
            default:{
                // Any other first character, such as 0 or a letter, selects showorders 3 with both
                // sub-tab indexes reset to 0 and hands the whole code over as showOrderNew.
                Handler firsthandler = ApplicationUtil.getUILApplication(activity.getApplication())
                        .getFirstHandler();
                Message message = new Message();
                Bundle datas = new Bundle();
                datas.putInt("selectid", 1);
                datas.putInt("showorders", 3);
                datas.putInt("showchildorders", 0);
                datas.putInt("showtwochildorders", 0);
                datas.putString("showOrderNew",json);
                message.setData(datas);
                message.what = 9;
                // Unlike the other tab messages, this one is silently dropped when the application
                // has no first handler.
                if (firsthandler != null) {
                    firsthandler.sendMessage(message);
                }
                break;
            }
        }
        return false;
    }


    /**
     * Stops silently without an activity, application object or first handler, since Update is
     * built with that handler.
     */
    private void update(final Activity activity) {
        if (activity == null) {
            return;
        }
        UILApplication uilApplication = ApplicationUtil.getUILApplication(activity.getApplication());
        Handler handler = null;
        if (uilApplication != null) {
            handler = uilApplication.getFirstHandler();
        }
        if (handler == null) {
            return;
        }
        String filepath;
        // From Android 10 the download folder is the app-specific external files directory,
        // earlier versions use the shared external storage root; both end in fhyxdata/.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File filesDir = activity.getExternalFilesDir(null);
            filepath = filesDir.getAbsolutePath() + "/";
        } else {
            filepath = Environment.getExternalStorageDirectory() + "/";
        }
        filepath += "fhyxdata/";
        String url;
        // Store-channel builds check a different update address than other builds.
        if (DivideChannelUtil.getInstance().isStoreVersions(activity)) {
            url = Util.getUpdateStoreUrl();
        } else {
            url = Util.GetUpdateUrl();
        }
        Update update = new Update(activity, handler, url, filepath, 1);
        update.checkUpdate();
    }

    /**
     * Asks for confirmation before leaving the app; the listener does nothing when the left button
     * is chosen.
     */
    private void jumpWx(final Activity activity, String wxPath) {
        JumpWxHintDialog jumpWxHintDialog = new JumpWxHintDialog(
                activity,"即将跳转微信进行喜加一领取","取消", "确定"
        );
        jumpWxHintDialog.setClickListener(new JumpWxHintDialog.ClickListener() {
            @Override
            public void clickLeft() {
            }

            @Override
            public void clickRight() {
                // WeChat must be installed under its package name and expose a launch intent;
                // either failure shows a toast and stops.
                if (!CheckInstallApkUtil.getInstance().checkAPPInstalled(activity, "com.tencent.mm")) {
                    GlobalToast.showToast("未检测到微信");
                    return;
                }
                PackageManager packageManager = activity.getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                if (intent == null) {
                    GlobalToast.showToast("无法获取微信启动信息");
                    return;
                }
                // Brings WeChat to the front as a new task using the launcher component found
                // above, then asks the WeChat SDK to open the mini-program at wxPath.
                Intent lIntent = new Intent(Intent.ACTION_MAIN);
                lIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                lIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent != null) {
                    lIntent.setComponent(intent.getComponent());
                }
                activity.startActivity(lIntent);

                IWXAPI api = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "WX_MINI_PROGRAM_ID_PLACEHOLDER";
                req.path = wxPath;
                api.sendReq(req);
            }
        });
        jumpWxHintDialog.show();
    }

}
