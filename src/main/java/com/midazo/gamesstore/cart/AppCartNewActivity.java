/*
 * Standalone screen that hosts a CartFragment: it sets the layout, tints the status bar light
 * gray, and on a fresh start adds the fragment with a "back" argument of "1".
 */
package com.midazo.gamesstore.cart;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.galranix.mytools.IBtnCallListener;

public class AppCartNewActivity extends FragmentActivity implements IBtnCallListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_cart_new);
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.color_gray_f6);

        // On recreation the fragment manager restores the existing CartFragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) return;
        CartFragment cartFragment = new CartFragment();
        Bundle args = new Bundle();
        args.putString("back","1");
        cartFragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(R.id.fragment_container, cartFragment)
                .commit();
    }

    /**
     * Required by IBtnCallListener; every message received here is ignored.
     */
    @Override
    public void transferMsg(int msg) {

    }
}
