/*
 * Shows a full-width sharing sheet anchored to the bottom of the screen and sends either a web
 * link or a bitmap to Umeng share platforms. A caller constructs it, stores content through
 * setShareMsg (and optionally setCommandStr, setStatisticsStr and setShareResultListener), then
 * calls shareMsg or shareImage to wire the platform buttons; onCreate wires only the cancel
 * button. Each platform click starts a ShareAction whose outcome arrives in umShareListener. That
 * listener forwards it either to onResult, onError or onCancel, or, when status is 1, to
 * onResultTask with a numeric code. Every platform click closes the dialog right after starting
 * its share.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.databinding.PopShareLayoutBinding;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 分享窗口
 *
 */
public class ShareDialog extends Dialog {

    /**
     * Every ShareAction casts this to Activity, so the dialog has to be built with an Activity
     * context or a platform click throws ClassCastException.
     */
    private Context context;
    /**
     * Inflated in the constructor rather than in onCreate, so shareMsg and shareImage can change
     * views before show() is called.
     */
    private PopShareLayoutBinding binding;

    private String mShareTitle;
    private String mShareDescription;
    private String mShareImage;
    private String mShareUrl;
    private String mShareWeiboTitle;
    private String mShareWechatpyqTitle;

    /**
     * Analytics label; while it is null or empty, the link buttons send no click events.
     */
    private String statisticsStr="";

    private ShareResultListener shareResultListener;

    /**
     * With 1, outcomes go to onResultTask together with actId, taskId and reqUrl; with any other
     * value they go to onResult, onError or onCancel.
     */
    private int status = 0;//0：普通分享，1：任务分享
    private String taskId;
    private String actId;
    private String reqUrl;

