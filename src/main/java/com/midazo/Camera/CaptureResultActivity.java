/*
 * Shows a confirmation page for a login code scanned by AppScan and, on confirmation, sends the
 * code with the user's token to the server. onCreate reads the code and address extras and wires
 * the back, cancel and confirm views to onClick. SendLoginMessage runs the request on a
 * NetNewThread that is given handler to report back through. A reply with status 1 closes the
 * page; any other status shows the server's msg as a toast.
 */
package com.midazo.Camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;
import com.galranix.chinese.ChineseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptureResultActivity extends Activity implements View.OnClickListener {
    private TextView m_cancel_login;
    private TextView m_confirm_login;
    private TextView m_address;
    /**
     * Opaque login code from the scan, sent unchanged to the server.
     */
    private String m_code;
    private TextView confirm_login;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_result);
        StatusBarUtil.setStatusBarColor(this, com.allpayx.sdk.R.color.white);
        Intent intent=getIntent();
        m_code = intent.getStringExtra("code");
        // An empty address, as passed when the scan had nothing after the separator, leaves a gap
        // in this sentence.
        String str = "您正在登录位于"+intent.getStringExtra("address")+"附近的电脑设备";
        String data = ChineseUtils.toConvert(str, DataHelper.getInstance(this.getApplicationContext()).getUserinfo().getLang());
        m_address = findViewById(R.id.address);
        m_address.setText(data);

        m_bakc_img = findViewById(com.sj.emoji.R.id.left);
        m_bakc_img.setOnClickListener(this);
        m_confirm_login = findViewById(R.id.pop_ok);
        m_cancel_login =  findViewById(R.id.cancel_login);
        m_confirm_login.setOnClickListener(this);
        m_cancel_login.setOnClickListener(this);

        confirm_login = (TextView) findViewById(R.id.confirm_login) ;
        // The confirm heading text is chosen by distribution channel.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            confirm_login.setText(getResources().getString(R.string.fhyx_login_canfirm_store));
        } else {
            confirm_login.setText(getResources().getString(R.string.fhyx_login_canfirm));
        }
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back and cancel both just close the page; nothing is sent to the server.
        if (id == com.sj.emoji.R.id.left || id == R.id.cancel_login) {
            CloseActivity();
        } else if (id == R.id.pop_ok) {
            SendLoginMessage();
        }

    }
    private ImageView m_bakc_img;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reply can arrive after the page has closed, so the views and finish are left
            // alone in that case.
            if(isFinishing() || isDestroyed())
                return;
             if(msg.what==1)
             {
                 String json = msg.getData().getString("json");
                 // Without a payload nothing happens, and the page stays open for another try.
                 if(json==null || json=="")
                 {
                     return;
                 }
                 try {
                     JSONObject obj = new JSONObject(json);
                     // A missing or non-integer status throws JSONException, which is only logged,
                     // leaving the page open.
                     int state = obj.getInt("status");
                     if(state==1)
                        CloseActivity();
                     else{
                         GlobalToast.showToastShort(obj.getString("msg"));
                     }

                 } catch (JSONException e) {
                     e.printStackTrace();
                 }

             }
        }
    };
    //传递相关参数给服务器
    private void SendLoginMessage()
    {
        // Each confirm tap creates and starts a new thread, so repeated taps send repeated
        // requests.
        NetNewThread myNetthread = new NetNewThread(handler);
        myNetthread.SetCodeWebLoginParam(1, DataHelper.getInstance(this).getUserinfo().getToken(),m_code );
        myNetthread.start();

    }
    private void CloseActivity()
    {
        this.finish();
        // Called right after finish so that closing uses the slide animations instead of the
        // default transition.
        this.overridePendingTransition( R.anim.slide_in_left,  R.anim.slide_out_right);
    }
}
