/*
 * Shows a list of replies to the user's comments and lets the user like, dislike or answer each
 * reply. Each request runs on a NetNewThread that reports back through SafeHandler with a request
 * code: 66 for the list, 104 for a like or dislike, 130 for a reply. The handler sends the JSON to
 * the matching parse method. A successful like, dislike or reply fetches the whole list again. The
 * plid field is shared state: the adapter callbacks replyMsg and replayLike set it, and click
 * reads it later when the dialog's text is sent.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.Comment.DianZanOrCaiRespData;
import com.midazo.gamesstore.Data.Comment.ReplayCommentRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.MsgReplyData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.MsgReplyListAdapter;
import com.midazo.gamesstore.databinding.ActivityMsgReplylistBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;

public class MsgReplyListActivity extends AppCompatActivity implements InputDialog.dialogListener, MsgReplyListAdapter.replyCallBack {
    private static final String TAG = "MsgReplyListActivity";

    private ActivityMsgReplylistBinding mBinding;
    private SafeHandler myHandler;
    private MsgReplyListAdapter adapter;
    private int curPage = 1;
    private String pid;
    /**
     * Comment id that the next reply is sent to; it is overwritten by every replyMsg or replayLike
     * call, so click always targets the last reply the user acted on.
     */
    private String plid;

    /**
     * Created on first use by openDialog and reused after that; onPause and onDestroy dismiss it.
     */
    private InputDialog inputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMsgReplylistBinding.inflate(LayoutInflater.from(this));
        View view = mBinding.getRoot();
        setContentView(view);

        // The handler must exist before initData runs, because every request thread is built with
        // it as the target for its result.
        myHandler = new SafeHandler(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        //从跳转地方传入评论id
        getIntent().getStringExtra("plid");

        initView();
        initData();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "评论页", "", "");
    }

    private void initView() {
        mBinding.left.setOnClickListener(v -> {
            finish();
        });
        mBinding.title.setOnClickListener(v -> {

        });

        mBinding.rlvReplyList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlvReplyList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Computed once per decoration, so every list item gets the same 18dp gap below it and
            // no top or side inset.
            final int space = Utils.dp2px(MsgReplyListActivity.this, 18);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        adapter = new MsgReplyListAdapter(this);
        mBinding.rlvReplyList.setAdapter(adapter);
        // Routes the adapter's like, reply and detail taps back to the replayLike, replyMsg and
        // jumpDetail methods below.
        adapter.setCallBack(this);



    }


    private void initData() {
        getReplayList();
    }
    public void openDialog() {

        // A single dialog instance is kept; the listener is set again on each call so that the
        // send button always reaches click in this activity.
        if (inputDialog == null) {
            inputDialog = new InputDialog(this, R.style.BottomDialog2);
        } else {
            inputDialog.show();
        }
        inputDialog.setListener(this);

    }
    /**
     * 实现输入框中的click   点击发送的时候
     *
     */

    @Override
    public void click(String text) {

        // Empty or null input only shows a prompt toast, and no request is made.
        if (text == null || text.equals("")) {
            GlobalToast.showToast(R.string.toast_replay_pleaseInput);

            return;
        }
        // plid here is the field set by the preceding replyMsg call, not a value from the dialog.
        String token=DataHelper.getInstance().getUserinfo().getToken();
        sendReplyComment(token,plid,text);

    }


    /**
     * 发送回复评论
     */
    public void sendReplyComment(String token,String plid,String content){
        try {
            // The token is URL-encoded because NetNewThread places it in the request. UTF-8 is
            // always available in Java, so the empty-token fallback is defensive only.
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            token = "";
        }
        NetNewThread netNewThread = new NetNewThread(myHandler);
        // Code 130 must match the case in SafeHandler that sends the response to praseReplyJson.
        netNewThread.SetParamCommentReply(130, plid,content,token);
        netNewThread.start();
    }
    /**
     * 回复评论
     *
     */
    private void praseReplyJson(String strjson) {
        if (strjson == null || strjson.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            ReplayCommentRespData resultBean = gson.fromJson(strjson, ReplayCommentRespData.class);
            if (resultBean != null) {

                // Results that arrive while the activity is closing are dropped, so no toast and
                // no reload happen.
                if (this.isFinishing() || this.isDestroyed()) {
                    return;
                }
                // Status 1 counts as success and reloads the list so the new reply shows up. Any
                // other status shows the server's message as a toast.
                if (resultBean.getStatus() == 1) {
                    getReplayList();
                } else {
                    GlobalToast.showToast(resultBean.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 评论点赞和点踩
     *
     */
    public void dianZanORCai(String token, String plid, String type) {
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            token = "";
        }
        NetNewThread netNewThread = new NetNewThread(myHandler);
        // Code 104 ties this response to praseZanOrCaiJson; type is "1" or "3" as chosen in
        // replayLike.
        netNewThread.SetParamCommentZanOrCai(104, plid, type, token);
        netNewThread.start();
    }

    private void praseZanOrCaiJson(String strjson) {
        if (strjson == null || strjson.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            DianZanOrCaiRespData resultBean = gson.fromJson(strjson, DianZanOrCaiRespData.class);
            if (this.isFinishing() || this.isDestroyed()) {
                return;
            }
            if (resultBean != null) {
                if (resultBean.getStatus() == 1) {

                    getReplayList();

                } else {
                    GlobalToast.showToast(resultBean.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getReplayList() {
        String token= DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // Unlike the reply and like paths, an encoding failure here leaves the token null
            // instead of empty.
            token = null;
        }
        NetNewThread netNewThread = new NetNewThread(myHandler);
        // The list request sends only the token, so the whole list comes back each time rather
        // than one page of it.
        netNewThread.SetParamCommentlist(66, token);
        netNewThread.start();
    }


    private void praseListJson(String strjson) {
        if (strjson == null || strjson.isEmpty()) {
            return;
        }
        try {
            // Text that is not valid JSON is dropped without any message. The catch below also
            // hides parse errors without logging them.
            if (!GsonCodeUtil.getInstance().isJSONValid(strjson)) {
                return;
            }
            Gson gson = new Gson();
            MsgReplyData resultBean = gson.fromJson(strjson, MsgReplyData.class);
            if (this.isFinishing() || this.isDestroyed()) {
                return;
            }
            if (resultBean != null) {
                if (resultBean.getStatus() == 1) {
                    // The adapter's data is replaced with the node list, and the whole list is
                    // redrawn.
                    adapter.setData(resultBean.getNode());
                    adapter.notifyDataSetChanged();
                } else {
                    GlobalToast.showToast(resultBean.getMsg());
                }
            }
        } catch (Exception e) {
        }

    }






    /**
     * Keeps only a weak reference to the activity, so messages still queued do not keep a closed
     * activity in memory.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<MsgReplyListActivity> activityRef;

        SafeHandler(MsgReplyListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MsgReplyListActivity activity = activityRef.get();
            // A collected, finishing or destroyed activity means the result comes too late and is
            // ignored.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            Bundle data = msg.getData();
            if (data == null) {
                Log.w(TAG, "handleMessage: bundle null, what=" + msg.what);
                return;
            }
            // The worker thread places its response text under the "json" key of the message
            // bundle; a missing or empty value ends handling here.
            String json = data.getString("json");
            if (TextUtils.isEmpty(json)) {
                return;
            }

            // Each request code maps to one parse method; any other code falls through to default
            // and is ignored.
            switch (msg.what) {

                case 66:
                    activity.praseListJson(json);
                    break;

                case 104:
                    activity.praseZanOrCaiJson(json);
                    break;
                case 130:
                    activity.praseReplyJson(json);
                    break;



                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the activity is only paused and not finishing, the dialog is dismissed so it does
        // not stay attached; when it is finishing, onDestroy does this.
        if (!isFinishing() && inputDialog != null) {
            inputDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (myHandler != null) {
            // Passing null removes every pending callback and message, so no parse method runs
            // after the activity is torn down.
            myHandler.removeCallbacksAndMessages(null);
        }
        if (inputDialog != null) {
            inputDialog.dismiss();
            inputDialog = null;
        }
        super.onDestroy();
    }

    /**
     * 回复 点赞/踩
     *
     * @param plid
     */
    @Override
    public void replayLike(String plid, int res) {
        String token= DataHelper.getInstance().getUserinfo().getToken();
        this.plid = plid;
        // res 0 sends type "1"; any other value sends "3", so for example res 1 or res 2 both send
        // "3".
        if (res==0) {

            dianZanORCai(token, plid, "1");
        }else{
            dianZanORCai(token, plid, "3");

        }
    }

    //回复弹窗
    @Override
    public void replyMsg(String plid) {
        this.plid=plid;
        openDialog();

    }

    /**
     * 详情页跳转
     * @param id
     * @param type
     */
    @Override
    public void jumpDetail(String id, int type,int replyType) {

           jumpToGameDetail(id,type,replyType);

    }


    public void jumpToGameDetail(String id ,int type,int replyType){
        Intent intent=new Intent(this, GameDetailNewActivity.class);
        // replyType 0 gives idType "1" and any other value gives "2", which tells the detail
        // screen how to read id.
        if (replyType==0){
            intent.putExtra("idType", "1");
        }else {
            intent.putExtra("idType", "2");
        }

        intent.putExtra("id",  id);

        // Only type 1 or 2 adds a "type" extra; for any other value the detail screen gets no type
        // extra.
        if (type==1){
            intent.putExtra("type","1");
        }else if(type==2){
            intent.putExtra("type","2");

        }
        startActivity(intent);
    }

    /**
     * Builds a query string from the map. The first pair is joined with '?' and later pairs with
     * '&', and entries with a null key or value are skipped. For example, "u" with {a=1} gives
     * "u?a=1". Values are not URL-encoded here, and pairs follow HashMap iteration order, not
     * insertion order.
     */
    private String appendUrl(String url, HashMap<String, String> param) {
        if (param == null || param.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        boolean first = true;
        for (String key : param.keySet()) {
            if (key == null || param.get(key) == null) {
                continue;
            }
            if (first) {
                sb.append("?");
                first = false;
            } else {
                sb.append("&");
            }
            sb.append(key).append("=").append(param.get(key));
        }
        return sb.toString();
    }

}
