/*
 * Base activity whose onCreate tints the status bar white, so subclasses calling super.onCreate
 * get that color.
 */
package com.midazo.gamesstore.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.StatusBarUtil;

public class BaseAppActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
    }
}
