/*
 * Maps a share type code and id to a screen: isCorrectType accepts the codes "1" to "24" and, when
 * text is given, checks that the text's prefix before its emoji markers names the same code;
 * jumpToMsg then starts the screen for that code with the id as an extra. A second path posts a
 * share code to the decode endpoint on an OkHttp background thread, hands the body back through
 * myHander, and preasJsonData opens the returned URL in AppWebActivity from mActivity. The handler
 * and the activity reference live in one lazily built instance, so both paths share them.
 */
package com.midazo.gamesstore.tool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.ShareCodeUrlData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.fhfd.FdMonthlyActivity;
import com.midazo.gamesstore.fhfd.LuckyPoolActivity;
import com.midazo.gamesstore.home.AppKFHFActivity;
import com.midazo.gamesstore.home.AppTaocanActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.home.InvitationActivity;
import com.midazo.gamesstore.home.MsgReplyListActivity;
import com.midazo.gamesstore.home.MyCouponCenterActivity;
import com.midazo.gamesstore.home.NewsDetailActivity;
import com.midazo.gamesstore.home.WebActivity_QQ;
import com.midazo.gamesstore.home.flashing.FlashingActivity;
import com.midazo.gamesstore.home.groupbuy.GroupBuyActivity;
import com.midazo.gamesstore.pack.OptionalPackageActivity;
import com.midazo.gamesstore.pcoinstore.MedalBoxOpenActivity;
import com.midazo.gamesstore.pcoinstore.PCoinAllHeadActivity;
import com.midazo.gamesstore.pcoinstore.PCoinCalendarActivity;
import com.midazo.gamesstore.pcoinstore.PCoinStoreActivity;
import com.midazo.gamesstore.secondhand.GoodsDetailActivity;
import com.midazo.gamesstore.secondhand.OrderDetailActivity;
import com.midazo.gamesstore.treasure.TreasureChestActivity;
import com.midazo.gamesstore.treasure.TreasureDetailActivity;
import com.midazo.http.HttpUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ClipBoardJumpUtil {
    /**
     * The Activity that preasJsonData starts AppWebActivity from; if it is null there, the
     * resulting exception is swallowed by that method's catch.
     */
    private Activity mActivity;

    private static ClipBoardJumpUtil instance=null;

    private ClipBoardJumpUtil()
    {

    }

    /**
     * The first call also runs the field initializer that creates myHander, so the calling
     * thread's Looper becomes the one that handles network replies.
     */
    public static ClipBoardJumpUtil getInstance()
    {
        if(instance==null)
        {
            synchronized(ClipBoardJumpUtil.class)
            {
                if(instance==null)
                {
                    instance=new ClipBoardJumpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only for a listed code whose text, if any, starts with that same code before
     * the markers; a null or empty text skips the text check entirely.
     */
    public boolean isCorrectType(String strType,String text)
    {
        if(strType==null || "".equals(strType))
        {
            return false;
        }

        // Each of these nested blocks rejects only when the code is in none of its six values, so
        // together they admit exactly "1" to "24".
        if(!"1".equals(strType) && !"2".equals(strType) && !"3".equals(strType) && !"4".equals(strType) && !"5".equals(strType) && !"6".equals(strType))
        {
            if(!"7".equals(strType) && !"8".equals(strType) && !"9".equals(strType) && !"10".equals(strType) && !"11".equals(strType) && !"12".equals(strType))
            {
                // This if has no braces, so its body is the next if; the false return is reached
                // only when all four groups miss.
                if(!"13".equals(strType) && !"14".equals(strType) && !"15".equals(strType) && !"16".equals(strType) && !"17".equals(strType) && !"18".equals(strType))
                    if(!"19".equals(strType) && !"20".equals(strType) && !"21".equals(strType) && !"22".equals(strType) && !"23".equals(strType) && !"24".equals(strType))
                    {
                        return false;
                    }

            }
        }

        if(text!=null && !"".equals(text)){
            int start_index=text.indexOf("https://");
            if(start_index==-1)
            {
                return false;
            }
            // A start index of 0 gives an empty header, which is rejected because it cannot carry
            // the code or markers.
            String header=text.substring(0,start_index);
            if(header==null || header.isEmpty())
            {
                return false;
            }
            int index1=header.indexOf("💲");
            int index2=header.indexOf("🔐");
            // Both markers must be present with 💲 before 🔐. For the header "12💲ab🔐cd ", index1 is
            // 2 and index2 comes later, so the code is "12".
            if(index1==-1 || index2==-1 || index1>=index2)
            {
                return false;
            }
            // The code is the part of the header before 💲, and it must equal strType exactly. "12"
            // matches "12", while " 12" with a leading space does not.
            String strType2=header.substring(0,index1);
            if(!strType.equals(strType2))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * The switch has no default, so a code with no case, such as "24", starts nothing.
     */
    public void jumpToMsg(Activity activity,String strType,String id,String modid)
    {
        switch (strType){
            case "1":
            {
                // With no modid, the detail screen opens from the id alone; otherwise it gets the
                // modid and a Bundle with open set to 1.
                if(modid==null || "".equals(modid))
                {
                    GameDetailJumpHelper.getInstance().startDetailActivity(activity,id,12312);
                }else{
                    Bundle BundleGameDetail=new Bundle();
                    BundleGameDetail.putInt("open",1);
                    GameDetailJumpHelper.getInstance().startDetailActivity(activity,id,modid,BundleGameDetail,12312);
                }
                break;
            }
            case "2":{
                // The page URL is Util.URL_API followed by id. Its token-extended form goes in the
                // "json" extra, and the bare URL goes in "shareurl".
                String url= Util.URL_API+id;
                String url_params=Util.GetExternUrl(url, DataHelper.getInstance().getUserinfo().getToken());
                Intent Intentweb=new Intent(activity, AppWebActivity.class);
                Intentweb.putExtra("json", url_params);
                Intentweb.putExtra("shareurl",url);
                activity.startActivity(Intentweb);
                break;
            }
            case "3":{
                String url= Util.URL_API+id;
                String url_params=Util.GetExternUrl(url, DataHelper.getInstance().getUserinfo().getToken());
                Intent Intentweb=new Intent(activity, WebActivity_QQ.class);
                Intentweb.putExtra("json", url_params);
                activity.startActivity(Intentweb);
                break;
            }
            case "4":{
                // An empty token returns before the coupon centre opens.
                if(DataHelper.getInstance().getUserinfo().getToken().isEmpty()) return;
                Intent Intentweb=new Intent(activity, MyCouponCenterActivity.class);
                activity.startActivity(Intentweb);
                break;
            }
            case "5":{ //小号交易
                // The id is parsed to an int, with 0 passed as the fallback.
                GoodsDetailActivity.startActivity(activity, NumberParseUtil.parseInt(id, 0),true);
                break;
            }
            case "6":{//小号账单
                Intent intent=new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("orderNo",id);
                intent.putExtra("isBuyer",false);
                activity.startActivity(intent);
                break;
            }
            case "7":{//游戏账单
                Intent intent=new Intent(activity, com.midazo.gamesstore.home.OrderDetailActivity.class);
                intent.putExtra("orderid",id);
                activity.startActivity(intent);
                break;
            }
            case "8":{//售后
                Intent intent=new Intent(activity, AppKFHFActivity.class);
                intent.putExtra("msgid",id);
                activity.startActivity(intent);
                break;
            }
            case "9":{
                Intent intent=new Intent(activity, MsgReplyListActivity.class);
                intent.putExtra("plid",id);
                activity.startActivity(intent);
                break;
            }
            case "10":{//福豆资讯
                Intent intent=new Intent(activity, FdDetailActivity.class);
                intent.putExtra("id",id);
                activity.startActivity(intent);
                break;
            }
            case "11":{//资讯
                Intent intent=new Intent(activity, NewsDetailActivity.class);
                intent.putExtra("id",id);
                activity.startActivity(intent);
                break;
            }
            case "12":{//宝箱
                // The id "LIST" opens the chest list. Any other id opens the detail screen for
                // that id.
                if("LIST".equals(id))
                {
                    Intent intent=new Intent(activity, TreasureChestActivity.class);
                    activity.startActivity(intent);
                }else{
                    Intent intent=new Intent(activity, TreasureDetailActivity.class);
                    intent.putExtra("id",id);
                    activity.startActivity(intent);
                }
                break;
            }
            case "13":{//活动
                // The id picks the openType. "WALL" sends "2" with jumpNum 2, "ACHIEVEMENT" sends
                // "3", and any other id sends "1" with the id as proclaimActivityId.
                if("WALL".equals(id))
                {
                    Intent Intent=new Intent(activity, PCoinAllHeadActivity.class);
                    Intent.putExtra("openType","2");
                    Intent.putExtra("jumpNum",2);
                    activity.startActivity(Intent);
                }else if("ACHIEVEMENT".equals(id))
                {
                    Intent Intent=new Intent(activity, PCoinAllHeadActivity.class);
                    Intent.putExtra("openType","3");
                    activity.startActivity(Intent);
                }else{
                    Intent Intent=new Intent(activity, PCoinAllHeadActivity.class);
                    Intent.putExtra("openType","1");
                    Intent.putExtra("proclaimActivityId",id);
                    activity.startActivity(Intent);
                }
                break;
            }
            case "14":{//勇币签到
                Intent Intent=new Intent(activity, PCoinCalendarActivity.class);
                activity.startActivity(Intent);
                break;
            }
            case "15":{//福豆抽奖
                Intent Intent=new Intent(activity, LuckyPoolActivity.class);
                // ""+id turns a null id into the string "null" instead of a null extra, and the
                // same happens in cases 16 and 19.
                Intent.putExtra("id",""+id);
                activity.startActivity(Intent);
                break;
            }
            case "16":{//礼包
                Intent Intent=new Intent(activity, OptionalPackageActivity.class);
                Intent.putExtra("id",""+id);
                activity.startActivity(Intent);
                break;
            }
            case "17":{//套餐
                Intent Intent=new Intent(activity, AppTaocanActivity.class);
                Intent.putExtra("json",id);
                activity.startActivity(Intent);
                break;
            }
            case "18":{//商城
                Intent Intent=new Intent(activity, PCoinStoreActivity.class);
                activity.startActivity(Intent);
                break;
            }
            case "19":{//邀请码
                Intent Intent=new Intent(activity, InvitationActivity.class);
                Intent.putExtra("code",""+id);
                activity.startActivity(Intent);
                break;
            }
            case "20":{//团购
                Intent Intent=new Intent(activity, GroupBuyActivity.class);
                activity.startActivity(Intent);
                break;
            }
            case "21":{//限时抢
                Intent Intent=new Intent(activity, FlashingActivity.class);
                activity.startActivity(Intent);
                break;
            }
            case "22":{//勇币宝盒
                Intent Intent=new Intent(activity, MedalBoxOpenActivity.class);
                // The id must hold id, modid and isadminpic joined by "*". Without a "*", the
                // method returns before anything starts.
                if(id==null || !id.contains("*")) return;
                String[] arr = id.split("\\*");
                // split drops trailing empty parts, so "7*3*1" gives three parts and opens the
                // box, while "7*3*" gives two and returns. Parts after the third are ignored.
                if(arr==null || arr.length<=2) return;
                Intent.putExtra("id",arr[0]);
                Intent.putExtra("modid",arr[1]);
                Intent.putExtra("isadminpic",arr[2]);
                Intent.putExtra("type","1");
                activity.startActivity(Intent);
                break;
            }
            case "23":{//福豆月卡
                Intent Intent=new Intent(activity, FdMonthlyActivity.class);
                Intent.putExtra("id",id);
                activity.startActivity(Intent);
                break;
            }

        }
    }


    /**
     * Runs on the Looper that created the singleton, so parsing and startActivity happen there
     * instead of on the OkHttp callback thread.
     */
    Handler myHander = new Handler(){
        @Override
        public void handleMessage(Message msg)
        {
            // Only what 66, the decode reply, is handled.
            if(msg.what==66)
            {
                String data=msg.getData().getString("json");
                preasJsonData(data);
            }
        }
    };

    /**
     * Posts the share code with the app's inner parameters and the user's token to the decode
     * endpoint. Both outcomes come back as message 66.
     */
    private void getCommandUrl(String strCode)
    {
        final Map<String,String> map=new HashMap<String,String>();
        // A null or empty code is left out of the request instead of being sent empty.
        if(strCode!=null && !strCode.isEmpty())
            map.put("shareCode",strCode);
        appendAppInnerParams(map);
        String token=DataHelper.getInstance().getUserinfo().getToken();
        HttpUtil.getInstance().post(Util.GetParamShareCodeDecode(),map,token,new Callback(){
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure sends an empty body, which preasJsonData ignores, so nothing opens.
                sendNetMessage(66,"");
            }
            @Override
            public void onResponse(Call call, Response response) {
                String strResponse= getResponseBody(response);
                sendNetMessage(66,strResponse);
            }
        });
    }

    /**
     * Returns the response body as a string, or "" when the response or body is null or reading
     * fails.
     */
    private String getResponseBody(Response response)
    {
        String strResult="";
        if(response!=null && response.body()!=null)
        {
            try {
                // The body can be read only once, so the result is kept and not read again.
                strResult=response.body().string();
            } catch (IOException e) {
                strResult="";
            }
        }
        return strResult;
    }
    /**
     * Wraps the JSON string in a Bundle under "json" and queues it on myHander for handleMessage.
     */
    private void sendNetMessage(int what,String strJson)
    {
        Message msg=myHander.obtainMessage();
        msg.what=what;
        Bundle data=new Bundle();
        // null becomes "", so the handler always reads a non-null string.
        if(strJson==null)
        {
            strJson="";
        }
        data.putString("json",strJson);
        msg.setData(data);
        myHander.sendMessage(msg);
    }

    /**
     * Adds each of the four app values to the request map under its own key, skipping any that is
     * null. An empty string is still added.
     */
    private void appendAppInnerParams(Map<String,String> map)
    {
        //如果CODE不为空
        if(DataHelper.getInstance()!=null && DataHelper.getInstance().getAppinnercode()!=null) {
            map.put("appinnercode",DataHelper.getInstance().getAppinnercode());
        }

        if(DataHelper.getInstance()!=null && DataHelper.getInstance().getAppextraversion()!=null) {
            map.put("appextraversion",DataHelper.getInstance().getAppextraversion());
        }

        if(DataHelper.getInstance()!=null && DataHelper.getInstance().getAppinneros()!=null) {
            map.put("appinneros",DataHelper.getInstance().getAppinneros());
        }

        if(DataHelper.getInstance()!=null && DataHelper.getInstance().getAppinnermcode()!=null) {
            map.put("appinnermcode",DataHelper.getInstance().getAppinnermcode());
        }
    }


    /**
     * 解析json
     * @param strJson
     */
    private void preasJsonData(String strJson)
    {
        // An empty body, as sent on failure, is skipped without parsing.
        if(!TextUtils.isEmpty(strJson))
        {
            try {
               // Malformed JSON throws here, and the empty catch below swallows it.
               Gson gson=new Gson();
                ShareCodeUrlData cmdGetGameInfo=gson.fromJson(strJson,ShareCodeUrlData.class);
                if(cmdGetGameInfo!=null)
                {
                   // Only code 200 with non-null data and a non-empty url opens a page. Any other
                   // reply is dropped without notice.
                   if(cmdGetGameInfo.getCode()==200)
                    {
                      if(cmdGetGameInfo.getData()!=null && !TextUtils.isEmpty(cmdGetGameInfo.getData().getUrl()))
                      {
                          String strUrl=cmdGetGameInfo.getData().getUrl();
                          // The extras follow the same pattern as case "2" of jumpToMsg: the
                          // token-extended URL goes in "json", and the plain URL in "shareurl".
                          String url_params=Util.GetExternUrl(strUrl, DataHelper.getInstance().getUserinfo().getToken());
                          Intent Intentweb=new Intent(mActivity, AppWebActivity.class);
                          Intentweb.putExtra("json", url_params);
                          Intentweb.putExtra("shareurl",strUrl);
                          mActivity.startActivity(Intentweb);
                      }
                    }
                }
            } catch (Exception ex) {

            }
        }
    }

}
