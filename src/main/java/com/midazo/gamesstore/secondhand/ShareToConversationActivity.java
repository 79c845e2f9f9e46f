/*
 * Hosts a ConversationListFragment in fl_body and passes it a goods item to share. startActivity
 * packs the five goods fields and sendImmediately=true into a bundle under "ARG_SHARE_GOODS".
 * initView forwards that bundle to the fragment under the same key.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityShareToConversationBinding;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;

import jiguang.chat.activity.fragment.ConversationListFragment;

public class ShareToConversationActivity extends AppCompatActivity {

    /**
     * goodsInfo must hold at least five entries, in the order id, icon, title, price, canBuy. A
     * shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static void startActivity(Context context, String[] goodsInfo) {
        Intent intent = new Intent(context, ShareToConversationActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsInfo[0]);
        bundle.putString("goodsIcon", goodsInfo[1]);
        bundle.putString("goodsTitle", goodsInfo[2]);
        bundle.putString("goodsPrice", goodsInfo[3]);
        bundle.putString("canBuy", goodsInfo[4]);
        bundle.putBoolean("sendImmediately", true);
        intent.putExtra("ARG_SHARE_GOODS", bundle);

        context.startActivity(intent);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.densityDpi = ToolUtil.getDefaultDisplayDensity();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityShareToConversationBinding binding = ActivityShareToConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        initView(binding);
    }

    private void initView(ActivityShareToConversationBinding binding) {
        // 返回键
        binding.ivBack.setOnClickListener(v -> finish());

        // The fragment and its arguments are built on every call, but they are only added when
        // fl_body is empty.
        ConversationListFragment conversationListFragment = new ConversationListFragment();
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putBundle("ARG_SHARE_GOODS", getIntent().getBundleExtra("ARG_SHARE_GOODS"));
        conversationListFragment.setArguments(fragmentBundle);

        // A recreated activity gets its fragment back from the FragmentManager.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_body) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_body, conversationListFragment)
                    .commit();
        }
    }
}
