package com.midazo.gamesstore.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.MyView.dialog.TouristHintDialog;
import com.midazo.MyView.private_popWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.LoadBinding;
import com.midazo.gamesstore.home.evaluate.EvaluateListActivity;
import com.midazo.gamesstore.tool.StatusBarUtil;

import cn.jiguang.api.utils.JCollectionAuth;

/**
 * Launcher and splash. Until the privacy protocol is accepted it asks for it; refusing twice opens
 * the tourist mode, accepting goes on to Main_FA. The icon aliases in home.icon extend this class.
 */
public class LoadActivity extends AppCompatActivity {
    private static final long SPLASH_MILLIS = 1000;

    private LoadBinding binding;
    private private_popWindow protocolWindow;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable goMain = this::startMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // The guide pages and the start-ad button are not used; only the logo shows.
        binding.guideViewPager.setVisibility(View.GONE);
        binding.linearlayout.setVisibility(View.GONE);
        binding.step.setVisibility(View.GONE);
        binding.btnJumpDetail.setVisibility(View.GONE);

        if (DataHelper.getInstance(getApplicationContext()).getProtocol()) {
            initDeviceId();
            handler.postDelayed(goMain, SPLASH_MILLIS);
        } else {
            // The popup needs the window to be attached first.
            binding.getRoot().post(this::showProtocol);
        }
    }

    private void showProtocol() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        protocolWindow = new private_popWindow(index -> {
            if (index == 1) {
                acceptProtocol();
            } else {
                showTouristHint();
            }
        }, this);
        protocolWindow.showAsDropDown(binding.getRoot());
    }

    /**
     * Second chance after a refusal: agreeing goes on as usual, refusing again opens the tourist
     * mode, which can only browse reviews.
     */
    private void showTouristHint() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        TouristHintDialog dialog = new TouristHintDialog(this);
        dialog.setClickListener(new TouristHintDialog.ClickListener() {
            @Override
            public void clickLeft() {
                Intent intent = new Intent(LoadActivity.this, EvaluateListActivity.class);
                intent.putExtra("isTouristMode", true);
                startActivity(intent);
                finish();
            }

            @Override
            public void clickRight() {
                acceptProtocol();
            }
        });
        dialog.show();
    }

    private void acceptProtocol() {
        JCollectionAuth.setAuth(this, true);
        DataHelper.getInstance(getApplicationContext()).saveProtocol(true);
        initDeviceId();
        startMain();
    }

    /** The device id the statistics are sent with (the machine code), read once the protocol is accepted. */
    private void initDeviceId() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null) {
            DataHelper.getInstance(getApplicationContext()).setDeviceid(id);
        }
    }

    /**
     * Hands on the launch intent's extras (e.g. "wxmsg" from WeChat) and data to the main screen.
     */
    private void startMain() {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, Main_FA.class);
        Intent launch = getIntent();
        if (launch != null) {
            if (launch.getExtras() != null) {
                intent.putExtras(launch.getExtras());
            }
            intent.setData(launch.getData());
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(goMain);
        if (protocolWindow != null) {
            protocolWindow.dismiss();
        }
        super.onDestroy();
    }
}
