package com.midazo.gamesstore.home;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.midazo.MyView.AdvertisingPopWindow;
import com.midazo.MyView.CouponListWindow;
import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.RedWindow;
import com.midazo.MyView.dialog.sign.AutoSignDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.SignResultData;
import com.midazo.gamesstore.Data.appconfig.APPConfigData;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.push.jiguang.ExampleUtil;
import com.midazo.http.NetNewThread;
import com.midazo.receiver.NetWorkChangReceiver;
import com.google.gson.Gson;
import com.galranix.mytools.IBtnCallListener;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Main_FA extends AppCompatActivity implements
        View.OnClickListener,
        ViewPager.OnPageChangeListener,
         IBtnCallListener,
        NetWorkChangReceiver.NetEvevt,
        RedWindow.OnItemClickListener,
        CouponListWindow.OnItemClickListener,
        InvitationListWindow.OnItemClickListener,
        AdvertisingPopWindow.OnItemClickListener{

    private UILApplication myApp;

    void logmsg(String str, String threadid){

    }

    private int isActivity;





    private void compareActitiy(){
        // With no config stored, isActivity and the app flag keep their previous values.
        if(DataHelper.getInstance().getAPPConfigJson() == null || DataHelper.getInstance().getAPPConfigJson().isEmpty()){
            return;
        }

        String appDataStr = DataHelper.getInstance().getAPPConfigJson();
        APPConfigData appDataObj = null;
        try{
            Gson gson = new Gson();
            appDataObj = gson.fromJson(appDataStr, APPConfigData.class);
            if(appDataObj == null){
                return;
            }
            if(appDataObj == null){
                return;
            }
            if(appDataObj.getActivityStatus() != null){
                int activeStatus = DataHelper.getInstance().getHomeActivityStatus(appDataObj.getActivityStatus());
                // Without myApp neither the app flag nor isActivity is updated, so the two stay in
                // step.
                if(myApp !=null){
                    myApp.setIsHomeActivity(activeStatus);
                    isActivity = activeStatus;
                }
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }


    }


    Handler myHandler;


    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();
    }




    private void praseFdSubmit(String response){}




    private void autoSignIn(){


        // Only logged-in users are signed in; the token is read from their user info below.
        if(!DataHelper.getInstance().isLoginged()){
            return;
        }
        // Skips the request when shouldShowSignDialogToday() is false, so the sign-in runs at most
        // until a dialog has been saved for the day.
        if(!DataHelper.getInstance().shouldShowSignDialogToday()){
            return;
        }

        String currentDate = "";
        try
        {
            currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        // 112 is the sign-in request code
        NetNewThread newThread = new NetNewThread(myHandler);
        newThread.SetParamSignIn(112, currentDate, DataHelper.getInstance(this).getUserinfo().getToken());
        newThread.start();
    }


    private void praseAutoSign(String szNotifyResponse){

        if(szNotifyResponse == null || szNotifyResponse.isEmpty()){
            return;
        }
        try{

            Gson gson = new Gson();
            SignResultData result= gson.fromJson(szNotifyResponse,SignResultData.class);
            if(result == null){

                return;
            }

            // Any status other than 1 gets no dialog and does not mark today as shown.
            if(result.getStatus() != 1){
                return;
            }


            // Dialogs need a live window, so nothing is shown once the activity is finishing or
            // destroyed, and the day stays unmarked.
            if(isFinishing()){
                return;
            }

            if(isDestroyed()){
                return;

            }


            try{
                // The amount line is built from the credits, e.g. getSigncredits() of 5 gives "+5
                // P币".
                AutoSignDialog dialog = new AutoSignDialog(this,"签到成功","+" + result.getSigncredits()+" P币");
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // Today is marked only after show() returns, so a failed show leaves the day
                // unmarked and a later autoSignIn can request again.
                DataHelper.getInstance().saveSignDialogToday();
            }catch (Exception ex){


            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    private void setCostomMsg(String msg){

    }


    private void initMagicIndicator() {

    }


    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try{
                // Only this action is handled; any other broadcast is ignored.
                if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messge = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    // The extras line is added only when extras is non-empty; the message line is
                    // always added, even when null.
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            }catch (Exception ex){

            }

        }
    }

}
