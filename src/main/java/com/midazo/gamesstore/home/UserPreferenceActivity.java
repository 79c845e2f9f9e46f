/*
 * Runs a two-step preference picker: it requests a preference list, fills a platform grid and a
 * game-type grid from the reply, and submits the chosen items. Both network replies return through
 * myHandler as message codes 66 (list) and 15 (submit result), which route to praseData and
 * praseAddData. currentType records which grid is shown; the Next button and the back key move
 * between the grids, and the Finish button starts the submit. The adapters hold the selection
 * flags, so both the count checks and the submit string read them from there, and isSubmitting
 * blocks a second submit while one is pending.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.UserPreferenceListData;
import com.midazo.gamesstore.Data.UserPreferenceResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.AverageGridItemDecoration;
import com.midazo.gamesstore.adapter.UserPreferGameTypeAdapter;
import com.midazo.gamesstore.adapter.UserPreferPlatformAdapter;
import com.midazo.gamesstore.databinding.ActivityUserpreferenceBinding;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/*偏好游戏*/
public class UserPreferenceActivity extends AppCompatActivity {
    /**
     * Set to 2 by the Next button and back to 1 by the back key; onKeyDown uses it to decide
     * whether back returns to the platform grid or is handled as usual.
     */
    private int currentType = 1;// 当前页面类型 1游戏平台 2游戏类型
    /**
     * Set at the start of sendUserPrefer and cleared on each failure path so Finish can be pressed
     * again; on success the screen closes with it still set.
     */
    private boolean isSubmitting = false;
    private ActivityUserpreferenceBinding mBinding;
    private UserPreferenceListData listData;
    private UserPreferPlatformAdapter platformAdapter;
    private UserPreferGameTypeAdapter gameTypeAdapter;
    private static final String TAG = "UserPreferenceActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUserpreferenceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Must come before the light status bar call, because setFullscreen replaces all system UI
        // flags, while setAndroidNativeLightStatusBar reads the current flags and ORs its flag
        // into them.
        setFullscreen(true, true);
        setAndroidNativeLightStatusBar(this, true);
        // Paired with removeActivity in onDestroy.
        ActivityCollector.addActivity(this);
        initView();
        initData();
    }
    @Override
    protected void onDestroy() {
        // Drops queued network replies so a late result is not parsed after destruction;
        // handleMessage also checks isFinishing.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
    private void initView() {
        // Counts selected platforms; with none it shows a toast and stays on step 1, otherwise it
        // switches to the type grid and swaps Next for Finish.
        mBinding.btnNext.setOnClickListener(v -> {
           List<UserPreferenceListData.PlatDTO.DataDTO> list=  platformAdapter==null?null:platformAdapter.getPlatlist();
            int selectedCont = 0;
           if(null!=list){
               for (int i = 0; i < list.size(); i++) {
                   UserPreferenceListData.PlatDTO.DataDTO item = list.get(i);
                   if (item!=null&&item.isSelect()){
                       selectedCont++;
                   }
               }
           }
            if (selectedCont==0){
                GlobalToast.showToastShort(getResources().getString(R.string.toast_selectAtLeast));
                return;
            }
            currentType = 2;
            mBinding.rlvSelectPlatform.setVisibility(View.GONE);
            mBinding.rlvSelectType.setVisibility(View.VISIBLE);
            // setGameTypeUI ignores null, so without type data the titles from the platform step
            // stay on screen.
            setGameTypeUI(listData==null?null:listData.getType());
            mBinding.btnNext.setVisibility(View.GONE);
            mBinding.btnFinish.setVisibility(View.VISIBLE);
        });
        mBinding.btnFinish.setOnClickListener(v -> {
            // Checked before counting, so taps while a request is pending do nothing.
            if (isSubmitting) return; // 防重复点击：提交中
            List<UserPreferenceListData.TypeDTO.DataDTO> list=gameTypeAdapter==null?null:gameTypeAdapter.getGameTypelist();
            int selectedCont = 0;
            if(null!=list){
                for (int i = 0; i < list.size(); i++) {
                    UserPreferenceListData.TypeDTO.DataDTO item = list.get(i);
                    if (item!=null&&item.isSelect()){
                        selectedCont++;
                    }
                }
            }
            if (selectedCont==0){
                GlobalToast.showToastShort(getResources().getString(R.string.toast_selectAtLeast));
                return;
            }
            sendUserPrefer();
        });
        mBinding.ivBack.setOnClickListener(v -> finish());
    }
    private void initData() {
        // The request is started before the adapters exist, but its reply is delivered by
        // myHandler on the main looper only after onCreate returns, when both adapters are set.
        getLikeList();
        // Both grids use three columns with the same even spacing decoration.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getApplicationContext(),3);
        mBinding.rlvSelectPlatform.setLayoutManager(gridLayoutManager);
        mBinding.rlvSelectPlatform.addItemDecoration(new AverageGridItemDecoration());
        platformAdapter=new UserPreferPlatformAdapter(this);
        mBinding.rlvSelectPlatform.setAdapter(platformAdapter);
        GridLayoutManager gameTypeLayoutManager=new GridLayoutManager(getApplicationContext(),3);
        mBinding.rlvSelectType.setLayoutManager(gameTypeLayoutManager);
        mBinding.rlvSelectType.addItemDecoration(new AverageGridItemDecoration());
        gameTypeAdapter=new UserPreferGameTypeAdapter(this);
        mBinding.rlvSelectType.setAdapter(gameTypeAdapter);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // Only a back key-down on step 2 is handled here; step 1 and other keys use the default
       // behaviour.
       if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()== KeyEvent.ACTION_DOWN){
           if (currentType==2){
              // Returning to step 1 keeps both adapters' selection flags, since their lists are
              // not replaced; setPlatUI restores the platform titles.
              if (listData!=null&&listData.getPlat()!=null){
                  mBinding.rlvSelectPlatform.setVisibility(View.VISIBLE);
                  mBinding.rlvSelectType.setVisibility(View.GONE);
                  setPlatUI(listData.getPlat());
                  currentType=1;
                  mBinding.btnNext.setVisibility(View.VISIBLE);
                  mBinding.btnFinish.setVisibility(View.GONE);
                  return true;
              }else{
                // Without platform data there is no step 1 to show, so back leaves the screen.
                finish();
                return true;
              }
           }
           return super.onKeyDown(keyCode, event);
       }
        return super.onKeyDown(keyCode, event);
    }
    /*样式修改全屏内容*/
    public void setFullscreen(boolean showStatusBar, boolean showNavBar) {
        // Both branches lay content out under the system bars; showStatusBar true only leaves out
        // SYSTEM_UI_FLAG_FULLSCREEN, so the status bar stays visible.
        int flags = !showStatusBar
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (!showNavBar) {
            // Called here with showNavBar true, so the navigation bar is not hidden.
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
        // Transparent bars let the content laid out beneath them show through.
        setNavigationStatusColor(Color.TRANSPARENT);
    }
    /*样式修改导航栏颜色*/
    public void setNavigationStatusColor(int color) {
        // Window bar colours only take effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(color);
        getWindow().setStatusBarColor(color);//设置状态栏颜色
    }
    /*设置状态栏文字图标的深浅色*/
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        if (activity == null || activity.getWindow() == null) return;
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags so the fullscreen layout flags set earlier are kept.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // 深色文字
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // 浅色文字
        }
        decor.setSystemUiVisibility(flags);
    }
   /*请求偏好列表*/
    public void getLikeList() {
        // Code 66 is the message code handled by the case 66 branch of myHandler.
        NetNewThread clsThread = new NetNewThread(myHandler);
        clsThread.SetParamUserLikeList(66);
        clsThread.start();
    }
    /*解析列表*/
    private void praseData(String json) {
        // Without list data neither step can be shown, so the screen closes after a toast.
        if (json == null || json.isEmpty()) {
            GlobalToast.showToastShort(ChineseUtils.translate("加载失败"));
            finish();
            return;
        }
        try {
            listData = new Gson().fromJson(json, UserPreferenceListData.class);
            // 判空
            if (listData == null || listData.getPlat() == null || listData.getType() == null) {
                GlobalToast.showToastShort(ChineseUtils.translate("加载失败"));
                finish();
                return;
            }
            // 安全获取列表，避免 NPE
            List<UserPreferenceListData.PlatDTO.DataDTO> platData = listData.getPlat().getData();
            List<UserPreferenceListData.TypeDTO.DataDTO> typeData = listData.getType().getData();
            // 默认选中第一项
            if (platData != null && !platData.isEmpty() && platData.get(0) != null) {
                platData.get(0).setSelect(true);
            }
            if (typeData != null && !typeData.isEmpty() && typeData.get(0) != null) {
                typeData.get(0).setSelect(true);
            }
            // 提交空列表，避免崩溃
            platformAdapter.setPlatlist(platData == null ? new ArrayList<>() : platData);
            gameTypeAdapter.setGameTypelist(typeData == null ? new ArrayList<>() : typeData);
            // 通知刷新
            gameTypeAdapter.notifyDataSetChanged();
            platformAdapter.notifyDataSetChanged();
            // The titles start on the platform step, which is the visible grid.
            setPlatUI(listData.getPlat());
        } catch (Exception e) {
            Log.e(TAG, "praseData error", e);
            GlobalToast.showToastShort(ChineseUtils.translate("加载失败"));
            finish();
        }
    }
    /*设置平台页面UI*/
    public void setPlatUI(UserPreferenceListData.PlatDTO plat){
        // A null section leaves the current titles unchanged.
        if(null!=plat){
            mBinding.tvTitle.setText(plat.getTitle());
            mBinding.tvSecondTitle.setText(plat.getInfo());
            mBinding.tvSelectTitle.setText(plat.getTxt());
        }
    }
    /*设置游戏类型页面UI*/
    public void setGameTypeUI(UserPreferenceListData.TypeDTO type){
        if(null!=type){
            mBinding.tvTitle.setText(type.getTitle());
            mBinding.tvSecondTitle.setText(type.getInfo());
            mBinding.tvSelectTitle.setText(type.getTxt());
        }
    }
    /*格式化选中的所有偏好，传给接口*/
    public void sendUserPrefer(){
        isSubmitting=true;
        // Format example: platforms 3 and 7 and type 12 selected give "1-3,1-7,2-12," before the
        // trailing comma is removed.
        StringBuffer stringBuffer = new StringBuffer();
        List<UserPreferenceListData.PlatDTO.DataDTO> platlist = platformAdapter == null ? null : platformAdapter.getPlatlist();
        if(null!=platlist){
            for (int i = 0; i < platlist.size(); i++) {
                UserPreferenceListData.PlatDTO.DataDTO item = platlist.get(i);
                if (item!=null){
                    if (item.isSelect()){
                        stringBuffer.append("1"+"-"+item.getId()+",");
                    }
                }
            }
        }
        List<UserPreferenceListData.TypeDTO.DataDTO> gameTypelist = gameTypeAdapter == null ? null : gameTypeAdapter.getGameTypelist();
        if(null!=gameTypelist){
            for (int i = 0; i < gameTypelist.size(); i++) {
                UserPreferenceListData.TypeDTO.DataDTO item = gameTypelist.get(i);
                if (item!=null){
                    if (item.isSelect()){
                        stringBuffer.append("2"+"-"+item.getId()+",");
                    }
                }
            }
        }
        // Nothing selected in either list: the flag is reset and no request is sent.
        if (stringBuffer.length() == 0) {
            isSubmitting = false;
            GlobalToast.showToastShort(getResources().getString(R.string.toast_selectAtLeast));
            return;
        }
        // Removes the trailing comma; the buffer is not empty here, so the index is at least 0.
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        UserInfo userInfo = DataHelper.getInstance().getUserinfo();
        // Falls back to an empty token when there is no user info or token.
        String token = "";
        if (userInfo != null && userInfo.getToken() != null) {
            token = userInfo.getToken();
        }
        try {
            // URL-encodes the token for the request; if encoding throws, the raw token is sent.
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "token encode failed", e);
        }
        NetNewThread clsThread = new NetNewThread(myHandler);
        // Code 15 is the message code handled by the case 15 branch of myHandler.
        clsThread.SetParamUserLikeAdd(15,stringBuffer.toString(),token);
        clsThread.start();
    }
    /*解析添加结果*/
    private void praseAddData(String json){
        // An empty reply clears the flag so Finish can retry, and the screen stays open.
        if (json == null || json.isEmpty()) {
            isSubmitting=false;
            GlobalToast.showToastShort(ChineseUtils.translate("提交失败"));
            return;
        }
        try {
            UserPreferenceResultData resultData = new Gson().fromJson(json, UserPreferenceResultData.class);
            // Any non-null parsed result is handled as done: the server's message is shown and the
            // screen closes.
            if(null!=resultData){
                GlobalToast.showToast(resultData.getMsg());
                finish();
            }else{
                isSubmitting=false;
                GlobalToast.showToastShort(ChineseUtils.translate("提交失败"));
            }
        } catch (Exception e) {
            Log.e(TAG, "praseAddData error", e);
            isSubmitting=false;
            GlobalToast.showToastShort(ChineseUtils.translate("提交失败"));
        }
    }
    /**
     * Created on the main thread in a field initializer, so messages from NetNewThread run on the
     * main looper.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Skips replies that arrive after finish() so parsing does not touch a closing screen.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 15: {
                   Bundle bundle = msg.getData();
                   // The reply text is read from the "json" key; a missing bundle or key passes
                   // null, which both parse methods treat as a failure.
                   String json=bundle!=null?bundle.getString("json"):null;
                   praseAddData(json);
                    break;
                }
                case 66: {
                    Bundle bundle = msg.getData();
                    String json=bundle!=null?bundle.getString("json"):null;
                    praseData(json);
                    break;
                }
                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };
}
