/*
 * Receives callbacks from the WeChat SDK and either hands them to the Umeng share handler or,
 * after requestLoginHandleBySelf, parses a login authorization response itself. Static fields
 * carry the self-handled login state between the caller and the activity instance that WeChat
 * starts. requestLoginHandleBySelf sets the state token and callback; onCreate or onNewIntent then
 * reads the response bundle and passes it to getAuthCode, which checks the token and calls back
 * with the code. When WeChat opens the app with a message, onReq forwards it to the Umeng handler.
 * It then routes the message's link text to a startup screen or a matching app screen before
 * finishing.
 */
package com.midazo.gamesstore.wxapi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.fhfd.FdMonthlyActivity;
import com.midazo.gamesstore.fhfd.LuckyPoolActivity;
import com.midazo.gamesstore.home.AppTaocanActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.home.InvitationActivity;
import com.midazo.gamesstore.home.LoadActivity;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.home.flashing.FlashingActivity;
import com.midazo.gamesstore.home.groupbuy.GroupBuyActivity;
import com.midazo.gamesstore.home.icon.LoadBlackFridayActivity;
import com.midazo.gamesstore.home.icon.LoadDefaultActivity;
import com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity;
import com.midazo.gamesstore.home.icon.LoadMayDayActivity;
import com.midazo.gamesstore.home.icon.LoadMidAutumnActivity;
import com.midazo.gamesstore.home.icon.LoadNationalDayActivity;
import com.midazo.gamesstore.home.icon.LoadNewYearActivity;
import com.midazo.gamesstore.home.icon.LoadPGAActivity;
import com.midazo.gamesstore.home.icon.LoadSpringActivity;
import com.midazo.gamesstore.pack.OptionalPackageActivity;
import com.midazo.gamesstore.pcoinstore.PCoinAllHeadActivity;
import com.midazo.gamesstore.pcoinstore.PCoinStoreActivity;
import com.midazo.gamesstore.secondhand.GoodsDetailActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.treasure.TreasureChestActivity;
import com.midazo.gamesstore.treasure.TreasureDetailActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.utils.SLog;

