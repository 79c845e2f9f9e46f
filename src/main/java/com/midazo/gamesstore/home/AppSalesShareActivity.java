/*
 * Shows a share page for one sales item, chosen by the "id" extra of the launching intent.
 * onCreate asks for storage permission, binds the views, and starts a NetNewThread whose reply
 * arrives on myHandler as a message. jsonData then parses the reply into mSalesData, and freshview
 * fills the text, banner image and QR code from it. The copy button puts the composed text on the
 * clipboard. The share button captures the share_view layout as an image, copies it into external
 * storage for the gallery, and opens a bottom sheet of platforms; Umeng ShareAction sends the
 * image and reports back through umShareListener and onActivityResult.
 */
package com.midazo.gamesstore.home;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.SalesToShareData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.ScreenshotUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;
import com.midazo.widget.CustomPermissionDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.SecureReflectiveTypeAdapterBuilder;
import com.google.gson.reflect.TypeToken;
import com.galranix.chinese.ChineseUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AppSalesShareActivity extends Activity {

    /**
     * Parsed item data, null until jsonData parses a reply; getcontent and freshview both return
     * early while it is still null.
     */
    private SalesToShareData mSalesData;

    /**
     * Item id from the "id" extra, 0 when the extra is absent; readSalesSharelist sends it with
     * the request.
     */
    private int shareid = 0;

    private int curpage = 1;

    private TextView sales_share_remuneration,sales_share_logo;

    private TextView sales_share_content,
                    sales_share_title,
                    sales_share_img_price;

    private ImageView sales_share_image,
            sales_share_qrcode;
    //编排分享的图片
    private RelativeLayout share_view;

    private ObservableScrollView scrollView;
    /**
     * Kept as a field so each platform listener can dismiss it; every call to showPopShareDialog
     * replaces it with a new dialog.
     */
    private BottomSheetDialog dialogshare;

    /**
     * Read once when the activity is constructed; freshview derives the banner image size from it.
     */
    private int screenWidth = DataHelper.getInstance().getScreenWidth();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_saleshare);

        // Registers this page with ActivityCollector; onDestroy removes it again.
        ActivityCollector.addActivity(this);

        StatusBarUtil.setStatusBarColor(AppSalesShareActivity.this,R.color.white);

        Intent intent = getIntent();
        shareid = intent.getIntExtra("id",0);


        // The permission dialog does not block, so the views are bound and the request starts
        // whatever the user answers.
        verifyStoragePermissions(this);

        initview();


        // Must follow initview, because the reply path ends in freshview, which writes to the
        // views found there.
        readSalesSharelist();

    }


    private void initview(){

        scrollView = (ObservableScrollView) findViewById(R.id.sv_body);

        ImageView iv_left = (ImageView)findViewById(R.id.left);

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called right after finish so the closing page slides out to the right.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        sales_share_remuneration = (TextView)findViewById(R.id.sales_share_remuneration);

        sales_share_content = (TextView)findViewById(R.id.sales_share_content);

        share_view = (RelativeLayout)findViewById(R.id.share_view);

        sales_share_title = (TextView)findViewById(R.id.sales_share_title);
        sales_share_image = (ImageView)findViewById(R.id.sales_share_image);
        sales_share_img_price = (TextView) findViewById(R.id.sales_img_price);
        sales_share_qrcode = (ImageView)findViewById(R.id.sales_share_qrcode);
        sales_share_logo = (TextView)findViewById(R.id.sales_share_logo);

        TextView share_copy_btn = (TextView)findViewById(R.id.btn_copy);
        share_copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever text is shown: the getcontent text once data has arrived, or the
                // layout's default text before that.
                String content = sales_share_content.getText().toString();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(content);

                // The toast text is converted with ChineseUtils using the language setting in the
                // user info.
                GlobalToast.showToastShort(ChineseUtils.toConvert("复制成功",DataHelper.getInstance(AppSalesShareActivity.this).getUserinfo().getLang()));
            }
        });

        TextView share_bottom_btn = (TextView)findViewById(R.id.btn_share);
        share_bottom_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs on the main thread and returns the screenshot file path, not the gallery
                // copy, so the share sheet decodes the screenshot itself.
                String image = saveImgToSys();

                showPopShareDialog(image);

            }
        });


        // The brand label drawn into the share image depends on whether this is the store channel
        // build.
        if (DivideChannelUtil.getInstance().isStoreVersions(AppSalesShareActivity.this)){
            sales_share_logo.setText(ChineseUtils.toConvert("示例商城",DataHelper.getInstance().getUserinfo().getLang()));
        }else {
            sales_share_logo.setText(ChineseUtils.toConvert("示例国际商城",DataHelper.getInstance().getUserinfo().getLang()));
        }

    }



    private void sharetouser(String imgname) {//分享用户

        Bitmap bitmap = ScreenshotUtil.openImage(imgname);

        UMImage image = new UMImage(AppSalesShareActivity.this, bitmap);

        if (DivideChannelUtil.getInstance().isStoreVersions(AppSalesShareActivity.this)) {
            new ShareAction(AppSalesShareActivity.this)
                    .withMedia(image)
                    .withText("来自示例国际移动客户端")
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .setCallback(umShareListener)
                    .open();
        } else {
            new ShareAction(AppSalesShareActivity.this)
                    .withMedia(image)
                    .withText("来自示例国际移动客户端")
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                    .setCallback(umShareListener)
                    .open();
        }

    }

    /**
     * Builds a fresh bottom sheet for one image file. The image is decoded once and shared by
     * every platform button. Each button starts a direct ShareAction for its platform and then
     * dismisses the sheet.
     */
    private void showPopShareDialog(String imgname){//自定义弹出式分享框

        dialogshare = new BottomSheetDialog(this,R.style.BottomSheetEdit);
        View view = LayoutInflater.from(AppSalesShareActivity.this).inflate(R.layout.pop_share_layout, null);

        LinearLayout share_weibo = view.findViewById(R.id.share_weobo);
        LinearLayout share_qq = view.findViewById(R.id.share_qq);
        LinearLayout share_qqzone = view.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin = view.findViewById(R.id.share_weixin);
        LinearLayout share_wexinf = view.findViewById(R.id.share_weixinf);
        TextView dialog_comment_cancel = view.findViewById(R.id.dialog_comment_cancel);//取消
        LinearLayout ll_second = view.findViewById(R.id.ll_second);

        // In the store channel build the Weibo button and the ll_second row are hidden.
        if (DivideChannelUtil.getInstance().isStoreVersions(AppSalesShareActivity.this)){
            share_weibo.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
        }else {
            share_weibo.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.VISIBLE);
        }


        Bitmap bitmap = ScreenshotUtil.openImage(imgname);

        UMImage image = new UMImage(AppSalesShareActivity.this, bitmap);



        share_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the Weibo path checks that the app is installed first; the other platforms
                // share directly and leave any failure to umShareListener.
                if (InstallUtilTool.getInstance().isWeiboInstalled(AppSalesShareActivity.this)){
                    new ShareAction(AppSalesShareActivity.this)
                            .withMedia(image)
                            .withText("来自示例国际移动客户端")
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(umShareListener)
                            .share();
                }else {
                    GlobalToast.showToast("未检测到微博");
                }

                // Runs in both branches, so the sheet closes even when Weibo is missing.
                dialogshare.dismiss();
            }
        });

        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ShareAction(AppSalesShareActivity.this)
                        .withMedia(image)
                        .withText("来自示例国际移动客户端")
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        share_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ShareAction(AppSalesShareActivity.this)
                        .withMedia(image)
                        .withText("来自示例国际移动客户端")
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ShareAction(AppSalesShareActivity.this)
                        .withMedia(image)
                        .withText("来自示例国际移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        share_wexinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ShareAction(AppSalesShareActivity.this)
                        .withMedia(image)
                        .withText("来自示例国际移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });


        // Must come before the design_bottom_sheet lookup and view.getParent(), because the
        // inflated view has no parent until it is set as content.
        dialogshare.setContentView(view);

        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).
                setBackgroundResource(android.R.color.transparent);

        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Measuring with UNSPECIFIED gives the sheet's full natural height; used as the peek
        // height, the whole sheet shows without dragging.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mDialogBehavior.setPeekHeight(view.getMeasuredHeight());

        dialog_comment_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogshare.dismiss();

            }
        });


        dialogshare.show();
    }

    /**
     * Captures share_view to a screenshot file, then copies it to a public location and asks the
     * media scanner to index the copy so it appears in the gallery.
     */
    private String saveImgToSys(){

        String screenshotFilePath = ScreenshotUtil.saveScreenshotFromView(share_view,AppSalesShareActivity.this);

        String storagePath;
        // On Android Q and later the copy goes to the app-specific external files dir; earlier
        // versions write to the external storage root, which needs WRITE_EXTERNAL_STORAGE. The
        // file name is the current time in milliseconds plus ".png".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            storagePath = this.getExternalFilesDir(null).getAbsolutePath() + "/" +  System.currentTimeMillis() + ".png";
        } else {
            storagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
        }

        //保存路径；
        copyFile(screenshotFilePath,storagePath);
        // copyFile swallows its errors, so checking for the file is the only sign of success; on
        // failure the screenshot path is still returned, with no scan and no toast.
        if (!new File(storagePath).exists()) {
            return screenshotFilePath;
        }

        System.out.println("保存地址；" + storagePath);
        Intent photoScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri photoUri = Uri.fromFile(new File(storagePath));
        photoScanIntent.setData(photoUri);
        sendBroadcast(photoScanIntent);
        // The toast is posted to the main looper rather than shown directly.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GlobalToast.showToastShort("已保存相册");
            }
        });

        return screenshotFilePath;
    }

    /**
     * Share outcome callbacks, used by every ShareAction here; each outcome gives a short toast,
     * and onStart only logs.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("plat","platform"+platform);

        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat","platform"+platform);


            // Compares the enum constant's name, so only WEIXIN_FAVORITE gets the "collected"
            // toast; every other platform gets the "shared" toast.
            if(platform.name().equals("WEIXIN_FAVORITE")){
                GlobalToast.showToastShort("收藏成功啦");
            }else{
                GlobalToast.showToastShort("分享成功啦");
            }

        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToastShort("分享失败啦");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToastShort("分享取消了");
        }
    };

    /**
     * Builds the copyable share text: the title, the retail price from getOldprice, the discount
     * price from getPrice, a divider line, and the wap link. It returns an empty string before
     * data arrives.
     */
    private String getcontent(){

        if (mSalesData == null){
            return "";
        }

        String content = mSalesData.getTitle() + "\n" +
                "【零售价】" + mSalesData.getOldprice() + "元 \n" +
                "【折扣价】" + mSalesData.getPrice() + "元 \n" +
                "—————————————————————————————\n"+
                "【商品链接】"+ mSalesData.getWapurl();

        return content;
    }

    /**
     * Receives the NetNewThread reply. Message what 0 carries a "json" string that is read but not
     * used. What 1 carries the item JSON, which goes to jsonData.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            //Activity 已销毁时不再处理handler发送的消息
            if (isFinishing() || isDestroyed()) {
                return;
            }

            switch (msg.what) {

                case 0: {
                    Bundle bd = msg.getData();
                    String strMsg = bd.getString("json");

                    break;
                }
                case 1: {

                    Bundle bd = msg.getData();
                    String strMsg = bd.getString("json");

                    // A null or empty reply returns before super.handleMessage, and the page keeps
                    // its layout defaults.
                    if (strMsg == null || "".equals(strMsg)) {
                        return;
                    }
                    jsonData(strMsg);

                    break;
                }
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Built lazily on the first jsonData call and reused for later replies.
     */
    private Gson mSalesShareDeserializeGson;

    private void readSalesSharelist() {

        NetNewThread mythread = new NetNewThread(myHandler);

        // Request type 1 with the item id and the current user's token; the thread reports back
        // only through myHandler.
        mythread.SetParamBySalesShare(1, shareid, DataHelper.getInstance().getUserinfo().getToken());

        mythread.start();

    }

    public void freshview() {

        if (mSalesData == null) {
            return;
        }

        // Html.fromHtml lets the commission amount from getFc_price sit inside the label in an
        // orange font tag.
        Spanned spanned = Html.fromHtml("分享佣金预估<font size=\"14\" color=" + "#fa4f20"+ ">" + mSalesData.getFc_price() + "</font>元");

        sales_share_remuneration.setText(spanned);

        sales_share_content.setText(getcontent());

        sales_share_title.setText(mSalesData.getTitle());

        ViewGroup.LayoutParams layoutParams = sales_share_image.getLayoutParams();

        // The width is the screen width minus 68dp, and the height keeps a 309:144 ratio. For
        // example, with a 1080px screen and 68dp = 204px, the width is 876 and the height is
        // 876*144/309 = 408 (integer division).
        layoutParams.width = screenWidth - Utils.dp2px(this,68);
        layoutParams.height = layoutParams.width * 144 / 309;

        sales_share_image.setLayoutParams(layoutParams);

        String price = "¥" + mSalesData.getPrice();
        sales_share_img_price.setText(price);

        // The item image path is appended to a fixed host prefix, while the QR code URL below is
        // loaded exactly as given. Each target shows its own error drawable.
        Glide.with(this)
                .load("https://img.example" + mSalesData.getImg())
                .into(NinePatchUtils.buildGlideTarget(sales_share_image,R.drawable.error_9patch));

        Glide.with(this)
                .load(mSalesData.getCodeimg())
                .into(NinePatchUtils.buildGlideTarget(sales_share_qrcode,R.drawable.ic_error));

    }

    /**
     * Turns the reply JSON into mSalesData and redraws the page. A parse error is printed and
     * leaves the previous mSalesData in place (null on the first reply); in that case nothing is
     * redrawn.
     */
    public void jsonData(String json) {

        if (mSalesShareDeserializeGson == null) {
            // The adapter for SalesToShareData is built with setSkipNull(true) and registered on a
            // new GsonBuilder.
            mSalesShareDeserializeGson = new GsonBuilder()
                    .registerTypeAdapter(SalesToShareData.class, new SecureReflectiveTypeAdapterBuilder().setSkipNull(true).create(new Gson(), new TypeToken<SalesToShareData>() {
                    }))
                    .create();
        }

        try {
            mSalesData = mSalesShareDeserializeGson.fromJson(json, SalesToShareData.class);
        } catch (com.google.gson.JsonParseException json_ex) {
            json_ex.printStackTrace();
        }

        if (mSalesData == null) {
            return;
        }

        freshview();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the Umeng share flow can finish and reach
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    // 文件存储
    public void copyFile(String oldPath, String newPath) {

        // Copies oldPath to newPath in 1444-byte chunks, printing the running byte total after
        // each chunk. If the source is missing nothing is created. Both streams are closed by
        // try-with-resources, and any exception is printed and swallowed, which may leave a
        // partial target file.
        try {
            int bytesum = 0;
            int byteread = 0;
            File originalFile = new File(oldPath);

            if (originalFile.exists()) {
                try (InputStream is = new FileInputStream(oldPath);
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                byte[] buffer = new byte[1444];
                while ((byteread = is.read(buffer)) != -1) {
                    bytesum += byteread;
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 请求授权RequestCode
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    // 需要申请的权限Permission
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     *权限申请方法
     */
    public static void verifyStoragePermissions(Activity activity){

        // Shows the explanation dialog only when write storage permission is not granted. "继续"
        // dismisses it and starts the system request with request code 1. "关闭" only dismisses it.
        // Any exception is printed and ignored.
        try{

            int pailty = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            //没有权限时弹框申请
            if (pailty != PackageManager.PERMISSION_GRANTED){

            CustomPermissionDialog.Builder custombuilder = new CustomPermissionDialog.Builder(activity);

            custombuilder.setMessage("需要开启储存权限，用于保存分享图片");
            custombuilder.setTitle("申请授权");
            custombuilder.setPositiveButton("继续", (dialogInterface, i) -> {
                dialogInterface.dismiss();

                ActivityCompat.requestPermissions(activity,PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            });

            custombuilder.setNegativeButton("关闭", (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });

            custombuilder.create().show();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
