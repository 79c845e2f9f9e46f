/*
 * Shows a list of messages fetched from the server and pages it locally into a pull-to-refresh
 * list. onCreate wires the back button and the adapter, then readQuestionlist starts a
 * NetNewThread that reports back through myHandler. A what value of 1 hands the reply to jsonData,
 * which refills arrayMsgList from the "node" array and then calls loadAnnounceData(1).
 * loadAnnounceData and buildAnnounceData cut arrayMsgList into pages of pageSize items for the
 * adapter. Refresh restarts at page 1 and load-more appends later pages.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.MyZCMsgRecAdapter;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.MsgKFData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppMYZCActivity extends Activity {

    XRecyclerView recyclerView;
    MyZCMsgRecAdapter adapterIncome;
    /**
     * Number of records in each locally built page; buildAnnounceData uses it for both the start
     * index and the end bound.
     */
    private int pageSize  = 100;
    private int incometype = 0;
    /**
     * Upper page limit passed to recyclerView.setPage after each load, which governs how far
     * load-more continues.
     */
    static final int MAX_PAGE = 10;
    /**
     * Page number sent with the server request in readQuestionlist.
     */
    private int curPage = 1;
    /**
     * Parsed records from the latest reply. jsonData replaces its contents and buildAnnounceData
     * reads slices of it, both on the main thread through the handler and a posted Runnable.
     */
    private ArrayList<MsgKFData> arrayMsgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        setContentView(R.layout.activity_zc);
        // Registration here is paired with the removal in onDestroy.
        ActivityCollector.addActivity(this);
        recyclerView = (XRecyclerView) findViewById(R.id.msg_recycler);

        (findViewById(R.id.left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMYZCActivity.this.finish();
                AppMYZCActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        // The adapter and listeners must exist before the request, because the reply ends in
        // loadAnnounceData, which uses adapterIncome and recyclerView.
        initAdapter();

        readQuestionlist();
    }

    private void  readQuestionlist() {
        // The reply arrives on myHandler, where what 1 is parsed by jsonData and what 3 repeats
        // this request.
        NetNewThread ll = new NetNewThread(myHandler);
        ll.SetParamByMsgassetslist(1,DataHelper.getInstance(getApplicationContext()).
                getUserinfo().getToken(),curPage);
        ll.start();
    }

    public String getDateToString(String t) {
        // The input is read as seconds and multiplied by 1000 for Date; text that cannot be parsed
        // falls back to 0, the epoch start. For "90" the Date holds 90000 ms.
        long l = NumberParseUtil.parseLong(t, 0) * 1000;
        Date date = new Date(l);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd   HH:mm", Locale.getDefault());
        return format.format(date);
    }


    /**
     * Only a reply whose status is 1 and which has a "node" key replaces arrayMsgList; other
     * replies leave the old list as it was. Each node's title, content, typeid and addtime go into
     * status, subject, typename and time. A JSONException is swallowed, and because it can strike
     * mid-loop, the list may then hold only the nodes read before the error.
     */
    public void jsonData(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            int nstatus = json.getInt("status");
            if (nstatus == 1) {
                if (json.has("node")){
                    arrayMsgList.clear();
                    JSONArray nodes = json.getJSONArray("node");
                    for (int i= 0; i < nodes.length();i++){
                        JSONObject node = nodes.getJSONObject(i);
                        MsgKFData msdata = new MsgKFData();
                        msdata.status = node.getString("title");
                        msdata.subject = node.getString("content");
                        msdata.typename = node.getString("typeid");
                        msdata.time = node.getString("addtime");
                        arrayMsgList.add(msdata);
                    }
                }
            }
        } catch (JSONException e) {
        }
        // Runs even after a parse failure, so the first page is rebuilt from whatever arrayMsgList
        // holds at that point.
        loadAnnounceData(1);
    }

    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies that arrive after the screen has started closing are dropped, so no view of
            // a finished activity is touched.
            if(isFinishing() || isDestroyed()) {
                return;
            }

            switch (msg.what) {
                case 1:
                {
                    String json = msg.getData().getString("json");
                    // An empty or missing payload skips parsing and leaves the list as it is
                    // shown.
                    if(json == null || "".equals(json)){
                        return;
                    }
                    jsonData(json);
                }
                break;
                case 3:
                {
                    String json = msg.getData().getString("json");
                    // A what of 3 sends the same request again.
                    readQuestionlist();
                }
                break;
                case 0:
                {
                    String json = msg.getData().getString("json");
                }
                break;
                case 2:
                {
                    String json = msg.getData().getString("json");
                }
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    private void initAdapter() {
        if (adapterIncome == null) {
            adapterIncome = new MyZCMsgRecAdapter(this);
        }

        recyclerView.verticalLayoutManager(this).setAdapter(adapterIncome);
        // Tag 0 from the adapter's item callback opens MyCouponActivity; other tags do nothing
        // here.
        adapterIncome.setRecItemClick(new RecyclerItemCallback<MyZCMsgRecAdapter.Item, MyZCMsgRecAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, MyZCMsgRecAdapter.Item model, int tag, MyZCMsgRecAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                switch (tag) {
                    case 0: {
                        Intent ii = new Intent();
                        ii.setClass(AppMYZCActivity.this, MyCouponActivity.class);
                        AppMYZCActivity.this.startActivity(ii);
                        AppMYZCActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    break;
                }
            }
        });

        // Pull-to-refresh reloads page 1 and load-more passes the page number the list asks for.
        // Both read only arrayMsgList and make no new server request.
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadAnnounceData(1);
            }

            @Override
            public void onLoadMore(int page) {
                loadAnnounceData(page);
            }
        });
        recyclerView.useDefLoadMoreView();
    }

    /**
     * The work is posted with a 30 ms delay onto the view's thread. Page 1 replaces the adapter's
     * items and later pages are appended, then setPage records the current page against MAX_PAGE.
     */
    private void loadAnnounceData(final int page) {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<MyZCMsgRecAdapter.Item> data = buildAnnounceData(page);
                if (page > 1) {
                    adapterIncome.addData(data);
                } else {
                    adapterIncome.setData(data);
                }
                recyclerView.setPage(page,MAX_PAGE);
            }
        }, 30);
    }

    private List<MyZCMsgRecAdapter.Item> buildAnnounceData(final int page) {
        // Page 1 starts at index 0 and page 2 at 100, and the loop stops after pageSize items or
        // at the end of the list. With 250 records, page 1 yields indices 0 to 99 and
        // page 2 yields indices 100 to 199.
        int i = (page - 1) * pageSize,
                len = Math.min(arrayMsgList.size(), page * pageSize);
        List<MyZCMsgRecAdapter.Item> data = new ArrayList<>();
        while (i < len) {
            MsgKFData msKF = arrayMsgList.get(i);
            data.add(new MyZCMsgRecAdapter.Item(msKF.subject,msKF.time,msKF.status));
            i++;
        }

        return data;
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
}
