/*
 * Shows the gift codes for one order. onCreate reads the order id, product id, name, count and
 * time from the launching intent's extras and requests the code list with request id 21. When the
 * reply reaches mHandler, getCodeData appends the parsed codes to vCodes and initView then fills
 * the header and binds the list adapter. Views are looked up only in initView, so the header stays
 * empty until the reply arrives.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midazo.MyView.MyListView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_ListView_code;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼包码界面
 *
 */
public class AppCodeActivity extends Activity {
    private static final int SDK_PAY_FLAG = 1;

    private TextView textName;
    private TextView textNum;
    private TextView textDate;
    private TextView textHelp;

    private String g_name;
    private String g_num;
    private String g_time;
    private String g_pid;
    private String g_orderid;

    private MyListView listView;
    private RelativeLayout ll_line_desc;
    private RelativeLayout ll_line_fail;
    private Button iv_btnOk;
    private Adapter_ListView_code adapter;
    /**
     * Codes build up here across replies; nothing clears the list, so each parsed reply adds to
     * the codes already held.
     */
    private ArrayList<String> vCodes = new ArrayList<String>();

    private Handler mHandler = new Handler() {
        public void handleMessage(final Message msg) {
            // Replies arriving after the activity is finishing or destroyed are dropped so no
            // views are touched.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 21: // 获取码列表

                    String jsonResult = msg.getData().getString("json");
                    // Parsing comes first so initView sees the filled list. initView runs even for
                    // an empty or failed reply, which then shows the failure panel.
                    getCodeData(jsonResult);
                    initView();

                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_code_layout);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        ImageView iv_return = (ImageView) findViewById(R.id.left);
        iv_return.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });

        Intent intent = getIntent();
        // getExtras returns null when the intent has no extras, which would throw here, so the
        // launcher must supply these keys; a missing key gives null.
        g_orderid = intent.getExtras().getString("orderid");
        g_pid = intent.getExtras().getString("pid");
        g_name = intent.getExtras().getString("name");
        g_num = intent.getExtras().getString("num");
        g_time = intent.getExtras().getString("time");
        // The code list is requested once per creation, and the screen fills in when the reply
        // arrives.
        readCodeData();

    }

    private void initView() {

        textName = (TextView) findViewById(R.id.iv_name);
        textNum = (TextView) findViewById(R.id.iv_num);
        textDate = (TextView) findViewById(R.id.iv_date);
        textHelp = (TextView) findViewById(R.id.iv_help);

        textName.setText(g_name);
        textNum.setText(g_num);
        textDate.setText(g_time);

        listView = (MyListView) findViewById(R.id.listView_code);
        ll_line_desc = (RelativeLayout) findViewById(R.id.iv_line_desc);
        ll_line_fail = (RelativeLayout) findViewById(R.id.iv_line_fail);

        // With no codes the failure row is shown and the list and description are hidden.
        // Otherwise the visibility comes from the layout. The adapter is set in either case.
        if (vCodes.size() == 0) {
            ll_line_fail.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            ll_line_desc.setVisibility(View.GONE);
        }
        adapter = new Adapter_ListView_code(this, vCodes);
        listView.setAdapter(adapter);
    }

    public void readCodeData() {

        NetNewThread mythread = new NetNewThread(mHandler);
        DataHelper datarecord = DataHelper.getInstance(getApplicationContext());
        // Request id 21 matches the handler case; the token comes from the stored user info.
        mythread.SetParamByGetCode(21, g_orderid, g_pid, datarecord.getUserinfo().getToken());
        mythread.start();
    }

    // 解析数据
    private void getCodeData(String jsonResult) {
        // A missing or empty reply leaves vCodes unchanged, so initView shows the failure row if
        // nothing was loaded before.
        if (null == jsonResult || "".equals(jsonResult)) {
            return;
        }
        JSONArray array = null;
        try {
            JSONObject json = new JSONObject(jsonResult);
            int status = json.getInt("status");
            // Codes are read only when status is 1 and "key" exists. Each element is turned into
            // text, so a numeric 123 becomes "123".
            if (json.has("key") && status == 1) {
                array = json.getJSONArray("key");
                for (int i = 0; i < array.length(); ++i) {
                    String item = array.get(i).toString();
                    vCodes.add(item);
                }
            }

        } catch (JSONException e) {
            // A parse error shows its text in a toast; codes added before the error stay in
            // vCodes.
            GlobalToast.showToastShort(e.toString());
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Plays the slide-out transition for the back press.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