import java.util.List;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    //私有变量
    protected UMWXHandler mWxHandler = null;


    //应用内登录微信
    private static boolean IS_UM = true;
    /**
     * Holds the token given to requestLoginHandleBySelf; getAuthCode reports a code only when the
     * response state equals it. Being static, it outlives the activity instance. It is cleared
     * after a successful, denied or cancelled login.
     */
    private static String RANDOM_STATE;
    /**
     * Receives the authorization code, and is static so the caller can register it before WeChat
     * starts this activity. It is set to null once called, or when the user denies or cancels, so
     * a later response cannot call it again.
     */
    private static LoginCallback LOGIN_CALLBACK;

    /**
     * Switches the next incoming callback from the Umeng path to the self-handled login path. Call
     * it before sending the WeChat auth request whose state equals the given token. Each login
     * needs a fresh call, because the flag is reset after one intent.
     */
    public static void requestLoginHandleBySelf(String state, LoginCallback callback) {
        IS_UM = false;
        RANDOM_STATE = state;
        LOGIN_CALLBACK = callback;
    }

    /**
     * mWxHandler must be set first; the SDK parses the intent and calls back into onReq or onResp
     * on this activity.
     */
    protected void handleIntent(Intent intent) {
        mWxHandler.getWXApi().handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (IS_UM) {
            SLog.I("WXCallbackActivity onCreate");
            // The handler is fetched and initialised with the WeChat platform config before
            // handleIntent, because handleIntent and the onReq/onResp forwarding both use it.
            mWxHandler = (UMWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
            SLog.I("WXCallbackActivity mWxHandler：" + mWxHandler);
            mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
            final Intent intent = getIntent();
            handleIntent(intent);
        } else {
            if (getIntent() != null) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // The SDK stores the command type in the extras under this key. Only auth
                    // responses are parsed; other types get no further handling here.
                    int type = bundle.getInt("_wxapi_command_type");
                    if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                        SendAuth.Resp response = new SendAuth.Resp();
                        response.fromBundle(bundle);
                        // 请求code返回
                        getAuthCode(response);
                    }
                }
            }
            // Reset no matter what the intent held, so only the intent right after
            // requestLoginHandleBySelf takes the self-handled path.
            IS_UM = true;
        }



    }


    /**
     * 处理微信授权登录返回的结果
     */
    private void getAuthCode(SendAuth.Resp response) {
        // Only ERR_OK with a matching state reaches the callback. Denied and cancelled logins
        // clear the callback and the token. A state mismatch or any other error code only shows a
        // toast and finishes, leaving both set.
        int errorCode = response.errCode;
        switch (errorCode) {
            case BaseResp.ErrCode.ERR_OK:
                // TextUtils.equals treats two nulls as equal, so a response with no state matches
                // when no token is stored. Example: with token "abc", a response state of "abc"
                // calls onLogin with response.code, while "xyz" takes the mismatch branch.
                if (TextUtils.equals(response.state, RANDOM_STATE)) {
                    if (LOGIN_CALLBACK != null) {
                        // The callback runs before the fields are cleared. IS_UM is reset even
                        // when no callback was registered.
                        LOGIN_CALLBACK.onLogin(response.code);
                        LOGIN_CALLBACK = null;
                        RANDOM_STATE = null;
                    }
                    IS_UM = true;
                    finish();
                } else {
                    GlobalToast.showToast("数据校验失败");
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                GlobalToast.showToast("用户拒绝授权");
                LOGIN_CALLBACK = null;
                RANDOM_STATE = null;
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                GlobalToast.showToast("用户取消");
                LOGIN_CALLBACK = null;
                RANDOM_STATE = null;
                finish();
                break;
            default:
                GlobalToast.showToast("未知错误");
                finish();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes the same split as onCreate, for when this activity is already running and WeChat
        // delivers a new intent.
        if (IS_UM) {
            SLog.I("WXCallbackActivity onNewIntent");
            // setIntent makes later getIntent calls see this intent instead of the one that
            // created the activity.
            setIntent(intent);
            // The handler is looked up and initialised again on each new intent rather than
            // reusing the field. The field is null if the creating launch took the self-handled
            // path.
            mWxHandler = (UMWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
            mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
            handleIntent(intent);
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                int type = bundle.getInt("_wxapi_command_type");
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp response = new SendAuth.Resp();
                    response.fromBundle(bundle);
                    // 请求code返回
                    getAuthCode(response);
                }
            }
            IS_UM = true;
        }

    }


    @Override
    public void onResp(BaseResp resp) {

        /*转为微信小程序时反步骤，可以在这里不处理*/
        if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg; // 对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性


        }

        // mWxHandler is null when the self-handled login path created this activity, so nothing is
        // forwarded then. Exceptions from the Umeng handler are logged, and the activity still
        // finishes.
        if (mWxHandler != null && resp != null) {
            try {
                mWxHandler.getWXEventHandler().onResp(resp);
            } catch (Exception e) {
                SLog.error(e);
            }
        }
        // Each response closes this activity, so it is not left on the back stack.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        /*正常的一步，把唤醒页面后的处理都放到这里*/
        if (mWxHandler != null) {
            // The Umeng handler sees every request first; the routing below runs afterwards on the
            // same request.
            mWxHandler.getWXEventHandler().onReq(req);
        }

        // Only ShowMessageFromWX.Req is read; messageExt carries the link text of the
        // message.
        if (!(req instanceof ShowMessageFromWX.Req)) {
            finish();
            return;
        }
        String send = ((ShowMessageFromWX.Req) req).message.messageExt;
        // Empty link text only brings the app up. If Main_FA is not found among the running tasks,
        // a startup screen is opened; otherwise nothing is started before finish.
        if (send == null || "".equals(send)) {
            if (!isExistMainActivity(Main_FA.class)) {
                Intent loadIntent = new Intent();

                // The startup screen is picked from the stored icon setting, where "0" to "8" each
                // select one themed launch activity. For example, "3" opens
                // LoadNationalDayActivity, while null or any other value, such as "9", opens
                // LoadActivity.
                String APPIcon = DataHelper.getInstance().getAPPIcon();
                if(APPIcon!=null) {
                    switch (APPIcon) {
                        case "0":
                            loadIntent.setClass(this, LoadDefaultActivity.class);
                            break;
                        case "1":
                            loadIntent.setClass(this, LoadMayDayActivity.class);
                            break;
                        case "2":
                            loadIntent.setClass(this, LoadMidAutumnActivity.class);
                            break;
                        case "3":
                            loadIntent.setClass(this, LoadNationalDayActivity.class);
                            break;
                        case "4":
                            loadIntent.setClass(this, LoadDoubleDenierActivity.class);
                            break;
                        case "5":
                            loadIntent.setClass(this, LoadNewYearActivity.class);
                            break;
                        case "6":
                            loadIntent.setClass(this, LoadBlackFridayActivity.class);
                            break;
                        case "7":
                            loadIntent.setClass(this, LoadPGAActivity.class);
                            break;
                        case "8":
                            loadIntent.setClass(this, LoadSpringActivity.class);
                            break;
                        default:
                            loadIntent.setClass(this, LoadActivity.class);
                            break;
                    }
                }else {
                    loadIntent.setClass(this, LoadActivity.class);
                }
                startActivity(loadIntent);
            }
        } else if (!isExistMainActivity(Main_FA.class)) {
            // 主页未启动时先走启动页，并把消息带过去
            Intent loadIntent = new Intent();

            // Uses the same choice of startup screen as above, and the link text travels along as
            // the wxmsg extra.
            String APPIcon = DataHelper.getInstance().getAPPIcon();
            if(APPIcon!=null) {
                switch (APPIcon) {
                    case "0":
                        loadIntent.setClass(this, LoadDefaultActivity.class);
                        break;
                    case "1":
                        loadIntent.setClass(this, LoadMayDayActivity.class);
                        break;
                    case "2":
                        loadIntent.setClass(this, LoadMidAutumnActivity.class);
                        break;
                    case "3":
                        loadIntent.setClass(this, LoadNationalDayActivity.class);
                        break;
                    case "4":
                        loadIntent.setClass(this, LoadDoubleDenierActivity.class);
                        break;
                    case "5":
                        loadIntent.setClass(this, LoadNewYearActivity.class);
                        break;
                    case "6":
                        loadIntent.setClass(this, LoadBlackFridayActivity.class);
                        break;
                    case "7":
                        loadIntent.setClass(this, LoadPGAActivity.class);
                        break;
                    case "8":
                        loadIntent.setClass(this, LoadSpringActivity.class);
                        break;
                    default:
                        loadIntent.setClass(this, LoadActivity.class);
                        break;
                }
            }else {
                loadIntent.setClass(this, LoadActivity.class);
            }
            loadIntent.putExtra("wxmsg", send);
            startActivity(loadIntent);
        } else if(send.contains("fhyxgamesstore://path/product/?id=")){
            String productId = send.replace("fhyxgamesstore://path/product/?id=","");
            GameDetailJumpHelper.getInstance().startDetailActivity(this, productId);
        } else if(send.contains("fhyxgamesstore://path/letsth/?id=")){
            String skuId = send.replace("fhyxgamesstore://path/letsth/?id=","");
            GoodsDetailActivity.startActivity(this, NumberParseUtil.parseInt(skuId,0),true);
        } else if(send.contains("fhyxgamesstore://path/taocan/?id=")){
            String id = send.replace("fhyxgamesstore://path/taocan/?id=","");
            Intent mainIntent = new Intent(this, AppTaocanActivity.class);
            mainIntent.putExtra("json",id);
            startActivity(mainIntent);
        } else if(send.contains("fhyxgamesstore://path/luckybag/?id=")){
            String id = send.replace("fhyxgamesstore://path/luckybag/?id=","");
            Intent mainIntent = new Intent(this, FdDetailActivity.class);
            mainIntent.putExtra("id",id);
            startActivity(mainIntent);
        } else if(send.contains("hyxgamesstore://path/giftpack/?id=")){
            String id = send.substring(send.indexOf("hyxgamesstore://path/giftpack/?id=")
                    + "hyxgamesstore://path/giftpack/?id=".length());
            Intent mainIntent = new Intent(this, OptionalPackageActivity.class);
            mainIntent.putExtra("id",id);
            startActivity(mainIntent);
        } else if(send.contains("fhyxgamesstore://path/spike/?")){
            //跳转列表页
            Intent mainIntent = new Intent(this, FlashingActivity.class);
            startActivity(mainIntent);
        } else if(send.contains("fhyxgamesstore://path/h5/?")){
            String id = send.replace("fhyxgamesstore://path/h5/?","");
            Intent mainIntent = new Intent(this, AppWebActivity.class);
            mainIntent.putExtra("json",id);
            startActivity(mainIntent);
        } else if(send.contains("fhyxgamesstore://path/task/?id=")){
            // This link and the login-checked links after it open Main_FA instead when DataHelper
            // reports no login.
            if(DataHelper.getInstance().isLoginged()){
                String id = send.replace("fhyxgamesstore://path/task/?id=","");
                //活动聚合页
                Intent mainIntent = new Intent(this, PCoinAllHeadActivity.class);
                mainIntent.putExtra("proclaimActivityId",id);
                // The three PCoinAllHeadActivity links differ only in openType: 1 for task, 2 for
                // tasklist and 3 for achievement. Only 1 and 3 also send proclaimActivityId.
                mainIntent.putExtra("openType","1");
                startActivity(mainIntent);
            }else {
                startActivity(new Intent(this, Main_FA.class));
            }
        } else if(send.contains("fhyxgamesstore://path/tasklist/?")){
            if(DataHelper.getInstance().isLoginged()){
                //活动聚合页
                Intent mainIntent = new Intent(this, PCoinAllHeadActivity.class);
                mainIntent.putExtra("openType","2");
                startActivity(mainIntent);
            }else {
                startActivity(new Intent(this, Main_FA.class));
            }
        } else if(send.contains("fhyxgamesstore://path/achievement/?id=")){
            if(DataHelper.getInstance().isLoginged()){
                String id = send.replace("fhyxgamesstore://path/achievement/?id=","");
                //活动聚合页
                Intent mainIntent = new Intent(this, PCoinAllHeadActivity.class);
                mainIntent.putExtra("proclaimActivityId",id);
                mainIntent.putExtra("openType","3");
                startActivity(mainIntent);
            }else {
                startActivity(new Intent(this, Main_FA.class));
            }
        } else if(send.contains("fhyxgamesstore://path/ouhuang/?id=")){
            if(DataHelper.getInstance().isLoginged()){
                String id = send.replace("fhyxgamesstore://path/ouhuang/?id=","");
                Intent mainIntent = new Intent(this, TreasureDetailActivity.class);
                mainIntent.putExtra("id",id);
                startActivity(mainIntent);
            }else {
                startActivity(new Intent(this, Main_FA.class));
            }
        } else if(send.contains("fhyxgamesstore://path/ouhuang/?")){
            if(DataHelper.getInstance().isLoginged()){
                String id = send.replace("fhyxgamesstore://path/ouhuang/?","");
                Intent mainIntent = new Intent(this, TreasureChestActivity.class);
                startActivity(mainIntent);
            }else {
                startActivity(new Intent(this, Main_FA.class));
            }
        } else if(send.contains("fhyxgamesstore://path/PbiIndex/?")){
            if(DataHelper.getInstance().isLoginged()){
                startActivity(new Intent(this, PCoinStoreActivity.class));
            }else {
                startActivity(new Intent(this, Main_FA.class));
            }
        } else if(send.contains("fhyxgamesstore://path/invite/?")){
            if(DataHelper.getInstance().isLoginged()){
                Intent mainIntent = new Intent(this, InvitationActivity.class);
                startActivity(mainIntent);
            }else {
                startActivity(new Intent(this, Main_FA.class));
            }
        } else if(send.contains("fhyxgamesstore://path/winningpool/?id=")){
            if(DataHelper.getInstance().isLoginged()){
                String id = send.replace("fhyxgamesstore://path/winningpool/?id=","");
                Intent mainIntent = new Intent(this, LuckyPoolActivity.class);
                mainIntent.putExtra("id",id);
                startActivity(mainIntent);
            }else {
                startActivity(new Intent(this, Main_FA.class));
            }
        } else if(send.contains("fhyxgamesstore://path/groupbuy/?")){
            if(DataHelper.getInstance().isLoginged()){
                Intent mainIntent = new Intent(this, GroupBuyActivity.class);
                startActivity(mainIntent);
            }else {
                startActivity(new Intent(this, Main_FA.class));
            }
        } else if(send.contains("fhyxgamesstore://path/Monthluckybag/?")){
            String id = send.replace("fhyxgamesstore://path/Monthluckybag/?id=","");
            Intent mainIntent = new Intent(this, FdMonthlyActivity.class);
            mainIntent.putExtra("id",id);
            startActivity(mainIntent);
        } else if (send.contains("fhyxgamesstore://")) {
            startActivity(new Intent(this, Main_FA.class));
        }
        // Every path through the message routing reaches this call, so finish runs after any
        // startActivity above.
        finish();
    }


    // 是否存在Main_FA的Activity
    private boolean isExistMainActivity(Class<?> activity) {
        // The intent is built only to resolve the class to a ComponentName. resolveActivity
        // returns null if the manifest does not declare the activity, and then false is returned
        // without querying tasks.
        Intent intent = new Intent(this, activity);
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            @SuppressWarnings("deprecation")
            List<ActivityManager.RunningTaskInfo> tasks =
                    ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(10); // 获取从栈顶开始往下查找的10个任务
            for (ActivityManager.RunningTaskInfo taskInfo : tasks) {
                // Only a task whose root activity is the target counts, so a task with Main_FA
                // above another activity gives false.
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Implemented by whoever calls requestLoginHandleBySelf. onLogin receives the authorization
     * code from a successful response whose state matched.
     */
    public interface LoginCallback {
        void onLogin(String code);
    }
}
