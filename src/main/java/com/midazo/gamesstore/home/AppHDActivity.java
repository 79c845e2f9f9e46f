/*
 * Shows the list of activity messages. onCreate sets up the adapter and requests the list with
 * request id 1. SafeHandler hands the reply to jsonData, which refills arrayMsgList and calls
 * loadAnnounceData(1). loadAnnounceData turns one page of the cached list into adapter items a
 * moment later, replacing the data for page 1 and appending for later pages. Pull-to-refresh and
 * load-more page through the cached list without a new request; message 3 triggers a new fetch.
 * Item clicks use the click position to look up arrayMsgList.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.MyHDMsgRecAdapter;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.MsgHDData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppHDActivity extends Activity {

    private static final int REQUEST_CODE_SETTING = 10003;

    /**
     * Passed to setPage as the page limit for load-more.
     */
    static final int MAX_PAGE = 10;
    MyHDMsgRecAdapter adapterIncome;
    XRecyclerView recyclerView;
    private RelativeLayout rl_showMsg;
    /**
     * Number of items per local page, so buildAnnounceData slices 100 items per page.
     */
    private int pageSize = 100;    // 一页显示数量
    private int incometype = 0;
    /**
     * Sent as the page number of the list request.
     */
    private int curPage = 1;

    private TextView tv_msg;
    private TextView tv_open;
    private ImageView iv_icon_cancel;

    private ArrayList<MsgHDData> arrayMsgList = new ArrayList<MsgHDData>();//活动消息列表

    /**
     * SafeHandler is static and holds the activity only weakly, so a pending message does not keep
     * a closed activity in memory.
     */
    private final SafeHandler myHandler = new SafeHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hd);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        recyclerView = (XRecyclerView) findViewById(R.id.msg_recycler);
        rl_showMsg = (RelativeLayout) findViewById(R.id.rl_showMsg);
        iv_icon_cancel = (ImageView) findViewById(R.id.iv_icon_cancel);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_open = (TextView) findViewById(R.id.tv_open);

        ImageView iv_return = (ImageView) findViewById(R.id.left);

        iv_return.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        initAdapter();
        readQuestionlist();

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "活动消息页", "", "");
    }

    @Override
    protected void onDestroy() {
        // Clears queued replies so they are not handled after the activity is gone.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();

    }


    /*
     * 获取活动消息列表
     */
    private void readQuestionlist() {
        NetNewThread mythread = new NetNewThread(myHandler);
        DataHelper datarecord = DataHelper.getInstance(getApplicationContext());
        // Request id 1 matches the handler case that parses the list.
        mythread.SetParamByMsgactivitylist(1, datarecord.getUserinfo().getToken(), curPage);
        mythread.start();
    }

    /*
     * 时间戳转换为设置时间格式
     */
    public String getDateToString(String time) {
        // The input is taken as seconds and multiplied by 1000. For example, "60" becomes 60000
        // ms, and an unparseable value becomes 0 and formats as the epoch in the local time zone.
        long lTime = NumberParseUtil.parseLong(time, 0L) * 1000L;

        Date date = new Date(lTime);
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd   HH:mm", Locale.getDefault());
        return sd.format(date);
    }

    public void jsonData(final String strBody) {
        try {
            MsgHDData item = null;
            JSONObject json = new JSONObject(strBody);
            int status = json.getInt("status");
            // The list is cleared and refilled only when status is 1 and "node" exists; otherwise
            // the earlier items stay. A node without an int "status" throws, which leaves the list
            // holding only the nodes read before it.
            if (status == 1) {
                if (json.has("node")) {
                    arrayMsgList.clear();
                    JSONArray array = json.getJSONArray("node");
                    for (int i = 0; i < array.length(); ++i) {
                        JSONObject object = array.getJSONObject(i);
                        item = new MsgHDData();
                        item.title = object.optString("title", "");
                        item.status = object.getInt("status");
                        item.content = object.optString("content", "");
                        item.typeid = object.optString("typeid", "");
                        item.time = object.optString("addtime", "");
                        item.appstr = object.optString("appstr", "");
                        item.img = object.optString("img", "");
                        arrayMsgList.add(item);
                    }
                }
            }
        } catch (JSONException je) {
            Log.e("msg", "AppHDActivity jsonData 错误 " + je.getMessage());
        }
        // Runs even after a failed parse, so the adapter always reflects whatever arrayMsgList
        // holds.
        loadAnnounceData(1);
    }


    /*
     * 初始化适配器
     */
    private void initAdapter() {

        if (adapterIncome == null) {
            adapterIncome = new MyHDMsgRecAdapter(AppHDActivity.this);
        }
        // Installs a vertical layout manager and attaches the adapter.
        recyclerView.verticalLayoutManager(AppHDActivity.this).setAdapter(adapterIncome);
        adapterIncome.setRecItemClick(new RecyclerItemCallback<MyHDMsgRecAdapter.Item, MyHDMsgRecAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, MyHDMsgRecAdapter.Item model, int tag, MyHDMsgRecAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The position indexes arrayMsgList directly, which works because
                // buildAnnounceData keeps list order and pages are appended in sequence.
                MsgHDData item = arrayMsgList.get(position);
                // Tag 0 is a click on the whole item; it opens the linked target and records an
                // analytics click.
                if (tag == 0) {        // 单击条目
                    CommonFunction.recommendClickJumpEx(AppHDActivity.this, item.typeid, item.appstr);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",
                            "右上角消息中心",
                            "活动消息", item.title);

                }
            }
        });
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh rebuilds page 1 from the cached list and does not fetch from the
                // network.
                loadAnnounceData(1);
            }

            @Override
            public void onLoadMore(int page) {
                loadAnnounceData(page);
            }
        });
    }


    private void loadAnnounceData(final int page) {
        // Posting through the RecyclerView delays the update by 30 ms and runs it on the UI
        // thread.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<MyHDMsgRecAdapter.Item> data = buildAnnounceData(page);
                // Later pages are appended to the adapter, while page 1 replaces its contents.
                if (page > 1) {
                    adapterIncome.addData(data);
                } else {
                    adapterIncome.setData(data);
                }
                recyclerView.setPage(page, MAX_PAGE);
            }
        }, 30);
    }

    // 构建数据
    private List<MyHDMsgRecAdapter.Item> buildAnnounceData(int page) {

        // Page 1 starts at index 0 and page 2 at 100, because pageSize is 100. The loop copies
        // at most pageSize items from start. For example, page 2 of 250 items returns
        // items 100 to 199.
        int start = (page - 1) * pageSize;

        List<MyHDMsgRecAdapter.Item> dataList = new ArrayList<>();

        MsgHDData item = null;
        while (start < arrayMsgList.size() && start < page * pageSize) {
            item = arrayMsgList.get(start);
            MyHDMsgRecAdapter.Item data =
                    new MyHDMsgRecAdapter.Item(item.content, item.time, item.title, item.img, item.status == 0);
            dataList.add(data);
            start++;
        }

        return dataList;
    }

    private static class SafeHandler extends Handler {
        private final WeakReference<AppHDActivity> activityRef;

        SafeHandler(AppHDActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity may already have been collected, in which case the message is ignored.
            final AppHDActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            switch (msg.what) {
                // Missing or empty reply data is ignored, leaving the current list on screen.
                case 1: // 查询列表
                    Bundle data = msg.getData();
                    String strBody = null;
                    if (data != null) {
                        strBody = data.getString("json");
                    }
                    if (null == strBody || "".equals(strBody)) {
                        return;
                    }
                    activity.jsonData(strBody);
                    break;
                // Messages 2 and 0 read their data without changing the screen.
                case 2:
                {
                    data = msg.getData();
                    if (data != null) {
                        data.getString("json");
                    }

                    break;
                }
                // Message 3 fetches the list from the network again, and the reply arrives as
                // message 1.
                case 3: // 刷新数据
                {
                    data = msg.getData();
                    if (data != null) {
                        data.getString("json");
                    }
                    activity.readQuestionlist();
                    break;
                }
                case 0:
                    data = msg.getData();
                    if (data != null) {
                        data.getString("json");
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
