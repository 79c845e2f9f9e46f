/*
 * Opens a screen built from a view-binding layout. Both the "targetId" and "targetAppKey" intent
 * extras are required, and the screen closes at once if either is missing or empty. Otherwise it
 * wires the back button and passes both values to initConversation.
 */
package com.midazo.gamesstore.secondhand;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityGoodsMessageBinding;
import com.midazo.gamesstore.tool.StatusBarUtil;

/**
 * 二手交易商品的交易双方聊天页面
 */
public class GoodsMessageActivity extends AppCompatActivity {

    private ActivityGoodsMessageBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        StatusBarUtil.setStatusBarColor(this, R.color.white);

        final String targetId = getIntent().getStringExtra("targetId");
        final String targetAppKey = getIntent().getStringExtra("targetAppKey");

        // TextUtils.isEmpty treats null and "" the same, so a missing extra and a blank one both
        // close the screen.
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(targetAppKey)) {
            finish();
            return;
        }

        initView();
        initConversation(targetId, targetAppKey);
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    private void initConversation(String targetId, String targetAppKey) {
    }

    @Override
    protected void onStop() {
        super.onStop();
        isFinishing();
    }
}
