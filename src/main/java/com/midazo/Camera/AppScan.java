/*
 * Starts a QR scan only once the user has a login token and camera permission, then interprets the
 * scanned text. The host must be an Activity, because several calls cast the stored context. The
 * host's onActivityResult must pass results on to onScanResult. Both the login screen and the
 * capture screen are started with request code 99. Scanned text containing the five-@ separator
 * opens the login confirmation screen with a code and an address; any other text opens the web
 * screen with the user's token added.
 */
package com.midazo.Camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.widget.CustomPermissionDialog;
import com.galranix.chinese.ChineseUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 扫描二维码
 */
public class AppScan {
    /**
     * Must be an Activity: Scan, the permission request and goScan's login launch all cast it.
     */
    private Context m_context;
    public AppScan(Context context){
        m_context = context;
    }
    /**
     * Same checks as goScan, but the login screen is started from the fragment, so its result
     * reaches the fragment's onActivityResult; the capture screen itself is still started from the
     * activity.
     */
    public void goScanForFragment(Fragment m_fragment)
    {
        // An empty token means no user is logged in; the login screen is shown instead, and no
        // scan is started in this call.
        if(DataHelper.getInstance(m_context).getUserinfo().getToken().isEmpty())
        {
            Intent intent = new Intent(m_context,AppLoginActivity.class);
            intent.putExtra("next","show");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            m_fragment.startActivityForResult(intent,99);
        }
        else
        if (ContextCompat.checkSelfPermission(m_context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The explanation dialog only asks for the permission and never starts the scan
            // itself; the system's answer arrives in the activity's onRequestPermissionsResult
            // under request code 11.
            CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(m_context);
            builder.setMessage("为了扫描二维码，需要使用摄像头");
            builder.setTitle("申请授权");
            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions((Activity) (m_context),

                            new String[]{Manifest.permission.CAMERA}, 11);
                }
            });
            builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            builder.create().show();
        }
        else
            Scan();

    }
    /**
     * Activity-hosted variant: the login, permission and scan results all return to the activity.
     */
    public void goScan()
    {
        if(DataHelper.getInstance(m_context).getUserinfo().getToken().equals(""))
        {
            Intent intent = new Intent();

            intent.putExtra("next", "show");
            intent.setClass(m_context, AppLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Activity) m_context).startActivityForResult(intent, 99);
        }
        else
        if (ContextCompat.checkSelfPermission(m_context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(m_context);
            builder.setMessage("为了扫描二维码，需要使用摄像头");
            builder.setTitle("申请授权");
            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions((Activity) (m_context),
                            new String[]{Manifest.permission.CAMERA}, 11);
                }
            });
            builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            builder.create().show();
        }
        else
            Scan();
    }
    /**
     * Hands the scanned code and address to the confirmation screen, which sends the actual login
     * request.
     */
    private void login(String code1,String address)
    {
        Intent intent = new Intent(m_context, CaptureResultActivity.class);
        intent.putExtra("code",code1);
        intent.putExtra("address",address);
        m_context.startActivity(intent);

    }
    private void openH5(String url1)
    {                   //跳转页面
        // The scanned URL is rewritten with the user's token; the web screen gets the rewritten
        // URL as both json and originalUrl, and the scanned URL unchanged as shareurl.
        String res = Util.GetExternUrl(url1,DataHelper.getInstance(m_context).getUserinfo().getToken());
        Intent intent = new Intent();
        intent.putExtra("json", res);
        intent.putExtra("shareurl", url1);
        intent.putExtra("originalUrl", res);
        intent.setClass(m_context, AppWebActivity.class);
        m_context.startActivity(intent);
    }
    //启动扫描
    private void Scan()
    {
        // The capture screen returns its text in the extra_string extra, which onScanResult reads.
        Intent intent = new Intent(m_context,CaptureActivity.class);
        ((Activity)m_context).startActivityForResult(intent, 99);
    }

    //回调函数
   public void onScanResult(int requestCode, int resultCode,Intent data)
    {
        // Only request code 99 is handled; other codes and any non-OK result, such as a cancelled
        // scan, are ignored.
        if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                //扫描结果
                Bundle bundle = data.getExtras();
                String url = bundle.getString("extra_string");
                String url1="";
                try {
                    // Decoding turns percent escapes and plus signs into text; a malformed escape
                    // such as %zz throws IllegalArgumentException, and the raw text is then used
                    // instead.
                    url1 = URLDecoder.decode(url, "utf-8");
                } catch (UnsupportedEncodingException e) {

                } catch (IllegalArgumentException e) {
                    url1 = url;
                }
                // Split drops trailing empty pieces: abc@@@@@Paris gives [abc, Paris], abc@@@@@
                // gives [abc], and @@@@@ alone gives an empty array.
                String[] code1 = url1.split("\\@\\@\\@\\@\\@");
                if(code1.length>1)
                {
                    String mac_address = code1[1];
                    login(code1[0],mac_address);
                }
                else
                if(code1.length==1)
                {
                    // A single piece is either a code with an empty address, as in abc@@@@@, or
                    // text without the separator, which is treated as a URL.
                    if(url1.indexOf("@@@@@")!=-1)
                    {
                        login(code1[0],"");
                    }else
                    openH5(code1[0]);

                }
                else {
                    // Reached only when the text held nothing but separators; the hint wording
                    // depends on the distribution channel and is converted to the user's language
                    // setting.
                    String tips = DivideChannelUtil.getInstance().isStoreVersions(m_context)?"请扫描凤凰游戏商城登陆二维码":"请扫描香港凤凰游戏商城登陆二维码";
                    GlobalToast.showToastShort(ChineseUtils.toConvert(tips, DataHelper.getInstance().getUserinfo().getLang()));
                }
            }
        }
    }
}
