package com.midazo.gamesstore.home;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.ad.GameDetailAdData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.GameDetailAdAwardsAdapter;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import java.util.List;
import java.util.Map;

public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener, MyHorizontalScrollView.OnItemClickListener, View.OnClickListener, BabyNewPopWindow.OnItemClickListener, NestedScrollView.OnScrollChangeListener, DetailPopWindow.OnItemClickListener, ProductCouponListWindow.OnItemClickListener, PopupWindow.OnDismissListener, InputDialog.dialogListener {

    /**
     * Positions 0 to 4 map to menu actions, and any other value does nothing. Positions 0, 1 and 2
     * (when logged in) post message what = 9 to the first handler and then leave this screen.
     * Position 2 sends selectid 3, not 2, together with showorders 1.
     */
    @Override
    public void onSelectType(int position) {
        switch (position){
            case 0:
                Handler handler00 = myApp.getFirstHandler();
                Message message00 = new Message();

                Bundle bundle00 = new Bundle();
                bundle00.putInt("selectid",0);
                message00.setData(bundle00);
                message00.what = 9;

                // If no first handler is registered the message is dropped, but the activity still
                // sets its result and closes.
                if (handler00 != null) handler00.sendMessage(message00);
                // The result has to be set before the activity finishes, or the caller never
                // receives code 111.
                this.setResult(111);
                this.onBackPressed();
                this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;
            case 1:
                Handler handler = myApp.getFirstHandler();
                Message message = new Message();

                Bundle bundle = new Bundle();
                bundle.putInt("selectid",1);
                message.setData(bundle);
                message.what = 9;

                if (handler != null) handler.sendMessage(message);
                this.setResult(111);
                this.onBackPressed();
                this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;
            case 2:
                // An empty token sends the user to the login screen with request code 2 instead of
                // switching tabs.
                if(DataHelper.getInstance(this).getUserinfo().getToken().equals("")){
                    Intent intent4 = new Intent();
                    intent4.putExtra("next","show");
                    intent4.setClass(this,AppLoginActivity.class);
                    startActivityForResult(intent4,2);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else{
                    Handler handler2 = myApp.getFirstHandler();
                    Message message2 = new Message();

                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("selectid",3);
                    bundle2.putInt("showorders",1);
                    message2.setData(bundle2);
                    message2.what = 9;

                    if (handler2 != null) handler2.sendMessage(message2);
                    this.setResult(111);
                    this.onBackPressed();
                    this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    finish();
                }
                break;
            case 3:
                Intent intent3 = new Intent();
                intent3.setClass(this,AppHelpActivity.class);
                startActivity(intent3);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 4: //分享 直接弹窗
                showPopShareDialog();
                break;
        }
    }

    private UILApplication myApp = null;
    private int currentgamedetailid = 0;
    private String mShareUrl;
    private String mShareTitle;
    private String mShareDescription;
    private String mShareWeiboTitle;
    private String mShareWechatpyqTitle;
    private String mShareImg;

    public void openPopupWindow(View targetView, String plId, String plName) {
        // Comment actions are refused while isAllowComment is false, and its initial value is
        // false. A second call while the popup is showing is ignored, so only one instance is ever
        // visible.
        if(!isAllowComment){
            GlobalToast.showToast(R.string.toast_show_notAllow);
            return;
        }
        if(popupWindow!=null){
            if(popupWindow.isShowing()){
                return;
            }
        }
        // plid holds the target of the later reply or report click, and each opening of the popup
        // overwrites it.
        plid = plId;
        // 获取自定义正确区域的布局文件
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.view_popupwindow, null);
        // 弹出自定义窗口视图
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);// 点击区域外，MissPopupWin
        popupWindow.setAnimationStyle(R.style.PopupWindow);// 设置动画
        // The popup is lifted by the system navigation bar height, so it sits above the bar
        // instead of under it.
        int resourceId = getResources().getIdentifier("navigation_bar_height",
                "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
        popupWindow.showAtLocation(targetView, Gravity.BOTTOM, 0,navigationBarHeight);

        // Both popups use this activity as their dismiss listener.
        popupWindow.setOnDismissListener(this);

        setOnPopupViewClick(popupView);

        // The window is dimmed only after the popup is shown, so an early return above leaves the
        // background untouched.
        setBackgroundAlpha(0.5f);// 设置背景透明度
    }

    private PopupWindow popupWindow;
    private PopupWindow popupWindow_report;

    public void openReportWindow(View targetView, String plId) {
        // Like the comment popup, a second call while this one is showing does nothing.
        if(popupWindow_report!=null){
            if(popupWindow_report.isShowing()){
                return;
            }
        }
        // 获取自定义正确区域的布局文件
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.view_popupwindow_report, null);
        // 弹出自定义窗口视图
        popupWindow_report = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_report.setBackgroundDrawable(new BitmapDrawable());// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow_report.setFocusable(true);
        popupWindow_report.setOutsideTouchable(true);// 点击区域外，MissPopupWin
        popupWindow_report.setAnimationStyle(R.style.PopupWindow);// 设置动画
        int resourceId = getResources().getIdentifier("navigation_bar_height",
                "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
        popupWindow_report.showAtLocation(cl_all, Gravity.BOTTOM, 0,navigationBarHeight);

        popupWindow_report.setOnDismissListener(this);

        setOnReportPopupViewClick(popupView);

        setBackgroundAlpha(0.5f);// 设置背景透明度
    }

    private String plid = "";

    /**
     * All three buttons go to this activity's onClick, which has to tell them apart by view id.
     */
    private void setOnPopupViewClick(View pView){
        TextView pick_replay = (TextView)pView.findViewById(R.id.tv_pick_replay);
        TextView pick_report = (TextView)pView.findViewById(R.id.tv_pick_report);
        TextView cancel = (TextView)pView.findViewById(R.id.tv_cancel);
        pick_replay.setOnClickListener(this);
        pick_report.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void setOnReportPopupViewClick(View pView){
        TextView pick_yxzp = (TextView)pView.findViewById(R.id.tv_pick_yxzp);
        TextView pick_sqyh = (TextView)pView.findViewById(R.id.tv_pick_sqyh);
        TextView pick_srmm = (TextView)pView.findViewById(R.id.tv_pick_srmm);
        TextView pick_dygj = (TextView)pView.findViewById(R.id.tv_pick_dygj);
        TextView pick_other = (TextView)pView.findViewById(R.id.tv_pick_other);
        TextView cancel_report = (TextView)pView.findViewById(R.id.tv_cancel2);  //取消

        pick_yxzp.setOnClickListener(this);
        pick_sqyh.setOnClickListener(this);
        pick_srmm.setOnClickListener(this);
        pick_dygj.setOnClickListener(this);
        pick_other.setOnClickListener(this);
        cancel_report.setOnClickListener(this);
    }

    /**
     * This changes the alpha of the whole activity window. 0.5f dims it to half while a popup is
     * open.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private String share_title = "";
    private BottomSheetDialog dialogshare; //分享弹窗

    private void showPopShareDialog(){
        UMImage image = null;
        //大图
        if(mShareImg != null && !"".equals(mShareImg)){
            image = new UMImage(BabyActivity.this, mShareImg);
        }else{
            image = new UMImage(BabyActivity.this,R.mipmap.ic_launcher);
        }

        String union = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        String newShareUrl = "";
        // The union value is appended as a query parameter, and the separator depends on whether a
        // query already exists. For example, "/g" becomes "/g?union=U" and "/g?id=5" becomes
        // "/g?id=5&union=U".
        if(mShareUrl.contains("?")){
            newShareUrl = mShareUrl+"&union="+union;
        }else{
            newShareUrl = mShareUrl+"?union="+union;
        }
        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View views = (View) LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);
        LinearLayout share_weobo =  (LinearLayout)views.findViewById(R.id.share_weobo);
        LinearLayout share_qq =  (LinearLayout)views.findViewById(R.id.share_qq);
        LinearLayout share_qqzone =  (LinearLayout)views.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin =  (LinearLayout)views.findViewById(R.id.share_weixin);
        LinearLayout share_weixinf =  (LinearLayout)views.findViewById(R.id.share_weixinf);
        TextView tv_cancel =  views.findViewById(R.id.dialog_comment_cancel);

        LinearLayout ll_shareCmd = views.findViewById(R.id.ll_shareCommand);
        TextView tv_shareCmd = views.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCmd = views.findViewById(R.id.tv_copyCommand);
            // The share command is always built and shown from type "1", the current game id and
            // share_title. The copy button puts it on the clipboard and closes the sheet.
            String shareStrs = ClipBoardUtil.getInstance().createStr(this,"1",currentgamedetailid+"",share_title);
            ll_shareCmd.setVisibility(View.VISIBLE);

            tv_shareCmd.setText(shareStrs);

            tv_copyCmd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipBoardUtil.getInstance().copyStr(BabyActivity.this,shareStrs);
                    dialogshare.dismiss();
                }
            });

        //处理微博分享
        LinearLayout ll_second = (LinearLayout)views.findViewById(R.id.ll_second);
            // Store builds hide both the Weibo button and the ll_second row.
            if(DivideChannelUtil.getInstance().isStoreVersions(this)){
                share_weobo.setVisibility(View.GONE);
                ll_second.setVisibility(View.GONE);
            }else{
                share_weobo.setVisibility(View.VISIBLE);
                ll_second.setVisibility(View.VISIBLE);
            }

        // Anonymous listeners can only capture effectively final locals, and image is reassigned
        // above. This copy, and finalNewShareUrl below, exist so the click handlers can use them.
        UMImage finalImage = image;
        share_weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(InstallUtilTool.getInstance().isWeiboInstalled(BabyActivity.this)){
                    // Weibo gets mShareWeiboTitle joined to mShareUrl as plain text, without the
                    // union parameter. The QQ, Qzone and WeChat buttons share finalNewShareUrl as
                    // a web link instead.
                    new ShareAction(BabyActivity.this).withMedia(finalImage).withText(mShareWeiboTitle+mShareUrl).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
                }else{
                    GlobalToast.showToast("未检测到微博");
                }

                dialogshare.dismiss();

            }
        });
        String finalNewShareUrl = newShareUrl;
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UMWeb web = new UMWeb(finalNewShareUrl);
                web.setTitle(mShareTitle);//标题
                web.setThumb(finalImage);  //缩略图
                web.setDescription(mShareDescription);//描述
                new ShareAction(BabyActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withText("来自示例商城移动客户端").share();

                dialogshare.dismiss();


            }
        });
        share_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(finalNewShareUrl);
                web.setTitle(mShareTitle);//标题
                web.setThumb(finalImage);  //缩略图
                web.setDescription(mShareDescription);//描述
                new ShareAction(BabyActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).withText("来自示例商城移动客户端").share();

                dialogshare.dismiss();

            }
        });
        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(finalNewShareUrl);
                web.setTitle(mShareTitle);//标题
                web.setThumb(finalImage);  //缩略图
                web.setDescription(mShareDescription);//描述
                new ShareAction(BabyActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withText("来自示例商城移动客户端").share();

                dialogshare.dismiss();

            }
        });

        share_weixinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(finalNewShareUrl);
                // WeChat Moments uses its own title field, while every other web share uses
                // mShareTitle.
                web.setTitle(mShareWechatpyqTitle);//标题
                web.setThumb(finalImage);  //缩略图
                web.setDescription(mShareDescription);//描述
                new ShareAction(BabyActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withText("来自示例商城移动客户端").share();

                dialogshare.dismiss();

            }
        });


        dialogshare.setContentView(views); //BottomSheetDialog
        // Clearing the design_bottom_sheet background leaves only the inflated layout's own
        // background visible.
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // The sheet's parent view exists only after setContentView, so this lookup must stay below
        // it. Measuring with 0, 0 means UNSPECIFIED in both directions, which gives the layout's
        // full natural height. Using that height as the peek height makes the sheet open fully
        // instead of part way.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) views.getParent());
        views.measure(0, 0);
        behavior.setPeekHeight(views.getMeasuredHeight());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();

            }
        });
        dialogshare.show();

    }

    //获取广告信息
    private void getAdAward(){
        // The reply is delivered to myWebHandler, which is expected to pass the JSON to
        // analyzeAdJson.
        NetNewThread newthread = new NetNewThread(myWebHandler);
        newthread.SetParamGameDetailAd(59,currentgamedetailid+"",DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        newthread.start();
    }
    private ConstraintLayout cl_adInfo; //最外层
    private ConstraintLayout cl_tagResult; //开奖后
    private ConstraintLayout cl_adInfobody; //主体

    private ConstraintLayout cl_adNormal; // 非活动期间
    private ConstraintLayout cl_adGameJoin; //活动期间

    private GameDetailAdAwardsAdapter adAwardsAdapter;

    private TextView tv_adGameJoinTitle; //活动期间注意事项
    private ImageView cl_adClick_join; //活动期间按钮

    private ImageView iv_pga_noraml; //非活动期间 类型图片

    private boolean isAllowComment = false; //是否允许评论

    private void analyzeAdJson(String json){
        // Any exception, including malformed JSON, is caught here, and the ad views keep whatever
        // state they had before.
        try{
            String gamedetailid = currentgamedetailid+"";
            Gson gson =new Gson();
            GameDetailAdData newgameinfoData = gson.fromJson(json, GameDetailAdData.class);

            if(newgameinfoData!=null){
                if(newgameinfoData!=null&&newgameinfoData.getData()!=null){
                    // Only isshow == 1 shows the ad block; any other value hides it. Within it,
                    // isend values other than 0 and 1 leave both panels as they were.
                    if(newgameinfoData.getData().getIsshow()==1){ //控制广告是否显示
                        cl_adInfo.setVisibility(View.VISIBLE);
                        if(newgameinfoData.getData().getIsend() ==1){

                            cl_adInfobody.setVisibility(View.GONE);
                            cl_tagResult.setVisibility(View.VISIBLE);

                            // The click does nothing when the response has no url. The web page is
                            // opened with request code 100, and the user's token is passed through
                            // Util.GetExternUrl.
                            cl_tagResult.setOnClickListener((v)->{
                                    if(newgameinfoData.getData().getUrl()!=null){
                                        Intent intent = new Intent(BabyActivity.this, AppWebActivity.class);
                                        intent.putExtra("json", Util.GetExternUrl(newgameinfoData.getData().getUrl(),DataHelper.getInstance().getUserinfo().getToken()));

                                        startActivityForResult(intent,100);
                                    }
                            });
                        }else if(newgameinfoData.getData().getIsend() ==0){
                            cl_adInfobody.setVisibility(View.VISIBLE);
                            cl_tagResult.setVisibility(View.GONE);

                            // A log entry keyed by this game's id decides between the two
                            // in-activity panels and the normal panel. The ready branch counts
                            // from getUser and shows the check button. The other branch counts
                            // from getLog and shows the vote button.
                            if(isEnterAcivity(gamedetailid, newgameinfoData.getData().getLog())){
                                if(isReadyJoin(gamedetailid, newgameinfoData.getData().getUser())){
                                    cl_adNormal.setVisibility(View.GONE);
                                    cl_adGameJoin.setVisibility(View.VISIBLE);
                                    cl_adClick_join.setOnClickListener((v)->{
                                        if(newgameinfoData.getData().getUrl()!=null){
                                            Intent intent = new Intent(BabyActivity.this, AppWebActivity.class);
                                            intent.putExtra("json", Util.GetExternUrl(newgameinfoData.getData().getUrl(),DataHelper.getInstance().getUserinfo().getToken()));

                                            startActivityForResult(intent,100);
                                        }
                                    });

                                    //是否大于限定数量阈值
                                    if(getAwardNum(newgameinfoData.getData().getLimit(), newgameinfoData.getData().getUser(),newgameinfoData.getData().getVotelist())){
                                        tv_adGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady_more);
                                    }else{
                                        tv_adGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady);
                                    }
                                    cl_adClick_join.setImageResource(R.drawable.iv_pga_checkbtn);
                                    //设置奖励说明和 支持数量
                                    List<String> adAwardList = getAdAwardList(newgameinfoData.getData().getLimit(), newgameinfoData.getData().getUser(),newgameinfoData.getData().getVotelist());
                                    // A null award list keeps whatever the adapter showed before.
                                    if(adAwardList!=null){
                                        adAwardsAdapter.setAwardsList(adAwardList);
                                        adAwardsAdapter.notifyDataSetChanged();
                                    }
                                }else{
                                    cl_adNormal.setVisibility(View.GONE);
                                    cl_adGameJoin.setVisibility(View.VISIBLE);
                                    cl_adClick_join.setOnClickListener((v)->{
                                        if(newgameinfoData.getData().getUrl()!=null){
                                            Intent intent = new Intent(BabyActivity.this, AppWebActivity.class);
                                            intent.putExtra("json", Util.GetExternUrl(newgameinfoData.getData().getUrl(),DataHelper.getInstance().getUserinfo().getToken()));

                                            startActivityForResult(intent,100);
                                        }
                                    });

                                    //是否大于限定数量阈值
                                    if(getAwardNum(newgameinfoData.getData().getLimit(), newgameinfoData.getData().getLog(),newgameinfoData.getData().getVotelist())){
                                        tv_adGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal_more);
                                    }else{
                                        tv_adGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal);
                                    }

                                    cl_adClick_join.setImageResource(R.drawable.iv_pga_votebtn);
                                    //设置奖励说明和 支持数量
                                    List<String> adAwardList = getAdAwardList(newgameinfoData.getData().getLimit(), newgameinfoData.getData().getLog(),newgameinfoData.getData().getVotelist());
                                    if(adAwardList!=null){
                                        adAwardsAdapter.setAwardsList(adAwardList);
                                        adAwardsAdapter.notifyDataSetChanged();
                                    }
                                }

                            }else{
                                cl_adNormal.setVisibility(View.VISIBLE);
                                cl_adGameJoin.setVisibility(View.GONE);
                                //1 我的支持，0 赛事未开始
                                if(newgameinfoData.getData().getMakedate()==1){ //我的支持
                                    iv_pga_noraml.setImageResource(R.drawable.iv_pga_myvote_in);
                                }else if(newgameinfoData.getData().getMakedate()==0){ //赛事未开始
                                    iv_pga_noraml.setImageResource(R.drawable.iv_pga_voting_in);
                                }
                                cl_adNormal.setOnClickListener((v)->{
                                    if(newgameinfoData.getData().getUrl()!=null){
                                        Intent intent = new Intent(BabyActivity.this, AppWebActivity.class);
                                        intent.putExtra("json", Util.GetExternUrl(newgameinfoData.getData().getUrl(),DataHelper.getInstance().getUserinfo().getToken()));

                                        startActivityForResult(intent,100);
                                    }
                                });
                            }
                        }
                    }else{
                        cl_adInfo.setVisibility(View.GONE);
                    }
                }
            }

        }catch (Exception exception){

        }


    }
    private ConstraintLayout cl_all;  //最外层布局

    /**
     * Returns true only when curr equals one of the map's keys; the lists stored as values are
     * never read. A null or empty map gives false.
     */
    private boolean isEnterAcivity(String curr,Map<String, List<String>> newlog){
        if(newlog==null){
            return false;
        }
        boolean islive = false;
        for(Map.Entry<String, List<String>> item : newlog.entrySet()){
            String key = item.getKey();
            List<String> value = item.getValue();
            if(curr.equals(key)){
                islive = true;
                break;
            }
        }

        return islive;
    }
}