    /**
     * When non-empty, shareMsg shows the command row and lets the user copy this text.
     */
    private String commandStr;
    /**
     * One callback object is shared by every ShareAction. In task mode it reports success as 1,
     * error as 2 and cancel as 3 through onResultTask, so one method can tell the outcomes apart.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat","platform"+ platform);
            if(shareResultListener != null){
                if(status == 1){
                    shareResultListener.onResultTask(platform, 1,actId,taskId,reqUrl);
                }else{
                    shareResultListener.onResult(platform);
                }
            }

            // The comparison is by enum name: the WEIXIN_FAVORITE target gets a "saved" toast and
            // every other platform gets a "shared" toast.
            if(platform.name().equals("WEIXIN_FAVORITE")){
                GlobalToast.showToastShort(platform + " 收藏成功啦");
            }else{
                GlobalToast.showToastShort(platform + " 分享成功啦");
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if(shareResultListener != null){
                if(status == 1){
                    shareResultListener.onResultTask(platform, 2,actId,taskId,reqUrl);
                }else{
                    shareResultListener.onError(platform);
                }
            }
            // The toast appears whether or not a listener is set.
            GlobalToast.showToastShort(platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if(shareResultListener != null){
                if(status == 1){
                    shareResultListener.onResultTask(platform, 3,actId,taskId,reqUrl);
                }else{
                    shareResultListener.onCancel(platform);
                }
            }
            GlobalToast.showToastShort(platform + " 分享取消了");
        }
    };

    /**
     * The transparent background lets the layout draw its own shape. MATCH_PARENT width with
     * BOTTOM gravity makes the window a bottom sheet.
     */
    public ShareDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;
        binding = PopShareLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //设置窗口背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置窗口宽度为充满全屏
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗口显示在底部
        getWindow().setGravity(Gravity.BOTTOM);

    }


    /**
     * dismiss() on the cancel button does not pass through the overridden cancel(), so closing
     * this way sends no onCancel(null).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }



    private void initView(){
        binding.dialogCommentCancel.setOnClickListener(view -> dismiss());



    }

    /**
     * Sets plain mode by forcing status to 0. Any actId, taskId and reqUrl from an earlier task
     * call stay stored but are no longer reported.
     */
    public void setShareMsg(String title,String description,String image,String url,String weiboTitle,String wechatpyqTitle){
        this.mShareTitle = title;
        this.mShareDescription = description;
        this.mShareImage = image;
        this.mShareUrl = url;
        this.mShareWeiboTitle = weiboTitle;
        this.mShareWechatpyqTitle = wechatpyqTitle;
        status = 0;
    }

    /**
     * isShareTask true sets status 1, so outcomes reach onResultTask carrying these three ids.
     * false acts like the six-argument form but still replaces the ids.
     */
    public void setShareMsg(String title,String description,String image,String url,String weiboTitle,String wechatpyqTitle,String actId,String taskId,String reqUrl,boolean isShareTask){
        this.mShareTitle = title;
        this.mShareDescription = description;
        this.mShareImage = image;
        this.mShareUrl = url;
        this.mShareWeiboTitle = weiboTitle;
        this.mShareWechatpyqTitle = wechatpyqTitle;
        this.actId = actId;
        this.taskId = taskId;
        this.reqUrl = reqUrl;
        if(isShareTask){
            status = 1;
        }else{
            status = 0;
        }
    }
    public void setCommandStr(String commandStr){
        this.commandStr = commandStr;
    }
    /**
     * Must run after setShareMsg, and it replaces the button listeners on each call. The link with
     * its union parameter and the UMImage are fixed when this runs. The lambdas read titles,
     * description and status through the fields, so those take their values at click time.
     */
    public void shareMsg() {
        // When isStoreVersions is true, the SINA button and the llSecond row are hidden; otherwise
        // both are shown again, so repeated calls follow the current result.
        if(DivideChannelUtil.getInstance().isStoreVersions(context)){
            binding.shareWeobo.setVisibility(View.GONE);
            binding.llSecond.setVisibility(View.GONE);
        }else{
            binding.shareWeobo.setVisibility(View.VISIBLE);
            binding.llSecond.setVisibility(View.VISIBLE);
        }

        String invitationStr = DataHelper.getInstance(context.getApplicationContext()).getInvitationInfo();
        String url = mShareUrl;
        // Adds the invitation value as a union query parameter, choosing the separator by whether
        // a query already exists. For example, page?id=1 becomes page?id=1&union=<invitation> and
        // page becomes page?union=<invitation>. A null or empty link is kept as it is.
        if(mShareUrl != null && !"".equals(mShareUrl)){
            if(mShareUrl.contains("?")){
                url += "&union=" + invitationStr;
            }else{
                url += "?union=" + invitationStr ;
            }
        }

        // The row is made visible and wired only for non-empty text. In task mode a copy counts as
        // success: onResultTask gets code 1 with a null platform before the text is copied and the
        // dialog closes.
        if(commandStr != null && !"".equals(commandStr)){
            binding.llShareCommand.setVisibility(View.VISIBLE);
            binding.tvShareCommand.setText(commandStr);
            binding.tvCopyCommand.setOnClickListener(view -> {
                if(status == 1){
                    if(shareResultListener != null){
                        shareResultListener.onResultTask(null, 1,actId,taskId,reqUrl);
                    }
                }

                ClipBoardUtil.getInstance().copyStr(context,commandStr);
                dismiss();
            });
        }


        // The fallback image address is written back into mShareImage, so it stays in place for
        // later calls.
        if(mShareImage == null || "".equals(mShareImage)){
            mShareImage = "https://static.example/images/application/pc/com/logo1.png";
        }
        // This single image is both the SINA media and the thumb of each link card below.
        UMImage umImage = new UMImage(context, mShareImage);


        // url is reassigned above, so the lambdas can capture only this effectively final copy.
        String finalUrl = url;
        binding.shareWeobo.setOnClickListener(view -> {
            // Each platform button sends its analytics event, tagged with the platform label,
            // before the share starts, and only when statisticsStr is non-empty.
            if(statisticsStr != null && !"".equals(statisticsStr)){
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",statisticsStr,"分享","微博");
            }

            // SINA gets the image with text made of the SINA title followed directly by the link,
            // not a UMWeb card. It is attempted only if InstallUtilTool reports the app installed;
            // otherwise a toast appears. The dialog closes in both cases.
            if(InstallUtilTool.getInstance().isWeiboInstalled(getContext())){
                new ShareAction((Activity) context)
                        .withMedia(umImage)
                        .withText(mShareWeiboTitle+ finalUrl)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(umShareListener)
                        .share();
            }else{
                GlobalToast.showToast("未检测到微博");
            }
            dismiss();
        });

        binding.shareWeixin.setOnClickListener(view -> {

            if(statisticsStr != null && !"".equals(statisticsStr)){
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",statisticsStr,"分享","微信");
            }

            // The WEIXIN card uses mShareTitle. The WEIXIN_CIRCLE card differs only in using
            // mShareWechatpyqTitle. The QQ and QZONE cards repeat this one with their own
            // platform.
            UMWeb web = new UMWeb(finalUrl);
            web.setTitle(mShareTitle);
            web.setDescription(mShareDescription);
            web.setThumb(umImage);
            new ShareAction((Activity) context).withMedia(web)
                    .withText("来自示例应用移动客户端")
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(umShareListener)
                    .share();
            dismiss();
        });

        binding.shareWeixinf.setOnClickListener(view -> {
            if(statisticsStr != null && !"".equals(statisticsStr)){
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",statisticsStr,"分享","微信朋友圈");
            }

            UMWeb web = new UMWeb(finalUrl);
            web.setTitle(mShareWechatpyqTitle);
            web.setDescription(mShareDescription);
            web.setThumb(umImage);
            new ShareAction((Activity) context).withMedia(web)
                    .withText("来自示例应用移动客户端")
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener)
                    .share();
            dismiss();
        });

        binding.shareQq.setOnClickListener(view -> {
            if(statisticsStr != null && !"".equals(statisticsStr)){
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",statisticsStr,"分享","QQ");
            }

            UMWeb web = new UMWeb(finalUrl);
            web.setTitle(mShareTitle);
            web.setDescription(mShareDescription);
            web.setThumb(umImage);
            new ShareAction((Activity) context).withMedia(web)
                    .withText("来自示例应用移动客户端")
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(umShareListener)
                    .share();
            dismiss();
        });

        binding.shareQqzone.setOnClickListener(view -> {
            if(statisticsStr != null && !"".equals(statisticsStr)){
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",statisticsStr,"分享","QQ空间");
            }

            UMWeb web = new UMWeb(finalUrl);
            web.setTitle(mShareTitle);
            web.setDescription(mShareDescription);
            web.setThumb(umImage);
            new ShareAction((Activity) context).withMedia(web)
                    .withText("来自示例应用移动客户端")
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .setCallback(umShareListener)
                    .share();
            dismiss();
        });

    }


    /**
     * Bitmap counterpart of shareMsg, with the same channel-based visibility and the same close
     * after each click. Every platform shares the bitmap itself, with no link, text, analytics or
     * command row.
     */
    public void shareImage(Bitmap bitmap){
        if(DivideChannelUtil.getInstance().isStoreVersions(context)){
            binding.shareWeobo.setVisibility(View.GONE);
            binding.llSecond.setVisibility(View.GONE);
        }else{
            binding.shareWeobo.setVisibility(View.VISIBLE);
            binding.llSecond.setVisibility(View.VISIBLE);
        }
        DataHelper.getInstance(context.getApplicationContext()).getInvitationInfo();

        UMImage umImage = new UMImage(context, bitmap);
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        umImage.compressFormat = Bitmap.CompressFormat.PNG;//以PNG格式压缩，保留透明背景
        binding.shareWeobo.setOnClickListener(view -> {

            if(InstallUtilTool.getInstance().isWeiboInstalled(getContext())){
                new ShareAction((Activity) context)
                        .withMedia(umImage)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(umShareListener)
                        .share();
            }else{
                GlobalToast.showToast("未检测到微博");
            }
            dismiss();
        });

        binding.shareWeixin.setOnClickListener(view -> {
            // Only the WEIXIN button sets a thumb. It is built from the same bitmap and attached
            // to the UMImage shared by all buttons wired in this call.
            UMImage thumb = new UMImage(context, bitmap);
            umImage.setThumb(thumb);
            new ShareAction((Activity) context).withMedia(umImage)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(umShareListener)
                    .share();
            dismiss();
        });

        binding.shareWeixinf.setOnClickListener(view -> {

            new ShareAction((Activity) context).withMedia(umImage)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener)
                    .share();
            dismiss();
        });

        binding.shareQq.setOnClickListener(view -> {

            new ShareAction((Activity) context).withMedia(umImage)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(umShareListener)
                    .share();
            dismiss();
        });

        binding.shareQqzone.setOnClickListener(view -> {

            new ShareAction((Activity) context).withMedia(umImage)
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .setCallback(umShareListener)
                    .share();
            dismiss();
        });

    }

    /**
     * Outside task mode the three single-platform methods are used; in task mode onResultTask gets
     * shareResult 1, 2 or 3. The platform is null when the call comes from the copy button or from
     * cancel().
     */
    public interface ShareResultListener {
        void onResult(SHARE_MEDIA share_media);

        void onError(SHARE_MEDIA share_media);

        void onCancel(SHARE_MEDIA share_media);

        void onResultTask(SHARE_MEDIA share_media,int shareResult,String actId,String taskId,String url);
    }

    public void setShareResultListener(ShareResultListener shareResultListener){
        this.shareResultListener = shareResultListener;
    }

    /**
     * Runs on the cancel path, such as a back press, but not on dismiss(). It reports
     * onCancel(null) in both modes, so a listener must accept a null platform.
     */
    @Override
    public void cancel() {
        super.cancel();
        if(shareResultListener != null){
            shareResultListener.onCancel(null);
        }
    }

    /**
     * 加载本地图片
     */
    public static Bitmap openImage(String url) {
        // Decodes the file at this path. The result stays null if the file cannot be opened or
        // read, or if BitmapFactory cannot decode it.
        Bitmap bitmap = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(url));
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Passing null or empty turns off the analytics calls in shareMsg's link buttons.
     */
    public void setStatisticsStr(String statisticsStr){
        this.statisticsStr = statisticsStr;
    }
}
