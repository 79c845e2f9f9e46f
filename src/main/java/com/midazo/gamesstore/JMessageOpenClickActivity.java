/*
 * Handles a tap on a chat notification. It takes the payload from the intent's data URI or,
 * failing that, the "JMessageExtra" extra. When a payload is present, it opens the main screen and
 * then the message center, and closes itself.
 */
package com.midazo.gamesstore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.gamesstore.home.AppMsgCenterActivity;
import com.midazo.gamesstore.home.Main_FA;

import org.json.JSONException;
import org.json.JSONObject;

public class JMessageOpenClickActivity extends AppCompatActivity {
    public static String TAG = "JMessageOpenClickActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jmessage_open_click);
        String messageExtra = null;
        if (getIntent().getData() != null) {
            messageExtra = getIntent().getData().toString();
        }
        // The data URI wins; extras are read only when it is absent or empty.
        if (TextUtils.isEmpty(messageExtra) && getIntent().getExtras() != null) {
            messageExtra = getIntent().getExtras().getString("JMessageExtra");
        }

        if (!TextUtils.isEmpty(messageExtra)) {
            JSONObject json;
            try {
                json = new JSONObject(messageExtra);
                long msgId = json.optLong("msg_id");
                json.optJSONObject("n_extras");
            } catch (JSONException e) {
                Log.w(TAG, "parse notification error");
            }

            // Reached even when JSON parsing failed; Main_FA starts first so the message center
            // opens on top of it. With no payload, nothing is started and the activity stays open.
            Intent mainIntent = new Intent(this, Main_FA.class);
            startActivity(mainIntent);

            Intent chatIntent = new Intent(this, AppMsgCenterActivity.class);
            startActivity(chatIntent);
            finish();
        }
    }
}
