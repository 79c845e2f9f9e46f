/*
 * Shows the installed version, opens the agreement and privacy pages in AppWebActivity, and runs
 * an update check. The store-channel flag chooses both the page addresses and the update URL. The
 * check reports to aboutHandler, which hands the address to DownFileHelper with the same handler,
 * so the finished download comes back there and triggers the install.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.galranix.Update;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AppAboutLayoutBinding;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.DownFileHelper;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallApk;
import com.midazo.gamesstore.tool.StatusBarUtil;

import java.io.File;

/**
 * About the app: its version, the agreements, and a check for a newer version that downloads
 * and installs it from here.
 */
public class AppAboutActivity extends AppCompatActivity {
    /**
     * The install step reads this name from getExternalFilesDir, so it has to match the file the
     * download writes.
     */
    private static final String APK_NAME = "fhyxapp.apk";

    /**
     * Update sends 1212 with the download address, DownFileHelper 1213 once the file is saved.
     */
    private final Handler aboutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Ignores messages once the screen is finishing, so no download or install starts from
            // a closing screen.
            if (isFinishing()) {
                return;
            }
            if (msg.what == 1212) {
                new DownFileHelper(AppAboutActivity.this, this, this).downFileNew(msg.getData().getString("json"));
            } else if (msg.what == 1213) {
                new InstallApk(AppAboutActivity.this).installApk(new File(getExternalFilesDir(null), APK_NAME));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppAboutLayoutBinding binding = AppAboutLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        binding.left.setOnClickListener(v -> finish());
        binding.ivBack.setOnClickListener(v -> finish());
        // Both labels show the same version name, one of them prefixed with V.
        String version = versionName();
        binding.belowLogoId.setText("V" + version);
        binding.ivUserSex.setText(version);
        // Store builds use the _check variants of the agreement pages and the store update URL.
        boolean store = DivideChannelUtil.getInstance().isStoreVersions(this);
        binding.fhxyIntro.setOnClickListener(v -> openPage(store
                ? "https://www.shop.example/userAgreement_check.html" : "https://www.shop.example/userAgreement.html"));
        binding.fhyxYs.setOnClickListener(v -> openPage(store
                ? "https://www.shop.example/txt_check.html" : "https://www.shop-alt.example/txt.html"));
        binding.ivLineVer.setOnClickListener(v -> checkUpdate(store));
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup returns empty, so the label shows just "V".
            return "";
        }
    }

    private void checkUpdate(boolean store) {
        String savePath = getExternalFilesDir(null).getAbsolutePath() + "/fhyxdata/";
        new Update(this, aboutHandler, store ? Util.getUpdateStoreUrl() : Util.GetUpdateUrl(), savePath, 1)
                .checkUpdate2(success -> {
                    // The toast appears only when the check succeeded and DataHelper reports that
                    // the app is already the newest version.
                    if (success && DataHelper.getInstance().isNewestVersion()) {
                        GlobalToast.showToast(ChineseUtils.translate("已是最新版本！"));
                    }
                });
    }

    private void openPage(String url) {
        Intent intent = new Intent(this, AppWebActivity.class);
        intent.putExtra("json", url);
        intent.putExtra("originalUrl", url);
        intent.putExtra("showShareBtn", false);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Drops queued 1212 and 1213 messages, so no download or install starts after the screen
        // is gone.
        aboutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
