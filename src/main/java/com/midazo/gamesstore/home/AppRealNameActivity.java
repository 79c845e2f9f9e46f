/*
 * A real-name form. The submit button sends the typed name and the stored user token through an
 * ApiThread, and a main-thread Handler reads the reply. Messages whose what equals 1 carry a JSON
 * string under "json". Its "msg" text is toasted and the screen slides closed. The back arrow and
 * the system back key both close with the same left-to-right slide.
 */
package com.midazo.gamesstore.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.midazo.gamesstore.Data.DataHelper;

import ext.net.api.ApiThread;

import jiguang.chat.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AppRealNameActivity extends Activity {

    private EditText realNameInput;

    @SuppressLint({"HandlerLeak"})
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                String jsonstr = message.getData().getString("json");
                if (jsonstr != "") {
                    try {
                        // A reply that is not JSON or has no "msg" key throws here, and the empty
                        // catch drops it, so nothing is shown and the form stays open.
                        String str = new JSONObject(jsonstr).getString("msg");
                        Toast.makeText(AppRealNameActivity.this, str, Toast.LENGTH_SHORT).show();
                        // The screen closes only after a reply whose "msg" was parsed and shown.
                        AppRealNameActivity.this.onBackPressed();
                        AppRealNameActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        AppRealNameActivity.this.finish();
                    } catch (JSONException e) {}
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so this slide pair replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.app_realname_layout);
        ((ImageView) findViewById(R.id.left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRealNameActivity.this.onBackPressed();
                AppRealNameActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                AppRealNameActivity.this.finish();
            }
        });
        this.realNameInput = (EditText) findViewById(R.id.rtxt);
        ((TextView) findViewById(R.id.submit)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The text is sent exactly as typed, and an empty field is not rejected.
                String name = AppRealNameActivity.this.realNameInput.getText().toString();
                // Each tap creates and starts a new thread, so repeated taps send repeated
                // requests.
                ApiThread realNameRequest = new ApiThread(AppRealNameActivity.this.resultHandler);
                // The literal 1 is passed unchanged along with the name and the session token from
                // DataHelper.
                realNameRequest.setRealName(1, name, DataHelper.getInstance(AppRealNameActivity.this.getApplicationContext()).getUserinfo().getToken());
                realNameRequest.start();
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The default view state is saved, so a typed name is restored if the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }
}
