/*
 * Routes a jump request, named by a string type code, to one of the JumpFunction handlers held in
 * a map; each handler opens a screen, dialog or link from a value. The single instance is built
 * eagerly, and its constructor fills the map once. jump turns a null type into "5". An unknown
 * type starts an update check, whose outcome reaches the caller only through the UpdateCallback
 * stored by setmCallback, so that callback must be set before such a jump. jumpByLauncher hands an
 * ActivityResultLauncher to the handler instead of extra params.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;

import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.galranix.Update;

import java.util.HashMap;
import java.util.Map;

public class JumpHelper {

    /**
     * Created when the class loads, so the map is filled before any getInstance call can return
     * it.
     */
    private static final JumpHelper INSTANCE = new JumpHelper();

    /**
     * Keys are the type codes as strings, such as "5". The map is written only in the constructor
     * and only read afterwards.
     */
    private final Map<String, JumpFunction> mJumpMap = new HashMap<>();

    /**
     * Shared by every caller of the singleton. The last setmCallback call wins, and the callback
     * stays referenced until it is replaced.
     */
    private UpdateCallback mCallback;

    public static JumpHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way in. A new type code needs a put here, and a repeated
     * key would replace the earlier handler.
     */
    private JumpHelper() {
        mJumpMap.put("5", new GameDetailJump());                //// --- 跳转到新系统详情（type为5，是默认值）
        mJumpMap.put("6", new OutsideWebJump());                //// --- 跳转到外部链接
        mJumpMap.put("8", new AppWebJump());                    // --- app里面的web页面
        mJumpMap.put("10", new GamePackageJump());              // --- 跳转新系统分包介绍页面
        mJumpMap.put("11", new TbDialogJump());                 // --- 淘宝弹窗
        mJumpMap.put("12", new DiyJump());                      // --- 跳转自定义页面
        mJumpMap.put("13", new ShareSaleJump());                // --- 跳转玩家分享详情
        mJumpMap.put("14", new SecondhandDetailJump());         // --- 原仙玉页面
        mJumpMap.put("15", new SecondhandSearchJump());         // --- 带关键字的仙玉搜索结果页面
        mJumpMap.put("16", new TreasureChestJump());            // --- 跳转炒鸡宝箱
        mJumpMap.put("17", new ShareSaleListJump());            // --- 跳转玩家分享列表
        mJumpMap.put("18", new AppOriginalNaviJump());          // --- 跳转原页面
        mJumpMap.put("19", new OptionalPackageJump());          // --- 跳转自选分包页面
        mJumpMap.put("20", new OptionalLuckyPoolJump());        // --- 跳转永久自选
        mJumpMap.put("21", new OptionalGroupBuyJump());         // --- 跳转团购
        mJumpMap.put("22", new TreasureDetailJump());           // --- 跳转夺宝活动
        mJumpMap.put("23", new FDDetailJump());                 // -- 跳转集选商品
        mJumpMap.put("24", new FDMonthlyDetailJump());          // -- 跳转月订购明细
    }

    /**
     * Returns the handler's own result, or false when the type has no handler. Example: type "99"
     * is not a key, so update runs and false returns at once, before any check result arrives.
     * Type "8" reaches AppWebJump with value and params unchanged.
     */
    public boolean jump(Activity activity, String type, String value, Object... params) {
        if (type == null) {
            type = "5";
        }
        if (mJumpMap == null || mJumpMap.isEmpty()) {
            return false;
        }
        // --- 未知类型，检查是否需要更新版本
        if (!mJumpMap.containsKey(type)) {
            // The check finishes after this method has already returned false, so the caller must
            // wait for mCallback to learn whether to go on.
            update(activity);
            return false;
        }
        JumpFunction jumpFunction = mJumpMap.get(type);
        // Catches a key that is present but mapped to null.
        if (jumpFunction == null) {
            return false;
        }
        return jumpFunction.jump(activity, value, params);
    }

    /**
     * Unlike jump, a null type is not replaced by "5", and an unknown type returns false with no
     * update check. The handler gets the launcher, so the caller can receive the result of the
     * opened screen.
     */
    public boolean jumpByLauncher(Activity activity, String type, String value, ActivityResultLauncher<?> launcher) {
        JumpFunction jumpFunction = mJumpMap.get(type);
        if (jumpFunction != null) {
            return jumpFunction.jumpByLauncher(activity, value, launcher);
        }
        return false;
    }

    /**
     * With no activity, or no first handler from the application, the check is skipped and
     * onContinue is called at once, so the caller goes on without an update.
     */
    private void update(Activity activity) {
        if (activity == null) {
            if (mCallback != null) {
                mCallback.onContinue();
            }
            return;
        }
        UILApplication application = ApplicationUtil.getUILApplication(activity.getApplication());
        Handler firstHandler = application != null ? application.getFirstHandler() : null;
        if (firstHandler == null) {
            if (mCallback != null) {
                mCallback.onContinue();
            }
            return;
        }
        // Uses the app-specific external files directory on Q and later, otherwise the root of
        // shared external storage, both with a trailing slash; the subdirectory is appended next.
        // Example: "/x/files" becomes "/x/files/fhyxdata/".
        String strDataPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? //
                activity.getExternalFilesDir(null).getAbsolutePath() + "/" : //
                Environment.getExternalStorageDirectory() + "/";
        strDataPath += "fhyxdata/";
        // Store builds, as decided by DivideChannelUtil, use the store update URL; all other
        // builds use the general one.
        String updateStoreUrl = DivideChannelUtil.getInstance().isStoreVersions(activity) ? //
                Util.getUpdateStoreUrl() : Util.GetUpdateUrl();
        Update update = new Update(activity, firstHandler, updateStoreUrl, strDataPath, 1);
        update.checkUpdate2(new Update.UpdateCallback() {
            @Override
            public void onUpdateChecked(boolean succ) {
                // onContinue runs only on success; after a failed check the caller hears nothing.
                if (succ && mCallback != null) {
                    mCallback.onContinue();
                }
            }
        });
    }

    /**
     * Replaces the shared callback for all callers; passing null stops notifications.
     */
    public void setmCallback(UpdateCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The single signal that the caller may go on after an unknown type: either no check could
     * run, or the check succeeded.
     */
    public interface UpdateCallback {
        void onContinue();
    }
}
