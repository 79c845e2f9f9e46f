package com.midazo.gamesstore.home;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.midazo.MyView.AdvertisingPopWindow;
import com.midazo.MyView.CouponListWindow;
import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.RedWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.fhfd.FdMonthlyActivity;
import com.midazo.gamesstore.fhfd.LuckyPoolActivity;
import com.midazo.gamesstore.home.flashing.FlashingActivity;
import com.midazo.gamesstore.home.groupbuy.GroupBuyActivity;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.gamesstore.pack.OptionalPackageActivity;
import com.midazo.gamesstore.pcoinstore.PCoinAllHeadActivity;
import com.midazo.gamesstore.pcoinstore.PCoinCalendarActivity;
import com.midazo.gamesstore.pcoinstore.PCoinStoreActivity;
import com.midazo.gamesstore.secondhand.GoodsDetailActivity;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.XhsClipboardGuard;
import com.midazo.gamesstore.treasure.TreasureChestActivity;
import com.midazo.gamesstore.treasure.TreasureDetailActivity;
import com.midazo.receiver.NetWorkChangReceiver;
import com.google.gson.Gson;
import com.galranix.mytools.IBtnCallListener;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_FA extends AppCompatActivity  implements NetWorkChangReceiver.NetEvevt, RedWindow.OnItemClickListener, View.OnClickListener, IBtnCallListener, ViewPager.OnPageChangeListener, CouponListWindow.OnItemClickListener, InvitationListWindow.OnItemClickListener, AdvertisingPopWindow.OnItemClickListener {

    private boolean isOpenMS = false;
    private HomeData mHomeData = null;

    @Override
    public void onNewIntent(android.content.Intent paramAnonymousIntent)
    {
        super.onNewIntent(paramAnonymousIntent);
        openmsg(paramAnonymousIntent);
        setIntent(paramAnonymousIntent);
        String str = getIntent().getStringExtra("jump");
        String calendarId = getIntent().getStringExtra("calendarId");
        if ("1".equals(getIntent().getStringExtra("jumpToTao"))) {
            JumpHelper.getInstance().jump(this, "18", "1-0-0");
        }
        if ((str != null) && ("ms".equals(str))) {
            if (this.mHomeData != null) {
                this.jumpAppWeb();
            } else {
                this.isOpenMS = true;
            }
        }

        else if ((str != null) && ("hd".equals(str))) {
            String url = DataHelper.getInstance().getCalendarUrl();
            if ((url != null) && (!"".equals(url))) {
                String json2send = Util.GetExternUrl(url, DataHelper.getInstance().getUserinfo().getToken());
                Intent localintent = new Intent(this, AppWebActivity.class);
                localintent.putExtra("json", json2send);
                localintent.putExtra("originalUrl",url);
                startActivity(localintent);
            }

        }
        else if ((str != null) && ("task".equals(str))) {
            if (DataHelper.getInstance().isLoginged()) {
                Intent localintent1 = new Intent(this, PCoinAllHeadActivity.class);
                localintent1.putExtra("openType", "1");
                startActivity(localintent1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

        }
        else if ((str != null) && ("treasure".equals(str))) {
            if (!DataHelper.getInstance().checkLogin(this, -1)) {
                return;
            }
            Intent localintent2 = new Intent(this, TreasureDetailActivity.class);
            localintent2.putExtra("id",calendarId);
            startActivity(localintent2);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        String jumpTao_String = getIntent().getStringExtra("jumpTao_F");
        if ((jumpTao_String != null) && (!"".equals(jumpTao_String))) {
            int jumpTao_F = com.midazo.gamesstore.tool.NumberParseUtil.parseInt(jumpTao_String, 0);
            this.transferMsg(jumpTao_F);
        }
        XhsClipboardGuard.scrubXhsDeepLink(this);
        MobclickLink.handleUMLinkURI(this, getIntent().getData(), new UMLinkListener(){
            public void onLink(String paramAnonymousString, HashMap<String, String> mapvalue)
            {
                if (mapvalue != null)
                {
                    Main_FA.this.logmsg("msg","当前的onLink Main " + paramAnonymousString + "  " + new com.google.gson.Gson().toJson(mapvalue));
                    Iterator<Map.Entry<String, String>> iterator = mapvalue.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        String key = entry.getKey();
                        String value = entry.getValue();
                        Main_FA.this.logmsg("msg","Main Value：  Key = " + key + "  ----  Value = " + value);
                        if ("fhyxPosition".equals(key))
                            DataHelper.getInstance(Main_FA.this.getApplicationContext()).setMyInvitation(value);
                        if ("fhyxUnion".equals(key))
                            DataHelper.getInstance(Main_FA.this.getApplicationContext()).setMyInvitationpos(value);
                    }

                }

                Main_FA.this.initThirdConfig();
            }

            public void onInstall(java.util.HashMap<String, String> paramAnonymousHashMap, Uri paramAnonymousUri)
            {
                Main_FA.this.logmsg("msg","onInstall当前的 Main " + new Gson().toJson(paramAnonymousHashMap));
                if ((paramAnonymousHashMap.isEmpty()) && (paramAnonymousUri.toString().isEmpty())) {

                    Main_FA.this.logmsg("msg","没有匹配到新装参数");

                } else {
                    if (!paramAnonymousHashMap.isEmpty()) {
                        Iterator<Map.Entry<String, String>> iterator = paramAnonymousHashMap.entrySet().iterator();

                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = iterator.next();
                            String key = entry.getKey();
                            String value = entry.getValue();
                            Main_FA.this.logmsg("msg",  "Main onInstall Value ：  Key = " + key + "  ----  Value = " + value);
                            if ("fhyxPosition".equals(key))
                                DataHelper.getInstance(Main_FA.this.getApplicationContext()).setMyInvitation(value);
                            if ("fhyxUnion".equals(key))
                                DataHelper.getInstance(Main_FA.this.getApplicationContext()).setMyInvitationpos(value);
                        }
                    }

                    if (!paramAnonymousUri.toString().isEmpty()) {
                        MobclickLink.handleUMLinkURI(Main_FA.this, paramAnonymousUri, this);
                    }
                }



                Main_FA.this.initThirdConfig();
            }

             public void onError(String paramAnonymousString) {
                Main_FA.this.initThirdConfig();
                Main_FA.this.logmsg("msg","Main onInstall当前的onError " + paramAnonymousString);
            }
        });

    }


    public void openmsg(Intent paramAnonymousIntent)
    {
        String idString = null;
        String openurlString = null;
        String transactionString = null;
        String tcidString = null;
        String cidString = null;
        String opentypeString = null;
        String fcsnameString = null;
        String fcstypeString = null;
        if (paramAnonymousIntent == null) {
            return;
        }
        Bundle localBundle = paramAnonymousIntent.getExtras();
        if (localBundle == null) {
            return;
        }
        String str2 = localBundle.getString("cn.jpush.android.EXTRA");
        if (TextUtils.isEmpty(str2))
        {
            idString = localBundle.getString("id");
            tcidString = localBundle.getString("tcid");
            cidString = localBundle.getString("cid");
            opentypeString = localBundle.getString("opentype");
            openurlString = localBundle.getString("openurl");
            fcsnameString = localBundle.getString("fcsname");
            fcstypeString = localBundle.getString("fcstype");

            String query=localBundle.getString("wxmsg");
            if(query!=null){
                if(query.contains("fhyxgamesstore://path/product/?id=")){
                    idString=query.replace("fhyxgamesstore://path/product/?id=","");
                    GameDetailJumpHelper.getInstance().startDetailActivity(this, idString);
                    return ;

                }else if(query.contains("fhyxgamesstore://path/letsth/?id=")){
                    String id2=query.replace("fhyxgamesstore://path/letsth/?id=","");
                    com.midazo.gamesstore.secondhand.GoodsDetailActivity.startActivity(this, NumberParseUtil.parseInt(id2, 0), true);
                    return ;

                }else if(query.contains("fhyxgamesstore://path/taocan/?id=")){
                    String id2=query.replace("fhyxgamesstore://path/taocan/?id=","");
                    String json4tcid = id2;
                    Intent localIntent1 = new Intent(this, AppTaocanActivity.class);
                    localIntent1.putExtra("json", json4tcid);
                    startActivity(localIntent1);
                    return ;

                }else if(query.contains("fhyxgamesstore://path/luckybag/?id=")){
                    String id2=query.replace("fhyxgamesstore://path/luckybag/?id=","");
                    Intent intent = new Intent(this, FdDetailActivity.class);
                    intent.putExtra("id", id2);
                    startActivity(intent);
                    return ;

                }else if(query.contains("fhyxgamesstore://path/giftpack/?id=")){
                    String id2=query.replace("fhyxgamesstore://path/giftpack/?id=","");
                    Intent intent1 = new Intent(this, OptionalPackageActivity.class);
                    intent1.putExtra("id",id2);
                    startActivity(intent1);
                    return ;

                }else if(query.contains("fhyxgamesstore://path/spike/?")){
                    Intent intent = new Intent(this, FlashingActivity.class);
                    startActivity(intent);
                    return ;
                }else if(query.contains("fhyxgamesstore://path/h5/?")){
                    String json2send = Util.GetExternUrl(query.replace("fhyxgamesstore://path/h5/?",""), DataHelper.getInstance().getUserinfo().getToken());
                    Intent localintent2 = new Intent(this, AppWebActivity.class);
                    localintent2.putExtra("json", json2send);
                    localintent2.putExtra("originalUrl",json2send);
                    startActivity(localintent2);
                    return ;
                }else if(query.contains("fhyxgamesstore://path/task/?id=")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        String task=query.replace("fhyxgamesstore://path/task/?id=","");
                        Intent intent = new Intent(this, PCoinAllHeadActivity.class);
                        intent.putExtra("proclaimActivityId",task);
                        intent.putExtra("openType","1");
                        startActivity(intent);
                    }else {
                         Intent intent = new Intent(this, Main_FA.class);
                         startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/tasklist/?")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent = new Intent(this, PCoinAllHeadActivity.class);
                        intent.putExtra("openType","2");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/achievement/?id=")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        String achieve=query.replace("fhyxgamesstore://path/achievement/?id=","");
                        Intent intent = new Intent(this, PCoinAllHeadActivity.class);
                        intent.putExtra("proclaimActivityId",achieve);
                        intent.putExtra("openType","3");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/ouhuang/?id=")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        String calendar=query.replace("fhyxgamesstore://path/ouhuang/?id=","");
                        Intent intent = new Intent(this, TreasureDetailActivity.class);
                        intent.putExtra("id",calendar);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/ouhuang/?")) {
                        Intent intent = new Intent(this, TreasureChestActivity.class);
                        startActivity(intent);
                }else if(query.contains("fhyxgamesstore://path/PbiIndex/?")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent = new Intent(this, PCoinStoreActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/invite/?")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent = new Intent(this, InvitationActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/winningpool/?id=")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        String winning=query.replace("fhyxgamesstore://path/winningpool/?id=","");
                        Intent intent = new Intent(this, LuckyPoolActivity.class);
                        intent.putExtra("id",winning);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/groupbuy/?")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent = new Intent(this, GroupBuyActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/Monthluckybag/?")) {
                        String id2=query.replace("fhyxgamesstore://path/Monthluckybag/?id=","");
                        Intent intent = new Intent(this, FdMonthlyActivity.class);
                        intent.putExtra("id", id2);
                        startActivity(intent);
                }
                else if(query.contains("fhyxgamesstore://")){
                    Intent intent = new Intent(this, Main_FA.class);
                    startActivity(intent);
                }
                return ;
            }
        }
        else  //jpush通知
        {
            try
            {
                JSONObject statisticsJSONObject = new JSONObject(str2);
                idString = statisticsJSONObject.optString("id");
                tcidString = statisticsJSONObject.optString("tcid");
                cidString = statisticsJSONObject.optString("cid");
                opentypeString = statisticsJSONObject.optString("opentype");

                openurlString = statisticsJSONObject.optString("openurl");

                transactionString = statisticsJSONObject.optString("transaction");
                fcsnameString = localBundle.getString("fcsname");
                fcstypeString = localBundle.getString("fcstype");
            }
            catch (JSONException e )
            {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(idString)) {
            return ;
        }
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "推送打开", opentypeString, idString);
        if (!TextUtils.isEmpty(tcidString))
        {
            Intent localIntent1 = new Intent(this, AppTaocanActivity.class);
            localIntent1.putExtra("json", tcidString);
            startActivity(localIntent1);
        }
        else
        {
            if (TextUtils.isEmpty(opentypeString))
            {
                GameDetailJumpHelper.getInstance().startDetailActivity(this, idString, 12312);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return ;
            }
            switch (opentypeString)
            {
                case "1":
                    if ((cidString == null) || ("".equals(cidString)))
                    {
                        GameDetailJumpHelper.getInstance().startDetailActivity(this, idString, 12312);
                    }
                    else
                    {
                        Bundle localBundle1 = new Bundle();
                        localBundle1.putInt("open", 1);
                        GameDetailJumpHelper.getInstance().startDetailActivity(this, idString, cidString, localBundle1, 12312);
                    }
                    break;
                case "2":
                    String json4openurl = Util.GetExternUrl(openurlString, DataHelper.getInstance().getUserinfo().getToken());
                    Intent localIntent2 = new Intent(this, AppWebActivity.class);
                    localIntent2.putExtra("json", json4openurl);
                    localIntent2.putExtra("shareurl", openurlString);
                    localIntent2.putExtra("originalUrl",openurlString);
                    startActivity(localIntent2);
                    break;
                case "3":
                    String json4qq = Util.GetExternUrl(openurlString, DataHelper.getInstance().getUserinfo().getToken());
                    Intent localIntent3 = new Intent(this, WebActivity_QQ.class);
                    localIntent3.putExtra("json", json4qq);
                    startActivity(localIntent3);
                    break;
                case "4":
                    if (DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {

                    }else {
                        Intent intent4 = new Intent(this, MyCouponCenterActivity.class);
                        startActivity(intent4);
                    }
                    break;
                case "5":
                    com.midazo.gamesstore.secondhand.GoodsDetailActivity.startActivity(this, NumberParseUtil.parseInt(idString, 0), true);
                    break;
                case "6":
                    Intent intent1 = new Intent(this, com.midazo.gamesstore.secondhand.OrderDetailActivity.class);
                    intent1.putExtra("orderNo",idString);
                    intent1.putExtra("isBuyer",
                            "buyer".equals(transactionString));
                    startActivity(intent1);
                    break;
                case "7":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent2 = new Intent(this, OrderDetailActivity.class);
                        intent2.putExtra("orderid",idString);

                        startActivity(intent2);
                    }
                    break;
                case "8":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent3 = new Intent(this, AppKFHFActivity.class);
                        intent3.putExtra("msgid",idString);
                        startActivity(intent3);
                    }
                    break;
                case "9":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent4 = new Intent(this, MsgReplyListActivity.class);
                        intent4.putExtra("plid",idString);
                        startActivity(intent4);
                    }
                    break;
                case "10":
                    Intent intent5 = new Intent(this, FdDetailActivity.class);
                    intent5.putExtra("id", idString);
                    startActivity(intent5);
                    break;
                case "11":
                    Intent intent6 = new Intent(this, NewsDetailActivity.class);
                    intent6.putExtra("id", idString);
                    startActivity(intent6);
                    break;
                case "12":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent6_2 = new Intent(this, TreasureDetailActivity.class);
                        intent6_2.putExtra("id",idString);
                        startActivity(intent6_2);
                    }
                    break;
                case "13":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent9 = new Intent(this, PCoinAllHeadActivity.class);
                        intent9.putExtra("openType","1");
                        intent9.putExtra("proclaimActivityId",idString);
                        startActivity(intent9);
                    }
                    break;
                case "14"://掌券日历
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent10 = new Intent(this, PCoinCalendarActivity.class);
                        startActivity(intent10);
                    }
                    break;
                case "15":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent11 = new Intent(this, LuckyPoolActivity.class);
                        intent11.putExtra("id",""+idString);
                        startActivity(intent11);
                    }
                    break;
                //跳转系列馆
                case "16":
                    if(fcstypeString!=null&&!fcstypeString.isEmpty()){
                        Intent intent12 = new Intent(this, SeriesGameActivity.class);
                        intent12.putExtra("type",fcstypeString);
                        intent12.putExtra("keyword",fcsnameString);
                        startActivity(intent12);
                    }

                    break;
                //跳转福袋月度总汇
                case "17":
                    Intent intent13 = new Intent(this, FdMonthlyActivity.class);
                    intent13.putExtra("id", idString);
                    startActivity(intent13);
                    break;
                default:
                    GameDetailJumpHelper.getInstance().startDetailActivity(this, idString, 12312);
                    break;
            }
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

}
