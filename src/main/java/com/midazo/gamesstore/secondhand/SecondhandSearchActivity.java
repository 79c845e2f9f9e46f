/*
 * An activity that hosts SecondhandSearchFragment in its content view, passing the intent's extras
 * to it as arguments, and keeps the search keyword extra for the fragment to read. Display density
 * is pinned to a default value whenever resources are fetched. Opening a new instance finishes the
 * previous one, so only one stays alive.
 */
package com.midazo.gamesstore.secondhand;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.ToolUtil;
import com.midazo.http.NetUtil;

import java.lang.ref.WeakReference;

public class SecondhandSearchActivity extends AppCompatActivity {
    public static final String INTENT_EXTRA_KEYWORD = "keyword";
    private String mExtraKeyword;

    /**
     * Weak reference to the latest instance, so an older instance can be found and finished
     * without being held in memory.
     */
    private static WeakReference<SecondhandSearchActivity> sWeakInstance;

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        configuration.densityDpi = ToolUtil.getDefaultDisplayDensity(); // 强制densityDpi不变
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        NetUtil.setWindowStatusBarColor(this, R.color.transparent);

        mExtraKeyword = getIntent().getStringExtra(INTENT_EXTRA_KEYWORD);
        // Only the first creation adds the fragment; after recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            SecondhandSearchFragment fragment = new SecondhandSearchFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }

        // Finishes the earlier instance if it is still alive, then records this one.
        if (sWeakInstance != null) {
            SecondhandSearchActivity activity = sWeakInstance.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        sWeakInstance = new WeakReference<>(this);
    }

    String getExtraKeyword() {
        return mExtraKeyword;
    }
}
