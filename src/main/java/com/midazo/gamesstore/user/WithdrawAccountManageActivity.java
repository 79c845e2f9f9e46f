/*
 * Loads the user's linked withdrawal accounts and shows them as a fixed two-row list: Alipay
 * first, WeChat second. onCreate builds the RecyclerView and adapter and then calls getData, which
 * posts a request whose reply comes back to myHandler. praseJson turns the reply into a map, and
 * setData merges it into placeholder rows before handing them to the adapter. The adapter calls
 * getData again after a successful bind or unbind, so the same path also refreshes the list.
 */
package com.midazo.gamesstore.user;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.BindAccountData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.galranix.chinese.ChineseUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class WithdrawAccountManageActivity extends AppCompatActivity {

    private final Gson mGson = new Gson();
    private RecyclerView mRvAccount;
    private WithdrawAccountAdapter mAdapter;
    private Map<String, BindAccountData> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_account_manage);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // initView must run before getData so the adapter exists when the reply arrives.
        initView();
        getData();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mRvAccount = (RecyclerView) findViewById(R.id.rv_account);
        mAdapter = new WithdrawAccountAdapter(this);
        mRvAccount.setAdapter(mAdapter);
        mRvAccount.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvAccount.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds one pixel above every row, which leaves a thin gap between rows.
                outRect.top += 1;
            }
        });
    }

    /**
     * Built with no Looper argument while the activity is created on the main thread, so replies
     * are handled on that thread.
     */
    Handler myHandler = new Handler(){
        public void handleMessage(Message msg) {
            // A reply that arrives after the activity is finishing or destroyed is ignored.
            if (WithdrawAccountManageActivity.this.isFinishing() || WithdrawAccountManageActivity.this.isDestroyed()) {
                return;
            }
            if (msg.what == 66) {
                String result= msg.getData().getString("json");
                praseJson(result);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Package-private so the adapter can trigger a reload after binding or unbinding; the reply is
     * matched by what 66.
     */
    void getData() {
        // 连接服务器获取提现绑定信息
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamWithdrawBindList(66, DataHelper.getInstance().getUserinfo().getToken());
        netNewThread.start();
    }

    private void praseJson(String result) {
        // A missing or empty reply is treated as a network failure, not a parse error.
        if (result == null || result.isEmpty()) {
            GlobalToast.networkErrorToast();
        } else {
            try {
                Type bankListType = new TypeToken<ApiResult<Map<String, BindAccountData>>>() {}.getType();
                ApiResult<Map<String, BindAccountData>> apiResult = mGson.fromJson(result, bankListType);
                // Any status other than 1 only shows the server message and leaves the current
                // list unchanged.
                switch (apiResult.getStatus()) {
                    case 1:
                        mData = apiResult.getData();
                        setData();
                        break;
                    default:
                        GlobalToast.showToast(apiResult.getMsg());
                        break;
                }
            } catch (NullPointerException | JsonParseException e) {
                e.printStackTrace();
                GlobalToast.showToast(ChineseUtils.translate("数据异常"));
            }
        }
    }

    private void setData() {
        // Both rows start as unbound placeholders (bind 0), so a type the server leaves out still
        // shows an authorization button.
        BindAccountData nullData = new BindAccountData(null, null, "支付宝", 0);
        List<BindAccountData> result = new ArrayList<>(Arrays.asList(
                nullData,
                new BindAccountData(null, null, "微信", 0)));
        // Only the keys "ali" and "weixin" replace rows 0 and 1; other keys are ignored. For
        // example, {"weixin": {bind 1}} gives an unbound Alipay row followed by the server's bound
        // WeChat row.
        for (Map.Entry<String, BindAccountData> entry : mData.entrySet()) {
            BindAccountData value = entry.getValue();
            if ("ali".equals(entry.getKey())) {
                // setTypestr returns the same object, and the label it sets is the one the adapter
                // switches on when binding.
                result.set(0, value.setTypestr("支付宝"));
            } else if ("weixin".equals(entry.getKey())) {
                result.set(1, value.setTypestr("微信"));
            }
        }
        mAdapter.setData(result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WeChat API the adapter may still hold.
        mAdapter.detachWxApi();
    }
}
