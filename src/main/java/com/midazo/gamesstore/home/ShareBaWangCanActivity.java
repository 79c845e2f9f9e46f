/*
 * Fetches the share details for the order id passed in the Intent, fills the header fields and
 * commodity list, then captures the scrolling content as an image and opens a share panel with it.
 * The request runs on a NetNewThread that replies to myHandler with message code 66. praseJson
 * hands a status-1 reply to setData, which fills the views and, 100 ms later, calls
 * verifyStoragePermissions. When write permission is already held, the image is saved and shared
 * at once. Otherwise a dialog leads to the system permission request, and
 * onRequestPermissionsResult resumes the same save-and-share path when permission is granted.
 * umShareListener reports the outcome and closes the activity after a successful share.
 */
package com.midazo.gamesstore.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.ShareBaWangCanData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.BaWangCanCommodityListAdapter;
import com.midazo.gamesstore.databinding.ActivitySharebawangcanBinding;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.ScreenshotUtil;
import com.midazo.http.NetNewThread;
import com.midazo.widget.CustomPermissionDialog;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jiguang.chat.activity.BaseActivity;

public class ShareBaWangCanActivity extends BaseActivity {
    private String orderId;
    private ActivitySharebawangcanBinding binding;
    private BaWangCanCommodityListAdapter adapter;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySharebawangcanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Lets the layout draw under a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ActivityCollector.addActivity(this);
        Intent intent=getIntent();
        orderId=intent.getStringExtra("orderId");
        initView();
        initData();
    }

    private void initView() {
        binding.ivInvitBack.setOnClickListener(v -> finish());
        // Store builds show a different logo, and the same check in sharetouser chooses which
        // share platforms are offered.
        if(DivideChannelUtil.getInstance().isStoreVersions(this)){
            binding.ivFhyxname.setImageResource(R.drawable.iv_bwc_fhyx_store);
        }else {
            binding.ivFhyxname.setImageResource(R.drawable.iv_bwc_fhyx);
        }

        adapter = new BaWangCanCommodityListAdapter();
        binding.rlvList.setLayoutManager(new LinearLayoutManager(this));
        // Leaves a 5dp gap under every commodity row.
        binding.rlvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int space = Utils.dp2px(ShareBaWangCanActivity.this, 5);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        binding.rlvList.setAdapter(adapter);
    }

    private void initData() {
        loadData();
    }

    private void loadData() {
        // The user token is URL-encoded as UTF-8 before being sent. Java guarantees UTF-8 support,
        // so the catch does not run in practice, but if encoding did fail the empty string would
        // be sent instead.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String gift= "";
        try {
            gift = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        String jsonUrl = Util.URL_API;
        NetNewThread mNetThread = new NetNewThread(myHandler);
        // 66 is the message code the reply carries and must match the check in handleMessage.
        mNetThread.SetParamActivityOrderShare(66, orderId, gift);
        mNetThread.start();
    }

    /**
     * Built during construction on the main thread, so replies are handled on the UI thread, and
     * any that arrive once the activity is finishing are ignored.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }

            if (msg.what == 66) {
                String strRet = msg.getData().getString("json");
                praseJson(strRet);
            }
            super.handleMessage(msg);
        }
    };

    private void praseJson(String strRet) {
        // A null or empty reply, a reply with no data, or unparsable JSON all return silently with
        // no toast, leaving the screen unfilled. A parsed reply whose status is not 1 shows the
        // server message instead.
        if (strRet == null || strRet.isEmpty()) {
            return;
        }
        Gson gson;
        try {
            gson = new Gson();
            ShareBaWangCanData ab = gson.fromJson(strRet, ShareBaWangCanData.class);
            // The finishing state is checked again after parsing, before any view is touched.
            if (ab == null || ab.getData() == null||isFinishing()||isDestroyed()) {
                return;
            }
            int status = ab.getStatus();
            if (status == 1) {
                setData(ab.getData());
            } else {
                GlobalToast.showToast(ab.getMsg());
            }
        } catch (Exception e) {

        }
    }

    //显示数据
    private void setData(ShareBaWangCanData.DataDTO data){
        if(data!=null){
            binding.tvGameName.setText(data.getPackageTitle());
            binding.tvLibaoPirce.setText(data.getPackagePrice());
            // Concatenating "" turns the value into text, so it reaches setText as a CharSequence
            // rather than the overload that takes a resource id.
            binding.tvCommodityQuantity.setText(data.getPackageCommodityNum()+"");
            binding.tvTaocanDiscount.setText(data.getPackageZk());
            binding.tvSave.setText(data.getEconomizePrice()+"");
            binding.tvLink.setText(data.getPackageLink());

            adapter.setCommodityDTOList(data.getCommodity());
            // Refreshes the whole list after its backing data has been replaced.
            adapter.notifyDataSetChanged();
            // Posted 100 ms later on the main thread's looper, so verifyStoragePermissions runs
            // after this call returns and after the views just updated can be laid out.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    verifyStoragePermissions(ShareBaWangCanActivity.this);
                }
            }, 100);
        }
    }

    /**
     * Saves and shares immediately only when write permission is already granted. Otherwise it
     * shows an explanation dialog, and closing that dialog ends the flow with nothing shared.
     * Exceptions are only logged.
     */
    public void verifyStoragePermissions(Activity activity) {
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {

                CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(this);
                builder.setMessage("需要开启储存权限，以保存分享");
                builder.setTitle("申请授权");
                //设置正面按钮
                builder.setPositiveButton("继续", (d, w) -> {
                    d.dismiss();
                    ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);

                });
                //设置反面按钮
                builder.setNegativeButton("关闭", (d, w) -> d.dismiss());
                CustomPermissionDialog dialog = builder.create();
                dialog.show();
            } else {
                sharetouser(saveImgToSys());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // An empty result array, which the system delivers when the request is
                // interrupted, is treated the same as a denial.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    GlobalToast.showToastShort("权限开启失败");
                } else {
                    GlobalToast.showToastShort("权限开启成功");
                    sharetouser(saveImgToSys());
                }
                return;
        }
    }

    /**
     * ScreenshotUtil captures binding.slAll to a file and returns its path. That file is then
     * copied to a timestamped PNG, for example 1700000000000.png, and a media-scan broadcast
     * announces the copy. The method returns the original capture path, not the copy, and
     * sharetouser opens the image from that path.
     */
    private String  saveImgToSys() {

        //String-获得保存地址

        String resultStr=ScreenshotUtil.saveScreenLongFromView(binding.slAll,this);
        String path;
        // From Android 10 on, the copy goes to the app-specific external files directory, which
        // needs no shared-storage permission. Earlier versions write to the root of external
        // storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = this.getExternalFilesDir(null).getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
        }
        //将图片拷贝至手机
        copyFile(resultStr, path);
        //发送广播通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        this.sendBroadcast(intent);
        Handler mHander = new Handler(Looper.getMainLooper());
        mHander.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        return resultStr;
    }

    /**
     * Copies the file in 1444-byte chunks, so a 3000-byte file is read as 1444, 1444 and then 112
     * bytes. Nothing happens if the source is missing, and exceptions are logged rather than
     * thrown, so the caller cannot tell whether the copy succeeded.
     */
    public void copyFile(String oldPath, String newPath) {
        try {
            int byteSum = 0;
            int byteRead = 0;
            File oldFile = new File(oldPath);
            if (oldFile.exists()) {
                // Try-with-resources closes both streams even when a read or write throws.
                try (InputStream inStream = new FileInputStream(oldPath);
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                byte[] buffer = new byte[1444];
                while ((byteRead = inStream.read(buffer)) != -1) {
                    byteSum += byteRead;//字节数：文件大小
                    System.out.println(byteSum);
                    fs.write(buffer, 0, byteRead);
                }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the image at the given path into a Bitmap for the share media. Store builds offer
     * four platforms, and other builds add a fifth.
     */
    private void sharetouser(String result) {
        Bitmap openbitmap = ScreenshotUtil.openImage(result);
        UMImage image = new UMImage(this, openbitmap);
        String title="来自示例商城移动客户端";
        if(DivideChannelUtil.getInstance().isStoreVersions(this)){
            new ShareAction(ShareBaWangCanActivity.this).withMedia(image).withText(title)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
                    .setCallback(umShareListener).open();
        }else {
            new ShareAction(ShareBaWangCanActivity.this).withMedia(image).withText(title)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.SINA)
                    .setCallback(umShareListener).open();
        }

    }

    /**
     * @Description: 分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            // WEIXIN_FAVORITE gets a "saved" message instead of a "shared" one. Any successful
            // result closes the activity, while an error or a cancel leaves it open.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToastShort("收藏成功啦");
            } else {
                {
                    GlobalToast.showToastShort("分享成功啦");
                }
            }
            finish();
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so replies from the target apps reach
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
