/*
 * Lists the user's avatar frames in a three-column grid, previews a tapped frame behind the
 * profile picture and toggles wearing it through the server. Each request runs on a new
 * NetNewThread given an integer code and MyHandler; the handler routes the returned "json" string
 * by that code: 5 for a list page, 11 for the wear toggle, 22 for refreshed user info. A
 * successful wear toggle starts the user-info refresh, which writes the parsed fields into the
 * shared UserInfo from DataHelper. Fields such as pageNum, id, clickPos, isWear and isLoading are
 * shared by the click listener, the scroll listener and the response parsers, which all run on the
 * main thread because the handler is created there in onCreate.
 */
package com.midazo.gamesstore.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.TDAnalytics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.gamesstore.Data.AvatarWearResultData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.MyAvatarListData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.myavatar.AvatarListAdapter;
import com.midazo.gamesstore.base.BaseAppActivity;
import com.midazo.gamesstore.databinding.ActivityMyavatarBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GridSpaceItemDecoration;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAvatarActivity extends BaseAppActivity {
    private ActivityMyavatarBinding binding;
    private MyHandler myHandler;
    /**
     * Page sent with each list request; starts at 1 and is raised only by the scroll listener just
     * before it requests the next page.
     */
    private int pageNum = 1;
    private AvatarListAdapter adapter;
    /**
     * Frame id sent by wearAvatar; set by a tap or by the first item marked "1" in a loaded page,
     * and null until either happens.
     */
    private String id ;
    private boolean isWear = false;
    /**
     * Adapter index of the last tapped item; -1 means nothing has been tapped, in which case
     * praseWearJson skips the local flip.
     */
    private int clickPos = -1;
    private int mLastVisibleItemPosition;

    /**
     * True from getListData until the response is parsed, so the scroll listener cannot start a
     * second page request while one is pending.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before getListData so the first network thread has a target; it is bound to the
        // main thread's looper because onCreate runs there.
        myHandler = new MyHandler(this);
        binding = ActivityMyavatarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        getListData();

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "我的头像框页","","");

    }

    @Override
    protected void onDestroy() {
        // Drops responses still queued after the activity is gone; handleMessage also checks the
        // activity state for messages already being delivered.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Downloads the image as a bitmap and sets it as the background of rlAvatar. The state is
     * checked both before starting and inside the callback, because the activity can finish while
     * the image is still loading.
     */
    private void loadAvatarFrame(String url) {
        if (isFinishing() || isDestroyed()) return;
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (isFinishing() || isDestroyed()) return;
                BitmapDrawable result = new BitmapDrawable(bitmap);
                binding.rlAvatar.setBackground(result);
            }
        });
    }


    private void initView(){

        binding.left.setOnClickListener(view -> finish());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Guard keeps a second GridSpaceItemDecoration from stacking extra spacing if initView
        // runs again.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(this, 8), UIUtil.dip2px(this, 18)));
        }
        binding.rvList.setLayoutManager(gridLayoutManager);
        adapter = new AvatarListAdapter(this);
        adapter.setClickListener(new AvatarListAdapter.ClickListener() {
            @Override
            public void clickItem(MyAvatarListData.DataDTO.ListDTO item, int position) {
                // A tap only previews: it marks the selection, shows the frame and sets the button
                // from the item's current isCheck, where "1" means worn. The server is contacted
                // only when tvClick is pressed.
                if (item != null) {
                    clickPos = position;
                    isWear = "1".equals(item.getIsCheck());
                    adapter.setSelect(position);
                    adapter.notifyDataSetChanged();

                    id = item.getId();
                    loadAvatarFrame(item.getImg());
                    showClickButton(isWear);
                    // The action button stays hidden until the first tap, so wearAvatar never runs
                    // before id has been set by a tap.
                    binding.tvClick.setVisibility(View.VISIBLE);

                }
            }
        });
        binding.rvList.setAdapter(adapter);

        // The request carries only id and token, with no wear or unwear flag; praseWearJson
        // decides the new local state from the item's current isCheck.
        binding.tvClick.setOnClickListener(view -> wearAvatar());


        //给RecyclerView添加滑动到最后一条的监听
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                // GridLayoutManager extends LinearLayoutManager, so this branch runs for this list
                // and keeps the last visible position current.
                if (layoutManager instanceof LinearLayoutManager) {
                    mLastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }
                if (adapter == null) {
                    return;
                }

                //未在加载时，停止滑动后判断是否需要加载下一页
                if (!isLoading) {
                    // A page is requested only when scrolling stops after a downward move and the
                    // last item is visible. Example: 12 items loaded, last visible position 11, so
                    // 11 + 1 == 12, pageNum goes from 1 to 2 and getListData runs.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingToLast) {

                        int totalItemCount = adapter.getItemCount();

                        // 判断是否滚动到底部，并且是向下滚动
                        if (mLastVisibleItemPosition + 1 == totalItemCount) {
                            //加载更多功能的代码
                            pageNum++;
                            getListData();
                        }
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy大于0表示，向下滑动
                isSlidingToLast = dy > 0;
            }

        });

    }

    /**
     * isWear true shows the unwear label and background, false shows the wear ones.
     */
    private void showClickButton(boolean isWear){
        if (isWear){
            binding.tvClick.setText(R.string.title_clickunwear);
            binding.tvClick.setBackgroundResource(R.drawable.bg_avatar_unwear);
        }else {
            binding.tvClick.setText(R.string.title_clickwear);
            binding.tvClick.setBackgroundResource(R.drawable.bg_avatar_wear);
        }
    }

    private void getListData(){
        // Set before the thread starts; praseJson clears it on every path, including an empty
        // response and a parse error through its finally block.
        isLoading = true;
        NetNewThread thread = new NetNewThread(myHandler);
        // Code 5 matches the handler case that passes the reply to praseJson.
        thread.SetParamAvatarList(5, DataHelper.getInstance().getUserinfo().getToken(),pageNum);
        thread.start();
    }

    /**
     * Status 1 with a data object goes to initData; any other status shows the server's msg. An
     * empty or null reply returns early after clearing isLoading.
     */
    private void praseJson(String json) {
        if (json == null || "".equals(json)) {
            isLoading = false;
            return;
        }
        try {
            Gson gson = new Gson();
            MyAvatarListData data = gson.fromJson(json, MyAvatarListData.class);
            if (data != null) {
                if (data.getStatus() != null && data.getStatus() == 1 && data.getData() != null) {
                    initData(data);
                } else {
                    GlobalToast.showToastShort(data.getMsg());
                }
            }
        } catch (Exception e) {
            Log.e("MyAvatarActivity", "parseJson error: " + e.getMessage());
        } finally {
            isLoading = false;
        }
    }

    private void wearAvatar(){
        NetNewThread thread = new NetNewThread(myHandler);
        // Code 11 routes the reply to praseWearJson.
        thread.SetParamWearAvatar(11,
                id,
                DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * On status 1 the tapped item's isCheck is flipped: a worn item becomes "0" and the frame
     * background is cleared with resource 0, otherwise it becomes "1" and its image is loaded. The
     * bounds check skips the flip if clickPos no longer fits the adapter's list. The user-info
     * refresh then runs, and msg is shown whatever the status.
     */
    private void praseWearJson(String json){
        if (json == null || "".equals(json)) {
            return;
        }
        try {
            Gson gson = new Gson();
            AvatarWearResultData data = gson.fromJson(json, AvatarWearResultData.class);
            if (data != null) {
                if (data.getStatus() != null && data.getStatus() == 1) {
                    if (clickPos != -1 && adapter != null && adapter.getList() != null && clickPos >= 0 && clickPos < adapter.getList().size()) {
                        if ("1".equals(adapter.getList().get(clickPos).getIsCheck())){
                            adapter.getList().get(clickPos).setIsCheck("0");
                            isWear = false;
                            binding.rlAvatar.setBackgroundResource(0);
                        }else {
                            isWear = true;
                            adapter.getList().get(clickPos).setIsCheck("1");
                            loadAvatarFrame(adapter.getList().get(clickPos).getImg());
                        }
                        showClickButton(isWear);
                        adapter.notifyDataSetChanged();
                    }

                    readToken();
                }
                GlobalToast.showToastShort(data.getMsg());
            }
        } catch (Exception e) {
            Log.e("MyAvatarActivity", "parseWearJson error: " + e.getMessage());
        }
    }



    /**
     * Shows the user's own image and passes it to the adapter, takes the first item marked "1" as
     * the worn frame, then hands the page to the adapter. A missing or empty list leaves the
     * adapter unchanged.
     */
    private void initData(MyAvatarListData data){

        if (data.getData().getUser() != null) {
            Glide.with(this).load(data.getData().getUser().getImg()).into(binding.civImg);
            adapter.setUserImg(data.getData().getUser().getImg());
        }

        if (data.getData().getList() == null || data.getData().getList().isEmpty()){
            isLoading = false;
            return;
        }else {
            // Stops at the first worn item; if the page has none, id and the displayed frame keep
            // their earlier values.
            for (int i = 0; i < data.getData().getList().size(); i++) {
                if ("1".equals(data.getData().getList().get(i).getIsCheck())){
                    id = data.getData().getList().get(i).getId();
                    loadAvatarFrame(data.getData().getList().get(i).getImg());
                    break;
                }
            }

            adapter.setList(data.getData().getList());
            adapter.notifyDataSetChanged();
        }



    }


    //刷新token
    public void readToken() {
        NetNewThread thread = new NetNewThread(myHandler);
        // Code 22 routes the reply to getToken.
        thread.SetParamByToken(22, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        thread.start();
    }

    /**
     * Status 0 clears the token and username in the shared UserInfo. Otherwise the fields are
     * copied over; a required key missing before setUid throws JSONException and nothing is
     * written, while keys read with optInt or optString fall back to 0 or "0".
     */
    public void getToken(String jsonString) {
        if (jsonString == null || jsonString.isEmpty()) {
            return;
        }
        try {
            String token;
            String name;
            String username;
            String img;
            String sex;
            String qq;
            String time;
            String iphone;
            String uid;
            String score;
            String changed;
            String realName;
            String avatarImg;
            int isRealName;
            UserInfo userinfo = DataHelper.getInstance(getApplicationContext()).getUserinfo();
            JSONObject json = new JSONObject(jsonString);
            if (json.getInt("status") == 0) {
                userinfo.setToken("");
                userinfo.setUsername("");
            } else {
                JSONObject jsonData = json.getJSONObject("data");
                token = jsonData.getString("token");
                name = jsonData.getString("uname");
                try {
                    // Decodes URL escapes as UTF-8, so "Tom%20Lee" becomes "Tom Lee"; if decoding
                    // throws, the raw value is kept.
                    username = URLDecoder.decode(name, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e("MyAvatarActivity", "URL decode error: " + e.getMessage());
                    username = name;
                }
                img = jsonData.getString("real_name");
                sex = jsonData.getString("sex");
                qq = jsonData.getString("qq");
                time = jsonData.getString("birthday");
                changed = jsonData.getString("changed");
                iphone = jsonData.getString("iphone");
                String img2 = jsonData.getString("img");
                // uid is optional and becomes an empty string when absent; that value is then
                // passed to TDAnalytics.login.
                if (jsonData.has("uid")) {
                    uid = jsonData.getString("uid");
                } else {
                    uid = "";
                }
                score = jsonData.getString("score");
                realName = jsonData.getString("realName");
                isRealName = jsonData.getInt("isRealName");
                // The link is stored only when present, so an earlier value remains when the key
                // is absent.
                if (jsonData.has("bindSteamLink")){
                    String bindLink = jsonData.getString("bindSteamLink");
                    DataHelper.getInstance().setBindSteamLink(bindLink);
                }
                userinfo.setUid(uid);
                TDAnalytics.login(uid);
                // coupon through refund use getInt, so a missing key here throws after uid and the
                // login call have already been applied.
                userinfo.coupon = jsonData.getInt("coupon");
                userinfo.cart = jsonData.getInt("cart");
                userinfo.unpay = jsonData.getInt("unpay");
                userinfo.unsend = jsonData.getInt("unsend");
                userinfo.unget = jsonData.getInt("unget");
                userinfo.refunding = jsonData.getInt("refund");
                userinfo.collection = jsonData.optInt("collection");
                userinfo.credits = jsonData.optInt("credits");
                userinfo.submitNum = jsonData.optInt("submitNum");
                userinfo.saleNum = jsonData.optInt("saleNum");
                userinfo.buyNum = jsonData.optInt("buyNum");
                userinfo.totalBalance = jsonData.optString("totalBalance", "0");
                userinfo.balance = jsonData.optString("balance", "0");
                userinfo.userAllowanceBalance = jsonData.optString("userAllowanceBalance", "0");
                userinfo.poolSwitch = jsonData.optInt("poolSwitch");
                userinfo.creditsSwitch = jsonData.optInt("creditsSwitch");
                // isshowlottery is updated only when a lottery object is present.
                if (jsonData.has("lottery")) {
                    JSONObject lotteryObj = jsonData.getJSONObject("lottery");
                    userinfo.isshowlottery = lotteryObj.getInt("isshow");
                }
                // The frame image is stored directly on the avatarImg field and again through
                // setAvatarImg below; without userFrame the setter receives an empty string.
                if (jsonData.has("userFrame")) {
                    JSONObject avatarObj = jsonData.getJSONObject("userFrame");
                    String frame = avatarObj.getString("img");
                    userinfo.avatarImg = frame;
                    avatarImg = frame;
                } else {
                    avatarImg = "";
                }

                userinfo.setToken(token);
                userinfo.setName(img);
                userinfo.setUsername(username);
                userinfo.setImg(img2);
                userinfo.setSex(sex);
                userinfo.setQq(qq);
                userinfo.setTime(time);
                userinfo.setPhone(iphone);
                userinfo.setChanged(changed);
                userinfo.SaveUserInfo();
                userinfo.setAvatarImg(avatarImg); // 保存头像框
                userinfo.setScore(score);
                userinfo.setIsRealName(isRealName);
                userinfo.setRealName(realName);
            }
        } catch (JSONException e) {
            Log.e("MyAvatarActivity", "getToken JSON parse error: " + e.getMessage());
        }
    }


    /**
     * Holds the activity through a WeakReference so queued messages do not keep a finished
     * activity alive. Each message carries its reply under "json" in its data bundle.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MyAvatarActivity> activityRef;

        MyHandler(MyAvatarActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MyAvatarActivity activity = activityRef.get();
            // A cleared reference or a finishing activity means no views are left to update, so
            // the message is dropped.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Codes not listed here are ignored and only reach the base handler.
            switch (msg.what) {
                case 5:
                    //获取数据
                    activity.praseJson(msg.getData().getString("json"));
                    break;
                case 11:
                    //佩戴头像框结果
                    activity.praseWearJson(msg.getData().getString("json"));
                    break;

                case 22: {
                    //获取用户信息
                    activity.getToken(msg.getData().getString("json"));
                    break;
                }
            }
            super.handleMessage(msg);
        }
    }

}
